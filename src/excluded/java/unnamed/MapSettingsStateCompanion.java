/*
 * Returns the shared MapSettingsStateSerializer instance as this type's kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MapSettingsStateCompanion {
  public final KSerializer serializer() {
    return MapSettingsStateSerializer.INSTANCE;
  }
}
