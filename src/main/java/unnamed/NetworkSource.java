package unnamed;

/**
 * The source that network requests are made through.
 */
public interface NetworkSource {
}
