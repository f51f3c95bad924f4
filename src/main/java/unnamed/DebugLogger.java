package unnamed;

/**
 * The debug logger that ViewStackManager keeps; DEFAULT is the shared one.
 */
public final class DebugLogger {
    public static final DebugLogger DEFAULT = new DebugLogger();
}
