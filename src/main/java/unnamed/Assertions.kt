package unnamed

import android.util.Log
import kotlinx.serialization.SerializationException

/**
 * Checks, throw helpers and an error log line that the renaming put under one name: a check throws
 * when its condition fails, a call named after an exception throws it.
 */
object Assertions {
    private const val TAG = "Assertions"

    /** Fails with the message: what the code can't go on without is missing. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Fails with the message; the tag names the part that failed. */
    @JvmStatic
    fun fail(message: String, tag: String): Nothing = throw IllegalStateException("$tag: $message")

    /** Fails for a value that is not handled: the message, then the value. */
    @JvmStatic
    fun fail(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic fun failWithMessage(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun failMissing(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** The exception for an argument that the function does not take. */
    @JvmStatic fun argumentError(message: String): RuntimeException = IllegalArgumentException(message)
    @JvmStatic fun reject(): Nothing = throw IllegalArgumentException()
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun notImplemented(): Nothing = throw NotImplementedError()

    /** A branch that the code never takes was taken. */
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException("unreachable")
    @JvmStatic fun failUnreachable(): Nothing = throw IllegalStateException("unreachable")
    @JvmStatic fun reportUnreachable(): Nothing = throw IllegalStateException("unreachable")
    @JvmStatic fun unexpectedValue(): Nothing = throw IllegalStateException("unexpected value")
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** A serialized element index that the descriptor does not have. */
    @JvmStatic fun throwUnknownIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun unknownField(index: Int): Nothing = throw SerializationException("An unknown field for index $index")

    // Checks.
    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    // Log lines.
    /** A check point with nothing to say. */
    @JvmStatic fun check() = Unit

    @JvmStatic fun reportError() {
        Log.e(TAG, "error")
    }
}
