package unnamed

/**
 * Brings the push registration up to date; PushInteractorImpl runs it before it answers a
 * delete-messages request, and a failure propagates to that caller.
 */
interface RegistrationSyncer {
    suspend fun sync()
}
