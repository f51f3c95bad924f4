/*
 * A load result carrying an error code string, with equality and hash taken from the code alone;
 * the code "timeout" prints as Error(code=timeout).
 */
package unnamed

class CodedLoadError(@JvmField val code: String) : LoadResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CodedLoadError) {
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
