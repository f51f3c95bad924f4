/*
 * Holds a fixed two-element list of key strings in a static field.
 */
package unnamed;

import java.util.List;

public abstract class UuidKeys {
   public static final List uuidKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"appmetrica_uuid", "appmetrica_device_id"});
}
