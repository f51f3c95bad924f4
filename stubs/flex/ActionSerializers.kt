// Replaces the flex feed framework (flex.*, not served): the serializers of its actions, on kotlinx.serialization (served).
package flex

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** Encodes an action as its JSON parameters, and decodes it back from them. */
@OptIn(ExperimentalSerializationApi::class)
class JsonActionSerializer<T : Any>(
    serialName: String,
    private val make: (JsonObject) -> T,
    private val params: (T) -> JsonObject,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = SerialDescriptor(serialName, JsonObject.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeSerializableValue(JsonObject.serializer(), params(value))
    }

    override fun deserialize(decoder: Decoder): T = make(decoder.decodeSerializableValue(JsonObject.serializer()))
}

/** Encodes an action without parameters as an empty object. */
class ObjectActionSerializer<T : Any>(serialName: String, private val instance: T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        while (composite.decodeElementIndex(descriptor) >= 0) {
            // An object has no fields: anything else in the input is skipped.
        }
        composite.endStructure(descriptor)
        return instance
    }
}
