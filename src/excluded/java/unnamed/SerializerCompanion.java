/*
 * serializer() returns the shared NamedValueSerializer instance for kotlinx serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

  public final KSerializer serializer() {
    return NamedValueSerializer.INSTANCE;
  }
}
