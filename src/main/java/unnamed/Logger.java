package unnamed;

/**
 * A trace probe of the code: each call marks a point that a build may watch. This build watches
 * none of them.
 */
public final class Logger {
    private Logger() {
    }

    public static void trace() {
    }
}
