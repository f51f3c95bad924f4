package unnamed

/**
 * Wraps a Throwable; getError returns it unchanged, and toString prints Error(cause=...).
 */
data class ThrowableError(@JvmField val cause: Throwable) : ErrorProvider {
    override fun getError(): Throwable {
        return cause
    }

    override fun toString(): String = "Error(cause=$cause)"
}
