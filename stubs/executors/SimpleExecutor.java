// Play services Tasks stand-in: the direct executor (TaskExecutors' inline one) that runs each
// command on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    // The shortened build picks the executor by number; 1, the one the code makes, is direct.
    public SimpleExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
