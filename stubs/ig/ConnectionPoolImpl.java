// HTTP client stand-in (library internals): a connection pool holding its task runner.
package ig;

import hg.TaskRunner;

public final class ConnectionPoolImpl {
    public final TaskRunner taskRunner;

    public ConnectionPoolImpl(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
