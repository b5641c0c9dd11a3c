/*
 * Saved view state that carries a map of named Bundles in addition to the superclass state,
 * written to and read from a Parcel. The layout is the superclass data, the entry count, all keys
 * as a string array, then all bundles as a typed array. Keys and bundles are index-aligned.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedMap;

import savedstate.ParcelSavedState;
import savedstate.StateCreator;

public final class ExtendableSavedState extends ParcelSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new StateCreator(14);
    public final IndexedMap states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new IndexedMap(0);
    }

    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        IndexedMap values = this.states;
        int count = values.size;
        out.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        for (int i = 0; i < count; i++) {
            keys[i] = (String) values.keyAt(i);
            bundles[i] = (Bundle) values.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first so both arrays are allocated at exactly that size;
        // readStringArray and readTypedArray require the length to match what was written.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new IndexedMap(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }
}
