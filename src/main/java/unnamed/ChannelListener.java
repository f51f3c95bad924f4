package unnamed;

/** Listens on a channel. */
public interface ChannelListener {
}
