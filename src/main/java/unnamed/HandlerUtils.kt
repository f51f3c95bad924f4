package unnamed

/**
 * Builds the successful result of a call that returns nothing.
 */
object HandlerUtils {
    @JvmStatic
    fun successResult(): TokenMomentumInstrument = TokenSuccess(Unit)
}
