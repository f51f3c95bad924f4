package unnamed;

/**
 * The last steps of generated toString code: the final value is appended with its closing text.
 */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static String finish(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String describe(String prefix, String first, boolean second, String label, String closing) {
        return prefix + first + label + second + closing;
    }
}
