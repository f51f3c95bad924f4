package unnamed;

/**
 * Starts toString texts of data classes.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /**
     * The first label, a value, the second label, a value and the third label.
     */
    public static StringBuilder create(String first, Object value, String second, Object value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }
}
