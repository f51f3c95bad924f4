package unnamed

/**
 * The reason of an authorization failure: the account could not be registered on the backend.
 */
object BackendRegistrationFailed
