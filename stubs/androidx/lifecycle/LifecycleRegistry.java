// Stand-in for AndroidX LifecycleRegistry: moves its state by the events it is handed.
package androidx.lifecycle;

public final class LifecycleRegistry extends Lifecycle {

    private State state = State.INITIALIZED;

    public void handleLifecycleEvent(Event event) {
        // Only sets the state; AndroidX also notifies observers.
        state = event.target;
    }

    @Override
    public State getCurrentState() {
        return state;
    }
}
