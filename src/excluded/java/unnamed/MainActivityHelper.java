/*
 * Keeps one toolbar listener attached between a new intent and the stop that follows. The
 * constructor stores its collaborators, builds an ActivityListener that points back at this
 * helper, and registers with the app scope. onNewIntent adds that listener to the toolbar and
 * onStop removes the same instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityHelper implements Lifecycle3, AppScopeObserver {
   /**
    * Starts false, and no shown method writes it.
    */
   public boolean resumed = false;
   public final Activity activity;
   public final ExecutorHolder2 router;
   public final CollapsedToolbar toolbar;
   public final ConfigRef shortcuts;
   public final ClientConfig permissions;
   public final ActionHolder3 featureFlags;
   public final ActivityListener listener;

   public MainActivityHelper(YandexBrowserMainActivity activity, ExecutorHolder2 router, CollapsedToolbar toolbar, AppScope scope, ActionHolder3 featureFlags, ClientConfig permissions, ConfigRef shortcuts) {
      this.activity = activity;
      this.router = router;
      this.toolbar = toolbar;
      this.shortcuts = shortcuts;
      this.permissions = permissions;
      this.featureFlags = featureFlags;
      // The owner is set before the listener is stored, so it is already wired when onNewIntent
      // first adds it.
      ActivityListener activityListener = new ActivityListener((byte) 0);
      activityListener.owner = this;
      Logger6.trace();
      this.listener = activityListener;
      // Registers itself with the scope during construction, so callbacks can arrive immediately.
      scope.register(this);
   }

   @Override
   public final void onStop() {
      this.toolbar.removeListener(this.listener);
   }

   @Override
   public final void onNewIntent(Intent intent, Bundle state) {
      // The same listener instance is added on each new intent, so onStop can remove it.
      this.toolbar.addListener(this.listener);
   }
}
