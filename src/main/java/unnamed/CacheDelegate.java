package unnamed;

/**
 * The type that CacheEntry names: CacheEntry holds one. It has no member, as none is called so
 * far.
 */
public class CacheDelegate {
}
