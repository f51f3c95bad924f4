package unnamed;

/**
 * What Resolver3 resolves a key to; no member of it is called yet.
 */
public interface ResolvedItem {
}
