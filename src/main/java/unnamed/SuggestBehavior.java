package unnamed;

/** The suggest behaviour that a composite of suggest parts brings together. */
public interface SuggestBehavior {
}
