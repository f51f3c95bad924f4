package unnamed

/**
 * An artist card's "trailer" block.
 */
class Trailer
