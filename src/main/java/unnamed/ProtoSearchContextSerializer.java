/*
 * Serializes SearchContext through kotlinx serialization as a structure of two elements: a
 * nullable previous query at index 0 and a timestamp at index 1. The static block builds the
 * descriptor and the singleton once. serialize writes both elements in index order, while
 * deserialize accepts them in whatever order the decoder yields. Decoding records each element it
 * sees in a bitmask and throws unless both are present.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProtoSearchContextSerializer implements GeneratedSerializer {
    public static final ProtoSearchContextSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProtoSearchContextSerializer serializer = new ProtoSearchContextSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.yandex.browser.session.tabstates.impl.proto.ProtoSearchContext",
                serializer, 2);
        // Both elements are added as not optional, which is why deserialize demands both of them.
        builder.addElement("prevQuery", false);
        // Each pushed annotation attaches to the element added just before it, so the first
        // belongs to prevQuery and the second to timestamp.
        builder.pushAnnotation(new ProtoAnnotation((byte) 9, 1));
        builder.addElement("timestamp", false);
        builder.pushAnnotation(new ProtoAnnotation((byte) 9, 2));
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must follow the element indices: index 0 is a nullable string and index 1 is a
        // long.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                LongSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String prevQuery = null;
        long timestamp = 0L;
        boolean decoding = true;
        // Bit 0 marks prevQuery and bit 1 marks timestamp, so a complete input leaves 3.
        int bits = 0;
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // Elements may come in any order. A repeated element overwrites the earlier value,
                // and prevQuery passes its current value as the previous one.
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    prevQuery = input.decodeNullableSerializableElement(
                            desc, 0, StringSerializer.INSTANCE, prevQuery);
                    bits |= 0b01;
                    break;
                case 1:
                    timestamp = input.decodeLongElement(desc, 1);
                    bits |= 0b10;
                    break;
                default:
                    ErrorReporter3.reportUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // Example: if only timestamp was decoded, bits is 0b10, the masked value 2 is not 3, and
        // the library throws a missing-field exception for prevQuery.
        if (3 != (bits & 0b11)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(bits, 3, descriptor);
            // Unreachable, because the call above always throws.
            throw null;
        }
        SearchContext ctx = new SearchContext();
        ctx.setPrevQuery(prevQuery);
        ctx.setTimestamp(timestamp);
        Logger6.markUsed();
        return ctx;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SearchContext val = (SearchContext) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // prevQuery goes through the nullable path, so a null value is encoded as null rather than
        // rejected.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, val.getPrevQuery());
        output.encodeLongElement(desc, 1, val.getTimestamp());
        output.endStructure(desc);
    }
}
