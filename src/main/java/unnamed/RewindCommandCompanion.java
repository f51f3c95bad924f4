/*
 * Supplies the kotlinx serializer by returning the shared ProviderSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RewindCommandCompanion {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
