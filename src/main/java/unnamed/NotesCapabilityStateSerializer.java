/*
 * kotlinx.serialization serializer for a NotesCapabilityState that has no fields. The descriptor
 * declares zero elements, serialize writes an empty structure, and deserialize accepts only an
 * immediately finished structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NotesCapabilityStateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final NotesCapabilityStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NotesCapabilityStateSerializer serializer = new NotesCapabilityStateSerializer();
        INSTANCE = serializer;
        // The element count of 0 matches the empty childSerializers array.
        descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.yandex.alice.vins.capability.notes.TNotesCapabilityState", serializer, 0);
    }

    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structDecoder = decoder.beginStructure(desc);
        int index = structDecoder.decodeElementIndex(desc);
        // -1 is CompositeDecoder.DECODE_DONE, so the input had no elements. Any other index is
        // passed to ErrorReporter3.reportUnknownIndex, and null is returned if that call returns.
        if (index == -1) {
            structDecoder.endStructure(desc);
            return new NotesCapabilityState();
        } else {
            ErrorReporter3.reportUnknownIndex(index);
            return null;
        }
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast throws ClassCastException for any other type. Nothing is written between begin and
     * end because the type has no properties.
     */
    public void serialize(Encoder encoder, Object value) {
        NotesCapabilityState state = (NotesCapabilityState) value;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structEncoder = encoder.beginStructure(desc);
        structEncoder.endStructure(desc);
    }
}
