package unnamed;

/**
 * Flags fixed when the program is built. This build is a release build: the debug-only config
 * tracing (ENABLED, read by ConfigTraceRecorder) is off.
 */
public final class BuildFlags {
    public static final boolean ENABLED = false;

    private BuildFlags() {
    }
}
