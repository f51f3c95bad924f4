package unnamed

/**
 * The result of GET clips/{videoclip-id}/credits.
 */
class VideoClipCredentialsDto
