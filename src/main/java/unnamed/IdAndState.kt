/*
 * Value holder compared by itemId and state. equals, hashCode and toString each read both fields,
 * and toString shows state through StateNames.nameOf.
 */
package unnamed

class IdAndState {
    var itemId: String? = null
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdAndState) {
            return false
        }
        return itemId == other.itemId && state == other.state
    }

    /**
     * hashCode accepts a null itemId, as equals does.
     */
    override fun hashCode(): Int {
        // A null itemId gives 0 here, so the hash is then just EnumHashes.hashOf(state).
        val idHash = (itemId?.hashCode() ?: 0) * 31
        return EnumHashes.hashOf(state) + idHash
    }

    override fun toString(): String {
        return "IdAndState(id=" + itemId + ", state=" + StateNames.nameOf(state) + ")"
    }
}
