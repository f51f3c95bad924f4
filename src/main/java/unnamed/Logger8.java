package unnamed;

/**
 * Trace points that the code passes through; they record nothing.
 */
public final class Logger8 {
    private Logger8() {
    }

    public static void trace() {
    }
}
