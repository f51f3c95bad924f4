package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text field of an input element; TextViewBinder sets its input type, hint colour and focus behaviour. */
public class EditorView extends EditText {
    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
