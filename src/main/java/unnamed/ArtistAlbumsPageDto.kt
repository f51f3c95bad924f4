package unnamed

/**
 * The result of GET artists/{artistId}/also-albums.
 */
class ArtistAlbumsPageDto
