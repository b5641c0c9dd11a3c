// Dagger stand-in: one injected dependency, kept as its value.
package inject;

public final class Dependency {
    public final Object value;

    public Dependency(Object value) {
        this.value = value;
    }
}
