package unnamed;

/** A state of the suggest list. */
public interface SuggestState {
}
