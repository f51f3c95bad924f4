/*
 * Converts IconAnimationState to and from kotlinx.serialization structures through one descriptor
 * of four int elements, built once in the static block and shared by getDescriptor, serialize and
 * deserialize. Index 0 is endPadding, 1 endWidth, 2 startPadding and 3 startWidth, and both
 * directions must keep that order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of IconAnimationState: its four int elements, all required, in the order its
 * toString gives them.
 */
public final class IconAnimationStateSerializer implements GeneratedSerializer {
    public static final IconAnimationStateSerializer INSTANCE = new IconAnimationStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the addElement calls, and each element's add order is the
        // index used to encode and decode it.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("IconAnimationState", INSTANCE, 4);
        pluginDescriptor.addElement("endPadding", false);
        pluginDescriptor.addElement("endWidth", false);
        pluginDescriptor.addElement("startPadding", false);
        pluginDescriptor.addElement("startWidth", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int[] values = new int[4];
        // seen is a bit mask with bit i set once element i is decoded; decoding indices 0, 1 and 3
        // gives 0b1011 = 11.
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // An index outside 0 to 3 is passed to ErrorReporter3.unknownField and the method
            // returns null without ending the structure.
            if (index < 0 || index > 3) {
                ErrorReporter3.unknownField(index);
                return null;
            }
            values[index] = compositeDecoder.decodeIntElement(descriptor, index);
            seen |= 1 << index;
        }
        compositeDecoder.endStructure(descriptor);
        // 15 means all four bits are set; with seen = 11 the missing-field exception names
        // startPadding, whose bit 2 is clear.
        if (seen != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
        }
        IconAnimationState state = new IconAnimationState();
        state.endPadding = values[0];
        state.endWidth = values[1];
        state.startPadding = values[2];
        state.startWidth = values[3];
        return state;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be an IconAnimationState, or the cast throws ClassCastException before
        // anything is written.
        IconAnimationState state = (IconAnimationState) value;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeIntElement(descriptor, 0, state.endPadding);
        compositeEncoder.encodeIntElement(descriptor, 1, state.endWidth);
        compositeEncoder.encodeIntElement(descriptor, 2, state.startPadding);
        compositeEncoder.encodeIntElement(descriptor, 3, state.startWidth);
        compositeEncoder.endStructure(descriptor);
    }
}
