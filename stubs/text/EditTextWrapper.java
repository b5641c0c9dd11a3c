// Stand-in for EmojiCompat's EditText helper that MultiHandler type 21 wraps an EditText in; it
// keeps the EditText.
package text;

import android.widget.EditText;

public final class EditTextWrapper {
    public final EditText editText;

    public EditTextWrapper(EditText editText) {
        this.editText = editText;
    }
}
