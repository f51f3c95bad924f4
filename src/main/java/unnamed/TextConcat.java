package unnamed;

/**
 * Message joins under one name.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat2(String a, Object b) {
        return a + b;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c, Object d) {
        return a + b + c + d;
    }

    /** prefix, text, separator, then the number. */
    public static String joinWithNumber(int number, String prefix, String text, String separator) {
        return prefix + text + separator + number;
    }

    public static String prefixInt(int value, String prefix) {
        return prefix + value;
    }
}
