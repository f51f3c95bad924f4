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

    /** The first character; an empty text has none. */
    public static char first(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(0);
    }

    public static String trim(String text) {
        return text.trim();
    }

    /** The first count characters (all of a shorter text). */
    public static String take(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }

    public static String concat(String first, String second, Object third) {
        return first + second + third;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendFloat(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
