/*
 * Forwards lifecycle calls to a current handler. When that handler reports itself finished after a
 * call, the wrapper replaces it with fallback for all later calls. A second handler also receives
 * advance, pause and release. While the gate is enabled, resume replaces it with a new
 * ScheduledHandler built from the provider's SchedulerHandle and resumed at once. The wrapper
 * itself never reports finished.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class SwitchingLifecycleHandler implements LifecycleHandler {
   public ComponentLambdaFactory provider;
   public FeatureGate gate;
   public LifecycleHandler current;
   public PercentEncoder fallback;
   public PercentEncoder secondary;

   @Override
   public final void advance(long time) {
      // fallback is read before delegating, so if current.advance reassigns the field, the earlier
      // value is the one swapped in.
      PercentEncoder fallback = this.fallback;
      this.current.advance(time);
      if (this.current.isFinished()) {
         this.current = fallback;
      }

      this.secondary.advance(time);
      // After each advance the secondary is reset to fallback, so a ScheduledHandler installed by
      // resume receives at most one advance.
      this.secondary = fallback;
   }

   @Override
   public final void pause() {
      this.current.pause();
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

      this.secondary.pause();
   }

   @Override
   public final void resume(long time) {
      this.current.resume(time);
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

      // When the gate is off, secondary keeps whatever handler it already had.
      if (this.gate.isEnabled()) {
         ScheduledHandler handler = new ScheduledHandler((SchedulerHandle)this.provider.get());
         this.secondary = handler;
         handler.resume(time);
      }

   }

   @Override
   public final void release() {
      this.current.release();
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

      this.secondary.release();
   }

   @Override
   public final void handleIntent(Intent intent) {
      this.current.handleIntent(intent);
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

   }

   @Override
   public final void bindSession(SessionToken session) {
      this.current.bindSession(session);
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

   }

   @Override
   public final boolean isFinished() {
      return false;
   }

   @Override
   public final void restore(Bundle bundle, Intent intent, boolean flag) {
      this.current.restore(bundle, intent, flag);
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

   }

   @Override
   public final void onNewIntent(Intent intent) {
      this.current.onNewIntent(intent);
      if (this.current.isFinished()) {
         this.current = this.fallback;
      }

   }
}
