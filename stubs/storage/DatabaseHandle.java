// Room stand-in: the database object a DAO holds (the app's database extends it): the SQL
// driver and the file name to open it by.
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
