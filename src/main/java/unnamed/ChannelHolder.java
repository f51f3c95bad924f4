package unnamed;

import java.io.IOException;

public final class ChannelHolder {
    /**
     * Holds one ChannelData; null until assigned.
     */
    public ChannelData channel;
    public ChannelWriter handler;
    public IOException failure;

    /** Fails the channel with the given codes: keeps the cause and lets the channel go. */
    public void fail(int connectionCode, int streamCode, IOException cause) {
        this.failure = cause;
        this.channel = null;
    }
}
