package unnamed;

/**
 * The type that ChannelHolder names: ChannelHolder holds one. It has no member, as none is called
 * so far.
 */
public class ChannelData {
}
