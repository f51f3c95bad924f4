/*
 * kotlinx serializer for a structure with one required string field, path. The descriptor is built
 * once in the static block and shared by serialize, deserialize and getDescriptor. serialize
 * writes path as element 0; deserialize reads element indices until -1, records in a bitmask which
 * fields it saw, and throws a missing-field exception when path never appeared.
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

public final class AttachImageOrigSizeSerializer implements GeneratedSerializer {
    public static final AttachImageOrigSizeSerializer INSTANCE = new AttachImageOrigSizeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Serial name and one element; passing false to addElement marks path as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.smartcamera.multimodal.repository.AttachImageOrigSize", INSTANCE, 1);
        pluginDescriptor.addElement("path", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AttachImageOrigSizeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bitmask of decoded fields, where bit 0 stands for path.
        int seen = 0;
        String path = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    path = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen = 1;
                    break;
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    decoding = false;
                    break;
                default:
                    // An unknown index is reported and null is returned without ending the
                    // structure.
                    ErrorReporter3.unknownField(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Input with no path leaves seen at 0, so the mask differs from 1 and a missing-field
        // exception names the absent element.
        if (1 != seen) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AttachImageOrigSizeSerializer.descriptor);
            throw null;
        }
        AttachImageOrigSize value = new AttachImageOrigSize();
        value.path = path;
        Logger8.trace();
        return value;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AttachImageOrigSize attachImageOrigSize = (AttachImageOrigSize) value;
        SerialDescriptor descriptor = AttachImageOrigSizeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, attachImageOrigSize.path);
        compositeEncoder.endStructure(descriptor);
    }
}
