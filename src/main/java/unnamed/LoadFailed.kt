/*
 * Failure result holding a message, with equals, hashCode and toString based only on that message.
 */
package unnamed

class LoadFailed(val message: String) : LoadResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadFailed) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Failed(message=${message})"
    }
}
