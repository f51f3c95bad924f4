package unnamed;

/**
 * Trace probes of a second set: each call marks a point that a build may watch. They take nothing
 * and return nothing, and this build watches none of them.
 */
public final class Logger8 {
    private Logger8() {
    }

    public static void a() {
    }

    public static void check() {
    }

    public static void checkpoint() {
    }

    public static void ensureInitialized() {
    }

    public static void flush() {
    }

    public static void init() {
    }

    public static void log() {
    }

    public static void mark() {
    }

    public static void prepare() {
    }

    public static void publish() {
    }

    public static void record() {
    }

    public static void trace() {
    }

    public static void logCapture() {
    }

    public static void onCreated() {
    }
}
