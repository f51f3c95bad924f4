package unnamed;

/**
 * The type that ComposableItem.compose returns. It has no member, as none is called so far.
 */
public interface ValueProvider6 {
}
