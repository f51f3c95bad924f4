/*
 * Answers OverrideResults.OVERRIDE for the OverriddenTarget class reference and delegates every
 * other KClass to fallback, which must be set before such calls.
 */
package unnamed;

public final class OverrideAwareResolver implements ResolverBase {
    public ResolverBase fallback;

    @Override
    public final ResolveResult resolve(kotlin.reflect.KClass request) {
        ResolverBase fallback = this.fallback;
        return request.equals(ClassRefs.of(OverriddenTarget.class)) ? OverrideResults.OVERRIDE : fallback.resolve(request);
    }
}
