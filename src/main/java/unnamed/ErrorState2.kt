/*
 * Error result carrying a message and a network-failure flag; two instances are equal when both
 * fields match.
 */
package unnamed

class ErrorState2(
    @JvmField val message: String,
    @JvmField val isNetworkError: Boolean
) : ResultState {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ErrorState2) {
                if (this.message == other.message && this.isNetworkError == other.isNetworkError) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is message hash times 31 plus the Boolean's hash, so changing either field
        // changes it.
        val base: Int = this.message.hashCode() * 31
        return this.isNetworkError.hashCode() + base
    }

    override fun toString(): String {
        return ToStringHelpers.describe("Error(message=", this.message, this.isNetworkError, ", isNetworkError=", ")")
    }
}
