// Dagger stand-in: a generated factory's two providers (a dependency and a config).
package cg;

public final class DependencyHolder {
    public final Object dependency;
    public final Object config;

    public DependencyHolder(Object dependency, Object config) {
        this.dependency = dependency;
        this.config = config;
    }
}
