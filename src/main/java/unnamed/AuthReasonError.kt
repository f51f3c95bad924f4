package unnamed

/**
 * The error of a failed authorization call: its reason (AuthCancelled, BackendRegistrationFailed
 * or an AuthErrorCode) and the message that came with it.
 */
class AuthReasonError(@JvmField val reason: Any, @JvmField val message: String)
