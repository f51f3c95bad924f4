package unnamed

/**
 * The result of GET albums/{albumId}.
 */
class AlbumDto
