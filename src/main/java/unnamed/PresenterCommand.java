package unnamed;

/**
 * The type that IndexPair names; no member of it is called in the build yet.
 */
public interface PresenterCommand {
}
