package unnamed;

/**
 * String building and hash steps of generated code.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String opening, Object value, String closing) {
        return opening + value + closing;
    }

    public static String wrap(String opening, String value, String closing) {
        return opening + value + closing;
    }

    /** Adds the value's hash to the hash and multiplies by the factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
