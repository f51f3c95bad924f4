/*
 * Transport failure carrying a message, a status code, an optional curl code, and flags for
 * whether the host was reached and whether it timed out. Equality covers those five fields, and
 * the hash folds them with 31.
 */
package unnamed

class TransportException : AnyException {
    override lateinit var message: String
    @JvmField var code: Int = 0
    @JvmField var curlCode: Int? = null
    @JvmField var hostWasReached: Boolean = false
    @JvmField var isTimeout: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TransportException) {
                if (message == other.message && code == other.code && curlCode == other.curlCode &&
                    hostWasReached == other.hostWasReached && isTimeout == other.isTimeout
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val base = message.hashCode() * 31
        val withCode = HashSupport.mixInt(code, base, 31)
        val curl = curlCode
        // A null curlCode contributes 0 to the hash.
        val withFlags = HashSupport.mixBoolean((withCode + (curl?.hashCode() ?: 0)) * 31, 31, hostWasReached)
        return isTimeout.hashCode() + withFlags
    }

    /**
     * toString labels the value as Transport rather than TransportException.
     */
    override fun toString(): String = BuilderSupport.finishWithBoolean(
        DataSupport.startWithInt("Transport(message=", message, ", code=", ", curlCode=", code).append(curlCode)
            .append(", hostWasReached=").append(hostWasReached).append(", isTimeout="),
        isTimeout,
        ")"
    )
}
