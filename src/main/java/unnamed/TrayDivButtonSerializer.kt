/*
 * Converts a tray button object to and from a five-field structure with kotlinx.serialization, in
 * the pattern of a plugin-generated serializer. The descriptor fixes the element order, and
 * childSerializers, deserialize and serialize all address elements by those indices 0 to 4.
 * deserialize records each decoded element as a bit in seen, requires priority and divJson, and
 * fills defaults for absent optional fields. serialize leaves out optional fields holding those
 * defaults unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TrayDivButtonSerializer : GeneratedSerializer<Any?> {
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor(
            "com.yandex.browser.lib.slidepanel.tab.elements.raw.TrayDivButton",
            this,
            5,
        )
        // The flag marks the element optional; priority and divJson must be present.
        generated.addElement("priority", false)
        generated.addElement("active", true)
        generated.addElement("ttlAfterNavigationMillis", true)
        generated.addElement("divJson", false)
        generated.addElement("dataTag", true)
        descriptor = generated
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor's element indices.
        val activeSerializer = Boolean.serializer().nullable
        val ttlSerializer = Long.serializer().nullable
        val stringSerializer = String.serializer()
        val dataTagSerializer = stringSerializer.nullable
        return arrayOf(Int.serializer(), activeSerializer, ttlSerializer, stringSerializer, dataTagSerializer)
    }

    override fun deserialize(decoder: Decoder): Any? {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // Bit i of seen is set when element i is decoded; e.g. decoding only priority and divJson
        // gives 1 or 8 = 9.
        var seen = 0
        var priority = 0
        var active: Boolean? = null
        var ttl: Long? = null
        var divJson: String? = null
        var dataTag: String? = null
        while (reading) {
            // -1 is the decoder's end-of-structure marker.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    priority = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The current value is passed as the previous value the decoder may merge
                    // with.
                    active = composite.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), active)
                    seen = seen or 2
                }

                2 -> {
                    ttl = composite.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), ttl)
                    seen = seen or 4
                }

                3 -> {
                    divJson = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    dataTag = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), dataTag)
                    seen = seen or 0x10
                }

                else -> {
                    // An index outside the descriptor is reported as an unknown field.
                    Assertions.unknownField(index)
                    return null
                }
            }
        }
        composite.endStructure(descriptor)
        // "priority" and "divJson" are required.
        if (9 != (seen and 9)) {
            throwMissingFieldException(seen, 9, descriptor)
        }
        val button = TrayDivButton()
        button.priority = priority
        // An absent active defaults to false, while an explicit null stays null.
        button.active = if ((seen and 2) == 0) false else active
        button.ttlAfterNavigationMillis = if ((seen and 4) == 0) null else ttl
        button.divJson = divJson
        button.dataTag = if ((seen and 0x10) == 0) null else dataTag
        ObjectTracker.onCreated()
        return button
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        val button = value as TrayDivButton
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val priority = button.priority
        val dataTag = button.dataTag
        val ttl = button.ttlAfterNavigationMillis
        val active = button.active
        composite.encodeIntElement(descriptor, 0, priority)
        // Optional elements are written only when they differ from the defaults deserialize fills
        // in, or when the encoder asks for defaults; an active of null is written because it is
        // not false.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || active != false) {
            composite.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), active)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || ttl != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), ttl)
        }
        composite.encodeStringElement(descriptor, 3, button.divJson)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || dataTag != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), dataTag)
        }
        composite.endStructure(descriptor)
    }
}
