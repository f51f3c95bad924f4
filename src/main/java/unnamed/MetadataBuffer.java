package unnamed;

import java.nio.ByteBuffer;

/** One buffer of stream metadata handed to a metadata decoder. */
public class MetadataBuffer {
    public ByteBuffer data;
}
