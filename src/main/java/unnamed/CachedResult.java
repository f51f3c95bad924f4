package unnamed;

/**
 * A result that may have come from the local cache rather than a fresh run.
 */
public interface CachedResult {
    boolean isFromLocalCache();
}
