package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;

/** The editable that CustomEditableFactory makes once a custom span type is set: the text, the span type and the spans of it. */
public final class CustomEditable extends SpannableStringBuilder {
    public ArrayList spans;
    public Class spanType;

    public CustomEditable(CharSequence source) {
        super(source);
    }
}
