package unnamed

/**
 * The result of GET recommended/tracks/seeds.
 */
class RecommendedSeedsDto
