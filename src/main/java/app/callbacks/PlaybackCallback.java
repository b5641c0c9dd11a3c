/*
 * Has a single method, so callers can pass it as a lambda.
 */
package app.callbacks;

/** Receives a content API answer: the body, and whether the request succeeded. */
public interface PlaybackCallback {
    void onResponse(String result, boolean ok);
}
