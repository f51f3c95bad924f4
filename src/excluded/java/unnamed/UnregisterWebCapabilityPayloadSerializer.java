package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes the payload as a structure with one required element, id, at index 0.
 */
public final class UnregisterWebCapabilityPayloadSerializer implements v1n {
    public static final UnregisterWebCapabilityPayloadSerializer INSTANCE = new UnregisterWebCapabilityPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        a220 annotationsWithSerialInfoRequiredSerial = new a220("com.yandex.quark.js.event.Event.UnregisterWebCapabilityEvent.Payload", UnregisterWebCapabilityPayloadSerializer.INSTANCE, 1);
        annotationsWithSerialInfoRequiredSerial.j("id", false);
        descriptor = annotationsWithSerialInfoRequiredSerial;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
                yxc0.a
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor bod = descriptor;
        hsa beginStructure = decoder.b(bod);

        int reading = 1;
        int readFields = 0;
        String id = null;

        // The loop ends when the index is -1. Any index other than 0 goes to unknownField, and the
        // method returns null.
        while (reading != 0) {
            int index = beginStructure.N(bod);
            if (index != -1) {
                if (index != 0) {
                    ErrorReporter3.unknownField(index);
                    return null;
                }

                id = beginStructure.n(bod, 0);
                readFields = 1;
            } else {
                reading = 0;
            }
        }

        beginStructure.c(bod);
        // The payload is built only when id was read. Otherwise a6w.B is called and the method
        // ends in a throw.
        if (1 != readFields) {
            a6w.B(readFields, 1, descriptor);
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
        qsa output = encoder.b(serialDescriptor);

        // Writes id as element 0. childSerializers lists the one serializer for it.
        output.B(0, payload.id, serialDescriptor);
        output.c(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return jhg0.f;
    }
}
