package unnamed;

/**
 * The type that TextStateHolder names; no member of it is called in the build yet.
 */
public interface SearchAction {
}
