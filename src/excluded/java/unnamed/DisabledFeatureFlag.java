/*
 * A `ResourceUtils2` whose debug check always returns `false`.
 */
package unnamed;

public final class DisabledFeatureFlag extends ResourceUtils2 {
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }
}
