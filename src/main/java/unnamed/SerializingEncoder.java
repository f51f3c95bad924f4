/*
 * Extends the kotlinx.serialization Encoder and CompositeEncoder with a JsonElement writer and a
 * Json getter.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface SerializingEncoder extends Encoder, CompositeEncoder {
    void encodeSerializable(JsonElement serializable);

    Json getCurrentDescriptor();
}
