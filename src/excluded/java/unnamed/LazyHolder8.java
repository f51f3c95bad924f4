/*
 * Holds one ChannelKey built at class load around a kind-21 DefaultFloatingModeCheck.
 */
package unnamed;

public abstract class LazyHolder8 {

    public static final ChannelKey lazyFactory = new ChannelKey(new DefaultFloatingModeCheck((byte) 21));
}
