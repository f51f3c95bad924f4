package unnamed

/**
 * The result of GET queues.
 */
class QueuesDto
