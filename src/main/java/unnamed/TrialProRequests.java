/*
 * Immutable value holding the remaining and the maximum number of trial pro requests, with
 * equality, hashing and text all built from both longs.
 */
package unnamed;

public final class TrialProRequests implements ProRequestsContract {
   public final long trialProRequestsLeft;
   public final long trialProRequestsLimit;

   public TrialProRequests(long trialProRequestsLeft, long trialProRequestsLimit) {
      this.trialProRequestsLeft = trialProRequestsLeft;
      this.trialProRequestsLimit = trialProRequestsLimit;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TrialProRequests)) {
         return false;
      } else {
         TrialProRequests that = (TrialProRequests)other;
         if(this.trialProRequestsLeft != that.trialProRequestsLeft) {
            return false;
         } else {
            return this.trialProRequestsLimit == that.trialProRequestsLimit;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, left 3 and limit 10 give 3*31 + 10 = 103.
      int result = Long.hashCode(this.trialProRequestsLeft) * 31;
      return Long.hashCode(this.trialProRequestsLimit) + result;
   }

   @Override
   public final String toString() {
      // The text label starts with Base rather than with the class name.
      StringBuilder builder = HashUtils.buildPrefix(this.trialProRequestsLeft, "Base(trialProRequestsLeft=", ", trialProRequestsLimit=");
      return Strings.appendLongSuffix(this.trialProRequestsLimit, ")", builder);
   }
}
