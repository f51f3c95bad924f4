package unnamed

/**
 * The body that POST users/{currentUserId}/likes/tracks/actions/add (and its dislikes twin) sends.
 */
class TracksActionRequest
