// Firebase components stand-in (library internals): makes a component's instance factory.
package instances;

public interface InstanceSource {
    Object createFactory();
}
