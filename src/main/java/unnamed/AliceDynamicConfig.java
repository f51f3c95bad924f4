/*
 * Value wrapper around one response mode, printed with that mode by toString. Equality and hash
 * delegate to responseMode, so both throw NullPointerException when this object's mode is null.
 */
package unnamed;

public final class AliceDynamicConfig {
   public ResponseMode responseMode;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AliceDynamicConfig) {
            AliceDynamicConfig config = (AliceDynamicConfig)other;
            if (this.responseMode.equals(config.responseMode)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.responseMode.hashCode();
   }

   @Override
   public final String toString() {
      return "AliceDynamicConfig(responseMode=" + this.responseMode + ")";
   }
}
