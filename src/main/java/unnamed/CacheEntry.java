package unnamed;

/**
 * timestamp and url are volatile, so writes to them are seen across threads; delegate is not
 * volatile. In a weight-bounded cache (LruWeightCache) an entry holds its value and its weight.
 */
public final class CacheEntry {
  public volatile Long timestamp;
  public volatile String url;
  public CacheDelegate delegate;
  public Object value;
  public int weight;
}
