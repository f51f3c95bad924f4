package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Selects the serializer for a type discriminator.
 */
public interface SerializerSelector {
    KSerializer select(String discriminator);
}
