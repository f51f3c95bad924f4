package unnamed;

/**
 * Owns a coroutine scope that a ScopeReleaser releases.
 */
public interface ScopeOwner {
}
