/*
 * Returns the shared FieldModelSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FieldSerializerAccess {
    public final KSerializer serializer() {
        return FieldModelSerializer.INSTANCE;
    }
}
