package unnamed;

/**
 * The type that CompletedState names: CompletedState is one. It has no member, as none is called
 * so far.
 */
public interface CompletionState {
}
