/*
 * Converts between a SettingsHolder and a two-field serialized record, with markerId carried in
 * the holder's tag and bbox in its config. The descriptor is built once in the static block and
 * used by all three serializer methods. serialize writes both fields in index order. deserialize
 * accepts the fields in any order, records each one in a bitmask, and builds a SettingsHolder only
 * when both have been read.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AnalyticsBarcodeDetectionSerializer implements v1n {
    public static final AnalyticsBarcodeDetectionSerializer INSTANCE = new AnalyticsBarcodeDetectionSerializer();
    /**
     * Shared by serialize, deserialize and getDescriptor, so field indices 0 (markerId) and 1
     * (bbox) must agree with the order declared below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 2 is the field count, and each field is declared with a false flag; deserialize then
        // requires both fields.
        a220 generated = new a220("com.yandex.smartcamera.search2.analytics.AnalyticsBarcodeDetection", INSTANCE, 2);
        generated.j("markerId", false);
        generated.j("bbox", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{yxc0.a, BoxSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        hsa composite = decoder.b(desc);
        composite.getClass();
        boolean decoding = true;
        // Bitmask of fields read: bit 1 for markerId, bit 2 for bbox, so 3 means both were
        // present.
        int seen = 0;
        String tag = null;
        QuadTuple config = null;

        while (decoding) {
            int index = composite.N(desc);
            // An index of -1 ends the loop. Index 0 reads tag and index 1 reads config. Any other
            // index goes to ltk0.f and returns null.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        ltk0.f(index);
                        return null;
                    }

                    // The previous config is passed back in, so a repeated bbox entry is read with
                    // the earlier value at hand.
                    config = (QuadTuple) composite.f0(desc, 1, BoxSerializer.INSTANCE, config);
                    seen |= 2;
                    continue;
                }

                tag = composite.n(desc, 0);
                seen |= 1;
                continue;
            }

            decoding = false;
        }

        composite.c(desc);
        // For example, input with only markerId leaves seen at 1, and 1 & 3 is not 3, so no holder
        // is built.
        if (3 == (seen & 3)) {
            SettingsHolder result = new SettingsHolder();
            result.tag = tag;
            result.config = config;
            return result;
        } else {
            a6w.B(seen, 3, descriptor);
            throw null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SettingsHolder holder = (SettingsHolder) value;
        SerialDescriptor desc = descriptor;
        qsa composite = encoder.b(desc);
        // Writes markerId before bbox, matching the descriptor's index order.
        composite.B(0, holder.tag, desc);
        composite.f(desc, 1, BoxSerializer.INSTANCE, holder.config);
        composite.c(desc);
    }
}
