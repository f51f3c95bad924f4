/*
 * A kotlinx.serialization serializer for SoftwareVersion, described as "softwareVersion" with no
 * elements. Serializing writes an empty structure. Deserializing accepts only an immediately
 * closed structure and builds a new SoftwareVersion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SoftwareVersionSerializer implements GeneratedSerializer {

    public static final SoftwareVersionSerializer INSTANCE = new SoftwareVersionSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("softwareVersion", INSTANCE, 0);

    @Override
    public final KSerializer[] childSerializers() {
        // There are no child serializers because the descriptor declares zero elements.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are present. This is the only
        // input that produces an object.
        if (index == -1) {
            compositeDecoder.endStructure(serialDescriptor);
            return new SoftwareVersion();
        }
        // Any element index means input this class does not know. It is reported, and null is
        // returned if the report does not throw.
        ErrorReporter3.reportUnknownIndex(index);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The structure is opened and closed with no elements written in between, because the type
        // has no properties.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SoftwareVersionCompanion softwareVersionCompanion = SoftwareVersion.Companion;
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
