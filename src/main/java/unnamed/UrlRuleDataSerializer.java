/*
 * Serializes UrlRuleData with kotlinx.serialization as a structure of two string fields, target
 * and test. The static block builds one shared instance and a descriptor that fixes their indexes.
 * deserialize reads the fields in any order, records which ones arrived in a bit mask, and passes
 * that mask with the values to the UrlRuleData constructor. serialize hands the field writing to
 * UrlRuleData's own write$Self$js_storage_release method.
 */
package unnamed;

import com.yandex.iot.storage.domain.urlconfig.UrlRuleData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UrlRuleDataSerializer implements GeneratedSerializer {

    public static final UrlRuleDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UrlRuleDataSerializer singleton = new UrlRuleDataSerializer();
        INSTANCE = singleton;
        PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("com.yandex.iot.storage.domain.urlconfig.UrlRuleData", singleton, 2);
        // Element order here sets indexes 0 and 1 used below; false marks each element as
        // non-optional.
        classDesc.addElement("target", false);
        classDesc.addElement("test", false);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer strSer = StringSerializer.INSTANCE;
        // One shared string serializer covers both fields, in descriptor order.
        return new KSerializer[] { strSer, strSer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder comp = decoder.beginStructure(desc);

        String target = null;
        String test = null;
        boolean reading = true;
        // Bit mask of the fields read so far.
        int mask = 0;

        // decodeElementIndex returns -1 when no elements remain; any index other than 0 or 1 is
        // reported and yields null.
        while (reading) {
            int i = comp.decodeElementIndex(desc);
            if (i == -1) {
                reading = false;
            } else if (i == 0) {
                target = comp.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (i == 1) {
                test = comp.decodeStringElement(desc, 1);
                mask |= 2;
            } else {
                ErrorReporter3.reportUnknownIndex(i);
                return null;
            }
        }

        comp.endStructure(desc);
        // The mask goes to the constructor with the values. For example, it is 1 when only target
        // was read and 3 when both fields were read.
        return new UrlRuleData(mask, target, test, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UrlRuleData data = (UrlRuleData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        // Field writing is delegated to UrlRuleData, bracketed by begin and end structure so the
        // encoder receives one complete object.
        UrlRuleData.write$Self$js_storage_release(data, comp, desc);
        comp.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // UrlRuleData takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
