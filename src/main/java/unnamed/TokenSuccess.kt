package unnamed

/**
 * A call that succeeded, with the value it returned (Unit when it returns nothing).
 */
class TokenSuccess(@JvmField val value: Any?) : TokenSubscription()
