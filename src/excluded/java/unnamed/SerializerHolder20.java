/*
 * Returns the fixed KSerializer held in o3q.a on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder20 {
    public final KSerializer serializer() {
        return o3q.a;
    }
}
