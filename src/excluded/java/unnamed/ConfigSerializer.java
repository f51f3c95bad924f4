/*
 * Converts the config object to and from its serialized form with the kotlinx.serialization
 * structure API; it has two optional, nullable elements, "alice" and "settings". One shared
 * instance holds a static descriptor that the static block builds once. deserialize reads elements
 * by index until the decoder reports the end. serialize hands the field writing to the config
 * class's own write method. Both wrap their work in beginStructure and endStructure on the same
 * descriptor.
 */
package unnamed;

import com.yandex.iot.storage.dto.AliceConfig;
import com.yandex.iot.storage.dto.Config;
import com.yandex.iot.storage.dto.SettingsConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ConfigSerializer implements GeneratedClassSerializer {
    public static final ConfigSerializer INSTANCE = new ConfigSerializer();
    /**
     * The order of elements here fixes their indices: alice is 0 and settings is 1, and both
     * childSerializers and deserialize depend on that order.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and matches the two addElement calls below; true
        // marks each element as optional.
        GeneratedClassDescriptor serialClassDesc = new GeneratedClassDescriptor("com.yandex.iot.storage.dto.Config", INSTANCE, 2);
        serialClassDesc.addElement("alice", true);
        serialClassDesc.addElement("settings", true);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor indices. Each serializer is wrapped as nullable so
        // that an explicit null decodes without error.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(AliceConfigSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SettingsConfigSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConfigSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bitmask of the elements seen: bit value 1 for alice, 2 for settings. For example, input
        // with only settings gives 2 and input with both gives 3. The mask is passed to the Config
        // constructor together with the values.
        int i = 0;
        boolean stop = true;
        AliceConfig aliceConfig = null;
        SettingsConfig settingsConfig = null;
        // The loop ends only when decodeElementIndex returns -1, the decoder's signal that no
        // elements are left.
        while (stop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                stop = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is passed back in, so a repeated element is decoded
                // with the earlier value available as its previous value.
                aliceConfig = (AliceConfig) beginStructure.decodeNullableElement(descriptor, 0, AliceConfigSerializer.INSTANCE, aliceConfig);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                settingsConfig = (SettingsConfig) beginStructure.decodeNullableElement(descriptor, 1, SettingsConfigSerializer.INSTANCE, settingsConfig);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to the unknown-index reporter; if that call
                // returns, null comes back and endStructure is not called.
                ErrorReporter3.unknownFieldIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new Config(i, aliceConfig, settingsConfig, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Config self = (Config) value;
        SerialDescriptor descriptor = ConfigSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        Config.write$Self$js_storage_release(self, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The config type has no type parameters, so this returns the empty array.
        return UtilHelpers.EMPTY_SERIALIZERS;
    }
}
