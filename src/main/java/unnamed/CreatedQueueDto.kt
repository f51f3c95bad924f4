package unnamed

/**
 * The result of POST queues.
 */
class CreatedQueueDto
