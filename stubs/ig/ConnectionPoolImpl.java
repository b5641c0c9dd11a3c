// HTTP client stand-in (library internals): a connection pool; it holds its task runner and no
// connections.
package ig;

import hg.TaskRunner;

public final class ConnectionPoolImpl {
    public final TaskRunner taskRunner;

    public ConnectionPoolImpl(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
