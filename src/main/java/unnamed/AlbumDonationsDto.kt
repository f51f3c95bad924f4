package unnamed

/**
 * The result of GET donation/albums/{albumId}.
 */
class AlbumDonationsDto
