// IAB Open Measurement SDK stand-in: the kind of ad session context.
package adsession;

/**
 * Only NATIVE exists in this stub; the real enum also has HTML and JAVASCRIPT.
 */
public enum ContextType {
    NATIVE
}
