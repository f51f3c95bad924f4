package unnamed;

/**
 * Static helpers that the renaming put under one name: the string joins of generated toString
 * methods and messages.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, first, middle, second, suffix: the text of a two-field toString. */
    public static String format(Object first, String prefix, String middle, String suffix, Object second) {
        return prefix + first + middle + second + suffix;
    }

    public static String appendAndBuild(Object value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
