package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Two required elements: url at index 0 and isSheetOpen at index 1. The descriptor,
 * childSerializers, deserialize and serialize must all keep these indexes.
 */
public final class ProtoContextAliceStateSerializer implements v1n {

    public static final ProtoContextAliceStateSerializer INSTANCE = new ProtoContextAliceStateSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Declares 2 elements. The order of the names below fixes their indexes.
        a220 pluginGeneratedSerialDescriptor = new a220(
                "com.yandex.browser.session.tabstates.impl.proto.ProtoContextAliceState", INSTANCE, 2
        );
        pluginGeneratedSerialDescriptor.j("url", false);
        pluginGeneratedSerialDescriptor.k(new mp6((byte) 4, 1));
        pluginGeneratedSerialDescriptor.j("isSheetOpen", false);
        pluginGeneratedSerialDescriptor.k(new mp6((byte) 4, 2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position must follow element index: url first, then isSheetOpen.
        return new KSerializer[]{e7x.j0(yxc0.a), ky6.a};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProtoContextAliceStateSerializer.descriptor;
        hsa beginStructure = decoder.b(descriptor);
        beginStructure.getClass();

        // index is a bit mask of elements seen: 1 for url, 2 for isSheetOpen.
        boolean loop = true;
        boolean isSheetOpen = false;
        String url = null;
        int index = 0;

        while (loop) {
            int element = beginStructure.N(descriptor);
            // -1 means no elements remain. Elements may arrive in any order.
            if (element == -1) {
                loop = false;
            } else if (element == 0) {
                url = (String) beginStructure.d0(descriptor, 0, yxc0.a, url);
                index |= 1;
            } else if (element == 1) {
                isSheetOpen = beginStructure.a0(descriptor, 1);
                index |= 2;
            } else {
                // An unknown index returns null without ending the structure.
                ErrorReporter3.reportUnknownIndex(element);
                return null;
            }
        }

        // The structure is ended before the presence check, so a missing field still consumes the
        // input.
        beginStructure.c(descriptor);

        // Both bits are needed. If only url arrived, index is 1, and 1 & 3 = 1, not 3. If the
        // reporting call returns, throw null raises NullPointerException.
        if (3 != (index & 3)) {
            a6w.B(index, 3, ProtoContextAliceStateSerializer.descriptor);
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
        qsa output = encoder.b(descriptor);
        // Written in index order, url then isSheetOpen, always both.
        output.l(descriptor, 0, yxc0.a, obj.url);
        output.y(descriptor, 1, obj.isSheetOpen);
        output.c(descriptor);
    }
}
