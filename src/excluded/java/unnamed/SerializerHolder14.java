package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to a lazily created kotlinx.serialization.KSerializer.
 */
public final class SerializerHolder14 {
    public final KSerializer serializer() {
        // Every call reads the same shared lazy field instead of building a serializer.
        KSerializer serializer = (KSerializer) LazySerializers.lazySerializer.getValue();
        return serializer;
    }
}
