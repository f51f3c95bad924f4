package unnamed

/**
 * The result of GET users/{id}/likes/playlists.
 */
class LikedPlaylistDto
