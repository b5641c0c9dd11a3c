// Room/SQLite stand-in: the bind calls of a compiled statement (indices are 1-based).
package sqlite;

public interface StatementBinder {
    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
