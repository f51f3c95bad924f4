package unnamed

/**
 * A subscription with nothing to cancel.
 */
object EmptySubscription
