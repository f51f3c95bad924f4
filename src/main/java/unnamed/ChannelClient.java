package unnamed;

/**
 * The type that ChannelClientObserver names: ChannelClientObserver holds one. It has no member, as
 * none is called so far.
 */
public class ChannelClient {
}
