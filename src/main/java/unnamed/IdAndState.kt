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
     * hashCode requires itemId to be set, while equals accepts a null itemId.
     */
    override fun hashCode(): Int {
        val idHash = itemId!!.hashCode() * 31
        return EnumHashes.hashOf(state) + idHash
    }

    override fun toString(): String {
        return "IdAndState(id=" + itemId + ", state=" + StateNames.nameOf(state) + ")"
    }
}
