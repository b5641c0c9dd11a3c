// kotlinx.coroutines stand-in: one family of State (see CacheTask.setState for its rule).
package d1;

public final class TerminalState extends State {
    public TerminalState(int level) {
        super(level);
    }
}
