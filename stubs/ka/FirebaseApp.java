// Firebase stand-in: an initialized Firebase app; no services behind it.
package ka;

public final class FirebaseApp {
}
