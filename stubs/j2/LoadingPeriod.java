// Media3 (ExoPlayer) stand-in: a loading media period: its loader and the error it holds back.
package j2;

import a2.LoadError;

public final class LoadingPeriod {
    public final Loader loader = new Loader();
    public LoadError pendingError;
}
