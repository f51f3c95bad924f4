package unnamed;

/**
 * The result of a resolve call.
 */
public interface ResolveResult {
}
