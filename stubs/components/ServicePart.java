// Firebase components stand-in: one part a composite service is built from.
package components;

public final class ServicePart {
}
