package unnamed;

/**
 * The token that a CacheKey13 holds; keys compare tokens by identity.
 */
public final class CacheToken {
}
