/*
 * serializer() returns the shared HashedEntrySerializer instance for kotlinx serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {

  public final KSerializer serializer() {
    return HashedEntrySerializer.INSTANCE;
  }
}
