/*
 * kotlinx.serialization serializer for a wrapper around one long, encoded inline so that the
 * output is the bare long. The static descriptor is built once with a fixed serial name and one
 * required element, "value". deserialize and serialize share that descriptor and use the same
 * contextual long serializer, so both directions agree on the format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MoreKeysSelectedBackgroundColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final MoreKeysSelectedBackgroundColorSerializer INSTANCE = new MoreKeysSelectedBackgroundColorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptorBuilder = new kotlinx.serialization.internal.InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.keys.MoreKeysParams.MoreKeysSelectedBackgroundColor", INSTANCE);
        descriptorBuilder.addElement("value", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer comes from the first slot of the wrapper class's table.
        return new KSerializer[]{MoreKeysSelectedBackgroundColor.CHILD_SERIALIZERS[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A contextual serializer for long, with LongSerializer as fallback, reads the value
        // through decodeInline; the value is then unboxed and wrapped in a new instance.
        long longValue = ((Number) decoder.decodeInline(descriptor).decodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])))
                .longValue();
        MoreKeysSelectedBackgroundColor moreKeysSelectedBackgroundColor = new MoreKeysSelectedBackgroundColor();
        moreKeysSelectedBackgroundColor.value = longValue;
        Logger6.publish();
        return moreKeysSelectedBackgroundColor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long j = ((MoreKeysSelectedBackgroundColor) obj).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // The long is written only when encodeInline returns an encoder.
        if (inlineEncoder != null) {
            inlineEncoder.encodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), j);
        }
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
