package unnamed

/**
 * The liked album in an album sync entry.
 */
class AlbumInfo
