// Library-internal stand-in: where a delivered list goes: a sink and the key it is filed under.
package routing;

public final class Router {
    public final Object sink;
    public final Object key;

    public Router(Object sink, Object key) {
        this.sink = sink;
        this.key = key;
    }
}
