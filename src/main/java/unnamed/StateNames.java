package unnamed;

/**
 * toString helpers of the data classes: the prefix, the value as its own toString gives it, then the
 * suffix, for example "Ready(pages=[a, b])".
 */
public final class StateNames {
    private StateNames() {
    }

    public static String format(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, String suffix, Object value) {
        return format(prefix, suffix, value);
    }

    public static String formatList(String prefix, String suffix, Object value) {
        return format(prefix, suffix, value);
    }

    public static String concat(String prefix, String suffix, Object value) {
        return format(prefix, suffix, value);
    }
}
