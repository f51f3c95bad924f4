/*
 * Shows a snackbar while the bar is on screen and dismisses it after a delay. onShown marks the
 * bar visible and calls scheduleAutoDismiss. When the feature check passes, scheduleAutoDismiss
 * shows the snackbar with an action label upper-cased in the configured locale, then posts
 * timeoutTask on handler. onRemoved and onDetach both cancel that pending task, and onDetach also
 * takes listener off the controller's observers. handler, timeoutTask, controller and listener
 * must therefore be assigned before the host calls these methods.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.Locale;

import org.chromium.components.infobars.InfoBar;

public final class AutoDismissInfoBar extends OfflineSnackbarPresenter {
   public InfoBarListener listener;
   public YandexBrowserMainActivity activity;
   public InfoBarController controller;
   public short timeoutMs;
   public DelayedTask timeoutTask;
   public ComponentLambdaFactory provider;
   public Locale locale;
   public Handler handler;
   public boolean visible;

   public AutoDismissInfoBar(InfoBarHost host, BrowserComponents components, InfoBarController controller, CacheEventReporter reporter, TabNavigation navigation, ActionHolder3 holder, int id) {
      super(host, components, controller, reporter, navigation, holder, id);
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      InfoBarController controller = this.controller;
      InfoBarListener listener = this.listener;
      ItemList6 observers = controller.observers;
      observers.remove(listener);
      observers.clearFor(listener);
      // Cancels a pending dismiss so timeoutTask cannot run after the bar is detached.
      this.handler.removeCallbacks(this.timeoutTask);
   }

   @Override
   public final void onHidden() {
      this.visible = false;
   }

   @Override
   public final void onRemoved(InfoBar bar) {
      super.onRemoved(bar);
      // Removing the bar also drops any dismiss still waiting on handler.
      this.handler.removeCallbacks(this.timeoutTask);
   }

   @Override
   public final void onShown() {
      this.visible = true;
      this.scheduleAutoDismiss();
   }

   public final void scheduleAutoDismiss() {
      // The short widens to a long with its sign kept, so a stored -1 still equals -1L in the
      // check below.
      long timeout = (long)this.timeoutMs;
      Context context = this.activity;
      ((InfoBarFeature)this.provider.get()).getClass();
      if (InfoBarFeature.isEnabled()) {
         // The label is upper-cased with the stored locale rather than the default one, so case
         // rules follow that locale.
         String action = context.getString(2132085323).toUpperCase(this.locale);
         this.showSnackbar(context.getString(2132085322), action);
         // A timeout of -1 keeps the snackbar until it is dismissed.
         if (timeout != -1L && this.snackbar != null) {
            // Nothing is posted when showSnackbar left no snackbar in place.
            this.handler.postDelayed(this.timeoutTask, timeout);
         }
      }

   }
}
