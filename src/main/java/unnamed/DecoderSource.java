package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Finds the serializer for a polymorphic type discriminator, or null when it knows none.
 */
public interface DecoderSource {
    KSerializer decoder(String discriminator);
}
