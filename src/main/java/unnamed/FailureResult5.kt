/*
 * Failure result whose equals, hashCode and toString depend only on its description, so two
 * failures with the same text are equal.
 */
package unnamed

class FailureResult5(val description: String) : Result3 {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FailureResult5) {
            return false
        }

        if (description != other.description) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return description.hashCode()
    }

    override fun toString(): String {
        return "Failure(description=$description)"
    }
}
