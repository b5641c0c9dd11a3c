// kotlinx.coroutines stand-in: the idle state a fresh state holder starts from.
package d1;

public final class States {
    public static final State IDLE = new State(0);

    private States() {
    }
}
