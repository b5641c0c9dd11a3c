// Room/SQLite stand-in: the database-driver marker that the app's SQL base classes implement;
// nothing calls a member of it.
package s4;

public interface DatabaseDriver {
}
