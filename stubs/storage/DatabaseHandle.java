// Room stand-in: the database a DAO holds (its SQL driver and file name).
package storage;

import y4.ServerCallback;
import y4.SqlConnection;

public class DatabaseHandle {
    public final ServerCallback driver;
    public final String name;

    public DatabaseHandle(ServerCallback driver, String name) {
        this.driver = driver;
        this.name = name;
    }

    public SqlConnection open() {
        return driver.open(name);
    }
}
