/*
 * Pauses and resumes the host's TimeAnimator: pause cancels it, and resume resets elapsed time to
 * zero and restarts it only when the owner's config has enabled set to false.
 */
package unnamed;

import android.animation.TimeAnimator;

public final class TimeAnimatorLifecycle implements Resumable {
   public TimeAnimatorHost host;

   @Override
   public final void onPause() {
      ((TimeAnimator)this.host.timeState.animator).cancel();
   }

   @Override
   public final void onResume() {
      TimeAnimatorHost host = this.host;
      if (!host.owner.getConfig().enabled) {
         TimeState timeState = host.timeState;
         timeState.elapsed = 0L;
         ((TimeAnimator)timeState.animator).start();
      }

   }
}
