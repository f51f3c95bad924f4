package unnamed

/**
 * The result of POST users/{currentUserId}/dislikes/tracks/add-multiple.
 */
class TrackActionResultDto
