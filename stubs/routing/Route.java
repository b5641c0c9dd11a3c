// Library-internal stand-in: a route registered in a route set.
package routing;

public final class Route {
}
