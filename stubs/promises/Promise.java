// Firebase concurrency stand-in: a promise resolved with a computed value; failures are set on
// its future directly.
package promises;

import futures.SettableFuture;

public final class Promise {
    public final SettableFuture future = new SettableFuture();

    public void resolve(Object value) {
        future.complete(value);
    }
}
