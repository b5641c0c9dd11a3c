// Firebase stand-in: feature settings; enabled is the flag the code reads.
package be;

public final class Settings {
    public boolean enabled;
}
