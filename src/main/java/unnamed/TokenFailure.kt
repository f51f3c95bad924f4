package unnamed

/**
 * A call that failed, with its error (an exception or an error value of the caller's kind).
 */
class TokenFailure(@JvmField val error: Any?) : TokenSubscription()
