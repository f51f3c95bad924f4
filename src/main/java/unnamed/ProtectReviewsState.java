/*
 * Immutable state for a reviews protection block. It holds a visibility flag, two more flags, a
 * description, an action URL and the two ends of an inner color range. equals, hashCode and
 * toString all cover the seven fields, so two states with equal values behave as the same key.
 */
package unnamed;

public final class ProtectReviewsState {
   public final String actionUrl;
   public final String description;
   public final long innerColorEnd;
   public final long innerColorStart;
   public final boolean isEcom;
   public final boolean isNegative;
   public final boolean isVisible;

   public ProtectReviewsState(boolean isVisible, boolean isEcom, boolean isNegative, String description, String actionUrl, long innerColorStart, long innerColorEnd) {
      this.isVisible = isVisible;
      this.isEcom = isEcom;
      this.isNegative = isNegative;
      this.description = description;
      this.actionUrl = actionUrl;
      this.innerColorStart = innerColorStart;
      this.innerColorEnd = innerColorEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProtectReviewsState) {
            ProtectReviewsState state = (ProtectReviewsState)other;
            // The strings are compared by calling equals on this object's fields, so a null
            // description or actionUrl on this side throws NullPointerException.
            if (this.isVisible != state.isVisible || this.isEcom != state.isEcom || this.isNegative != state.isNegative || !this.description.equals(state.description) || !this.actionUrl.equals(state.actionUrl) || this.innerColorStart != state.innerColorStart || this.innerColorEnd != state.innerColorEnd) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is folded from the innermost call outward, in constructor order. Each HashUtils
      // step takes the running hash, the multiplier 31 and the next field.
      int hash = HashUtils.hashLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashStep(HashUtils.hashStep(Boolean.hashCode(this.isVisible) * 31, 31, this.isEcom), 31, this.isNegative), 31, this.description), 31, this.actionUrl), 31, this.innerColorStart);
      // innerColorEnd's hash is added last, without a further multiplication.
      return Long.hashCode(this.innerColorEnd) + hash;
   }

   @Override
   public final String toString() {
      // Produces text such as "ProtectReviewsState(isVisible=true, isEcom=false, ...)", listing
      // fields in constructor order.
      StringBuilder builder = new StringBuilder("ProtectReviewsState(isVisible=").append(this.isVisible).append(", isEcom=").append(this.isEcom).append(", isNegative=");
      builder.append(this.isNegative).append(", description=").append(this.description).append(", actionUrl=");
      builder.append(this.actionUrl).append(", innerColorStart=").append(this.innerColorStart);
      return builder.append(", innerColorEnd=").append(this.innerColorEnd).append(")").toString();
   }
}
