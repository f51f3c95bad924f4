/*
 * Encodes and decodes CloudConfigDto with kotlinx.serialization as a seven-field structure:
 * authCode is a non-null string, and ssid, password, wifiType, clientId, clientSecret and
 * deviceName are nullable strings. One shared descriptor, built once in the static block, fixes
 * the field names and indexes 0 to 6. serialize, deserialize and childSerializers all rely on that
 * same order. Every field is declared required, so decoding fails unless all seven keys appear,
 * even when their values are null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CloudConfigDtoSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor below registers it as its owning serializer.
     */
    public static final CloudConfigDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CloudConfigDtoSerializer cloudConfigDtoSerializer = new CloudConfigDtoSerializer();
        instance = cloudConfigDtoSerializer;
        // The 7 is the element count and must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.quasar.ble.cloud.CloudConfigDTO", cloudConfigDtoSerializer, 7);
        // The false flag marks the element as not optional, which is why deserialize demands all
        // seven bits.
        pluginGeneratedSerialDescriptor.addElement("authCode", false);
        pluginGeneratedSerialDescriptor.addElement("ssid", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("wifiType", false);
        pluginGeneratedSerialDescriptor.addElement("clientId", false);
        pluginGeneratedSerialDescriptor.addElement("clientSecret", false);
        pluginGeneratedSerialDescriptor.addElement("deviceName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indexes: position 0 is the plain StringSerializer, and
        // the other six are nullable wrappers of it.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.getClass();
        // Loop flag; it stays 1 until the decoder reports the end of the structure.
        int i = 1;
        // Bit mask of the fields seen; element index n sets bit 1<<n.
        int i10 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Fields may arrive in any order, and each element index routes its value to its own slot.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE.
                case -1:
                    i = 0;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i10 |= 1;
                    break;
                case 1:
                    // The current slot value is passed as the previous value; for a string, the
                    // newly decoded value replaces it.
                    str2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i10 |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i10 |= 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i10 |= 8;
                    break;
                case 4:
                    str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i10 |= 16;
                    break;
                case 5:
                    str6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    i10 |= 32;
                    break;
                case 6:
                    str7 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str7);
                    i10 |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is handed to ErrorReporter3.unknownField, and
                    // decoding stops with null.
                    ErrorReporter3.unknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // 127 is seven one bits. Example: if only authCode and ssid were read, the mask is 3, and
        // 3 & 127 is not 127, so the missing-field exception is raised.
        if (127 != (i10 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i10, 127, descriptor);
            throw null;
        }
        // Fields are assigned only after endStructure and the mask check, so an incomplete decode
        // never yields a partly filled object.
        CloudConfigDto cloudConfigDto = new CloudConfigDto();
        cloudConfigDto.authCode = str;
        cloudConfigDto.ssid = str2;
        cloudConfigDto.password = str3;
        cloudConfigDto.wifiType = str4;
        cloudConfigDto.clientId = str5;
        cloudConfigDto.clientSecret = str6;
        cloudConfigDto.deviceName = str7;
        Logger8.log();
        return cloudConfigDto;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CloudConfigDto cloudConfigDto = (CloudConfigDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 6, and the nullable ones are written even when
        // null, so encoded output keeps every key the decoder requires.
        beginStructure.encodeStringElement(serialDescriptor, 0, cloudConfigDto.authCode);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, cloudConfigDto.ssid);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, cloudConfigDto.password);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, cloudConfigDto.wifiType);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, cloudConfigDto.clientId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, cloudConfigDto.clientSecret);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, cloudConfigDto.deviceName);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
