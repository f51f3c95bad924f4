/*
 * Module contract in which only init must be implemented; the defaults give no entries, an active
 * state and a new ToolbarHostImpl on each call.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModuleDefinition {
  default List getEntries() {
    return Collections.EMPTY_LIST;
  }

  default boolean isActive() {
    return true;
  }

  default ToolbarHost createSpec() {
    return new ToolbarHostImpl((byte) 2);
  }

  void init();
}
