/*
 * Iterates boxed ints from next up to but excluding end; for example, next 2 and end 4 yield 2
 * then 3. When exhausted, next() calls Logger3.noSuchElement and returns null if that call
 * returns.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator2 implements Iterator {
   public int next;
   public int end;

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int current = this.next++;
         return current;
      } else {
         Logger3.noSuchElement();
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      int current = this.next;
      int limit = this.end;
      boolean available = false;
      if (current < limit) {
         available = true;
      }

      return available;
   }
}
