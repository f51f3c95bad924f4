package unnamed;

/**
 * The steps of generated hashCode and toString code: each hash step adds a field's hash and
 * multiplies by the factor given.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashStep(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** The value's hash is added to the hash, then multiplied by the factor. */
    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int combineFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    /** The message follows the value: prefix + value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The value between prefix and the closing character: prefix + value + closing. */
    public static String concat(char closing, String prefix, String value) {
        return prefix + value + closing;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String formatKey(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + index + key + suffix. */
    public static String buildKey(int index, String prefix, String key, String suffix) {
        return prefix + index + key + suffix;
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** A builder that holds the opening, the value and the next label, for toString. */
    public static StringBuilder startBuilder(long value, String opening, String nextLabel) {
        StringBuilder builder = new StringBuilder(opening);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    public static int combine(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The value's hash is added to the hash, then multiplied by the factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    /** Appends value and then end to builder, and gives the whole text (the tail of a toString). */
    public static String finish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The float's hash is added to the hash, then multiplied by the factor. */
    public static int mix(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** As mix(hash, factor, long): an int value is widened to long first. */
    public static int mix(int hash, int factor, int value) {
        return mix(hash, factor, (long) value);
    }

    public static StringBuilder startString(long value, String opening, String nextLabel) {
        return startBuilder(value, opening, nextLabel);
    }

    public static StringBuilder startMessage(long value, String opening, String nextLabel) {
        return startBuilder(value, opening, nextLabel);
    }

    public static StringBuilder buildPrefix(long value, String opening, String nextLabel) {
        return startBuilder(value, opening, nextLabel);
    }

    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int appendLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int appendBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String appendShortAndBuild(StringBuilder builder, short value, char end) {
        return builder.append((int) value).append(end).toString();
    }

    public static String appendRange(StringBuilder builder, int value, char end) {
        return finish(builder, value, end);
    }

    /** first + a + second + b + third, for toString: the next value follows. */
    public static StringBuilder describe(String first, String second, String third, boolean a, boolean b) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int addHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The string's hash (0 for null) is added to the hash, then multiplied by the factor. */
    public static int addString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int addLong(int hash, int factor, long value) {
        return mix(hash, factor, value);
    }

    public static int mixDouble(double value, int hash, int factor) {
        return (Double.hashCode(value) + hash) * factor;
    }

    public static int mixHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The message follows the value: prefix + value. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(android.net.Uri value, String prefix) {
        return prefix + value;
    }

    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    public static String formatWithPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static int hashInt(byte value, int hash, int factor) {
        return (Byte.hashCode(value) + hash) * factor;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendTail(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The name of a numbered thread: the prefix, then the number. */
    public static String buildThreadName(int number, String prefix) {
        return prefix + number;
    }

    /** Appends value and then end to builder, and gives the whole text (the tail of a toString). */
    public static String finish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
