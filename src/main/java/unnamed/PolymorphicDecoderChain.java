/*
 * Finds a serializer for a discriminator in one of two modes. Mode 0 asks a list of delegate
 * DecoderSources in order. Any other mode forwards to the SerializerSelector held in source. The
 * no-argument constructor sets mode 1 but leaves source null, so source must be assigned a
 * SerializerSelector before decoder is called.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class PolymorphicDecoderChain implements DecoderSource {

    public final byte mode;
    public Object source;

    public PolymorphicDecoderChain() {
        this.mode = 1;
    }

    public PolymorphicDecoderChain(DecoderSource[] delegates) {
        this.mode = 0;
        // The list keeps the array order, which fixes the order in which delegates are asked.
        List list = ArrayConversions.toList(delegates);
        this.source = list;
    }

    @Override
    public final KSerializer decoder(String discriminator) {
        switch (mode) {
            case 0:
                {
                    // first delegate that knows the discriminator wins
                    for (DecoderSource delegate : (List<DecoderSource>) this.source) {
                        KSerializer result = delegate.decoder(discriminator);
                        if (result != null) {
                            return result;
                        }
                    }
                    // Returned when no delegate knows the discriminator, including when the list
                    // is empty.
                    return null;
                }
            default:
                return ((SerializerSelector) this.source).select(discriminator);
        }
    }
}
