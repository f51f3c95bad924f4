package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

/** The text field of an input element; TextViewBinder sets its input type, hint colour and focus behaviour. */
public class EditorView extends AppCompatEditText {
    /** The listener last set through setOnEditorActionListener; EventDispatcher5 runs it for a committed newline or Enter. */
    public TextView.OnEditorActionListener editorActionListener;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        super.setOnEditorActionListener(listener);
        editorActionListener = listener;
    }
}
