package unnamed;

/**
 * The client that sends the app's network requests; no member is called yet.
 */
public interface NetworkClient {
}
