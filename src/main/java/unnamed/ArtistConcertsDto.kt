package unnamed

/**
 * The result of GET artists/{artistId}/concerts.
 */
class ArtistConcertsDto
