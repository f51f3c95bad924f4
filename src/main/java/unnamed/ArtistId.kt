package unnamed

/**
 * Artist identifier.
 *
 * @property artistId Target artist id.
 */
data class ArtistId(val artistId: String) : ContentId()
