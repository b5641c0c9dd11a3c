// Firebase concurrency stand-in: the future a scheduled callable completes (a JDK
// CompletableFuture).
package executors;

import java.util.concurrent.CompletableFuture;

import futures.Completer;

public final class CompletableTask extends CompletableFuture<Object> implements Completer {
    @Override
    public void setResult(Object value) {
        complete(value);
    }

    @Override
    public void setError(Exception error) {
        completeExceptionally(error);
    }
}
