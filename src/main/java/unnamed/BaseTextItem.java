package unnamed;

import android.text.SpannableString;

/**
 * A text item: its type, and the text it shows in its two forms.
 */
public abstract class BaseTextItem {
    public final int textType;
    public final SpannableString text;
    public final SpannableString secondaryText;

    public BaseTextItem(int textType, SpannableString text, SpannableString secondaryText) {
        this.textType = textType;
        this.text = text;
        this.secondaryText = secondaryText;
    }
}
