/*
 * kotlinx.serialization serializer for UnregisterWebCapabilityPayload, a structure with one
 * required string element, id. The descriptor is built once in the static block. deserialize reads
 * elements by index until the decoder reports the end, checks that id was seen, and builds the
 * payload; serialize writes id as element 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UnregisterWebCapabilityPayloadSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final UnregisterWebCapabilityPayloadSerializer INSTANCE = new UnregisterWebCapabilityPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor annotationsWithSerialInfoRequiredSerial = new PluginGeneratedSerialDescriptor("com.yandex.quark.js.event.Event.UnregisterWebCapabilityEvent.Payload", UnregisterWebCapabilityPayloadSerializer.INSTANCE, 1);
        // false marks id as not optional, so input without it fails in deserialize.
        annotationsWithSerialInfoRequiredSerial.addElement("id", false);
        descriptor = annotationsWithSerialInfoRequiredSerial;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds the serializer for element 0; the order matches the descriptor's elements.
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor bod = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(bod);

        int reading = 1;
        // A bit mask of elements read: bit 0 is id, and 1 means every required field is present.
        int readFields = 0;
        String id = null;

        while (reading != 0) {
            int index = beginStructure.decodeElementIndex(bod);
            // -1 is the decoder's end-of-structure index.
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 goes to ErrorReporter3.unknownField.
                    ErrorReporter3.unknownField(index);
                    return null;
                }

                // A repeated id keeps the last value read.
                id = beginStructure.decodeStringElement(bod, 0);
                readFields = 1;
            } else {
                reading = 0;
            }
        }

        // The structure is closed before the check, so the decoder has consumed it even when a
        // field is missing.
        beginStructure.endStructure(bod);
        if (1 != readFields) {
            // Passes the seen and expected masks, from which the exception reports the missing id.
            PluginExceptionsKt.throwMissingFieldException(readFields, 1, descriptor);
            throw null;
        } else {
            UnregisterWebCapabilityPayload payload = new UnregisterWebCapabilityPayload();

            payload.id = id;
            Logger6.mark();
            return payload;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnregisterWebCapabilityPayload payload = (UnregisterWebCapabilityPayload) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);

        // id is always written, as element 0.
        output.encodeStringElement(serialDescriptor, 0, payload.id);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
