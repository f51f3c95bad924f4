package unnamed

/**
 * Argument, state and index checks that the renaming put under one name: each throws the
 * exception its name tells of when the check fails (the message comes first where the callers
 * give it first).
 */
object Preconditions2 {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** A value of a class that this code does not handle: the message, then the class. */
    @JvmStatic
    fun l(value: Any?, message: String): Nothing = throw IllegalStateException(message + value?.javaClass?.name)

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }

    /** The index, when it lies in 0 until size. */
    @JvmStatic
    fun checkIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return index
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** A parse failure at this point of the input, with the cause if any. */
    @JvmStatic
    fun fail(message: String, cause: Throwable?): Nothing = throw IllegalArgumentException(message, cause)

    /** A format that this encoder can't write: the message, then the format. */
    @JvmStatic
    fun requireFormat(format: Any?, message: String): Nothing = throw IllegalArgumentException(message + format)
}
