/*
 * Starts one of two kinds of background work, chosen by the variant byte. Variant 1 reads a sender
 * id from the task extras and runs a registration task on the default executor. Variant 0 wraps
 * the request in two callbacks and hands them to a proxy task runner, or to the component's task
 * scheduler when no runner is available. Both return true after handing off the work, without
 * waiting for it. isSynchronous marks only variant 0 as synchronous.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class PushHandler implements PushProcessor {
   public final byte variant;

   public PushHandler(byte variant) {
      this.variant = variant;
   }

   @Override
   public final boolean process(Context context, TaskParams params, Request3 request) {
      byte variant = this.variant;
      boolean handled;
      if (variant != 0) {
         if (variant != 1) {
            // Variants other than 0 and 1 start nothing and report the request as not handled.
            return false;
         }

         // getString returns null when the extra is missing, and that null is passed to the task
         // as it is.
         String senderId = ((BaseBundle)params.extras).getString("com.yandex.browser.push.fcm.EXTRA_SENDER_ID");
         SessionStore sessionStore = ((AppComponent)BrowserInitializer.instance.get()).getSessionStore();
         new PushRegistrationTask(sessionStore, senderId, request).execute(Executors3.DEFAULT);
         handled = true;
      } else {
         // Both callbacks keep the same request: the first becomes the primary action and the
         // second the secondary one.
         Function02 primaryCallback = new Function02((byte)0);
         primaryCallback.request = request;
         Logger8.onInstanceCreated();
         Function02 secondaryCallback = new Function02((byte)1);
         secondaryCallback.request = request;
         Logger8.onInstanceCreated();
         BadgeContext badgeContext = Launcher2.getComponent();
         // A new session marked started, with no target, goes to whichever path is chosen below.
         ReaderPageSession session = new ReaderPageSession((byte)6);
         session.started = true;
         session.target = null;
         AppComponent component = (AppComponent)badgeContext;
         ActionHolder3 runnerHolder;
         // Only the proxy branch builds a holder around a config; the null check on its value
         // below picks between runner and scheduler.
         if (component.proxyEnabled) {
            runnerHolder = new ActionHolder3(new ClientConfig(component, 240, (byte)0));
         } else {
            runnerHolder = ActionHolder3.EMPTY;
         }

         Object runnerProvider = runnerHolder.value;
         if (runnerProvider != null) {
            ProxyTaskRunner runner = (ProxyTaskRunner)((ReferenceHolder)runnerProvider).get();
            ScheduledAction2 primaryAction = new ScheduledAction2((byte)28);
            primaryAction.delegate = primaryCallback;
            Logger8.onInstanceCreated();
            ScheduledAction2 secondaryAction = new ScheduledAction2((byte)29);
            secondaryAction.delegate = secondaryCallback;
            Logger8.onInstanceCreated();
            runner.run(session, primaryAction, secondaryAction);
         } else {
            TaskScheduler scheduler = component.getTaskScheduler();
            AuthFlowHelper helper = new AuthFlowHelper();
            helper.target = primaryCallback;
            helper.extra = secondaryCallback;
            Logger8.onInstanceCreated();
            // The scheduler gets both callbacks in one helper, as target and extra, instead of two
            // wrapped actions.
            scheduler.schedule(session, helper);
         }

         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean isSynchronous(Context context, TaskParams params) {
      // Only variant 0 reports synchronous processing.
      switch(this.variant) {
      case 0:
         return true;
      case 1:
         return false;
      default:
         return false;
      }
   }
}
