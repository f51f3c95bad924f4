/*
 * Holds the key fields for a sync request, with value equality and hashing over all three fields.
 */
package unnamed

class SyncParams {
    lateinit var userId: String

    lateinit var direction: TrackDirection

    @JvmField
    var revision: Int? = null

    /**
     * direction is compared by identity rather than equals, and two null revisions are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SyncParams) {
                if (userId == other.userId && direction === other.direction && revision == other.revision) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Computes (userId·31 + direction)·31 + revision, counting a null revision as 0. Reading an
     * unset lateinit field here throws.
     */
    override fun hashCode(): Int {
        val result = userId.hashCode() * 31
        val withDirection = (direction.hashCode() + result) * 31
        return withDirection + (revision?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return TextBuilders.appendAndBuild(
            StringBuilder("Params(userId=").append(userId).append(", direction=").append(direction)
                .append(", revision="),
            revision,
            ")"
        )
    }
}
