package unnamed;

/**
 * The viewport adapters' debug log. Its messages were left out of the build, so a call does
 * nothing.
 */
public final class LegacyLogger {
    private LegacyLogger() {
    }

    public static void log() {
    }
}
