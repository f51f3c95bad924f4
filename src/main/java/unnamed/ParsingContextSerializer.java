/*
 * A KSerializer in shape only: every method throws IllegalStateException, so any use for encoding,
 * decoding or descriptor lookup fails at runtime.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ParsingContextSerializer implements KSerializer<ParsingContextSerializer> {
    public ParsingState parsingContext;

    @Override
    public SerialDescriptor getDescriptor() {
        // Code that reads the descriptor before serializing fails here first.
        throw new IllegalStateException("ParsingContext is fake serializer");
    }

    @Override
    public void serialize(Encoder encoder, ParsingContextSerializer value) {
        throw new IllegalStateException("ParsingContext is fake serializer");
    }

    @Override
    public ParsingContextSerializer deserialize(Decoder decoder) {
        throw new IllegalStateException("ParsingContext is fake serializer");
    }


}
