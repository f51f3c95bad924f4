/*
 * Holds one shared composable lambda instance as a static default.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults2 {

    public static final ComposableLambdaImpl DEFAULT = new ComposableLambdaImpl(210148896, false, KeyMode.STANDARD);

}
