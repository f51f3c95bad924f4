package unnamed

class Album2 : ContentRef() {
    @JvmField
    var albumId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Album2) return false
        return albumId == other.albumId
    }

    /**
     * Returns 0 when albumId is null, consistent with equals treating two null ids as
     * equal.
     */
    override fun hashCode() = albumId?.hashCode() ?: 0

    override fun toString() = "Album(albumId=$albumId)"
}
