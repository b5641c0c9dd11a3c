// Room stand-in: runs a block on a connection of the database and returns its result.
package queries;

import kotlin.jvm.functions.Function1;

import storage.DatabaseHandle;

public final class QueryRunner {
    private QueryRunner() {
    }

    // One framework database serves reads and writes; no caller asks for a transaction.
    public static Object run(DatabaseHandle db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return block.invoke(db.open());
    }
}
