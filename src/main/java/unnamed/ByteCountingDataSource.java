package unnamed;

import java.io.IOException;

/**
 * Wraps the data source that a media chunk reads through, and counts the bytes read through it.
 */
public final class ByteCountingDataSource {
    public final DataSource3 upstream;
    /** Bytes read since the count was last reset. */
    public long position;

    public ByteCountingDataSource(DataSource3 upstream) {
        this.upstream = upstream;
    }

    public long open(StreamSource2 source) throws IOException {
        return upstream.open(source);
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read != -1) {
            position += read;
        }
        return read;
    }

    public void close() throws IOException {
        upstream.close();
    }
}
