/*
 * kotlinx.serialization serializer for SystemBarsSharedData with two required string elements: the
 * status bar and navigation bar theme variable names. One instance and its descriptor are built at
 * class load. serialize writes both elements in index order. deserialize accepts them in any
 * order, records which arrived in a bit mask, and throws if either is missing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SystemBarsSharedDataSerializer implements GeneratedSerializer {

    public static final SystemBarsSharedDataSerializer INSTANCE;
    /**
     * Holds the serial name and elements 0 and 1; the false arguments mark both as non-optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        SystemBarsSharedDataSerializer serializer = new SystemBarsSharedDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.browser.flexntp.data.SystemBarsSharedData", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("statusBarThemeVariableName", false);
        pluginGeneratedSerialDescriptor.addElement("navigationBarThemeVariableName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same ActionTypes instance serves as the serializer for both element slots.
        ActionTypes stringSerializer = ActionTypes.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        String str2 = null;
        boolean zDecodeElementIndex = true;
        int i = 0;
        // Reads element indices until the decoder returns -1; index 0 sets bit 1 and index 1 sets
        // bit 2.
        while (zDecodeElementIndex) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (iDecodeElementIndex == -1) {
                zDecodeElementIndex = false;
            } else if (iDecodeElementIndex == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else {
                // Any other index is passed to ErrorReporter3, and the method returns null.
                if (iDecodeElementIndex != 1) {
                    ErrorReporter3.reportUnknownIndex(iDecodeElementIndex);
                    return null;
                }
                str2 = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: if only the status bar name arrives, the mask is 1 and 3 != 1, so a
        // missing-field exception names the absent element; with both present the mask is 3.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, descriptor);
            throw null;
        }
        // The constructor and both setters receive the decoded strings.
        SystemBarsSharedData systemBarsSharedData = new SystemBarsSharedData(str, str2);
        systemBarsSharedData.setStatusBarThemeVariableName(str);
        systemBarsSharedData.setNavigationBarThemeVariableName(str2);
        Logger6.afterInit();
        return systemBarsSharedData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemBarsSharedData systemBarsSharedData = (SystemBarsSharedData) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Both elements are always written, matching their required status.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, systemBarsSharedData.getStatusBarThemeVariableName());
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, systemBarsSharedData.getNavigationBarThemeVariableName());
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
