package unnamed

/**
 * The result of GET tracks/{track-id}/credits.
 */
class TrackCredentialsDto
