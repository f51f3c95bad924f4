package unnamed;

/**
 * The state that ViewHolderState holds for its view. It has no member, as none is called so far.
 */
public interface ChildState {
}
