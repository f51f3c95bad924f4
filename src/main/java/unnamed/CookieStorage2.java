package unnamed;

/**
 * The type that ContentHolder2 names: ContentHolder2 holds one. It has no member, as none is
 * called so far.
 */
public interface CookieStorage2 {
}
