package unnamed;

/** String helpers for numbers. */
public final class IntStrings {
    private IntStrings() {
    }

    /** The prefix followed by the number: prefixed(3, "RecordingThread-") is "RecordingThread-3". */
    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
