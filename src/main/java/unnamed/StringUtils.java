package unnamed;

import java.util.regex.Pattern;

/**
 * Static string helpers that the renaming put under one name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static int codePointCount(CharSequence text) {
        return Character.codePointCount(text, 0, text.length());
    }

    public static int[] toCodePointArray(CharSequence text) {
        return text.codePoints().toArray();
    }

    /** Whether the whole value matches the regular expression. */
    public static boolean isMatched(String value, String regex) {
        return Pattern.compile(regex).matcher(value).matches();
    }

    /** The first count characters (all of a shorter text). */
    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }
}
