// IAB Open Measurement SDK stand-in: a verification script resource of an ad session.
package adsession;

/**
 * Empty in this stub. The real class carries a script URL, a vendor key and parameters, and is
 * made through static factory methods.
 */
public final class VerificationScript {
}
