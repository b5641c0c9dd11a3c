// Dagger stand-in: a factory holding a ready instance (InstanceFactory).
package f7;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
