/*
 * Converts a RewindCommand to and from a kotlinx.serialization structure named "rewind" that has
 * one required double element, position, at index 0. Serializing opens a structure on the shared
 * descriptor, writes that element and closes it. Deserializing reads element indices until the
 * decoder reports DECODE_DONE, rejects any index but 0, and throws if position never arrived.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

/**
 * Serializer of the player's "rewind" command: one element, the position to rewind to.
 */
public final class ProviderSerializer implements KSerializer<RewindCommand> {
    public static final ProviderSerializer INSTANCE = new ProviderSerializer();

    /**
     * Element 0 is a double, and the final false marks it as not optional, so it must be present;
     * deserialize checks for this.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("rewind", new SerialDescriptor[0], builder -> {
        builder.element("position", DoubleSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
        return Unit.INSTANCE;
    });

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, RewindCommand value) {
        CompositeEncoder output = encoder.beginStructure(DESCRIPTOR);
        output.encodeDoubleElement(DESCRIPTOR, 0, value.position);
        output.endStructure(DESCRIPTOR);
    }

    @Override
    public RewindCommand deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(DESCRIPTOR);
        RewindCommand command = new RewindCommand();
        boolean hasPosition = false;
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Any other index, such as 1 from a decoder that reports an extra element, throws
            // rather than being skipped.
            if (index != 0) {
                throw new SerializationException("Unknown index " + index);
            }
            command.position = input.decodeDoubleElement(DESCRIPTOR, 0);
            hasPosition = true;
        }
        input.endStructure(DESCRIPTOR);
        // This check runs after endStructure, so input with no position element, such as an empty
        // object, fails here.
        if (!hasPosition) {
            throw new SerializationException("Field 'position' is required for type with serial name 'rewind', but it was missing");
        }
        return command;
    }
}
