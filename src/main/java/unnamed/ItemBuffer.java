package unnamed;

/**
 * The buffer of items of a request queue.
 */
public final class ItemBuffer {
}
