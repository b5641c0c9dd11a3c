// Google Analytics measurement stand-in: reads a state from its stored one-character code
// ('0' denied, '1' granted, anything else uninitialized).
package n8;

public final class LoadStates {
    private LoadStates() {
    }

    public static LoadState fromCode(char code) {
        if (code == '0') {
            return LoadState.DENIED;
        }
        if (code == '1') {
            return LoadState.GRANTED;
        }
        return LoadState.UNINITIALIZED;
    }
}
