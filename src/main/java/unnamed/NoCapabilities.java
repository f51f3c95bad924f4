/*
 * A singleton value for capabilities with all four flags false: every NoCapabilities equals every
 * other, and hashCode folds only constant false values, so all instances hash alike.
 */
package unnamed;

public final class NoCapabilities {
   public static final NoCapabilities INSTANCE = new NoCapabilities();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NoCapabilities;
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashUtils.combine(HashUtils.combine(Boolean.hashCode(false) * 31, 31, false), 31, false);
      return Boolean.hashCode(false) + hash;
   }

   @Override
   public final String toString() {
      return "Capabilities(canBeActive=false, canBePassive=false, forceActiveOnPlay=false, foregroundOnly=false)";
   }
}
