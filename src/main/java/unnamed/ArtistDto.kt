package unnamed

/**
 * The result of POST artists.
 */
class ArtistDto
