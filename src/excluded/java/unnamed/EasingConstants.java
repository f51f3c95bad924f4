/*
 * Builds three composable lambdas at class load but keeps only the third, exposed as
 * DEFAULT_CURVE; the first two are discarded.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EasingConstants {
    public static final ComposableLambdaImpl DEFAULT_CURVE;

    static {
        new ComposableLambdaImpl(1978201920, false, CurveStyle.PRIMARY);
        new ComposableLambdaImpl(459254989, false, CurveGroup.DEFAULT);
        DEFAULT_CURVE = new ComposableLambdaImpl(834793728, false, CurveStyle.SECONDARY);
    }
}
