package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Makes the serializer of a field of a serializable class on first use; kind picks the field.
 * 23: the list of strings of SupportedFeaturesPayload.supportedFeatures.
 */
class SerializerFactory(private val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        else -> ListSerializer(String.serializer())
    }
}
