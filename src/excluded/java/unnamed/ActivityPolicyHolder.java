/*
 * Resolves an ErrorState for an activity through an optional policy, passing the options value
 * held by the policy's WelcomeState provider. With no policy set, it returns DisabledState(false).
 */
package unnamed;

import android.app.Activity;

public final class ActivityPolicyHolder {
   public MainActivityDelegate2 policy;
   public boolean enabled;

   public final ErrorState resolvePolicy(Activity activity) {
      MainActivityDelegate2 policy = this.policy;
      if (policy != null) {
         return policy.resolve((OptionsBase) ((WelcomeState) policy.unusedProvider.get()).options.getValue(), activity);
      }
      return new DisabledState(false);
   }
}
