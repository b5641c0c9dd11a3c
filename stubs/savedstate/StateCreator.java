// Stand-in for the library's merged Parcelable creators; kind 14 reads an ExtendableSavedState.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtendableSavedState;

public final class StateCreator<T> implements Parcelable.ClassLoaderCreator<T> {

    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return (T) new ExtendableSavedState(source, loader);
    }

    @Override
    public T createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new ExtendableSavedState[size];
    }
}
