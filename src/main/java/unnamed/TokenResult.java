package unnamed;

/**
 * The result of a token request, such as TokenSuccess2.
 */
public interface TokenResult {
}
