package unnamed;

import java.io.Closeable;

/** A stream that a Reader2 opens; closing its resource releases the stream. */
public class StreamHandle {
    public Closeable resource;
}
