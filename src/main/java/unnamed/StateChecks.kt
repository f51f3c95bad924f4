package unnamed

/**
 * State checks that throw IllegalStateException (or the iterator's exceptions); check() and
 * verify() without arguments are probes that this build doesn't watch.
 */
object StateChecks {
    @JvmStatic fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic fun checkState(message: String, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }

    @JvmStatic fun check(message: String, expression: Boolean) = checkState(message, expression)

    @JvmStatic fun check(expression: Boolean) = checkState(expression)

    @JvmStatic fun check() {
    }

    @JvmStatic fun verify() {
    }

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun failState(): Nothing = throw IllegalStateException()

    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic fun illegalRemove(): Nothing = throw IllegalStateException()
}
