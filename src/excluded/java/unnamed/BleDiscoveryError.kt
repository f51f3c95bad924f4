/*
 * Error event for a discovery failure that carries a numeric code and a reason; equality, hashing
 * and the text form use only these two fields.
 */
package unnamed

class BleDiscoveryError(value: String, map: Map<*, *>) : ErrorEvent(value, map) {
    var failureCode: Int = 0
    /**
     * Reading this before it is set throws, so set it before comparing, hashing or printing the
     * event.
     */
    lateinit var reason: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleDiscoveryError) return false
        if (failureCode != other.failureCode) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = failureCode
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "BleDiscoveryError(failureCode=$failureCode, reason=$reason)"
    }
}
