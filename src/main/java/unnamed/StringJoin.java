package unnamed;

/**
 * Message joins under one name.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String join3(String a, String b, Object c) {
        return a + b + c;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
