package unnamed;

/** Text forms of objects. */
public final class ObjectStrings {
    private ObjectStrings() {
    }

    /** prefix, the value's text, then suffix. */
    public static String surround(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
