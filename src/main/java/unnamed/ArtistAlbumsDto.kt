package unnamed

/**
 * The result of GET artists/{artistId}/safe-direct-albums?limit=32.
 */
class ArtistAlbumsDto
