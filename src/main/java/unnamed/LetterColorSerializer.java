/*
 * Serializes LetterColor as an inline value, so its single long field is written and read directly
 * as a long, with no surrounding object. One static descriptor, holding a single element named
 * value, serves both directions and is passed to both encodeInline and decodeInline.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class LetterColorSerializer implements GeneratedSerializer {
    public static final LetterColorSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        LetterColorSerializer letterColorSerializer = new LetterColorSerializer();
        instance = letterColorSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.suggest.YandexButtonParams.LetterColor", letterColorSerializer);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The only child serializer is taken from index 0 of LetterColor's own table.
        return new KSerializer[] {
            LetterColor.serializers[0],
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Uses the contextual serializer registered for Long in the decoder's module, falling back
        // to LongSerializer if none is registered; the result is read through Number to get the
        // long.
        final long longValue = ((Number) decoder.decodeInline(LetterColorSerializer.descriptor).decodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE, new KSerializer[0]))).longValue();
        LetterColor letterColor = new LetterColor();
        letterColor.value = longValue;
        Logger6.trace();
        return letterColor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LetterColorSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        long colorValue = ((LetterColor)value).value;
        final Encoder inlineEncoder = encoder.encodeInline(LetterColorSerializer.descriptor);
        // When the encoder provides no inline encoder, nothing is written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE, new KSerializer[0]), colorValue);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
