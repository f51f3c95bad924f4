/*
 * kotlinx.serialization serializer for InitialState, a type with no properties. Serializing writes
 * an empty structure. Deserializing opens the structure, expects it to end at once and returns a
 * new InitialState; the descriptor has zero elements and there are no child serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InitialStateSerializer implements GeneratedSerializer {

    public static final InitialStateSerializer INSTANCE = new InitialStateSerializer();

    /**
     * Declared after INSTANCE, so static initialization passes a non-null INSTANCE here; reversing
     * the two lines would pass null.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("InitialState", INSTANCE, 0);

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = INSTANCE.getDescriptor();
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        int index = structureDecoder.decodeElementIndex(descriptor2);
        // the descriptor has no elements, so only the end marker is expected
        if (index == -1) {
            structureDecoder.endStructure(descriptor2);
            return new InitialState();
        }
        // Any real element index, such as 0 from input that carries a field, goes to
        // ErrorReporter3.unknownField, and null is returned if that call returns.
        ErrorReporter3.unknownField(index);
        return null;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object initialState) {
        SerialDescriptor descriptor2 = INSTANCE.getDescriptor();
        // Begins and immediately ends the structure, so a JSON encoder writes an empty object.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }
}
