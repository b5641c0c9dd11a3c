/*
 * Abstract type implementing the open-helper and driver interfaces together and declaring nothing
 * itself.
 */
package app.sqlite;

public abstract class BaseSqlHelper implements z4.SqlOpenHelper, s4.DatabaseDriver {
}
