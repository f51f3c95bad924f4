package unnamed;

/** A mode of the search screen. */
public interface SearchMode {
}
