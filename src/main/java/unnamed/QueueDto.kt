package unnamed

/**
 * The result of GET queues/{id}.
 */
class QueueDto
