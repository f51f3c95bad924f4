/*
 * Detaches from an okio buffer on close by dropping the buffer and data and resetting mark and
 * position to -1. Closing while not attached only logs a warning and changes nothing.
 */
package unnamed;

import java.io.Closeable;

public final class BufferAttachment implements Closeable {
    public okio.Buffer buffer;
    public boolean readOnly;
    public long mark;
    public byte[] data;
    public int position;

    @Override
    public final void close() {
        if (this.buffer == null) {
            Logger3.warn("not attached to a buffer");
            return;
        }
        this.buffer = null;
        this.mark = -1L;
        this.data = null;
        this.position = -1;
    }
}
