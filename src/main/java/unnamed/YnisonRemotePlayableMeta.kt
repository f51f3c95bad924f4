package unnamed

/**
 * Describes a playable item on a remote device, with STUB as a fallback. Equality requires the
 * same type, then compares id with trackInfo for ordinals 0 and 2, and id with title for 1 and 3.
 * The from, subtitle, image, cover and description fields never affect equality.
 */
data class YnisonRemotePlayableMeta(
    val id: String,
    val type: PlayableType,
    val from: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val trackInfo: TrackInfo?,
    val description: String?,
    val coverUrl: String?,
) {

    companion object {

        /**
         * A shared fallback instance with a fixed id and title and no optional fields.
         */
        @JvmField
        val STUB: YnisonRemotePlayableMeta = YnisonRemotePlayableMeta(
            id = "stub",
            title = "Unknown",
            type = PlayableType.UNKNOWN,
            from = "ynison-android-app",
            subtitle = null,
            imageUrl = null,
            trackInfo = null,
            description = null,
            coverUrl = null,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YnisonRemotePlayableMeta) return false
        if (type != other.type) return false

        // Which fields identify a playable depends on its type.
        return when (type.ordinal) {
            0 -> id == other.id && trackInfo == other.trackInfo
            1 -> id == other.id && title == other.title
            2 -> id == other.id && trackInfo == other.trackInfo
            3 -> id == other.id && title == other.title
            else -> {
                ErrorReporter3.unexpectedBranch()
                false
            }
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        // Ordinals 1 and 3 hash the title and the rest hash trackInfo, matching what equals
        // compares; a null trackInfo hashes to 0.
        result = 31 * result + (if (type.ordinal == 1 || type.ordinal == 3) title.hashCode() else trackInfo.hashCode())
        return result
    }

    /**
     * Only id, title, type and from are printed.
     */
    override fun toString(): String {
        return "YnisonRemotePlayableMeta(id=$id, title=$title, type=$type, from=$from)"
    }
}
