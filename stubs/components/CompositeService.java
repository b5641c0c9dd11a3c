// Firebase components stand-in: a service built from four dependencies, two parts and its
// settings; it keeps what it is handed.
package components;

import config.Settings;

import inject.Dependency;

public final class CompositeService {
    public final Dependency[] dependencies;
    public final ServicePart[] parts;
    public final Settings settings;

    public CompositeService(Dependency first, Dependency second, Dependency third, Dependency fourth,
                            ServicePart fifth, ServicePart sixth, Settings settings) {
        this.dependencies = new Dependency[] {first, second, third, fourth};
        this.parts = new ServicePart[] {fifth, sixth};
        this.settings = settings;
    }
}
