// Firebase transport stand-in: the uptime clock. The shortened build
// picks the clock by number; 17, the one the code makes, is this one.
package ta;

public final class UptimeClock {
    public UptimeClock(int kind) {
    }
}
