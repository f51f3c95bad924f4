package unnamed;

/** The state of a channel: whether it is active and whether it has been fetched. */
public interface ChannelState {
    boolean isActive();

    boolean hasFetched();
}
