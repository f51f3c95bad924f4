package unnamed

object Assertions {
    /** Fails with the message: what the code can't go on without is missing. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
