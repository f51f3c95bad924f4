package unnamed;

/**
 * The state of a search screen, made by its component and held by its controllers. No member of it
 * is called yet by the files in the build.
 */
public class SearchState {
}
