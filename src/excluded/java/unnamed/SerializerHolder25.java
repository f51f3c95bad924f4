/*
 * Provides the serializer for this type, which is always the shared EntrySerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder25 {

    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
