/*
 * kotlinx.serialization serializer for an inline wrapper around a single long named value. Both
 * directions go through decodeInline or encodeInline with the same descriptor. The long is then
 * read or written with a contextual serializer that falls back to LongSerializer. On decoding, the
 * long is stored in a new wrapper object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TranslateViewInputBackgroundColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TranslateViewInputBackgroundColorSerializer INSTANCE = new TranslateViewInputBackgroundColorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE already exists when it is passed
        // to this descriptor; moving its declaration below this block would pass null.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.InlineClassDescriptor(
                "ru.yandex.androidkeyboard.newstyles.model.translator.TranslatorParams.TranslateViewInputBackgroundColor",
                INSTANCE
        );
        // One element, value, marked with false as not optional.
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the wrapper's first child serializer for the value element.
        return new KSerializer[]{
                TranslateViewInputBackgroundColor.CHILD_SERIALIZERS[0]
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        // The inline decoder reads the wrapped long directly, with no structure around it.
        Decoder compositeDecoder = decoder.decodeInline(descriptor);

        long argbColor = ((Number) compositeDecoder.decodeSerializableValue(
                new kotlinx.serialization.ContextualSerializer(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE),
                        kotlinx.serialization.internal.LongSerializer.INSTANCE,
                        new KSerializer[0]
                )
        )).longValue();

        TranslateViewInputBackgroundColor color = new TranslateViewInputBackgroundColor();
        color.value = argbColor;
        Logger6.log();

        return color;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object colorObj) {
        TranslateViewInputBackgroundColor color = (TranslateViewInputBackgroundColor) colorObj;
        long argbColor = color.value;

        Encoder compositeEncoder = encoder.encodeInline(getDescriptor());
        // If no inline encoder is returned, nothing is written.
        if (compositeEncoder == null) return;

        compositeEncoder.encodeSerializableValue(
                new kotlinx.serialization.ContextualSerializer(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE),
                        kotlinx.serialization.internal.LongSerializer.INSTANCE,
                        new KSerializer[0]
                ),
                argbColor
        );
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The wrapper has no type parameters, so this array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
