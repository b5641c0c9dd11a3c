// Room/SQLite stand-in: one open connection that runs bound queries.
package y4;

import android.database.Cursor;

import sqlite.BindableQuery;

public interface SqlConnection {
    Cursor query(BindableQuery query);
}
