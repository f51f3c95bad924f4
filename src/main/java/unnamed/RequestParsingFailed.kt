/*
 * Value-style error record pairing a message with an optional IOException cause.
 */
package unnamed

import java.io.IOException

class RequestParsingFailed(cause: IOException?, val message: String) {
    val cause: Throwable? = cause

    /**
     * Equal when it is the same instance, or when both message and cause are equal; the cause
     * comparison uses the exception's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RequestParsingFailed) {
                if (message == other.message && cause == other.cause) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is message hash times 31 plus the cause's hash, with 0 added when there is no
        // cause.
        val result = message.hashCode() * 31
        return result + (cause?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RequestParsingFailed(message=$message, cause=$cause)"
    }
}
