// Firebase stand-in: the dependency a component factory is built with.
package t7;

public final class Dependency {
}
