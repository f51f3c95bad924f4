/*
 * Serializer for PendingWebSecondaryTabStateBlob, which has two nullable fields: title and
 * userAgentOverrideProto. The static block builds one shared descriptor that declares both
 * elements as non-optional and pushes an annotation after each. serialize writes the two fields in
 * index order. deserialize reads the elements in any order and records each one it sees in a
 * bitmask, then rejects input that lacks either field before it builds the blob.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PendingWebSecondaryTabStateBlobSerializer implements GeneratedSerializer {
    public static final PendingWebSecondaryTabStateBlobSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Order matches the element indices: index 0 uses ActionTypes.INSTANCE and index 1 uses
     * SerializerImpl.INSTANCE, each wrapped to allow null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(ActionTypes.INSTANCE),
                BuiltinSerializersKt.getNullable(SerializerImpl.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PendingWebSecondaryTabStateBlobSerializer.descriptor;
        StructureDecoder decoderObj = decoder.beginStructure(descriptor);
        decoderObj.getClass();
        // Bit 0 marks that title was read and bit 1 that the override was read. For example, input
        // with only title leaves field at 1.
        int field = 0;
        boolean unknown = true;
        String title = null;
        UserAgentOverride override = null;
        while(unknown) {
            // An index of -1 means the decoder has no more elements, and the loop ends.
            int elementIndex = decoderObj.decodeElementIndex(descriptor);

            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // The value read so far is passed back in, so a repeated element goes through
                    // the decoder with the earlier value available.
                    title = (String) decoderObj.decodeNullableSerializableElement(descriptor, 0, ActionTypes.INSTANCE, title);
                    field |= 0x1;
                } else if (elementIndex == 1) {
                    override = (UserAgentOverride) decoderObj.decodeNullableSerializableElement(descriptor, 1, SerializerImpl.INSTANCE, override);
                    field |= 0x2;
                } else {
                    // Any index other than 0 or 1 is treated as an unknown field.
                    ErrorReporter3.throwUnknownField(elementIndex);
                    return null;
                }
            } else {
                unknown = false;
            }
        }

        decoderObj.endStructure(descriptor);
        // Both fields are required even though their values may be null. With only title present,
        // field & 3 is 1, not 3, so the missing-fields path is taken.
        if (3 != (field & 3)) {
            SerialUtils.throwMissingFields(field, 3, PendingWebSecondaryTabStateBlobSerializer.descriptor);
            throw null;
        }
        PendingWebSecondaryTabStateBlob blob = new PendingWebSecondaryTabStateBlob();
        blob.title = title;
        blob.userAgentOverrideProto = override;
        Logger6.trace();
        return blob;
    }

    @Override
    public final void serialize(Encoder encoder, Object target) {
        PendingWebSecondaryTabStateBlob blob = (PendingWebSecondaryTabStateBlob) target;
        SerialDescriptor descriptor = PendingWebSecondaryTabStateBlobSerializer.descriptor;
        StructureEncoder encoderObj = encoder.beginStructure(descriptor);
        encoderObj.encodeNullableSerializableElement(descriptor, 0, ActionTypes.INSTANCE, blob.title);
        encoderObj.encodeNullableSerializableElement(descriptor, 1, SerializerImpl.INSTANCE, blob.userAgentOverrideProto);
        encoderObj.endStructure(descriptor);
    }

    static {
        // The instance is created first because the descriptor takes the serializer as a
        // constructor argument.
        PendingWebSecondaryTabStateBlobSerializer serializer = new PendingWebSecondaryTabStateBlobSerializer();
        INSTANCE = serializer;
        // The final 2 is the element count and matches the two addElement calls below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.yandex.browser.session.tabstates.impl.split.PendingWebSecondaryTabStateBlob", serializer, 2);
        generatedDescriptor.addElement("title", false);
        ElementIndex index1 = new ElementIndex((byte) 2, 1);
        generatedDescriptor.pushAnnotation(index1);
        generatedDescriptor.addElement("userAgentOverrideProto", false);
        ElementIndex index2 = new ElementIndex((byte) 2, 2);
        generatedDescriptor.pushAnnotation(index2);
        descriptor = generatedDescriptor;
    }
}
