// kotlinx.coroutines stand-in: a state with a level, as the state holder's rules compare them.
package d1;

public class State {
    public final int level;

    public State(int level) {
        this.level = level;
    }
}
