package unnamed

/**
 * Schedules the refresh of the suggests.
 */
interface RefreshScheduler
