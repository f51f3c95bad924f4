package unnamed;

/**
 * Throws for a check that failed.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required value or view that is missing. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void assertionFailed(String message) {
        throw new AssertionError(message);
    }
}
