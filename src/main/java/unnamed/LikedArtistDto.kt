package unnamed

/**
 * The result of GET users/{id}/likes/artists?with-timestamps=true.
 */
class LikedArtistDto
