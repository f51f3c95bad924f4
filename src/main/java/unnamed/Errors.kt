package unnamed

import android.util.Log

/**
 * The throw helpers that the renaming put under one name: each throws the exception that its name
 * tells of, with the given message; a report writes the error to the log; an "...Error" call
 * builds the exception for its caller to throw.
 */
object Errors {
    private const val TAG = "Errors"

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String, cause: Throwable?): Nothing = throw IllegalStateException(message, cause)
    @JvmStatic fun failCheck(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun raiseState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun raise(message: String): Nothing = throw RuntimeException(message)
    @JvmStatic fun runtimeError(message: String): Nothing = throw RuntimeException(message)
    @JvmStatic fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()

    /** A branch that the code never takes was taken. */
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")
    @JvmStatic fun unexpectedValue(): Nothing = throw IllegalStateException("unexpected value")
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** Rethrows a checked exception unchecked. */
    @JvmStatic fun rethrow(cause: Throwable): Nothing = throw RuntimeException(cause)

    /** A failure with the message before the cause's own. */
    @JvmStatic fun wrapFailure(cause: Throwable, message: String): Nothing =
        throw IllegalArgumentException(message + cause.message, cause)

    /** A character that the input may not hold: the message, then its code. */
    @JvmStatic fun badCharacter(character: Any?, message: String): Nothing =
        throw IllegalArgumentException(message + ((character as? Char)?.code ?: character))

    @JvmStatic fun report(error: Throwable) {
        Log.e(TAG, "error", error)
    }

    /** The exception for a value of the wrong type: the message, then the value's class. */
    @JvmStatic fun typeError(value: Any?, message: String): RuntimeException =
        IllegalArgumentException(message + (value?.javaClass?.name ?: "null"))

    /** The exception for a call with the wrong number of arguments: builder, count, message. */
    @JvmStatic fun argumentCountError(count: Int, message: String, builder: StringBuilder): RuntimeException =
        IllegalArgumentException(builder.append(count).append(message).toString())
}
