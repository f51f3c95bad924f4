package unnamed;

/** The channel that a ChannelState is of. */
public class ChannelInfo {
}
