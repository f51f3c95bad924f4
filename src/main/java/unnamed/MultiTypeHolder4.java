package unnamed;

/**
 * The type that CachedPreferences names: CachedPreferences holds one. It has no member, as none is
 * called so far.
 */
public class MultiTypeHolder4 {
}
