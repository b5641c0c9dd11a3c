/*
 * Holds the three views as final Object fields and does no work itself, so callers cast each view
 * and handle the spinner's choices.
 */
package app.binding;

/**
 * The views of one option choice: the options spinner, and the custom value's input with its
 * layout, shown only for the custom option.
 */
public final class FormBinding {
    public final Object spinner;
    public final Object customInputLayout;
    public final Object customInput;

    public FormBinding(Object spinner, Object customInputLayout, Object customInput) {
        this.spinner = spinner;
        this.customInputLayout = customInputLayout;
        this.customInput = customInput;
    }
}
