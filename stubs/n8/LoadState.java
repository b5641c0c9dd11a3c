// Google Analytics measurement stand-in: a consent setting's state.
package n8;

public enum LoadState {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
