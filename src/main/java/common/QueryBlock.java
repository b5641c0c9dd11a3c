/*
 * Reads rows from the favourites or history table when invoked with a connection. invoke passes
 * the block itself to the connection's query, and the block supplies the SQL through getAppId and
 * binds nothing in dispatchEntries. invoke then turns the cursor into a list of Favourite or a
 * single HistoryRecord.
 */
package common;

import android.database.Cursor;

import entities.Favourite;
import entities.HistoryRecord;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import sqlite.BindableQuery;
import sqlite.StatementBinder;

import y4.SqlConnection;

/**
 * A query block run on a database connection: kind 2 reads every favourite, any other kind the
 * latest history record (null when there is none).
 */
public final class QueryBlock implements Function1, BindableQuery {
    public final int kind;

    public QueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public String getAppId() {
        // Kind 2 lists favourites oldest first. The history query sorts newest first and keeps one
        // row, so with history ids 1, 2 and 3 only row 3 comes back.
        return kind == 2 ? "SELECT id, name, url FROM favourites ORDER BY id"
                : "SELECT id, name, url FROM history ORDER BY id DESC LIMIT 1";
    }

    @Override
    public void dispatchEntries(StatementBinder binder) {
        // Neither query takes arguments.
    }

    @Override
    public Object invoke(Object connection) {
        // try-with-resources closes the cursor on every path, including both returns and an
        // exception from a getter.
        try (Cursor cursor = ((SqlConnection) connection).query(this)) {
            if (kind == 2) {
                ArrayList<Favourite> favourites = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Column positions 0, 1 and 2 follow the SELECT order id, name, url.
                    favourites.add(new Favourite(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
                }
                return favourites;
            }
            // An empty table makes moveToFirst return false, which gives null; MainThreadTask then
            // passes that null on to showRecord.
            return cursor.moveToFirst() ? new HistoryRecord(cursor.getLong(0), cursor.getString(1), cursor.getString(2)) : null;
        }
    }
}
