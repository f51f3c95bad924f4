package unnamed;

/**
 * A remote interface that adds and removes channel listeners and sets a channel client as state.
 */
public interface ListenerRegistry2 extends RemoteInterface {
    void addListener(ChannelListener listener);

    void setState(ChannelClient state);

    void removeListener(ChannelListener listener);
}
