// Stand-in for AndroidX Lifecycle: its events and the states they lead to.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    public enum Event {
        /**
         * AndroidX's ON_ANY event is missing here.
         */
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

        final State target;

        Event(State target) {
            this.target = target;
        }
    }

    public abstract State getCurrentState();
}
