// Room/SQLite stand-in: the driver marker the app's SQL base classes implement.
package s4;

public interface DatabaseDriver {
}
