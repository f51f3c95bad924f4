/*
 * Event carrying section ids to remove; toString hands the list, the "Remove(sectionIds=" prefix
 * and the ")" suffix to TextUtils2.format.
 */
package unnamed;

import java.util.List;

public final class RemoveSections extends SuggestEvent {
   public List sectionIds;

   @Override
   public final String toString() {
      return TextUtils2.format(this.sectionIds, "Remove(sectionIds=", ")");
   }
}
