// Firebase components stand-in: one part a composite service is built from, kept as its value.
package components;

public final class ServicePart {
    public final Object value;

    public ServicePart(Object value) {
        this.value = value;
    }
}
