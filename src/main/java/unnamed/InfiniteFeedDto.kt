package unnamed

/**
 * The result of GET infinite-feed.
 */
class InfiniteFeedDto
