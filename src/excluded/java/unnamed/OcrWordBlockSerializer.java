/*
 * Reads and writes OcrWordBlock for kotlinx.serialization using a fixed eight-element descriptor
 * in which only entity_idx is optional. deserialize takes elements in whatever order the decoder
 * reports them and records each one as a bit in a mask. It then checks that all seven required
 * elements arrived before it builds the block. serialize writes the seven required elements in
 * index order and writes entity_idx only when it is non-null or when output.i0() returns true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OcrWordBlockSerializer implements GeneratedSerializer {
    /**
     * The instance is created first in the static block, so the descriptor built next can refer to
     * it.
     */
    public static final OcrWordBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OcrWordBlockSerializer serializer = new OcrWordBlockSerializer();
        INSTANCE = serializer;
        // Element count 8 must match the addElement calls. Indices follow the order of those
        // calls, from 0 for polyCoefs to 7 for entity_idx.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.smartcamera.search2.data.OcrWordBlock", serializer, 8);
        pluginGeneratedSerialDescriptor.addElement("polyCoefs", false);
        pluginGeneratedSerialDescriptor.addElement("w", false);
        pluginGeneratedSerialDescriptor.addElement("h", false);
        pluginGeneratedSerialDescriptor.addElement("x", false);
        pluginGeneratedSerialDescriptor.addElement("y", false);
        pluginGeneratedSerialDescriptor.addElement("word", false);
        pluginGeneratedSerialDescriptor.addElement("hyp", false);
        // The true flag marks entity_idx as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("entity_idx", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.b(serialDescriptor);
        boolean reading = true;
        // One bit per decoded element; the first seven elements are required.
        int mask = 0;
        boolean hyp = false;
        int w = 0;
        int h = 0;
        int x = 0;
        int y = 0;
        PolyCoefs polyCoefs = null;
        String word = null;
        Integer entityIdx = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is kotlinx's DECODE_DONE, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The earlier value is passed in, so a repeated polyCoefs element can build on
                    // what was already read.
                    polyCoefs = (PolyCoefs) input.decodeSerializableElement(serialDescriptor, 0, PolyCoefsSerializer.INSTANCE, polyCoefs);
                    mask |= 1;
                    break;
                case 1:
                    w = input.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    h = input.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    x = input.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    y = input.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    word = input.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    hyp = input.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // An explicit null still sets bit 128, so presence is tracked apart from the
                    // value.
                    entityIdx = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, entityIdx);
                    mask |= 128;
                    break;
                // An unknown index goes to reportUnexpected. If that call returns, deserialize
                // returns null straight away.
                default:
                    ErrorReporter3.reportUnexpected(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // 127 covers bits 0 to 6. Example: input without hyp gives mask 63, or 191 with
        // entity_idx. 191 & 127 = 63, not 127, so throwMissingField is called; the throw null
        // after it runs only if that call returns.
        if (127 != (mask & 127)) {
            SerializationExceptions.throwMissingField(mask, 127, OcrWordBlockSerializer.descriptor);
            throw null;
        }
        OcrWordBlock block = new OcrWordBlock();
        block.polyCoefs = polyCoefs;
        block.w = w;
        block.h = h;
        block.x = x;
        block.y = y;
        block.word = word;
        block.hyp = hyp;
        // When entity_idx is absent, the field is null, which is also where entityIdx started.
        if ((mask & 128) == 0) {
            block.entityIdx = null;
        } else {
            block.entityIdx = entityIdx;
        }
        Logger6.flush();
        return block;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OcrWordBlock block = (OcrWordBlock) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.b(serialDescriptor);
        PolyCoefsSerializer polyCoefsSerializer = PolyCoefsSerializer.INSTANCE;
        PolyCoefs polyCoefs = block.polyCoefs;
        Integer entityIdx = block.entityIdx;
        output.encodeSerializableElement(serialDescriptor, 0, polyCoefsSerializer, polyCoefs);
        // Indices 1 to 4 carry w, h, x and y, and index 5 carries word, matching the descriptor
        // order.
        output.Y(1, block.w, serialDescriptor);
        output.Y(2, block.h, serialDescriptor);
        output.Y(3, block.x, serialDescriptor);
        output.Y(4, block.y, serialDescriptor);
        output.B(5, block.word, serialDescriptor);
        output.encodeBooleanElement(serialDescriptor, 6, block.hyp);
        // A null entity_idx is left out whenever i0() returns false. deserialize then sees it as
        // absent and sets null again, so the value survives a round trip.
        if (output.i0() || entityIdx != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, entityIdx);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order follows descriptor indices 0 to 7, and only the last serializer is nullable,
        // matching the optional entity_idx.
        return new KSerializer[]{PolyCoefsSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer)};
    }
}
