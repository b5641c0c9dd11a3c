// Room/SQLite stand-in: a query that gives its SQL and binds its own arguments.
package sqlite;

public interface BindableQuery {
    /** The SQL text. */
    String getAppId();

    void dispatchEntries(StatementBinder binder);
}
