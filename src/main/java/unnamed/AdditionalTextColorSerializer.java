/*
 * Serializes AdditionalTextColor as an inline value, so it is encoded as a bare long instead of an
 * object with a value field. The descriptor is built once and shared by serialize, deserialize and
 * getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class AdditionalTextColorSerializer implements GeneratedSerializer {
    public static final AdditionalTextColorSerializer instance = new AdditionalTextColorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = new kotlinx.serialization.internal.InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.clipboard.ClipboardTableViewParams.AdditionalTextColor", instance);
        // The single element "value" is marked not optional, so it must be present.
        builder.addElement("value", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the serializer that AdditionalTextColor keeps for its one field.
        return new KSerializer[]{AdditionalTextColor.serializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Decodes the long through a contextual serializer that falls back to LongSerializer when
        // the context registers nothing for long; an encoded 42 yields value 42.
        long longValue = ((Number) decoder.decodeInline(descriptor).decodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]))).longValue();
        AdditionalTextColor uq = new AdditionalTextColor();
        uq.value = longValue;
        Logger6.log();
        return uq;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long value = ((AdditionalTextColor) obj).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When the encoder gives back no inline encoder, nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), value);
    }
}
