/*
 * Gives the resolver a lambda fallback that returns a marker result, then resolves
 * OverriddenTarget and String.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OverrideAwareResolver resolves the overridden target itself, and leaves other classes to its fallback. */
@RunWith(RobolectricTestRunner.class)
public class OverrideAwareResolverTest {
    @Test
    public void overriddenTargetResolvesItselfOthersFallBack() {
        ResolveResult fallbackResult = new ResolveResult() {};
        OverrideAwareResolver resolver = new OverrideAwareResolver();
        resolver.fallback = request -> fallbackResult;
        // OverriddenTarget yields the OVERRIDE constant instead of the fallback's result.
        assertSame(OverrideResults.OVERRIDE, resolver.resolve(ClassRefs.of(OverriddenTarget.class)));
        // Any other class gets exactly the fallback's result object.
        assertSame(fallbackResult, resolver.resolve(ClassRefs.of(String.class)));
    }
}
