// Google Analytics measurement stand-in: the base of a measurement service component: the service
// runtime that owns it.
package g3;

public class PlaybackController {
    public Object owner;
}
