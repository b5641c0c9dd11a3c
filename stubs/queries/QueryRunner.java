// Room stand-in: runs a block on a connection of the database and returns its result.
package queries;

import functions.UnaryFunction;

import storage.DatabaseHandle;

public final class QueryRunner {
    private QueryRunner() {
    }

    /**
     * The block receives a y4.SqlConnection. The flags pick a reader or writer connection and a
     * transaction in Room; one framework database serves every call here, and no caller asks for
     * a transaction.
     */
    public static Object run(DatabaseHandle db, boolean isReadOnly, boolean inTransaction, UnaryFunction block) {
        return block.invoke(db.open());
    }
}
