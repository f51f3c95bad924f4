/*
 * Converts ComplimentExtraData to and from a structure with one required string element,
 * ResponseType, at index 0. deserialize reads elements until the decoder signals the end and
 * records the ones it saw in a bitmask. It builds the data object only when that element was
 * present. serialize writes the single element back. childSerializers and the descriptor must keep
 * the same element order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ComplimentExtraSerializer implements GeneratedSerializer {
    public static final ComplimentExtraSerializer INSTANCE = new ComplimentExtraSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count. addElement's false marks ResponseType as not
        // optional, which is why deserialize insists on it.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.smartcamera.compliments.ComplimentExtra", INSTANCE, 1);
        desc.addElement("ResponseType", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ComplimentExtraSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        String responseType = null;
        // bit 0 marks the required ResponseType element as read
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index. Any index other than 0 is reported
            // through ErrorReporter3, and the method then returns null without ending the
            // structure.
            if (index != -1) {
                if (index == 0) {
                    responseType = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                ErrorReporter3.unknownField(index);
                return null;
            }
            reading = false;
        }
        input.endStructure(descriptor);
        // Example: input without ResponseType leaves seen at 0, so the missing-field exception is
        // raised for that element. A repeated ResponseType just overwrites the earlier string.
        if (seen != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        ComplimentExtraData extra = new ComplimentExtraData();
        extra.responseType = responseType;
        Logger6.trace();
        return extra;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ComplimentExtraData extra = (ComplimentExtraData) value;
        SerialDescriptor descriptor = ComplimentExtraSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, extra.responseType);
        output.endStructure(descriptor);
    }
}
