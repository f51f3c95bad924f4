package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * An encoder that can also write a ready-built JsonValue directly.
 */
public interface SerializingEncoder extends Encoder, StructureEncoder {
    void encodeSerializable(JsonValue serializable);

    AbstractJsonSerializer getCurrentDescriptor();
}
