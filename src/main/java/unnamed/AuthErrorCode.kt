package unnamed

/**
 * The reason of an authorization failure that has no reason object of its own.
 */
enum class AuthErrorCode {
    NATIVE_FAILURE,
    REVOKE_FAILED,
    PROVIDE_FAILED
}
