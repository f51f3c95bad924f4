package unnamed;

/**
 * Listens to a request that a RequestHandle submits.
 */
public interface RequestListener {
}
