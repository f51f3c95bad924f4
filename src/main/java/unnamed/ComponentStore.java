package unnamed;

/**
 * The store that a LoggingComponent hands to its parsers (templates they look up). It has no
 * members: no code in the build looks a template up through it.
 */
public interface ComponentStore {
}
