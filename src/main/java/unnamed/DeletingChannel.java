/*
 * State of a channel being deleted up to a deadline; it always reports itself as inactive and not
 * fetched. Equality and hashCode both use only channel and deadline, so channel must be non-null
 * before either is called.
 */
package unnamed;

public final class DeletingChannel implements ChannelState {
    public ChannelInfo channel;

    public long deadline;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof DeletingChannel) && this.channel.equals(((DeletingChannel) o).channel) && this.deadline == ((DeletingChannel) o).deadline);
    }

    @Override
    public final boolean hasFetched() {
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.deadline) + this.channel.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Deleting(channel=" + String.valueOf(this.channel) + ", deadline=" + this.deadline + ")";
    }
}
