package unnamed

/**
 * The result of POST /artists/blocks/player-info.
 */
class ArtistsInfoDto
