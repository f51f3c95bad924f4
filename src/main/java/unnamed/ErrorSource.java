package unnamed;

/**
 * The type that ErrorProvider names; no member of it is called in the build yet.
 */
public interface ErrorSource {
}
