package unnamed;

/**
 * Builds the toString texts of the data classes: a prefix, the value and a suffix.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String format(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
