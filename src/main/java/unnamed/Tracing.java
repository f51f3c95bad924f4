package unnamed;

/**
 * Trace probes: each call marks a point (or the link of a task to the one that started it) that a
 * build may watch. They take nothing and return nothing, and this build watches none of them.
 */
public final class Tracing {
    private Tracing() {
    }

    public static void mark() {
    }

    public static void beginTask() {
    }

    public static void linkIn() {
    }

    public static void linkOut() {
    }
}
