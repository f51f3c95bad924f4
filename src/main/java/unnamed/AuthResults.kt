package unnamed

/**
 * Builds the failed results of authorization calls.
 */
object AuthResults {
    @JvmStatic
    fun failure(reason: Any, message: String): TokenMomentumInstrument = TokenFailure(AuthReasonError(reason, message))
}
