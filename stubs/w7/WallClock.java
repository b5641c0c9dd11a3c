// Firebase transport stand-in: the wall clock. The shortened build
// picks the clock by number; 17, the one the code makes, is this one.
package w7;

public final class WallClock {
    public WallClock(int kind) {
    }
}
