package unnamed;

import java.util.List;

/**
 * Ends toString texts of data classes.
 */
public final class StringBuilderFinisher {
    private StringBuilderFinisher() {
    }

    /**
     * Appends the list (or "null") and the closing text, and returns the whole text.
     */
    public static String appendListAndBuild(StringBuilder builder, List<?> list, String end) {
        return builder.append(list).append(end).toString();
    }

    /**
     * Appends the boolean and the closing text, and returns the whole text.
     */
    public static String appendBooleanAndBuild(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
