/*
 * Holds one shared ChannelKey, built from DependencyFactory2.DEFAULT at class load.
 */
package unnamed;

public abstract class DependencyHolder {
    public static final ChannelKey CHANNEL_KEY = new ChannelKey(DependencyFactory2.DEFAULT);
}
