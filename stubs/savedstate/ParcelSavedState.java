// Stand-in for AndroidX AbsSavedState: a saved state carrying its parent's state.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelSavedState implements Parcelable {

    public final Parcelable superState;

    /**
     * Null superState is kept here; AbsSavedState throws IllegalArgumentException.
     */
    protected ParcelSavedState(Parcelable superState) {
        this.superState = superState;
    }

    protected ParcelSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }
}
