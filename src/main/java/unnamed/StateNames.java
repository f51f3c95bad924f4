package unnamed;

/**
 * Names of states as their toString gives them: concat wraps a value in a prefix and a suffix.
 */
public final class StateNames {
    private StateNames() {
    }

    public static String concat(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    /** The name of an int-coded state; the codes carry no names here, so the number stands for it. */
    public static String nameOf(int state) {
        return String.valueOf(state);
    }

    /** Appends the separator, the value and the suffix to the builder and returns its text. */
    public static String appendTail(long value, String separator, String suffix, StringBuilder sb) {
        return sb.append(separator).append(value).append(suffix).toString();
    }

    /** Appends name, separator, value and suffix, as a toString lists its fields. */
    public static void appendEntry(StringBuilder sb, String name, String separator, Object value, String suffix) {
        sb.append(name).append(separator).append(value).append(suffix);
    }
}
