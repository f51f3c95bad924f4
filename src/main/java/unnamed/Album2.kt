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
     * Throws NullPointerException when albumId is null, although equals treats two null ids as
     * equal.
     */
    override fun hashCode() = albumId!!.hashCode()

    override fun toString() = "Album(albumId=$albumId)"
}
