/*
 * Holds one nullable string compared by value. hashCode requires the string to be set, while
 * equals also accepts null values.
 */
package unnamed

class ChildTokenCode {

    @JvmField
    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (other is ChildTokenCode) {
            return value == other.value
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return value!!.hashCode()
    }

    override fun toString(): String {
        return "ChildTokenCode(value=" + value + ')'
    }
}
