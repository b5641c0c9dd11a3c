// IAB Open Measurement SDK stand-in: the integration partner an ad session is opened for.
package partners;

public final class Partner {
}
