/*
 * A serializer for KeyContentAppearance, a structure with one optional, nullable element named
 * outline. The static block builds the single shared instance and its descriptor. Deserialize
 * reads elements until the decoder signals the end, and serialize writes outline only when it is
 * set or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class KeyContentAppearanceSerializer implements GeneratedSerializer {
    public static final KeyContentAppearanceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        KeyContentAppearanceSerializer serializer = new KeyContentAppearanceSerializer();
        INSTANCE = serializer;
        // The descriptor is given the serializer itself and an element count of 1, matching the
        // single addElement call below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.yandex.androidkeyboard.newstyles.model.keys.KeyContentAppearance", serializer, 1);
        // The true flag marks outline as optional, so input that lacks it still decodes.
        generatedDescriptor.addElement("outline", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so that an explicit null outline is accepted as a value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OutlineSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor source = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(source);
        int endStructure;
        int decodeElementIndex;
        boolean isRead;
        Outline outline = null;
        // Records whether outline appeared at all; it stays 0 when the input has no outline
        // element.
        endStructure = 0;
        isRead = true;

        while (isRead) {
            decodeElementIndex = beginStructure.decodeElementIndex(source);

            // An index of -1 means the decoder has no more elements and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    outline = (Outline) beginStructure.decodeNullableSerializableElement(source, 0, OutlineSerializer.INSTANCE, outline);
                    endStructure = 1;
                } else {
                    // Any index other than 0 is reported and the method returns null without
                    // calling endStructure.
                    ErrorReporter3.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                isRead = false;
            }
        }

        beginStructure.endStructure(source);
        KeyContentAppearance instance = new KeyContentAppearance();

        // When outline never appeared it is set to null, the same value it has when read as an
        // explicit null.
        if (endStructure == 0) {
            instance.outline = null;
        } else {
            instance.outline = outline;
        }

        Logger6.log();
        return instance;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeyContentAppearance instance = (KeyContentAppearance)value;
        SerialDescriptor source = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(source);

        // For example, a null outline in a format that skips defaults writes nothing, leaving an
        // empty structure.
        if (beginStructure.shouldEncodeElementDefault(source, 0) || instance.outline != null) {
            beginStructure.encodeNullableSerializableElement(source, 0, OutlineSerializer.INSTANCE, instance.outline);
        }

        beginStructure.endStructure(source);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
