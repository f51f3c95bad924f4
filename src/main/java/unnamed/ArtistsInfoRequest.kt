package unnamed

/**
 * The body that POST /artists/blocks/player-info sends.
 */
class ArtistsInfoRequest
