/*
 * Returns LengthPairSerializer.INSTANCE on every call to serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FixedValueSerializer
{
    public final KSerializer serializer() {
        return LengthPairSerializer.INSTANCE;
    }
}
