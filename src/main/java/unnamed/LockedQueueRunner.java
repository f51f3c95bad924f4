package unnamed;

/**
 * Runs queued work under a lock; ServiceHolder5 keeps one as its cache.
 */
public final class LockedQueueRunner {
}
