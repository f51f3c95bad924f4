package unnamed;

import java.io.InputStream;

/** A source of bytes that a BitReader reads from its stream. */
public final class ByteSource {
    public InputStream stream;

    public ByteSource(InputStream stream) {
        this.stream = stream;
    }
}
