package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for PlayAction. The "play" descriptor declares no elements, so the encoded form is an
 * empty structure.
 */
public final class PlaySerializer implements v1n {
    public static final PlaySerializer INSTANCE = new PlaySerializer();
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("play", INSTANCE, 0);

    @Override
    public final KSerializer[] childSerializers() {
        // Returns an empty array because the structure has no fields.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GeneratedDescriptor descriptor = this.descriptor;
        StructureDecoder composite = decoder.b(descriptor);
        // An index of -1 means the structure ended. Because no field exists, any other index is
        // reported through Assertions.unknownIndex.
        int indexOf = composite.nextIndex(descriptor);
        if (indexOf == -1) {
            composite.end(descriptor);
            return new PlayAction();
        }
        Assertions.unknownIndex(indexOf);
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayAction action = (PlayAction)obj;
        GeneratedDescriptor descriptor = this.descriptor;
        // Nothing is written between opening and ending the structure, because PlayAction carries
        // no data.
        StructureEncoder composite = encoder.b(descriptor);
        PlayActionCompanion companion = PlayAction.Companion;
        composite.end(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
