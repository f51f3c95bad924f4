package unnamed;

/**
 * The type that ChannelClientObserver names: ChannelClientObserver is one. It has no member, as
 * none is called so far.
 */
public interface BaseObserver {
}
