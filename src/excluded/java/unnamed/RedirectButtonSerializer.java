package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RedirectButtonSerializer implements v1n {
    public static final RedirectButtonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RedirectButtonSerializer redirectButtonSerializer = new RedirectButtonSerializer();
        INSTANCE = redirectButtonSerializer;
        // The descriptor declares a single element, text, at index 0.
        a220 descriptorBuilder = new a220("com.yandex.iot.qr.domain.js.dto.RedirectButton", redirectButtonSerializer, 1);
        descriptorBuilder.j("text", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{e7x.j0(yxc0.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        hsa composite = decoder.b(descriptor2);
        composite.getClass();
        int decoding = 1;
        int textSeen = 0;
        String text = null;
        // Reads element indices until -1 marks the end. Index 0 is text; any other index is
        // reported and makes deserialize return null.
        while (decoding != 0) {
            int index = composite.N(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    // A repeated text element overwrites the earlier value.
                    text = (String) composite.d0(descriptor2, 0, yxc0.a, text);
                    textSeen = 1;
                    continue;
                }
                ErrorReporter3.reportUnknownIndex(index);
                return null;
            }
            decoding = 0;
        }
        composite.c(descriptor2);
        RedirectButton redirectButton = new RedirectButton();
        // Without a text element the field stays null.
        if (textSeen == 0) {
            redirectButton.text = null;
        } else {
            redirectButton.text = text;
        }
        Logger6.checkpoint();
        return redirectButton;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String str = ((RedirectButton) value).text;
        SerialDescriptor descriptor2 = descriptor;
        qsa composite = encoder.b(descriptor2);
        // Null text is left out unless i0 returns true.
        if (composite.i0() || str != null) {
            composite.l(descriptor2, 0, yxc0.a, str);
        }
        composite.c(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
