package unnamed

/**
 * Handles the steps of an ad's life that AdsSuspendLambda dispatches by kind: initial, shown,
 * updated, clicked and closed. (ActionHandler, activity callbacks with a parse hook, is another
 * class of the same name.)
 */
interface ActionHandler3 {
    suspend fun handleInitial()

    suspend fun handleShown()

    suspend fun handleUpdated()

    suspend fun handleClicked()

    suspend fun handleClosed()
}
