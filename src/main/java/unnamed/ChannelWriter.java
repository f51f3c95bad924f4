package unnamed;

import java.io.IOException;

/** Writes a frame of the given type and flags on a channel. */
public interface ChannelWriter {
    void write(int type, int flags, boolean last) throws IOException;
}
