/*
 * Serializes a state record holding a nullable url and a boolean isSheetOpen through
 * kotlinx.serialization, tagging them with proto field numbers 1 and 2. The descriptor built once
 * in the static block is shared by childSerializers, serialize and deserialize, so the element
 * order, url at 0 and isSheetOpen at 1, must agree in all three. Decoding loops over element
 * indices, records which fields were seen in a bit mask and fails unless both appeared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProtoContextAliceStateSerializer implements GeneratedSerializer {

    public static final ProtoContextAliceStateSerializer INSTANCE = new ProtoContextAliceStateSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Two elements are declared, neither optional; each pushAnnotation applies to the element
        // added just before it, so the addElement and annotation pairs must stay in this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.yandex.browser.session.tabstates.impl.proto.ProtoContextAliceState", INSTANCE, 2
        );
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoAnnotation((byte) 4, 1));
        pluginGeneratedSerialDescriptor.addElement("isSheetOpen", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoAnnotation((byte) 4, 2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: index 0 is a nullable string, index 1 a boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProtoContextAliceStateSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.getClass();

        boolean loop = true;
        boolean isSheetOpen = false;
        String url = null;
        int index = 0;

        while (loop) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            int element = beginStructure.decodeElementIndex(descriptor);
            if (element == -1) {
                loop = false;
            } else if (element == 0) {
                url = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                // Bit 0 records url and bit 1 records isSheetOpen; seeing only url leaves index =
                // 1.
                index |= 1;
            } else if (element == 1) {
                isSheetOpen = beginStructure.decodeBooleanElement(descriptor, 1);
                index |= 2;
            } else {
                // Any index other than -1, 0 or 1 is reported, and decoding returns null without
                // calling endStructure.
                ErrorReporter3.reportUnknownIndex(element);
                return null;
            }
        }

        beginStructure.endStructure(descriptor);

        // Both bits are required: with index = 1, 1 & 3 = 1, which differs from 3, so the
        // missing-field exception is thrown; an explicit null url still sets bit 0 and passes.
        if (3 != (index & 3)) {
            PluginExceptionsKt.throwMissingFieldException(index, 3, ProtoContextAliceStateSerializer.descriptor);
            throw null;
        }

        ProtoContextAliceState state = new ProtoContextAliceState();
        state.url = url;
        state.isSheetOpen = isSheetOpen;

        Logger6.ensureInitialized();
        return state;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProtoContextAliceState obj = (ProtoContextAliceState) value;
        SerialDescriptor descriptor = ProtoContextAliceStateSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // url is written as a nullable element, so a null url is encoded and decoded as null.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj.url);
        output.encodeBooleanElement(descriptor, 1, obj.isSheetOpen);
        output.endStructure(descriptor);
    }
}
