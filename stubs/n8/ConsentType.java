// Google Analytics measurement stand-in: the consent types, in the order they are serialized.
package n8;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
