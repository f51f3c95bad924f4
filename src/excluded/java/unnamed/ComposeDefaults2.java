/*
 * Builds one composable lambda once, at class load, around the default icon item, and shares it as
 * a static default.
 */
package unnamed;

public abstract class ComposeDefaults2 {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DEFAULT_CONFIG;

    static {
        IconItem defaultIcon = IconItem.DEFAULT;
        androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(1649325437, false, defaultIcon);
        DEFAULT_CONFIG = cacheKey;
    }
}
