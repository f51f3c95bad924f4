package unnamed;

public final class ChannelHolder {
    /**
     * Holds one ChannelData; null until assigned.
     */
    public ChannelData channel;
}
