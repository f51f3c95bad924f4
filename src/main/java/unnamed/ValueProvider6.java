package unnamed;

/**
 * The type that ComposableItem.compose returns. It holds a value that can be read.
 */
public interface ValueProvider6 {
    Object getValue();
}
