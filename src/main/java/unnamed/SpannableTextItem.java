/*
 * Text item that passes its type and two spannable strings to BaseTextItem and adds a spannable
 * builder and plain text field, both left null by the constructor.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

public final class SpannableTextItem extends BaseTextItem {
    public SpannableStringBuilder spannableBuilder;
    public String plainText;

    public SpannableTextItem(int textType, SpannableString spannableString, SpannableString spannableString2) {
        super(textType, spannableString, spannableString2);
    }
}
