package unnamed;

/**
 * A source of a token string.
 */
public interface TokenSource {
}
