// Media3 (ExoPlayer) stand-in: a posted callback's holder: the object it was registered for.
package sessions;

public final class SessionHolder {
    public final Object target;

    public SessionHolder(Object target) {
        this.target = target;
    }
}
