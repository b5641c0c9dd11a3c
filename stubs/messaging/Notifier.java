// Firebase messaging stand-in: receives a message with its flag (the code passes FALSE).
package messaging;

public interface Notifier {
    void dispatch(Boolean flag, String message);
}
