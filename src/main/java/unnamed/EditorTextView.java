package unnamed;

import android.content.Context;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of a card's input; its input hint is the hint shown while it is empty.
 */
public class EditorTextView extends AppCompatEditText {
    /** The listener last set through setOnEditorActionListener; EventDispatcher5 runs it for a committed newline or Enter. */
    public TextView.OnEditorActionListener editorActionListener;

    public EditorTextView(Context context) {
        super(context);
    }

    public void setInputHint(String hint) {
        setHint(hint);
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        super.setOnEditorActionListener(listener);
        editorActionListener = listener;
    }
}
