/*
 * Companion accessor whose serializer method returns the shared PayloadSerializer singleton for
 * kotlinx serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
   public final KSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
