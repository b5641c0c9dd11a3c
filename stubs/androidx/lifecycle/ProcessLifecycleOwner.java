// Stand-in for AndroidX ProcessLifecycleOwner: started (a) and resumed (b) counts, pause/stop sent (c, d), registry f.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
