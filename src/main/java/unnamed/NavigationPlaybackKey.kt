/*
 * Key pairing a navigation id with a playback action id. Two keys are equal exactly when both ids
 * match, and equal keys hash alike, so the key works in hash maps and sets.
 */
package unnamed

class NavigationPlaybackKey(val navigationId: String, val playbackActionId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationPlaybackKey) return false

        if (navigationId != other.navigationId) return false
        if (playbackActionId != other.playbackActionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = navigationId.hashCode()
        result = 31 * result + playbackActionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FromData(navigationId=$navigationId, playbackActionId=$playbackActionId)"
    }
}
