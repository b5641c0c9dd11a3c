// Room/SQLite stand-in: one open connection that runs bound queries.
package y4;

import android.database.Cursor;

import sqlite.BindableQuery;

public interface SqlConnection {
    /** Runs the query's SQL with its arguments bound through BindableQuery.dispatchEntries. */
    Cursor query(BindableQuery query);
}
