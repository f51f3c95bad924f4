package unnamed

/**
 * The result of POST queues/{id}/update-position.
 */
class UpdateQueueDto
