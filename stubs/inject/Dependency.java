// Dagger stand-in: one injected dependency.
package inject;

public final class Dependency {
}
