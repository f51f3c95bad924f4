/*
 * Immutable ForwardAction that carries only an enabled flag. equals, hashCode and toString depend
 * on nothing else, so two instances with the same flag are interchangeable.
 */
package unnamed;

public final class CancelAllForwards extends ForwardAction {
   public final boolean enabled;

   public CancelAllForwards(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final ForwardAction copy(boolean enabled, ForwardOptions options) {
      return new CancelAllForwards(enabled);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CancelAllForwards)) {
         return false;
      } else {
         CancelAllForwards forwards = (CancelAllForwards)other;
         return this.enabled == forwards.enabled;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public final String toString() {
      return CommonUtils5.concatWithBool("CancelAllForwards(isEnabled=", ")", this.enabled);
   }
}
