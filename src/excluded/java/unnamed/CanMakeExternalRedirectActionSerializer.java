package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for CanMakeExternalRedirectAction with three required string fields.
 */
public final class CanMakeExternalRedirectActionSerializer implements v1n {
    public static final CanMakeExternalRedirectActionSerializer INSTANCE = new CanMakeExternalRedirectActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes 0, 1 and 2 follow the order of the j calls. Both deserialize and
        // serialize rely on that order.
        a220 builder = new a220("com.yandex.fintechsdk.features.bdui.internal.presentation.action.redirect.canmake.CanMakeExternalRedirectAction",
                INSTANCE, 3);
        builder.j("boolVariableName", false);
        builder.j("deeplink", false);
        builder.j("packageName", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three fields share one serializer, one array slot per element index.
        KSerializer[] kSerializerArr = new KSerializer[3];
        ActionTypes stringSerializer = ActionTypes.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        hsa composite = decoder.b(serialDescriptor);
        composite.getClass();
        boolean running = true;
        int decodeElementIndex = 0;
        // One bit per field that has been read.
        int seenMask = 0;
        String boolVariableName = null;
        String deeplink = null;
        String packageName = null;
        while (running) {
            // Fields may arrive in any order, and -1 signals that no elements remain.
            decodeElementIndex = composite.N(serialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            packageName = composite.n(serialDescriptor, 2);
                            seenMask = seenMask | 4;
                        } else {
                            // Any index outside 0..2 aborts decoding.
                            ErrorReporter3.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        deeplink = composite.n(serialDescriptor, 1);
                        seenMask = seenMask | 2;
                    }
                } else {
                    boolVariableName = composite.n(serialDescriptor, 0);
                    seenMask = seenMask | 1;
                }
            }
        }
        composite.c(serialDescriptor);
        // All fields are required: 7 is 0b111, one bit per index. For example, a missing deeplink
        // leaves 0b101 = 5 and fails here. A repeated field sets the same bit again, and its last
        // value wins.
        if (7 != (seenMask & 7)) {
            a6w.B(seenMask, 7, CanMakeExternalRedirectActionSerializer.descriptor);
            throw null;
        }
        CanMakeExternalRedirectAction action = new CanMakeExternalRedirectAction();
        action.boolVariableName = boolVariableName;
        action.deeplink = deeplink;
        action.packageName = packageName;
        Logger6.checkpoint();
        return action;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CanMakeExternalRedirectAction value = (CanMakeExternalRedirectAction) object;
        SerialDescriptor descriptor3 = descriptor;
        qsa composite = encoder.b(descriptor3);
        // All three fields are always written, in index order.
        composite.B(0, value.boolVariableName, descriptor3);
        composite.B(1, value.deeplink, descriptor3);
        composite.B(2, value.packageName, descriptor3);
        composite.c(descriptor3);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
