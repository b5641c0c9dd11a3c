// Firebase stand-in: a feature check (data collection enabled or not).
package measurement;

public interface EnabledCheck {
    boolean isEnabled();
}
