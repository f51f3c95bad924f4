package unnamed

/**
 * The result of GET artists/{artistId}/tracks.
 */
class ArtistTracksPageDto
