/*
 * A kotlinx.serialization serializer that treats InputPlaceholderColor as an inline value class
 * wrapping a single long. Both directions go through the inline encoder or decoder for one shared
 * descriptor and move the long with a contextual Long serializer that falls back to
 * LongSerializer. INSTANCE is created with the descriptor in the static initializer.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InputPlaceholderColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final InputPlaceholderColorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InputPlaceholderColorSerializer placeholderColorSerializer = new InputPlaceholderColorSerializer();
        INSTANCE = placeholderColorSerializer;
        // The serial name given here identifies the type in descriptor comparisons, and
        // registering this serializer ties the descriptor's element serializers to
        // childSerializers.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.KeyboardStyleV2.InputPlaceholderColor", (kotlinx.serialization.internal.GeneratedSerializer) placeholderColorSerializer);
        // The single element is named value and is marked not optional.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @NonNull
    @Override
    public final KSerializer[] childSerializers() {
        // The one element uses the first serializer from InputPlaceholderColor.childSerializers.
        return new KSerializer[]{InputPlaceholderColor.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The inline decoder yields a boxed number, which is read as Number and unboxed to long.
        long value = ((Number) decoder.decodeInline(descriptor).decodeSerializableValue(new kotlinx.serialization.ContextualSerializer(ClassRefs.of(Long.TYPE), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])))
                .longValue();
        // The color is created with the no-argument constructor, and its value is set after
        // decoding.
        InputPlaceholderColor color = new InputPlaceholderColor();
        color.value = value;
        Logger8.checkpoint();
        return color;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        long value = ((InputPlaceholderColor) o).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // If encodeInline returns null, serialize returns without writing anything.
        if (inlineEncoder == null) return;

        inlineEncoder.encodeSerializableValue(
                new kotlinx.serialization.ContextualSerializer(
                        ClassRefs.of(Long.TYPE),
                        kotlinx.serialization.internal.LongSerializer.INSTANCE,
                        new KSerializer[0]),
                value
        );
    }
}
