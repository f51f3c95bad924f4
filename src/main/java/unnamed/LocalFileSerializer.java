/*
 * Serializes and deserializes LocalFile as a structure with one required string element, link, at
 * index 0, under a fixed serial name. Decoding reads elements until the decoder reports the end,
 * tracks the fields seen in a bit mask, and builds the object only when link was present.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalFileSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final LocalFileSerializer INSTANCE = new LocalFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.yandex.iot.general.domain.js.handlers.LocalFile", INSTANCE, 1);
        pluginDescriptor.addElement("link", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order, matching the single link element.
        return new KSerializer[] { ActionTypes.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = LocalFileSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean reading = true;
        // bit mask of the fields that were read
        int readMask = 0;
        String link = null;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                link = structure.decodeStringElement(descriptor, 0);
                readMask = 1;
            } else {
                // An index the descriptor does not define is reported and decoding returns null
                // before endStructure is called.
                ErrorReporter3.reportUnknownIndex(index);
                return null;
            }
        }
        structure.endStructure(descriptor);
        // Bit 0 stands for link: input without it leaves the mask at 0 and raises a missing-field
        // exception, while input with link gives 1 and passes.
        if (1 != readMask) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(readMask, 1, LocalFileSerializer.descriptor);
            throw null;
        }
        final LocalFile obj = new LocalFile();
        obj.link = link;
        Logger6.mark();
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LocalFileSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final LocalFile value = (LocalFile) o;
        final SerialDescriptor descriptor = LocalFileSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(descriptor);
        // Writes link unconditionally at index 0, the same index deserialize expects.
        structure.encodeStringElement(descriptor, 0, value.link);
        structure.endStructure(descriptor);
    }
}
