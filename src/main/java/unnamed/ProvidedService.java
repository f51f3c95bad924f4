package unnamed;

/**
 * A service that a LazyProvider of kind 0 gives.
 */
public interface ProvidedService {
}
