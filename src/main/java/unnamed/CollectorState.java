package unnamed;

/**
 * The type that ScrollableListener extends. It has no member, as none is called so far.
 */
public interface CollectorState {
}
