/*
 * Serializes WebNativeTabState with kotlinx.serialization as a two-field structure: a nullable
 * nativeState and a long syncVersion. The static block builds one shared instance and its
 * descriptor, which fixes the field indexes 0 and 1. childSerializers, deserialize and serialize
 * all depend on that same order, so adding or reordering elements means changing all four places
 * together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public final class WebNativeTabStateSerializer implements GeneratedSerializer {

    public static final WebNativeTabStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WebNativeTabStateSerializer singleton = new WebNativeTabStateSerializer();
        INSTANCE = singleton;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.yandex.browser.session.tabstates.impl.split.WebNativeTabStateBlob", singleton, 2);
        // Both elements are added as non-optional, which is why deserialize insists on seeing
        // both.
        classDesc.addElement("nativeState", false);
        classDesc.k(new FieldAnnotation((byte) 18, 1));
        classDesc.addElement("syncVersion", false);
        classDesc.k(new FieldAnnotation((byte) 18, 2));
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: index 0 is the nullable state serializer, index 1 is the
        // long serializer.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StateDataSerializer.INSTANCE),
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder comp = decoder.b(desc);

        StateData stateData = null;
        long version = 0;
        boolean reading = true;
        // Bit mask of the fields read so far.
        int mask = 0;

        // Fields may arrive in any order; an index of -1 ends the loop, and any index other than 0
        // or 1 is reported and yields null.
        while (reading) {
            int i = comp.N(desc);
            if (i == -1) {
                reading = false;
            } else if (i == 0) {
                stateData = (StateData) comp.d0(desc, 0, StateDataSerializer.INSTANCE, stateData);
                mask |= 1;
            } else if (i == 1) {
                version = comp.h(desc, 1);
                mask |= 2;
            } else {
                ErrorReporter3.unknownIndex(i);
                return null;
            }
        }

        comp.c(desc);

        // Both fields are required.
        if (3 != (mask & 3)) {
            FieldChecks.missingFields(mask, 3, WebNativeTabStateSerializer.descriptor);
            throw null;
        }

        WebNativeTabState data = new WebNativeTabState();
        data.nativeState = stateData;
        data.syncVersion = version;
        Logger6.mark();
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WebNativeTabState data = (WebNativeTabState) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.b(desc);
        // Fields are written in descriptor order, nativeState first and syncVersion second.
        comp.l(desc, 0, StateDataSerializer.INSTANCE, data.nativeState);
        comp.encodeLongElement(desc, 1, data.syncVersion);
        comp.c(desc);
    }
}
