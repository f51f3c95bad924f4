package unnamed

/**
 * The body that POST recommended/tracks/generate and recommended/tracks/refresh send.
 */
class RecommendedTracksRequest
