/*
 * Holds a static composition local whose default value comes from a MissingDivViewContextFactory
 * of kind 8.
 */
package unnamed;

public abstract class ChannelKeys {

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal key = new androidx.compose.runtime.StaticProvidableCompositionLocal(new MissingDivViewContextFactory((byte) 8));

}
