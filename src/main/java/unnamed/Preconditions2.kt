package unnamed

/**
 * Argument, state and index preconditions under one name; each throws when its condition fails.
 */
object Preconditions2 {
    @JvmStatic fun <T> checkNotNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())

    @JvmStatic fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic fun checkState(message: String, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }

    /** The message is a template whose %s takes the argument. */
    @JvmStatic fun checkState(expression: Boolean, template: String, argument: Any?) {
        if (!expression) throw IllegalStateException(String.format(template, argument))
    }

    @JvmStatic fun check(message: String, expression: Boolean) = checkState(message, expression)

    @JvmStatic fun checkIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }

    /** A required value was missing. */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** An expression could not be parsed. */
    @JvmStatic fun fail(message: String, cause: Throwable?): Nothing = throw ParsingException(message, cause)

    @JvmStatic fun checkUnknownType(type: Any?, message: String): Nothing = throw IllegalArgumentException(message + type)

    @JvmStatic fun requireFormat(format: Any?, message: String): Nothing = throw IllegalArgumentException(message + format)

    /** A value of a class that the visit doesn't know. */
    @JvmStatic fun l(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value?.javaClass)
}
