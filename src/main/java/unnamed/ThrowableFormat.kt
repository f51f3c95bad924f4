package unnamed

/**
 * Text of a throwable for log and result messages.
 */
object ThrowableFormat {
    /**
     * The class name and the message, as Throwable.toString gives them.
     */
    @JvmStatic
    fun describe(throwable: Throwable): String = throwable.toString()
}
