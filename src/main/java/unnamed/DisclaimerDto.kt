package unnamed

/**
 * The result of GET albums/{albumId}/disclaimer.
 */
class DisclaimerDto
