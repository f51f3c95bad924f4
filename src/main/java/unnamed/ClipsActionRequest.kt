package unnamed

/**
 * The body that POST /users/{userId}/dislikes/clips/actions/add sends.
 */
class ClipsActionRequest
