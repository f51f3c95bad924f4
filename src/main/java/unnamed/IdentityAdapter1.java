package unnamed;

/**
 * Base type of ScoredQuery.
 */
public interface IdentityAdapter1 {
}
