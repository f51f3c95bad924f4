package unnamed;

/**
 * A task that waits to run; the holders keep it until it is due.
 */
public final class PendingTask {
}
