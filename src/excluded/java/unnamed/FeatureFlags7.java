/*
 * Creates two composable lambda singletons once at class load, flagOn wrapping KeyGroup.PRIMARY
 * and flagOff wrapping KeyGroup.SECONDARY, neither tracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FeatureFlags7 {
    public static final ComposableLambdaImpl flagOff;
    public static final ComposableLambdaImpl flagOn;

    static {
        flagOn = new ComposableLambdaImpl(-1868364153, false, KeyGroup.PRIMARY);
        flagOff = new ComposableLambdaImpl(63510336, false, KeyGroup.SECONDARY);
    }
}
