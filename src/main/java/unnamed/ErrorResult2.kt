package unnamed

/**
 * Equality and hash depend only on code, so errors with the same code compare equal.
 */
class ErrorResult2(@JvmField val code: String) : LoadResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult2) {
            return false
        }
        if (this.code != other.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.code.hashCode()
    }

    override fun toString(): String {
        return Strings.concat("Error(code=", this.code, ")")
    }
}
