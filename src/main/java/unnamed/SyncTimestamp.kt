package unnamed

/**
 * When an album sync entry was made.
 */
class SyncTimestamp
