package unnamed;

/**
 * The type that InternalErrorState names; no member of it is called in the build yet.
 */
public interface NetworkResult {
}
