/*
 * Wraps a nullable NavigationPlaybackKey, with equality based on that key alone.
 */
package unnamed

class TrackRadioAnalyticsOptions {
    @JvmField
    var fromData: NavigationPlaybackKey? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackRadioAnalyticsOptions) return false
        if (fromData != other.fromData) return false
        return true
    }

    override fun hashCode(): Int {
        // A null fromData throws NullPointerException from the !! operator.
        return fromData!!.hashCode()
    }

    override fun toString(): String {
        return "TrackRadioAnalyticsOptions(fromData=$fromData)"
    }
}
