/*
 * Handles leaving picture-in-picture for a fullscreen video. dismissActivity does work only while
 * callbacks are pending. Too soon after entry, it retries after a delay. On an interactive screen,
 * it moves the task to the back, records the exit reason and duration, and runs then clears the
 * callbacks. On a non-interactive screen, it passes the tab's web contents to a media session
 * call.
 */
package unnamed;

import android.app.Activity;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.notifications.NotificationIntentInterceptor;
import org.chromium.content.browser.MediaSessionImpl;
import org.chromium.content_public.browser.WebContents;

public final class VideoPersistController {
   public ArrayList pendingCallbacks;
   public Activity activity;
   public TabHolder tab;
   public CardConfig pipController;
   public PowerManager powerManager;
   public long lastEnterTime;
   public boolean inPictureInPicture;

   public final void onPipExited() {
   }

   public final void dismissActivity(Activity target, int reason) {
      TabHolder tab = this.tab;
      Log.i("cr_VideoPersist", "Dismiss activity with reason " + reason);
      int index = 0;
      // Cleared first: both branches that continue set it true again, while the empty-callback and
      // deferred paths leave it false.
      this.inPictureInPicture = false;
      if (!this.pendingCallbacks.isEmpty()) {
         // Example: a dismiss 30 ms after entry is reposted as a task carrying the same activity
         // and reason, and that task runs 50 ms later instead of acting now.
         if (SystemClock.elapsedRealtime() - this.lastEnterTime < 50L) {
            Log.i("cr_VideoPersist", "Posting deferred callback to dismiss activity.");
            DeferredDismissTask task = new DeferredDismissTask((byte)2);
            task.controller = this;
            task.activity = target;
            // The reason is narrowed to a byte here.
            task.reason = (byte)reason;
            Logger8.trace();
            PostTask.postDelayedTask(8, task, 50L);
            return;
         }

         if (this.powerManager.isInteractive()) {
            target.moveTaskToBack(true);
            ArrayList callbacks = this.pendingCallbacks;
            Log.i("cr_VideoPersist", "Exited picture in picture with reason: " + reason);
            this.inPictureInPicture = true;
            if (!callbacks.isEmpty()) {
               StateFactory.recordEnum(reason, 9, "Media.FullscreenVideoPictureInPicture.Android.ExitReason");
               // A zero lastEnterTime skips the duration sample, and resetting it to 0 keeps a
               // later exit from recording the same span twice.
               if (this.lastEnterTime > 0L) {
                  StateFactory.recordDuration(SystemClock.elapsedRealtime() - this.lastEnterTime,
                        "Media.FullscreenVideoPictureInPicture.Android.Duration");
                  this.lastEnterTime = 0L;
               }

               // size is read once, so callbacks appended while these run are not run, although
               // clear() below removes them.
               int size = callbacks.size();
               while (index < size) {
                  Object callback = callbacks.get(index);
                  index++;
                  ((Runnable) callback).run();
               }

               callbacks.clear();
               this.onPipExited();
            }
            return;
         }

         this.inPictureInPicture = true;
         BrowserComponents components = tab.host.getComponents();
         WebContents contents = null;
         // The components are fetched from the tab's host and checked for web contents; a null
         // components object skips the media session call.
         if ((components == null ? null : components.getWebContents()) != null) {
            BrowserComponents current = tab.host.getComponents();
            MediaSessionImpl.h(current != null ? current.getWebContents() : contents);
         }
      }
   }

   static {
      Collections.singleton(NotificationIntentInterceptor.TrampolineActivity.class.getName());
   }
}
