package unnamed

/**
 * An artist card's "deprecation" block.
 */
class ArtistDeprecation
