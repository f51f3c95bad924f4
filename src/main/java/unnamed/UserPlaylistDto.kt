package unnamed

/**
 * The result of GET users/{id}/playlists/list.
 */
class UserPlaylistDto
