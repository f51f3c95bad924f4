/*
 * Gives access to the shared PayloadSerializerImpl instance as a kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
   public final KSerializer serializer() {
      return PayloadSerializerImpl.instance;
   }
}
