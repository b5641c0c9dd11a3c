/*
 * Checks the ResponseAdapter that wraps a SQLite open helper as a driver. open accepts only the
 * name the helper was built with, given as a bare name or a path ending in it, or ":memory:" for a
 * helper with a null name. Queries bind each 1-based parameter slot by its type code.
 */
package app.cache.internal;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.multi.MultiHandler;
import database.QueryStatement;
import y4.SqlConnection;

@RunWith(RobolectricTestRunner.class)
public class SqlDriverTest {

    static final class Helper extends SQLiteOpenHelper implements z4.SqlOpenHelper {
        Helper(String name) {
            super(RuntimeEnvironment.getApplication(), name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Test
    public void openAcceptsOnlyTheHelpersDatabaseAndQueriesBindEachSlotByType() {
        // A helper with a null name is in-memory, so only ":memory:" opens, and a file name is
        // refused with this message.
        ResponseAdapter memory = new ResponseAdapter(new Helper(null));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> memory.open("app.db")).getMessage()
                .contains("in-memory database but a file-based named 'app.db'"));
        memory.open(":memory:");

        ResponseAdapter file = new ResponseAdapter(new Helper("app.db"));
        file.open("/data/data/x/databases/app.db");
        assertEquals("This driver is configured to open a database named 'app.db' but 'other.db' was requested.",
                assertThrows(IllegalArgumentException.class, () -> file.open("other.db")).getMessage());

        SqlConnection connection = file.open("app.db");
        // Six parameters; the arrays are indexed by 1-based slot, so index 6 is valid. The codes
        // used are 1 long, 2 double, 3 string, 4 blob and 5 null.
        QueryStatement query = new QueryStatement("SELECT ?, ?, ?, ?, ? IS NULL, ?", 6);
        query.bindingTypes[1] = 1;
        query.longBindings[1] = 7L;
        query.bindingTypes[2] = 2;
        query.doubleBindings[2] = 2.5;
        query.bindingTypes[3] = 3;
        query.stringBindings[3] = "text";
        query.bindingTypes[4] = 4;
        query.blobBindings[4] = new byte[]{1, 2};
        // Code 5 binds NULL, so "? IS NULL" reads back as 1 in column 4.
        query.bindingTypes[5] = 5;
        // type 0 leaves slot 6 unbound (NULL) even with a value in an array
        query.longBindings[6] = 9L;
        try (Cursor cursor = connection.query(new MultiHandler(0, query))) {
            assertTrue(cursor.moveToFirst());
            // Cursor columns are 0-based, one behind the slot numbers, so slot 1 is column 0.
            assertEquals(7L, cursor.getLong(0));
            assertEquals(2.5, cursor.getDouble(1), 0);
            assertEquals("text", cursor.getString(2));
            assertArrayEquals(new byte[]{1, 2}, cursor.getBlob(3));
            assertEquals(1, cursor.getInt(4));
            assertTrue(cursor.isNull(5));
        }
    }
}
