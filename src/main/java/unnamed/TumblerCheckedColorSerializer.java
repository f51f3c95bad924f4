/*
 * kotlinx.serialization serializer for TumblerCheckedColor, treated as an inline value with a
 * single descriptor element named value. The wrapped long is encoded and decoded through a
 * ContextualSerializer for Long that falls back to LongSerializer. INSTANCE is created first and
 * passed into the descriptor, so the descriptor refers back to this singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TumblerCheckedColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TumblerCheckedColorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TumblerCheckedColorSerializer tumblerCheckedColorSerializer = new TumblerCheckedColorSerializer();
        INSTANCE = tumblerCheckedColorSerializer;
        // The first argument is the serial name the descriptor reports; data written under it is
        // matched against this name when read back.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginClassBuilder = new kotlinx.serialization.internal.InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.quicksettings.TumblerViewParams.TumblerViewCheckedColor", tumblerCheckedColorSerializer);
        // false marks the value element as not optional, so it is always expected.
        pluginClassBuilder.addElement("value", false);
        descriptor = pluginClassBuilder;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The element serializer is the first entry of TumblerCheckedColor's own childSerializers
        // table.
        return new KSerializer[]{TumblerCheckedColor.childSerializers[0]};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        // decodeInline gives a decoder for the wrapped value, and the decoded Number is narrowed
        // to a long before it is stored in a fresh TumblerCheckedColor.
        long value = ((Number) decoder.decodeInline(descriptor).decodeSerializableValue(
                new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]))).longValue();
        TumblerCheckedColor tumblerCheckedColor = new TumblerCheckedColor();
        tumblerCheckedColor.value = value;
        SafePublication.fence();
        return tumblerCheckedColor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        long value = ((TumblerCheckedColor) obj).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // When encodeInline returns null, nothing is written for this value.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeSerializableValue(new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]), value);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty serializer array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
