package unnamed;

/**
 * A value between an opening and a closing text, for toString.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String wrap(String opening, String closing, Object value) {
        return opening + value + closing;
    }

    /** Appends value and the closing text to the builder, and returns the whole text. */
    public static String appendWrapped(StringBuilder builder, String closing, Object value) {
        return builder.append(value).append(closing).toString();
    }
}
