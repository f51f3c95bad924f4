package unnamed;

/**
 * Ends a toString text that StringFormat.start began.
 */
public final class StringTail {
    private StringTail() {
    }

    /**
     * Appends the last value and the closing text, and returns the whole text.
     */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
