/*
 * kotlinx.serialization serializer for WifiRecord, which has three required fields in a fixed
 * order: ssid as a string, secure as a boolean and signal as an int. The descriptor is built once
 * in the static block, and serialize, deserialize and childSerializers all rely on the same index
 * order 0, 1, 2. deserialize accepts elements in whatever order the decoder reports them, records
 * each field it sees in a bitmask, and fails if any field is missing.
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

public final class WifiRecordSerializer implements GeneratedSerializer {
    public static final WifiRecordSerializer INSTANCE = new WifiRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes follow the order of the addElement calls, and false marks each element
        // as required, so reordering these lines changes which index each field uses.
        PluginGeneratedSerialDescriptor recordDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quasar.ble.connection.wifi.WifiRecordNative", INSTANCE, 3);
        recordDescriptor.addElement("ssid", false);
        recordDescriptor.addElement("secure", false);
        recordDescriptor.addElement("signal", false);
        descriptor = recordDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries line up with elements 0, 1 and 2 in that order.
        return new KSerializer[]{ActionTypes.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // Each bit marks one required field as read.
        int mask = 0;
        boolean secure = false;
        int signal = 0;
        String ssid = null;
        while (running) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index above 2 is reported,
            // and the method then returns null.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                ssid = input.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                secure = input.decodeBooleanElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                signal = input.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                ErrorReporter3.reportUnknownIndex(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        // All three bits must be set. For example, input with only ssid and signal gives a mask of
        // 5, and 5 & 7 is not 7, so the library throws a missing-field exception for secure.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
            // This line is never reached, because the helper always throws; it only ends the
            // branch for the compiler.
            throw null;
        }
        WifiRecord wifiRecord = new WifiRecord();
        wifiRecord.ssid = ssid;
        wifiRecord.secure = secure;
        wifiRecord.signal = signal;
        Logger6.mark();
        return wifiRecord;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-WifiRecord argument fails here with ClassCastException. All three fields are
        // always written, in index order.
        WifiRecord wifiRecord = (WifiRecord) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, wifiRecord.ssid);
        output.encodeBooleanElement(serialDescriptor, 1, wifiRecord.secure);
        output.encodeIntElement(serialDescriptor, 2, wifiRecord.signal);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // WifiRecord has no type parameters, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
