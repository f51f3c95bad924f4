package unnamed

/**
 * The body that POST queues sends.
 */
class CreateQueueRequest
