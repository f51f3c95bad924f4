package unnamed;

/**
 * Listens to an event queue (EventQueueHolder, RequestQueue2).
 */
public interface QueueListener {
}
