/*
 * Failure whose equality, hash and text depend only on cause, so two failures with equal causes
 * are equal even if their messages differ.
 */
package unnamed

class PolicyFailure(message: String) : FailureBase(message) {
    @JvmField
    var cause: Throwable? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PolicyFailure) {
            return false
        }
        // cause is a mutable public field, so changing it changes equality and the hash of an
        // instance already stored in a hashed collection.
        return cause == other.cause
    }

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "PolicyFailure(cause=$cause)"
}
