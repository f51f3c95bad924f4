package unnamed;

/**
 * Message joins under one name.
 */
public final class Texts {
    private Texts() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
