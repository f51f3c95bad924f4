package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TabBackgroundColorSerializer implements GeneratedSerializer {
    public static final TabBackgroundColorSerializer INSTANCE = new TabBackgroundColorSerializer();

    private static final SerialDescriptor descriptor;

    static {
        final PluginDescriptorImpl descriptorImpl = new InlineClassDescriptorImpl(
            "ru.yandex.androidkeyboard.newstyles.model.gifsearch.GifSearchPreviewViewParams.TabBackgroundColor",
            INSTANCE);
        descriptorImpl.element("value", false);
        descriptor = descriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {TabBackgroundColor.SERIALIZERS[0]};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final Decoder composite = decoder.P(descriptor);

        long value = ((Number) composite.O(
            new SerializerDescriptor(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class),
                LongSerializer.INSTANCE,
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

        final Encoder composite = encoder.p(descriptor);
        if (composite == null) {
            return;
        }

        final SerializerDescriptor serializerDescriptor = new SerializerDescriptor(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE, new KSerializer[0]);

        composite.Q(serializerDescriptor, value);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
