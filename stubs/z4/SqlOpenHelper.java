// Room/SQLite stand-in: the open-helper contract (an SQLiteOpenHelper subclass fulfils it).
package z4;

import android.database.sqlite.SQLiteDatabase;

public interface SqlOpenHelper {
    String getDatabaseName(); // null: in-memory

    SQLiteDatabase getWritableDatabase();
}
