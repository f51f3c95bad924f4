package unnamed

/** Switches the push SDK between its modes. */
interface PushSdkModeSwitcher {
    /** Drops the push token that the server holds for this client. */
    suspend fun deleteRemoteToken(force: Boolean)
}
