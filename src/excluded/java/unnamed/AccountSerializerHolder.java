/*
 * Returns the shared AccountSerializer instance as a kotlinx serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AccountSerializerHolder {
    public final KSerializer serializer() {
        return AccountSerializer.INSTANCE;
    }
}
