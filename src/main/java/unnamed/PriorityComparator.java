/*
 * Orders Prioritized items with urgent ones first, then by ascending timestamp.
 */
package unnamed;

import java.util.Comparator;

public abstract class PriorityComparator implements Comparator {
   public PriorityComparator() {
   }

   public static int compare(Prioritized first, Prioritized second) {
      if (first.urgent && !second.urgent) {
         return -1;
      } else if (!first.urgent && second.urgent) {
         return 1;
      } else {
         // Uses the sign of the timestamp difference; e.g. 5 against 9 gives -1, so the earlier
         // item sorts first.
         return Long.signum(first.timestamp - second.timestamp);
      }
   }
}
