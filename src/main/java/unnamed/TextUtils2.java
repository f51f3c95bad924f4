package unnamed;

/**
 * String building of generated toString and log code.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** prefix + first + middle + second. */
    public static String format(int first, String prefix, String middle, int second) {
        return prefix + first + middle + second;
    }

    /** opening + value + closing. */
    public static String format(Object value, String opening, String closing) {
        return opening + value + closing;
    }

    /** opening + value + closing. */
    public static String formatWith(int value, String opening, String closing) {
        return opening + value + closing;
    }

    /** A builder that holds text and then the separator. */
    public static StringBuilder builderWith(char separator, String text) {
        return new StringBuilder(text).append(separator);
    }
}
