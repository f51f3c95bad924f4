package unnamed

/**
 * The result of GET albums/{albumId}/similar-entities.
 */
class SimilarEntitiesDto
