// kotlinx.coroutines stand-in: one family of State (see CacheTask.setState for its rule).
package d1;

public final class InitialState extends State {
    public InitialState(int level) {
        super(level);
    }
}
