package unnamed

/**
 * The reason of an authorization failure: the user or the native side cancelled it.
 */
object AuthCancelled
