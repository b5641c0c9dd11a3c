/*
 * A single-method callback taking a response body and its success flag.
 */
package app.net;

/**
 * Receives a content API answer: the body, and whether the request succeeded.
 */
public interface ResponseCallback {
    void handleResponse(String response, boolean isSuccess);
}
