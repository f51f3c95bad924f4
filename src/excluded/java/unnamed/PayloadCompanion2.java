/*
 * Returns the shared PayloadSerializer singleton as the payload's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion2 {
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
