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

    /** A builder holding text and then the char c, for more to follow on the next line. */
    public static StringBuilder prependChar(char c, String text) {
        return new StringBuilder(text).append(c);
    }
}
