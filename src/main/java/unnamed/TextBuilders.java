package unnamed;

/**
 * String building steps shared by generated toString methods.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /**
     * Appends the value and then the suffix, and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Appends the value and then the suffix, and returns the whole text.
     */
    public static String appendAndFinish(StringBuilder builder, String suffix, Object value) {
        return builder.append(value).append(suffix).toString();
    }
}
