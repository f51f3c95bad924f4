/*
 * release starts the scope's ScreenLoadController at most once, using the controller's loaded flag
 * as a guard. A new intent launches a coroutine task on the lifecycle scope only when the tooltip
 * experiment's only_on_ntp flag is on; the flag defaults to false.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class NtpStartupListener implements LifecycleListener, SearchSourceListener {
   public NtpState tabModel;
   public LaunchScope lifecycle;
   public ComponentLambdaFactory scope;
   public boolean started;

   @Override
   public final void release() {
      ScreenLoadController controller = (ScreenLoadController) this.scope.get();
      if (controller.loaded) {
         return;
      }
      // The flag is set before start(), so a second release returns early even if start() calls
      // back into this listener.
      controller.loaded = true;
      controller.start();
   }

   @Override
   public final void onNewIntent(Intent intent, Bundle extras) {
      if (AppUtils2.getBooleanWithDefault(TooltipExperiment.FLAG, "only_on_ntp", false)) {
         kotlinx.coroutines.BuildersKt.launch$default(this.lifecycle, null, null, new CoroutineTask2(this, null, (byte) 16), 3, null);
      }
   }
}
