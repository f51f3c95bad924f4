/*
 * Iterator over an int progression from next to last inclusive by step; fields are set directly,
 * and hasMore must start true for a non-empty range.
 */
package unnamed;

public final class IntRangeIterator extends IntIteratorBase {
   public boolean hasMore;
   public int last;
   public int next;
   public int step;

   public IntRangeIterator() {
      super(0);
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final int nextInt() {
      int current = this.next;
      // Example: next 1, last 7, step 3 yields 1, 4, 7; a further call reports no such element and
      // returns 0.
      if (current == this.last) {
         // The last value is returned once, then the iterator is exhausted
         if (this.hasMore) {
            this.hasMore = false;
            return current;
         } else {
            Logger3.noSuchElement();
            return 0;
         }
      } else {
         this.next = this.step + current;
         return current;
      }
   }
}
