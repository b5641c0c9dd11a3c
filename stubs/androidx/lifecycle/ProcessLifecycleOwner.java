// Stand-in for AndroidX ProcessLifecycleOwner: the app-wide lifecycle. a counts started and b
// resumed activities; c and d record that ON_PAUSE and ON_STOP were sent; f is the registry that
// the delayed pause (TaskRunner kind 7) moves.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
