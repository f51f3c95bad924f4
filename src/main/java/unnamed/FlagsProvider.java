package unnamed;

/**
 * Hands out the flags config that promo feature flags read.
 */
public interface FlagsProvider {
    Object getFlagsConfig();
}
