package unnamed;

/**
 * The type that CachedUserState names: CachedUserState holds one. It has no member, as none is
 * called so far.
 */
public class UserStateSource {
}
