package unnamed

/**
 * The result of GET users/{id}/dislikes/tracks.
 */
class TracksLikesDto
