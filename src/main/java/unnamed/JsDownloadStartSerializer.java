/*
 * kotlinx.serialization serializer for JsDownloadStart, a structure with a string type (index 0)
 * and a long downloadId (index 1). The static block builds the descriptor that serialize and
 * deserialize both use, and instance is the object to pass to encoders and decoders. Both fields
 * are required: decoding fails unless both are present.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class JsDownloadStartSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final JsDownloadStartSerializer instance;

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor index order: index 0 for type, index 1 for downloadId.
        return new KSerializer[]{ActionTypes.instance, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        instance = new JsDownloadStartSerializer();
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.yandex.media.presentation.download.JsDownloadStart", instance, 2);
        // The false flag marks each element as not optional, so both must appear when decoding.
        builder.addElement("type", false);
        builder.addElement("downloadId", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = JsDownloadStartSerializer.descriptor;
        CompositeDecoder elements = decoder.beginStructure(descriptor);
        long downloadId = 0L;
        boolean reading = true;
        // Bit 1 records that type was read and bit 2 that downloadId was read, so a full input
        // ends with the mask equal to 3.
        int presentMask = 0;
        String type = null;
        while (reading) {
            int index = elements.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements; input elements may come in any order, and
            // a repeated index overwrites the earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        downloadId = elements.decodeLongElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    }
                    // An index other than 0 or 1 is reported and decoding returns null without
                    // ending the structure.
                    ErrorReporter3.reportUnknownIndex(index);
                    return null;
                }
                type = elements.decodeStringElement(descriptor, 0);
                presentMask |= 1;
                continue;
            }
            reading = false;
        }
        elements.endStructure(descriptor);
        // Example: input with only type gives mask 1, and 1 & 3 is not 3, so a missing-field
        // exception naming the absent element is thrown.
        if (3 != (presentMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 3, JsDownloadStartSerializer.descriptor);
            throw null;
        }
        JsDownloadStart start = new JsDownloadStart();
        start.type = type;
        start.downloadId = downloadId;
        Logger6.assertThread();
        return start;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes both elements in index order inside a single structure.
        JsDownloadStart start = (JsDownloadStart) value;
        SerialDescriptor descriptor = JsDownloadStartSerializer.descriptor;
        CompositeEncoder elements = encoder.beginStructure(descriptor);
        elements.encodeStringElement(descriptor, 0, start.type);
        elements.encodeLongElement(descriptor, 1, start.downloadId);
        elements.endStructure(descriptor);
    }
}
