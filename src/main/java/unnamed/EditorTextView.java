package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * The text field of a card's input; its input hint is the hint shown while it is empty.
 */
public class EditorTextView extends EditText {
    public EditorTextView(Context context) {
        super(context);
    }

    public void setInputHint(String hint) {
        setHint(hint);
    }
}
