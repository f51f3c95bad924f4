package unnamed;

import kotlin.reflect.KClass;

/**
 * Resolves a requested class to a result; resolvers can fall back on one another.
 */
public interface ResolverBase {
    ResolveResult resolve(KClass request);
}
