package unnamed

/**
 * An artist card's "stats" block.
 */
class ArtistStats
