// HTTP client stand-in (library internals): the shared task runner a connection pool is made on.
package hg;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }
}
