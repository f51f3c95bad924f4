/*
 * Converts an attach-image result between its serialized form and an AttachImageResultDto with two
 * required elements: a string cbir_id and a sizes object. One shared instance builds a single
 * descriptor in the static block. deserialize reads elements by index and tracks which fields it
 * has seen in a bitmask. serialize writes both fields in index order through the encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AttachImageResultSerializer implements GeneratedSerializer {
    public static final AttachImageResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttachImageResultSerializer attachImageResultSerializer = new AttachImageResultSerializer();
        INSTANCE = attachImageResultSerializer;
        // The element count of 2 must match the two addElement calls below, and their order fixes
        // the indices 0 and 1 that deserialize and serialize both use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.smartcamera.multimodal.repository.AttachImageResultDto", attachImageResultSerializer, 2);
        // The false flag marks each element as not optional, so input without it fails the
        // seen-field check.
        serialDescriptor.addElement("cbir_id", false);
        serialDescriptor.addElement("sizes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is positional: entry 0 serves cbir_id and entry 1 serves sizes, matching the
        // descriptor indices.
        return new KSerializer[]{ActionTypes.INSTANCE, ImageSizesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        compositeDecoder.getClass();
        boolean reading = true;
        String cbirId = null;
        ImageSizes sizes = null;
        // Bit 0 records cbir_id and bit 1 records sizes, so a complete read leaves 3.
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // An index of -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                cbirId = compositeDecoder.decodeStringElement(descriptor2, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    UnknownFieldErrors.throwUnknownField(index);
                    return null;
                }
                // The sizes read so far is passed in as the previous value for the decoder to use
                // if the element appears again.
                sizes = (ImageSizes) compositeDecoder.decodeSerializableElement(descriptor2, 1, ImageSizesSerializer.INSTANCE, sizes);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        AttachImageResultDto result = new AttachImageResultDto();
        // Example: input with only cbir_id leaves seen = 1, and 1 & 3 = 1 differs from 3, so the
        // missing-field error is raised before the DTO is filled.
        if (3 != (seen & 3)) {
            MissingFieldErrors.throwMissingFields(seen, 3, descriptor);
            throw null;
        }
        result.cbirId = cbirId;
        result.sizes = sizes;
        ObjectTracker.onCreated();
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttachImageResultDto value = (AttachImageResultDto) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        qsa c = encoder.b(descriptor2);
        // Writes cbir_id as element 0, then sizes as element 1 with its serializer, then closes
        // the structure, in descriptor order.
        c.B(0, value.cbirId, descriptor2);
        c.f(descriptor2, 1, ImageSizesSerializer.INSTANCE, value.sizes);
        c.c(descriptor2);
    }
}
