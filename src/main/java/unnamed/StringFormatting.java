package unnamed;

/**
 * Builds the text of a data class's toString.
 */
public final class StringFormatting {
    /** Returns prefix, then the value's text, then suffix. */
    public static String wrap(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
