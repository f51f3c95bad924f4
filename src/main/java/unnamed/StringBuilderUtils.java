package unnamed;

/**
 * The steps of generated toString methods under one name: each appends to the builder and the
 * ones that end the text return it.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value then close and returns the text; close comes first in the callers' form. */
    public static String appendAndClose(String close, StringBuilder builder, Object value) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String finish(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** first, then label, second, then the next label. */
    public static void appendPair(Object first, Object second, String label, String nextLabel, StringBuilder builder) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static void appendFloat(float value, String nextLabel, StringBuilder builder) {
        builder.append(value).append(nextLabel);
    }

    public static void appendLongBetween(long value, String label, String nextLabel, StringBuilder builder) {
        builder.append(label).append(value).append(nextLabel);
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
