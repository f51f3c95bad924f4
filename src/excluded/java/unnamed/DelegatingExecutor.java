/*
 * Forwards each overridden BrowserUtils call to whatever getDelegate returns, so a subclass
 * supplies only the delegate. getDelegate is called afresh on every call, so the delegate may
 * change between calls.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingExecutor extends BrowserUtils {
   @Override
   public final void cancelPending() {
      this.getDelegate().cancelPending();
   }

   @Override
   public void onDispatch(LinkState state, PickerHandle picker) {
      this.getDelegate().onDispatch(state, picker);
   }

   /**
    * Every forwarding method dereferences this result directly, so it must not be null.
    */
   public abstract BrowserUtils getDelegate();

   @Override
   public LayoutUtils createRequest(MultiRoleHolder args) {
      return this.getDelegate().createRequest(args);
   }

   @Override
   public final ContentScheme getColorScheme() {
      return this.getDelegate().getColorScheme();
   }

   @Override
   public final String toString() {
      NgramTracker helper = ToStringHelpers.of(this);
      helper.appendEntry(this.getDelegate(), "delegate");
      return helper.toString();
   }

   @Override
   public final ScheduledExecutorService getScheduler() {
      return this.getDelegate().getScheduler();
   }

   @Override
   public final SyncContext getDispatcher() {
      return this.getDelegate().getDispatcher();
   }
}
