// Firebase stand-in: the config a component factory is built with.
package t4;

public final class Config {
}
