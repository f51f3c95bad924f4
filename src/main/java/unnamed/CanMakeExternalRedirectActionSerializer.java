/*
 * Converts CanMakeExternalRedirectAction to and from kotlinx.serialization's structured format as
 * three required string fields: boolVariableName, deeplink and packageName. The shared descriptor
 * gives the fields indexes 0 to 2. serialize writes them in that order, while deserialize takes
 * them in whatever order the decoder yields, records which ones arrived and rejects input that
 * lacks any. The singleton INSTANCE is also the owner passed to the descriptor.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CanMakeExternalRedirectActionSerializer implements GeneratedSerializer {
    public static final CanMakeExternalRedirectActionSerializer INSTANCE = new CanMakeExternalRedirectActionSerializer();
    /**
     * Built once in the static block and used by every method, so reading and writing agree on the
     * field indexes.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.yandex.fintechsdk.features.bdui.internal.presentation.action.redirect.canmake.CanMakeExternalRedirectAction",
                INSTANCE, 3);
        // false marks each element as not optional, which matches the all-three check in
        // deserialize.
        builder.addElement("boolVariableName", false);
        builder.addElement("deeplink", false);
        builder.addElement("packageName", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        // One serializer serves all three slots because every field is read and written as a
        // string.
        ActionTypes stringSerializer = ActionTypes.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.getClass();
        boolean running = true;
        int decodeElementIndex = 0;
        // One bit per field that has been read.
        int seenMask = 0;
        String boolVariableName = null;
        String deeplink = null;
        String packageName = null;
        while (running) {
            decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex == -1) {
                running = false;
            } else {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            packageName = composite.decodeStringElement(serialDescriptor, 2);
                            seenMask = seenMask | 4;
                        } else {
                            // Any index other than 0, 1 or 2 is treated as an unknown field.
                            ErrorReporter3.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        deeplink = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask = seenMask | 2;
                    }
                } else {
                    boolVariableName = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask = seenMask | 1;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // All three bits must be set; e.g. input lacking deeplink leaves seenMask at 1 | 4 = 5,
        // and 5 & 7 = 5 is not 7, so the missing-field exception is thrown.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, CanMakeExternalRedirectActionSerializer.descriptor);
            throw null;
        }
        // The action is built only after endStructure and the completeness check, so all three
        // values have been read.
        CanMakeExternalRedirectAction action = new CanMakeExternalRedirectAction(boolVariableName, deeplink, packageName);
        Logger6.checkpoint();
        return action;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // Writes fields in descriptor order 0, 1, 2, and always writes all three since none is
        // optional.
        CanMakeExternalRedirectAction value = (CanMakeExternalRedirectAction) object;
        SerialDescriptor descriptor3 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor3);
        composite.encodeStringElement(descriptor3, 0, value.getBoolVariableName());
        composite.encodeStringElement(descriptor3, 1, value.getDeeplink());
        composite.encodeStringElement(descriptor3, 2, value.getPackageName());
        composite.endStructure(descriptor3);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
