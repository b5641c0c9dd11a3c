// Google Analytics measurement stand-in: a component of the measurement service; owner is the
// ServiceRuntime it belongs to.
package n8;

import g3.PlaybackController;

public final class ServiceComponent extends PlaybackController {
    public ServiceComponent(ServiceRuntime owner) {
        this.owner = owner;
    }
}
