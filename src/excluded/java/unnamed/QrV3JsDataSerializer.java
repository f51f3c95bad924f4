/*
 * Converts QrV3JsData to and from a kotlinx.serialization format through one descriptor with four
 * optional elements. The static block creates the single INSTANCE, then builds the descriptor
 * around that instance, and every method reads that same descriptor. deserialize collects element
 * values into locals while recording which indices appeared, then builds the object. serialize
 * writes the four fields in index order and skips null ones unless the encoder's i0() check is
 * true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes four optional, nullable fields. Their indices 0 to 3 must match the descriptor
 * order and childSerializers.
 */
public final class QrV3JsDataSerializer implements GeneratedSerializer {

    /**
     * Created before the descriptor, because the descriptor constructor receives it.
     */
    public static final QrV3JsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QrV3JsDataSerializer r0 = new QrV3JsDataSerializer();
        INSTANCE = r0;
        // The element count of 4 must equal the number of addElement calls that follow, and their
        // order fixes indices 0 to 3.
        PluginGeneratedSerialDescriptor pluginClassDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.iot.qr.domain.js.dto.QrV3JsData", r0, 4);
        // true marks the element optional, so input may leave it out.
        pluginClassDescriptor.addElement("regularExpressions", true);
        pluginClassDescriptor.addElement("textContent", true);
        pluginClassDescriptor.addElement("multiply", true);
        pluginClassDescriptor.addElement("preset", true);
        descriptor = pluginClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow element indices 0 to 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextContentSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PresetSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The getClass() call only makes a null decoder result fail with NullPointerException at
        // this point.
        beginStructure.getClass();
        // Each seen element sets one bit in i: 1, 2, 4 or 8. For example, regularExpressions plus
        // preset gives 1 | 8 = 9.
        boolean hasMore = true;
        int i = 0;
        String str = null;
        TextContent textContent = null;
        Boolean bool = null;
        Preset preset = null;
        while (hasMore) {
            // The loop accepts elements in any order the input holds. A repeated index decodes
            // again, with the earlier value of that slot passed in as the old value.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means no elements are left.
            if (decodeElementIndex == -1) {
                hasMore = false;
            } else if (decodeElementIndex == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                textContent = (TextContent) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TextContentSerializer.INSTANCE, textContent);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                preset = (Preset) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, PresetSerializer.INSTANCE, preset);
                i |= 8;
            } else {
                ErrorReporter3.onUnknownField(decodeElementIndex);
                // An unknown index stops decoding and yields null without ending the structure.
                return null;
            }
        }
        // endStructure is reached only after the decoder has returned -1.
        beginStructure.endStructure(serialDescriptor);
        // Every field is assigned explicitly below, whether or not its element appeared in the
        // input.
        QrV3JsData qrV3JsData = new QrV3JsData();
        // Fields whose bit is unset are left null.
        if ((i & 1) == 0) {
            qrV3JsData.regularExpressions = null;
        } else {
            qrV3JsData.regularExpressions = str;
        }
        if ((i & 2) == 0) {
            qrV3JsData.textContent = null;
        } else {
            qrV3JsData.textContent = textContent;
        }
        if ((i & 4) == 0) {
            qrV3JsData.multiply = null;
        } else {
            qrV3JsData.multiply = bool;
        }
        if ((i & 8) == 0) {
            qrV3JsData.preset = null;
        } else {
            qrV3JsData.preset = preset;
        }
        Logger6.onCreated();
        return qrV3JsData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException when obj is not a QrV3JsData.
        QrV3JsData self = (QrV3JsData) obj;
        Preset preset = self.preset;
        Boolean bool = self.multiply;
        TextContent textContent = self.textContent;
        String str = self.regularExpressions;
        SerialDescriptor serialDescriptor = descriptor;
        // The four field values are read into locals before the structure is begun.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written when output.i0() is true or its value is non-null; otherwise nulls
        // are left out.
        if (output.i0() || str != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        if (output.i0() || textContent != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, TextContentSerializer.INSTANCE, textContent);
        }
        if (output.i0() || bool != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
        }
        if (output.i0() || preset != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, PresetSerializer.INSTANCE, preset);
        }
        // endStructure closes the structure even when nothing was written, for example when all
        // four fields are null and i0() is false.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
