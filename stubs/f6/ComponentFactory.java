// Firebase stand-in: a component factory built from a dependency and a config; it keeps both.
package f6;

import t4.Config;

import t7.Dependency;

public final class ComponentFactory {
    public final Dependency dependency;
    public final Config config;

    public ComponentFactory(Dependency dependency, Config config) {
        this.dependency = dependency;
        this.config = config;
    }
}
