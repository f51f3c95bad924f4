package unnamed;

/**
 * The executor that runs work off the main thread for the queues and fetch schedulers.
 */
public final class BackgroundExecutor {
}
