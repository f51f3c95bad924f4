/*
 * Serializer for an inline color value that wraps a single long. Its descriptor names one required
 * element, value. Both directions go through an inline encoder or decoder and a contextual
 * serializer for long that falls back to the standard long serializer. Deserializing builds a new
 * color that holds the decoded long, and serializing writes the stored long.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TabBackgroundColorSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TabBackgroundColorSerializer INSTANCE = new TabBackgroundColorSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed to the
        // descriptor; moving the field below the block would pass null.
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptorImpl = new kotlinx.serialization.internal.InlineClassDescriptor(
            "ru.yandex.androidkeyboard.newstyles.model.gifsearch.GifSearchPreviewViewParams.TabBackgroundColor",
            INSTANCE);
        descriptorImpl.addElement("value", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one child serializer is taken from the color type's own serializer table.
        return new KSerializer[] {TabBackgroundColor.SERIALIZERS[0]};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // decodeInline gives a decoder for the wrapped value, which is then read as a long.
        final Decoder composite = decoder.decodeInline(descriptor);

        long value = ((Number) composite.decodeSerializableValue(
            new kotlinx.serialization.ContextualSerializer(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class),
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                new KSerializer[0]))
        ).longValue();

        TabBackgroundColor color = new TabBackgroundColor();
        color.value = value;
        Logger6.trace();
        return color;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        TabBackgroundColor tabBackgroundColor = (TabBackgroundColor) obj;

        long value = tabBackgroundColor.value;

        final Encoder composite = encoder.encodeInline(descriptor);
        // A null inline encoder means nothing is written.
        if (composite == null) {
            return;
        }

        final kotlinx.serialization.ContextualSerializer serializerDescriptor = new kotlinx.serialization.ContextualSerializer(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0]);

        composite.encodeSerializableValue(serializerDescriptor, value);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
