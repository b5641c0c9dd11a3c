// HTTP client stand-in (library internals): a received response, handed on unread.
package eg;

public final class Response {
}
