/*
 * Always reports an empty item list while exposing one ItemCollection that is created with the
 * provider.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItemsProvider implements ItemProvider {
   public final ItemCollection source = new ItemCollection();

   @Override
   public final ItemSource getSource() {
      return this.source;
   }

   @Override
   public final List getItems(){
    return Collections.emptyList();
   }
}
