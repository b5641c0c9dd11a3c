// IAB Open Measurement SDK stand-in: one verification script resource of an ad session; the
// session only registers it under an id.
package adsession;

public final class VerificationScript {
}
