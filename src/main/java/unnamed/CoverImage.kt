package unnamed

/**
 * A cover image of an artist, album or playlist.
 */
class CoverImage
