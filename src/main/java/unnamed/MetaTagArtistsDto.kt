package unnamed

/**
 * The result of GET metatags/{id}/artists.
 */
class MetaTagArtistsDto
