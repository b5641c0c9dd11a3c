// Firebase stand-in: the settings a composite service is built with.
package config;

public final class Settings {
}
