package unnamed

/**
 * Holds an optional error message, and two instances are equal exactly when their messages are
 * equal, including when both are null.
 */
internal class ClientError {
    @JvmField
    var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientError) return false
        if (message != other.message) return false
        return true
    }

    /**
     * A null message hashes to 0, which keeps the hash consistent with `equals`.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = "ClientError(message=$message)"
}
