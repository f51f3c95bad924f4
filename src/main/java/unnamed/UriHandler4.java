package unnamed;

/**
 * The type that ContextAwareBase names: ContextAwareBase is one. It has no member, as none is
 * called so far.
 */
public interface UriHandler4 {
}
