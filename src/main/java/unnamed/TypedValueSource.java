package unnamed;

/** Gives the typed value that a relation check compares against, by parameter key. */
public interface TypedValueSource {
    TypedKey get(String key);
}
