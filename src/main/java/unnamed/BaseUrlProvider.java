package unnamed;

/**
 * Gives the base URL of a backend, with the scheme and host, that requests are resolved against.
 */
public interface BaseUrlProvider {
    String getBaseUrl();
}
