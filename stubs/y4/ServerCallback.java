// Room/SQLite stand-in: the SQL driver contract, opening a connection by database file name.
package y4;

public interface ServerCallback {
    SqlConnection open(String fileName);
}
