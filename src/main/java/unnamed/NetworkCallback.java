package unnamed;

/**
 * The callback of a NetworkConfig request; no member of it is called yet.
 */
public interface NetworkCallback {
}
