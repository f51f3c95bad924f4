/*
 * Immutable record of how many bytes of a request are cached, with value equality over the two
 * counts.
 */
package unnamed;

public final class CacheState2 {
   public final long bytesCached;
   public final long requestLength;
   public final boolean isFullyCached;

   public CacheState2(long bytesCached, long requestLength) {
      this.bytesCached = bytesCached;
      this.requestLength = requestLength;
      boolean fullyCached;
      // Fully cached needs a positive length equal to the cached count: (100, 100) is true, (50,
      // 100) is false, and (0, 0) is false because an empty request never counts.
      if(requestLength > 0L && requestLength == bytesCached) {
         fullyCached = true;
      } else {
         fullyCached = false;
      }

      this.isFullyCached = fullyCached;
   }

   @Override
   public final boolean equals(Object other) {
      // isFullyCached is derived from the two compared fields, so equal states always agree on it.
      if(this != other) {
         if(!(other instanceof CacheState2)) {
            return false;
         }

         CacheState2 state = (CacheState2)other;
         if(this.bytesCached != state.bytesCached) {
            return false;
         }

         if(this.requestLength != state.requestLength) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.bytesCached);
      return Long.hashCode(this.requestLength) + hash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startBuilder(this.bytesCached, "CacheState(bytesCached=", ", requestLength=");
      return TextJoin.appendAndFinish(this.requestLength, ")", builder);
   }
}
