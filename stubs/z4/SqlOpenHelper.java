// Room/SQLite stand-in: the open-helper contract a SQL driver opens its database through. An
// android.database.sqlite.SQLiteOpenHelper subclass fulfils it as it stands.
package z4;

import android.database.sqlite.SQLiteDatabase;

public interface SqlOpenHelper {
    /** Null for an in-memory database. */
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();
}
