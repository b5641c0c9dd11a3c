// Room/SQLite stand-in: a query that gives its SQL (getAppId) and binds its own arguments.
package sqlite;

public interface BindableQuery {
    String getAppId();

    void dispatchEntries(StatementBinder binder);
}
