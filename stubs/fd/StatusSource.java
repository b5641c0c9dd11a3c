// Library-internal stand-in: a status source marker; nothing calls a member of it.
package fd;

public interface StatusSource {
}
