package unnamed;

/** Builds a message from a value and the prefix that goes before it. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
