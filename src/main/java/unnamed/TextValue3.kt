/*
 * Wraps a string so that equality and hash code depend on the wrapped value alone.
 */
package unnamed

class TextValue3(@JvmField val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue3) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
