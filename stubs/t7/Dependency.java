// Firebase stand-in: the dependency a component factory is built with, kept as its value.
package t7;

public final class Dependency {
    public final Object value;

    public Dependency(Object value) {
        this.value = value;
    }
}
