/*
 * Returns the static serializer instance, so no new serializer is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder13 {
   public final KSerializer serializer() {
      return SerializerHolder13Serializer.INSTANCE;
   }
}
