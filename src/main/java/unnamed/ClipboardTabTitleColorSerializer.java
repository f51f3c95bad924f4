/*
 * kotlinx.serialization serializer for NavigationClipboardTabTitleColor, an inline class wrapping
 * a long value. The static initializer builds its descriptor, an InlineClassDescriptor with one
 * element named value. serialize and deserialize go through encodeInline and decodeInline with a
 * ContextualSerializer for long that falls back to LongSerializer. So a color of 42 is written as
 * the bare number 42, not as an object.
 */
package unnamed;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ClipboardTabTitleColorSerializer implements GeneratedSerializer {
    public static final ClipboardTabTitleColorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer is the first entry of
        // NavigationClipboardTabTitleColor.childSerializers.
        return new KSerializer[]{NavigationClipboardTabTitleColor.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = this.getDescriptor();
        // decodeInline returns the decoder used to read the single long value.
        Decoder compositeDecoder = decoder.decodeInline(sd);
        KSerializer[] kSerializers = new KSerializer[0];
        ContextualSerializer contextualSerializer = new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE, kSerializers);
        long v = ((Number) compositeDecoder.decodeSerializableValue(contextualSerializer)).longValue();
        NavigationClipboardTabTitleColor wd = new NavigationClipboardTabTitleColor();
        // The decoded long is set on a new instance after construction.
        wd.value = v;
        Logger6.log();
        return wd;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        long v;
        v = ((NavigationClipboardTabTitleColor) obj).value;
        SerialDescriptor sd = this.getDescriptor();
        Encoder inlineEncoder = encoder.encodeInline(sd);
        // A null inline encoder means nothing is written.
        if (inlineEncoder == null) {
            return;
        }
        ContextualSerializer contextualSerializer = new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE, new KSerializer[0]);
        inlineEncoder.encodeSerializableValue(contextualSerializer, v);
    }

    static {
        INSTANCE = new ClipboardTabTitleColorSerializer();
        PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("ru.yandex.androidkeyboard.newstyles.model.services.navigation.ServicesNavigationParams.NavigationClipboardTabTitleColor", INSTANCE);
        // The one element is marked not optional (false).
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ClipboardTabTitleColorSerializer.descriptor;
    }
}
