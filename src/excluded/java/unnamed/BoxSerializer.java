/*
 * kotlinx.serialization serializer for a box of four points, p1 to p4, each written with
 * PointSerializer; decoding rebuilds them into a QuadTuple. The descriptor is built once in the
 * static block and is shared by serialize, deserialize and getDescriptor. Its element order 0 to 3
 * fixes which index maps to which point on both paths.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BoxSerializer
implements v1n {
    public static final BoxSerializer INSTANCE = new BoxSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 4 is the element count, and each element is added with false; deserialize separately
        // insists on all four being present.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.yandex.smartcamera.search2.data.Box", INSTANCE, 4);
        generatedDescriptor.addElement("p1", false);
        generatedDescriptor.addElement("p2", false);
        generatedDescriptor.addElement("p3", false);
        generatedDescriptor.addElement("p4", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        PointSerializer pointSerializer = PointSerializer.INSTANCE;
        return new KSerializer[]{pointSerializer, pointSerializer, pointSerializer, pointSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BoxSerializer.descriptor;
        CompositeReader reader = decoder.b(descriptor);
        boolean reading = true;
        int seen = 0;
        Point p1 = null;
        Point p2 = null;
        Point p3 = null;
        Point p4 = null;
        // Elements may arrive in any order, so the loop keeps reading indices until -1 marks the
        // end of the structure.
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The point read so far for this slot is passed back in as the previous value.
                    p1 = (Point) reader.decodeSerializableElement(descriptor, 0, PointSerializer.INSTANCE, p1);
                    // Each case sets one bit of seen: 1, 2, 4 and 8 for p1 to p4, so a box with
                    // every point read gives 15.
                    seen |= 1;
                    break;
                case 1:
                    p2 = (Point) reader.decodeSerializableElement(descriptor, 1, PointSerializer.INSTANCE, p2);
                    seen |= 2;
                    break;
                case 2:
                    p3 = (Point) reader.decodeSerializableElement(descriptor, 2, PointSerializer.INSTANCE, p3);
                    seen |= 4;
                    break;
                case 3:
                    p4 = (Point) reader.decodeSerializableElement(descriptor, 3, PointSerializer.INSTANCE, p4);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 goes to failUnknownIndex; the return null after it
                    // is reached only if that call returns.
                    ErrorReporter3.failUnknownIndex(index);
                    return null;
            }
        }
        reader.endStructure(descriptor);
        // Example: if only p1 and p3 were read, seen is 1 | 4 = 5, 5 & 0xf is 5, not 15, so
        // throwMissingFields gets 5 and the expected mask 15.
        if (15 != (seen & 0xf)) {
            SerializationErrors.throwMissingFields(seen, 15, BoxSerializer.descriptor);
            throw null;
        }
        // Reached only with all four bits set, so every point field of the tuple has been decoded.
        QuadTuple box = new QuadTuple();
        box.first = p1;
        box.second = p2;
        box.third = p3;
        box.fourth = p4;
        Logger6.log();
        return box;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        QuadTuple box = (QuadTuple) object;
        SerialDescriptor serialDescriptor = descriptor;
        // All four points are written in descriptor order with none skipped, which matches the
        // full mask that deserialize requires.
        CompositeWriter writer = encoder.b(serialDescriptor);
        PointSerializer pointSerializer = PointSerializer.INSTANCE;
        writer.encodeSerializableElement(serialDescriptor, 0, pointSerializer, box.first);
        writer.encodeSerializableElement(serialDescriptor, 1, pointSerializer, box.second);
        writer.encodeSerializableElement(serialDescriptor, 2, pointSerializer, box.third);
        writer.encodeSerializableElement(serialDescriptor, 3, pointSerializer, box.fourth);
        writer.endStructure(serialDescriptor);
    }
}
