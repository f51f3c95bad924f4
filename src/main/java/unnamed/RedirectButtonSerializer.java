/*
 * kotlinx.serialization serializer for RedirectButton, a structure with one optional, nullable
 * string element named text. The singleton INSTANCE and the shared descriptor are built when the
 * class loads. deserialize reads elements until the decoder reports that it is done. serialize
 * writes text only when it is non-null or when the encoder asks for default values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RedirectButtonSerializer implements GeneratedSerializer {
    public static final RedirectButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RedirectButtonSerializer redirectButtonSerializer = new RedirectButtonSerializer();
        INSTANCE = redirectButtonSerializer;
        // The descriptor declares one element, and addElement marks text as optional, so input
        // without it still decodes.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.yandex.iot.qr.domain.js.dto.RedirectButton", redirectButtonSerializer, 1);
        descriptorBuilder.addElement("text", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 uses a nullable String serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        composite.getClass();
        int decoding = 1;
        int textSeen = 0;
        String text = null;
        while (decoding != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Index 0 reads text, passing
            // the previous value in. Any other index is reported, and null is returned.
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    text = composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, text);
                    textSeen = 1;
                    continue;
                }
                ErrorReporter3.reportUnknownIndex(index);
                return null;
            }
            decoding = 0;
        }
        composite.endStructure(descriptor2);
        // A missing text keeps null, so an empty object and an explicit null both produce
        // RedirectButton(null).
        if (textSeen == 0) {
            text = null;
        }
        RedirectButton redirectButton = new RedirectButton(text);
        Logger6.checkpoint();
        return redirectButton;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String str = ((RedirectButton) value).getText();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // A null text is written only when the encoder requests default values.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || str != null) {
            composite.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RedirectButton has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
