package unnamed;

/** An event of a channel's state flow; the event is its own current value. */
public interface ChannelEvent {
    default Object getCurrent() {
        return this;
    }
}
