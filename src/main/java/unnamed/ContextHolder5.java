package unnamed;

/**
 * Keeps the action that CleanupRunnable performs; null when nothing is pending.
 */
public final class ContextHolder5 {
    public Object pending;
}
