package unnamed;

/**
 * Ends a toString that a builder began: appends the last value and the closing text.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String appendAndFinish(long value, String closing, StringBuilder builder) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** The value between the opening and the closing text. */
    public static String surround(int value, String opening, String closing) {
        return opening + value + closing;
    }
}
