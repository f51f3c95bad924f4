package unnamed;

/**
 * Failure helpers for code paths that must never be reached.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void unreachable() {
        throw new AssertionError();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
