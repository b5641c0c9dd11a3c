// Stand-in for AndroidX ProcessLifecycleOwner: started and resumed counts, pause and stop sent, its registry.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
