/*
 * kotlinx.serialization serializer for SwipeLineColor, an inline class wrapping one long. Its
 * descriptor is an InlineClassDescriptor with a single required element, "value". serialize and
 * deserialize both go through the inline encoder or decoder with a contextual Long serializer that
 * falls back to LongSerializer. With that fallback, JSON writes the colour as a bare number, not
 * as an object holding "value".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SwipeLineColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SwipeLineColorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes this
        // serializer as an argument.
        SwipeLineColorSerializer kSerializer = new SwipeLineColorSerializer();
        INSTANCE = kSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.InlineClassDescriptor(
                "ru.yandex.androidkeyboard.newstyles.model.swipe.SwipeParams.SwipeLineColor",
                kSerializer);
        // false marks the element as not optional, so decoding requires it.
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reports the wrapped value's serializer as the only child, taken from SwipeLineColor's
        // own serializer table.
        return new KSerializer[] {
                SwipeLineColor.SERIALIZERS[0],
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Decoder inlineDecoder = decoder.decodeInline(descriptor2);
        Object decodeValue = inlineDecoder.decodeSerializableValue(new kotlinx.serialization.ContextualSerializer(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class),
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                new KSerializer[0]
        ));
        // The decoded value must be a Number; it is narrowed to a long and stored in a new
        // SwipeLineColor.
        long longValue = ((Number) decodeValue).longValue();
        SwipeLineColor obj = new SwipeLineColor();
        obj.value = longValue;
        Logger6.mark();
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder,
                                Object obj) {
        SwipeLineColor swipelinecolor = (SwipeLineColor) obj;
        SerialDescriptor descriptor2 = descriptor;
        Encoder inlineEncoder = encoder.encodeInline(descriptor2);
        // If there is no inline encoder, nothing is written.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class),
                                                 kotlinx.serialization.internal.LongSerializer.INSTANCE,
                                                 new KSerializer[0]),
                        swipelinecolor.value);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SwipeLineColor has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
