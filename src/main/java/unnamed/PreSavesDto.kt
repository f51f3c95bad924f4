package unnamed

/**
 * The result of GET /users/{userId}/presaves.
 */
class PreSavesDto
