/*
 * Returns the shared SerializerHolder serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
   public final KSerializer serializer() {
      return SerializerHolder.INSTANCE;
   }
}
