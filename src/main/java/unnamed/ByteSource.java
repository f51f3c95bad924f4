package unnamed;

import java.io.InputStream;

/** A source of bytes that a BitReader reads from its stream. */
public final class ByteSource {
    public InputStream stream;

    public ByteSource(InputStream stream) {
        this.stream = stream;
    }

    public int available() {
        try {
            return stream.available();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void close() throws java.io.IOException {
        stream.close();
    }

    /** The next byte, or -1 at the end. */
    public int read() {
        try {
            return stream.read();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Up to length bytes into buffer at offset; the count read, or -1 at the end. */
    public int read(byte[] buffer, int offset, int length) {
        try {
            return stream.read(buffer, offset, length);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
