package unnamed;

/**
 * Told of a service controller's changes, between addCallback and removeCallback.
 */
public interface ServiceCallback {
}
