package unnamed;

/**
 * Something that works on a batch of items at once (IterableMapper); no member of it is called yet.
 */
public interface BatchCapable {
}
