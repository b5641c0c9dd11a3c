// Room/SQLite stand-in: a connection over Android's SQLiteDatabase, binding into its statements.
package b5;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import sqlite.BindableQuery;
import sqlite.StatementBinder;

public final class DatabaseConnection implements y4.SqlConnection {
    public final SQLiteDatabase db;

    public DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public Cursor query(BindableQuery query) {
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.dispatchEntries(new StatementBinder() {
                @Override
                public void bindLong(int index, long value) {
                    program.bindLong(index, value);
                }

                @Override
                public void bindDouble(int index, double value) {
                    program.bindDouble(index, value);
                }

                @Override
                public void bindString(int index, String value) {
                    program.bindString(index, value);
                }

                @Override
                public void bindBlob(int index, byte[] value) {
                    program.bindBlob(index, value);
                }

                @Override
                public void bindNull(int index) {
                    program.bindNull(index);
                }
            });
            return new SQLiteCursor(driver, editTable, program);
        }, query.getAppId(), null, null);
    }
}
