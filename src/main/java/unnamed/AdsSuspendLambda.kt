package unnamed

/**
 * Suspend lambda that forwards an action to [ActionHandler3]; [kind] selects which handler is called.
 */
class AdsSuspendLambda(private val kind: Byte) : suspend (ActionHandler3, Any?) -> Any? {

    /**
     * Kind 0 to 3 selects a specific handler; any other value calls handleClosed.
     */
    override suspend fun invoke(handler: ActionHandler3, action: Any?): Any? =
        when (kind.toInt()) {
            0 -> handler.handleInitial()
            1 -> handler.handleShown()
            2 -> handler.handleUpdated()
            3 -> handler.handleClicked()
            else -> handler.handleClosed()
        }
}
