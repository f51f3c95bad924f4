/*
 * kotlinx serializer for DetectorAnswerDto with four elements: the required data and the optional,
 * nullable ReqId, data_ocr and CbirId. Deserialize accepts the elements in any order, records each
 * one seen in a bitmask, and fails when data is absent. Serialize always writes data and writes
 * each optional element only when it is non-null or the encoder asks for defaults. One descriptor,
 * built once at class load, is shared by all three operations.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DetectorAnswerDtoSerializer implements DtoSerializer {

    /**
     * Declared before the static block, so INSTANCE already exists when it is handed to the
     * descriptor builder.
     */
    public static final DetectorAnswerDtoSerializer INSTANCE = new DetectorAnswerDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(
                "com.yandex.smartcamera.search2.data.DetectorAnswerDto", INSTANCE, 4);
        // The second argument marks an element optional, so data is the only required element.
        builder.addElement("data", false);
        builder.addElement("ReqId", true);
        builder.addElement("data_ocr", true);
        builder.addElement("CbirId", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match descriptor indices 0 to 3; the three optional elements are wrapped as
        // nullable.
        return new KSerializer[]{
                DataPayloadSerializer.INSTANCE,
                SerializerExtensions.nullable(StringValueSerializer.INSTANCE),
                SerializerExtensions.nullable(OcrDataSerializer.INSTANCE),
                SerializerExtensions.nullable(StringValueSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        StructuredDecoder structure = decoder.beginStructure(desc);
        DataPayload data = null;
        String reqId = null;
        OcrData dataOcr = null;
        String cbirId = null;
        // Presence bits: 0x1 data, 0x2 ReqId, 0x4 data_ocr, 0x8 CbirId.
        int bits0 = 0;
        boolean decoding = true;

        structure.getClass();
        while (decoding) {
            // -1 ends the loop; a repeated index passes the earlier value in as the previous one.
            int index = structure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    data = (DataPayload) structure.decodeSerializableElement(desc, 0, DataPayloadSerializer.INSTANCE, data);
                    bits0 |= 0x1;
                    break;
                case 1:
                    reqId = (String) structure.decodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, reqId);
                    bits0 |= 0x2;
                    break;
                case 2:
                    dataOcr = (OcrData) structure.decodeNullableSerializableElement(desc, 2, OcrDataSerializer.INSTANCE, dataOcr);
                    bits0 |= 0x4;
                    break;
                case 3:
                    cbirId = (String) structure.decodeNullableSerializableElement(desc, 3, StringValueSerializer.INSTANCE, cbirId);
                    bits0 |= 0x8;
                    break;
                default:
                    // Any index outside 0 to 3 goes to Assertions.throwUnknownIndex.
                    Assertions.throwUnknownIndex(index);
                    return null;
            }
        }
        structure.endStructure(desc);
        // Example: input holding only ReqId leaves bits0 = 0x2, so bits0 & 0x1 is 0 and
        // throwMissingField reports data as missing.
        if (1 != (bits0 & 0x1)) {
            PluginExceptions.throwMissingField(bits0, 1, descriptor);
            throw null;
        }
        DetectorAnswerDto obj = new DetectorAnswerDto();
        obj.data = data;
        // An absent optional element ends up null, the same as an explicit null.
        if ((bits0 & 0x2) == 0) {
            obj.reqId = null;
        } else {
            obj.reqId = reqId;
        }
        if ((bits0 & 0x4) == 0) {
            obj.dataOcr = null;
        } else {
            obj.dataOcr = dataOcr;
        }
        if ((bits0 & 0x8) == 0) {
            obj.cbirId = null;
        } else {
            obj.cbirId = cbirId;
        }
        Logger8.log();
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DetectorAnswerDto v = (DetectorAnswerDto) value;
        SerialDescriptor desc = descriptor;
        StructuredEncoder out = encoder.beginStructure(desc);
        // data is written unconditionally because it is required.
        out.encodeSerializableElement(desc, 0, DataPayloadSerializer.INSTANCE, v.data);
        // A null ReqId is skipped unless defaults are requested; on decoding, the missing element
        // comes back as null, so the value round-trips.
        if (out.shouldEncodeElementDefault() || v.reqId != null) {
            out.encodeNullableSerializableElement(desc, 1, StringValueSerializer.INSTANCE, v.reqId);
        }
        if (out.shouldEncodeElementDefault() || v.dataOcr != null) {
            out.encodeNullableSerializableElement(desc, 2, OcrDataSerializer.INSTANCE, v.dataOcr);
        }
        if (out.shouldEncodeElementDefault() || v.cbirId != null) {
            out.encodeNullableSerializableElement(desc, 3, StringValueSerializer.INSTANCE, v.cbirId);
        }
        out.endStructure(desc);
    }
}
