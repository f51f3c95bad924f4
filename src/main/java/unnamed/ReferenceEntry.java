package unnamed;

/**
 * The type that CacheReference names: CacheReference holds one. It has no member, as none is
 * called so far.
 */
public class ReferenceEntry {
}
