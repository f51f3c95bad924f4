/*
 * Serializes WifiSsid with kotlinx.serialization as a structure of three required elements: level
 * as an int at index 0, secure as a boolean at 1 and ssid as a string at 2. One static descriptor
 * is shared by every call. serialize always writes all three in index order, while deserialize
 * reads them in whatever order the decoder yields, tracking which arrived and failing when any is
 * missing.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class WifiSsidSerializer implements GeneratedSerializer {
    public static final WifiSsidSerializer INSTANCE = new WifiSsidSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built once in the static initializer with INSTANCE as its serializer;
        // false for each element marks it as not optional, which is why deserialize requires all
        // three.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.yandex.quasar.net.data.WifiSsid", INSTANCE, 3);
        builder.addElement("level", false);
        builder.addElement("secure", false);
        builder.addElement("ssid", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: int, boolean, string.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WifiSsidSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of the elements that were present in the input
        int seen = 0;
        int level = 0;
        boolean secure = false;
        String ssid = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                level = composite.decodeIntElement(descriptor, 0);
                // Bits are level 1, secure 2 and ssid 4; input with only level and ssid leaves
                // seen at 5.
                seen |= 1;
            } else if (index == 1) {
                secure = composite.decodeBooleanElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                ssid = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                // An index outside 0 to 2 goes to unknownField, and the method returns null if
                // that call returns.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // Continuing the example, 5 & 7 is 5, not 7, so the missing-field helper is called with
        // seen and the required mask 7.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, WifiSsidSerializer.descriptor);
            throw null;
        }
        WifiSsid result = new WifiSsid();
        result.level = level;
        result.secure = secure;
        result.ssid = ssid;
        Logger6.touch();
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WifiSsid wifiSsid = (WifiSsid) value;
        SerialDescriptor descriptor = WifiSsidSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, wifiSsid.level);
        composite.encodeBooleanElement(descriptor, 1, wifiSsid.secure);
        composite.encodeStringElement(descriptor, 2, wifiSsid.ssid);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
