package unnamed;

/**
 * Probes that mark a point of a run that a build may watch; this build watches none of them.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void verify() {
    }

    public static void check() {
    }

    public static void ensure() {
    }
}
