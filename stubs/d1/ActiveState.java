// kotlinx.coroutines stand-in: one family of State (see CacheTask.setState for its rule).
package d1;

public final class ActiveState extends State {
    public ActiveState(int level) {
        super(level);
    }
}
