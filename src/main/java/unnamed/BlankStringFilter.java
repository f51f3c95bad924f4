package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class BlankStringFilter implements TextFilter {
    /**
     * Each match is one punctuation, whitespace or control character, or U+FFFC. For example, "
     * ,\n" filters to "" while "a," is kept.
     */
    public static final Pattern blankPattern = Pattern.compile("[\\p{Punct}\\p{Space}\\p{Cntrl}" + ((Object) Character.valueOf('\ufffc')) + "]");

    public BlankStringFilter() {}

    // Returns an empty string when the text holds only punctuation, whitespace, control or object replacement characters
    @Override
    public final String filter(String text)
    {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(blankPattern.matcher(text).replaceAll(""))) {
            return "";

        } else {
            return text;
        }

    }

    /**
     * The int argument is ignored.
     */
    public BlankStringFilter(int i) {}

}
