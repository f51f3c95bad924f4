/*
 * Gives access to the shared ItemSerializerImpl instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder2 {
   public final KSerializer serializer() {
      return ItemSerializerImpl.instance;
   }
}
