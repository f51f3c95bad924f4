package unnamed;

/**
 * The type that ContentHolder6 names: ContentHolder6 holds one. It has no member, as none is
 * called so far.
 */
public class ContentDelegate {
}
