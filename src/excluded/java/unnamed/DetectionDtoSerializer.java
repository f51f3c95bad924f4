/*
 * Converts detection records to and from the kotlinx.serialization format through a hand-built
 * descriptor of 13 named elements. deserialize reads elements in whatever order the decoder
 * reports them and records each index it has seen as a bit in a mask. It builds the DTO only once
 * all twelve required bits are set. serialize writes the elements in index order and skips a null
 * bubble unless the output asks for defaults. The static block creates the single INSTANCE and its
 * descriptor together, and childSerializers lists one serializer per element index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DetectionDtoSerializer implements v1n {
    public static final DetectionDtoSerializer INSTANCE;
    /**
     * Built once in the static initializer, with the wire names such as "real_center" and
     * "try_search" in index order 0 to 12.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        // The input is opened with the same descriptor that is later passed to end, and each read
        // is matched to its element by index.
        SerialInput input = decoder.b(serialDescriptor);
        input.getClass();
        String id = null;
        boolean main = false;
        int mask = 0;
        GeoPoint2 center = null;
        GeoPoint2 realCenter = null;
        QuadTuple box = null;
        String classLabel = null;
        String detector = null;
        String bubble = null;
        boolean visible = false;
        boolean ghost = false;
        boolean trySearch = false;
        float detectorScore = 0.0f;
        int classId = 0;
        // Loops until nextIndex returns -1. A field that appears twice overwrites the earlier
        // value and sets the same bit again.
        boolean reading = true;
        while (reading) {
            int nextIndex = input.nextIndex(serialDescriptor);
            switch (nextIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.readString(serialDescriptor, 0);
                    // Bit n of mask stands for element index n, so id sets bit 0 (value 1), and
                    // bubble, at index 12, sets bit 12 (value 4096).
                    mask |= 1;
                    break;
                case 1:
                    center = (GeoPoint2) input.readSerializable(serialDescriptor, 1, GeoPoint2Serializer.INSTANCE, center);
                    mask |= 2;
                    break;
                case 2:
                    realCenter = (GeoPoint2) input.readSerializable(serialDescriptor, 2, GeoPoint2Serializer.INSTANCE, realCenter);
                    mask |= 4;
                    break;
                case 3:
                    box = (QuadTuple) input.readSerializable(serialDescriptor, 3, BoxSerializer.INSTANCE, box);
                    mask |= 8;
                    break;
                case 4:
                    detectorScore = input.readFloat(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    classId = input.readInt(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    classLabel = input.readString(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    detector = input.readString(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    visible = input.readBoolean(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    trySearch = input.readBoolean(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    main = input.readBoolean(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    ghost = input.readBoolean(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    bubble = (String) input.readNullableSerializable(serialDescriptor, 12, ActionTypes.INSTANCE, bubble);
                    mask |= 4096;
                    break;
                default:
                    // An index outside 0..12 is reported, and the method returns null instead of a
                    // DTO without calling end.
                    ErrorReporter3.reportUnknownIndex(nextIndex);
                    return null;
            }
        }
        input.end(serialDescriptor);
        // All fields except the optional "bubble" are required.
        if (4095 != (4095 & mask)) {
            SerialExceptions.throwMissing(mask, 4095, getDescriptor());
            // Throwing null raises a NullPointerException, so control never reaches the
            // construction below even if the report call returns.
            throw null;
        }
        DetectionDto detectionDto = new DetectionDto();
        detectionDto.id = id;
        detectionDto.center = center;
        detectionDto.realCenter = realCenter;
        detectionDto.box = box;
        detectionDto.detectorScore = detectorScore;
        detectionDto.classId = classId;
        detectionDto.classLabel = classLabel;
        detectionDto.detector = detector;
        detectionDto.visible = visible;
        detectionDto.trySearch = trySearch;
        detectionDto.main = main;
        detectionDto.ghost = ghost;
        // Without bit 12 the bubble is set to null explicitly, so a record encoded without it
        // decodes back to null.
        if ((mask & 4096) != 0) {
            detectionDto.bubble = bubble;
        } else {
            detectionDto.bubble = null;
        }
        Logger6.record();
        return detectionDto;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DetectionDto detectionDto = (DetectionDto) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        SerialOutput output = encoder.b(serialDescriptor);
        String id = detectionDto.id;
        String bubble = detectionDto.bubble;
        // Writes elements in the descriptor's index order 0 to 12, the same indexes that
        // deserialize switches on.
        output.writeString(0, id, serialDescriptor);
        GeoPoint2Serializer pointSerializer = GeoPoint2Serializer.INSTANCE;
        output.writeSerializable(serialDescriptor, 1, pointSerializer, detectionDto.center);
        output.writeSerializable(serialDescriptor, 2, pointSerializer, detectionDto.realCenter);
        output.writeSerializable(serialDescriptor, 3, BoxSerializer.INSTANCE, detectionDto.box);
        output.writeFloat(serialDescriptor, 4, detectionDto.detectorScore);
        output.writeInt(5, detectionDto.classId, serialDescriptor);
        output.writeString(6, detectionDto.classLabel, serialDescriptor);
        output.writeString(7, detectionDto.detector, serialDescriptor);
        output.writeBoolean(serialDescriptor, 8, detectionDto.visible);
        output.writeBoolean(serialDescriptor, 9, detectionDto.trySearch);
        output.writeBoolean(serialDescriptor, 10, detectionDto.main);
        output.writeBoolean(serialDescriptor, 11, detectionDto.ghost);
        // Leaving out a null bubble is what makes the element optional on the wire; deserialize
        // restores it to null when bit 12 is absent.
        if (output.shouldWriteDefault() || bubble != null) {
            output.writeNullableSerializable(serialDescriptor, 12, ActionTypes.INSTANCE, bubble);
        }
        output.end(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        ActionTypes stringSerializer = ActionTypes.INSTANCE;
        return new KSerializer[]{stringSerializer, GeoPoint2Serializer.INSTANCE, GeoPoint2Serializer.INSTANCE, BoxSerializer.INSTANCE, h0m.a, meq.a, stringSerializer, stringSerializer, ky6.a, ky6.a, ky6.a, ky6.a, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        DetectionDtoSerializer detectionDtoSerializer = new DetectionDtoSerializer();
        INSTANCE = detectionDtoSerializer;
        // The 13 passed here equals the number of addElement calls below and the highest index
        // that deserialize handles plus one.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("com.yandex.smartcamera.search2.data.DetectionDto", detectionDtoSerializer, 13);
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("center", false);
        descriptorBuilder.addElement("real_center", false);
        descriptorBuilder.addElement("box", false);
        descriptorBuilder.addElement("detector_score", false);
        descriptorBuilder.addElement("class_id", false);
        descriptorBuilder.addElement("class", false);
        descriptorBuilder.addElement("detector", false);
        descriptorBuilder.addElement("visible", false);
        descriptorBuilder.addElement("try_search", false);
        descriptorBuilder.addElement("main", false);
        descriptorBuilder.addElement("ghost", false);
        // bubble is the only element added with true, and it is the one element that deserialize
        // lets be absent.
        descriptorBuilder.addElement("bubble", true);
        descriptor = descriptorBuilder;
    }
}
