/*
 * Round-trips an ExtendableSavedState through a Parcel: it writes two named Bundles, rewinds the
 * parcel, and reads them back through CREATOR, checking their count, their order, their contents
 * and the toString form.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void statesSurviveTheParcelInOrder() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("expanded", 1);
        state.states.put("fab", first);
        state.states.put("sheet", new Bundle());
        Parcel parcel = Parcel.obtain();
        // The parcel must be rewound to 0 before reading, or createFromParcel would start at the
        // end of the written data.
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        // Keys come back in insertion order, "fab" then "sheet", and the first Bundle keeps its
        // int.
        assertEquals(2, read.states.size);
        assertEquals("fab", read.states.keyAt(0));
        assertEquals("sheet", read.states.keyAt(1));
        assertEquals(1, ((Bundle) read.states.valueAt(0)).getInt("expanded"));
        assertTrue(read.toString().contains("states={fab=Bundle["));
        parcel.recycle();
    }
}
