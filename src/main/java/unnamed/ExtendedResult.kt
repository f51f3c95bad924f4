/*
 * Adds an extras2 field to Record and folds it into equality and hashing, so two results are equal
 * only when both the Record part and extras2 match.
 */
package unnamed

class ExtendedResult(id: Int, name: String?, title: String?, extras: Map<*, *>?, flag: Boolean, items: List<*>?) :
    Record(id, name, title, extras, flag, items) {
    @JvmField
    var extras2: ResultDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedResult) return false
        if (!super.equals(other)) return false

        return if (extras2 != other.extras2) false else true
    }

    /**
     * A null extras2 contributes zero to the hash.
     */
    override fun hashCode(): Int {
        // The hash is the Record hash times 31 plus extras2's hash.
        var result = super.hashCode()
        result = result * 31 + (extras2?.hashCode() ?: 0)
        return result
    }
}
