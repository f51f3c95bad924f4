/*
 * An event carrying one channel. Two events are equal only when they hold the very same channel
 * reference, and the hash is the channel's own, so a null channel makes hashCode throw.
 */
package unnamed;

public final class SelectChannelEvent implements ChannelEvent {
    public Channel channel;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectChannelEvent)) {
            return false;
        }
        SelectChannelEvent that = (SelectChannelEvent) o;
        return this.channel == that.channel;
    }

    @Override
    public final int hashCode() {
        return channel.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectChannel(channel=" + channel + ")";
    }
}
