package unnamed

/**
 * The outcome of a call into the assistant's native side: TokenSuccess with its value, or
 * TokenFailure with what went wrong.
 */
sealed class TokenSubscription : TokenMomentumInstrument
