// Play services Tasks stand-in: owns a cancellation token and cancels it.
package cancellation;

import measurement.CancellationToken;

public final class CancellationTokenSource {
    public final CancellationToken token = new CancellationToken();

    // The shortened build's constructor takes a variant number and a flag (the code passes 2 and
    // false); the only variant the code makes is this plain source, so neither changes anything.
    public CancellationTokenSource(int variant, boolean flag) {
    }

    public void cancel() {
        token.cancel();
    }
}
