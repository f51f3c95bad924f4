package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
    public final KSerializer serializer() {
        // Returns the same static ModelSerializer instance on every call.
        return ModelSerializer.instance;
    }
}
