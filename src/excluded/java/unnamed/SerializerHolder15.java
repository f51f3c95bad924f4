package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        // Returns the shared GeneratedSerializer15 instance as a KSerializer.
        return GeneratedSerializer15.INSTANCE;
    }
}
