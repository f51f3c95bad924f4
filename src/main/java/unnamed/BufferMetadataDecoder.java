package unnamed;

import java.nio.ByteBuffer;

/** A metadata decoder that parses the bytes of one metadata buffer into entries. */
public abstract class BufferMetadataDecoder {
    public abstract ParsedMetadata parseMetadata(MetadataBuffer inputBuffer, ByteBuffer buffer);
}
