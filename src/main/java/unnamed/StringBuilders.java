package unnamed;

/**
 * The steps of generated toString methods and messages under one name: builders started with
 * text, values appended between labels, and texts ended with a closing.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(String prefix, Object value, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    /** prefix, first, label, second, then the next label: two values of a message. */
    public static StringBuilder start(int first, String prefix, String label, String nextLabel, int second) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /** prefix, value, then the next label. */
    public static StringBuilder begin(Object value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static String end(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndBuild(Object value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, String suffix, Object value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String finish(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String concat(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static void appendAll(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a).append(b).append(c);
    }
}
