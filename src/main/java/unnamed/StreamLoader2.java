package unnamed;

import java.util.Arrays;

/**
 * Loads the whole source into buffer. The buffer starts at 1024 bytes, doubles whenever full and
 * is kept for the next load; cancelLoad does nothing.
 */
public final class StreamLoader2 implements TransferRequest {
    public long offset;
    public StreamSource2 source;
    public ByteCountingDataSource stream;
    public byte[] buffer;

    @Override
    public final void load() throws java.io.IOException {
        ByteCountingDataSource stream = this.stream;
        // Resetting the count to 0 before opening makes each load write from the start of buffer.
        stream.position = 0L;

        try {
            stream.open(this.source);
            
            int read = 0;
            int offset;

            byte[] buffer;
            while (read != -1) {
                // The stream counts the bytes read so far.
                offset = (int) stream.position;
                buffer = this.buffer;
                
                if (buffer == null) {
                    buffer = new byte[1024];
                    this.buffer = buffer;
                } else if (offset == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                    this.buffer = buffer;
                }

                read = stream.read(buffer, offset, buffer.length - offset);
            }
        } finally {
            // The stream is closed even if open or read throws.
            DebugFlags.closeQuietly(stream);
        }
    }

    @Override
    public final void cancelLoad() {
    }
}
