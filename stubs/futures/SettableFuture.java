// Firebase concurrency stand-in: a future set from outside (a JDK CompletableFuture).
package futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture extends CompletableFuture<Object> {
    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
