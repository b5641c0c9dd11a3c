// Library-internal stand-in: a one-shot completion signal that can be awaited.
package sync;

import java.util.concurrent.CountDownLatch;

public final class Completion {
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }
}
