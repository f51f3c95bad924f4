package unnamed;

/**
 * timestamp and url are volatile, so writes to them are seen across threads; delegate is not
 * volatile.
 */
public final class CacheEntry {
  public volatile Long timestamp;
  public volatile String url;
  public CacheDelegate delegate;
}
