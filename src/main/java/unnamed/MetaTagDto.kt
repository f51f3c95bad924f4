package unnamed

/**
 * The result of GET metatags/{id}.
 */
class MetaTagDto
