/*
 * Immutable pair of an integer id and a millisecond time.
 */
package unnamed;

public final class IdTimestamp {
   public final int id;
   public final long timeMillis;

   public IdTimestamp(int id, long timeMillis) {
      this.id = id;
      this.timeMillis = timeMillis;
   }
}
