package unnamed;

/**
 * The type that CacheKey7 names: CacheKey7 holds one. It has no member, as none is called so far.
 */
public class EntryKey {
}
