/*
 * Holds one shared ComposableLambdaImpl, built at class load from IconItem.INSTANCE with a fixed
 * key and a false flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfig2 {

    public static final ComposableLambdaImpl CONFIG;

    static {
        IconItem iconItem = IconItem.INSTANCE;
        CONFIG = new ComposableLambdaImpl(-1085797684, false, iconItem);
    }
}
