/*
 * Capability event reporting an error for a given request id. Equality and hashing use the raw id,
 * while toString prints it through formatRequestId.
 */
package unnamed

class ErrorReceived(val error: ErrorInfo, val requestId: String) : CapabilityEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorReceived) return false
        if (error != other.error) return false
        if (requestId != other.requestId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + requestId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorReceived(error=$error, requestId=${requestId.formatRequestId()})"
    }
}
