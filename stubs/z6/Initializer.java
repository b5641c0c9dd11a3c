// Firebase stand-in: a factory of a component (Dagger's Factory, whose get is called createFactory
// in the shortened build).
package z6;

public interface Initializer {
    Object createFactory();
}
