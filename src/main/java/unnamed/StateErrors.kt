package unnamed

/**
 * Errors of a state that doesn't allow the call; each call throws. StateErrors.of reads the error
 * code that a state carries.
 */
object StateErrors {
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun raiseNoElement(): Nothing = throw NoSuchElementException()
}
