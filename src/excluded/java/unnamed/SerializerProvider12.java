/*
 * Returns the shared BallotBoxesListSerializer instance rather than building a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider12 {
   public final KSerializer serializer() {
      return BallotBoxesListSerializer.INSTANCE;
   }
}
