package unnamed

/**
 * The result of POST recommended/tracks/generate and recommended/tracks/refresh.
 */
class RecommendedTracksDto
