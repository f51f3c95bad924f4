package unnamed;

/**
 * The type of the analytics that ArtistConcertsBlockResponse holds; its callers read no member of it.
 */
public final class BlockAnalytics {
}
