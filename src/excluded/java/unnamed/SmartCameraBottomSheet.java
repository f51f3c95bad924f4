/*
 * Bottom sheet that makes its content view visible when shown or restored, logs analytics events
 * when expanded, collapsed or hidden, and after show or reset posts work onto the content view.
 * The view comes from contentViewProvider, invoked afresh each time instead of being cached.
 */
package unnamed;

import android.view.View;

import com.yandex.smartcam.view.SmartCameraBottomSheetContainer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SmartCameraBottomSheet extends BottomSheetBase {

   public MultiAction contentViewProvider;
   public AnalyticsReporter analytics;

   public SmartCameraBottomSheet(
      SmartCameraBottomSheetContainer container,
      SheetConfig config,
      SheetState state,
      ItemCallback itemCallback,
      ResultHolder2 resultHolder,
      SheetStyle style
   ) {
      super(container, config, state, itemCallback, resultHolder, style);
   }

   @Override
   public final void onShown() {
      super.onShown();
      // The view is fetched from the provider at this point; 0 is View.VISIBLE.
      MultiAction provider = this.contentViewProvider;
      ((View)provider.invoke()).setVisibility(0);
   }

   @Override
   public final void onRestored() {
      super.onRestored();
      MultiAction provider = this.contentViewProvider;
      ((View)provider.invoke()).setVisibility(0);
   }

   @Override
   public final void onExpanded() {
      // Indexed walk over callbacks; each entry is cast to CloseCallback, so an entry of another
      // type throws ClassCastException before the event is sent.
      ArrayList callbacks = this.callbacks;
      int size = callbacks.size();
      int i = 0;

      while (i < size) {
         Object callback = callbacks.get(i);
         i++;
         ((CloseCallback)callback).getClass();
      }

      AnalyticsReporter analytics = this.analytics;
      analytics.getClass();
      AnalyticsReporter.sendEvent(analytics, "IMAGE_SEARCH_SMART_BLIND_UP");
   }

   @Override
   public final void onCollapsed() {
      // Mirrors onExpanded, with the collapse event name.
      ArrayList callbacks = this.callbacks;
      int size = callbacks.size();
      int i = 0;

      while (i < size) {
         Object callback = callbacks.get(i);
         i++;
         ((CloseCallback)callback).getClass();
      }

      AnalyticsReporter analytics = this.analytics;
      analytics.getClass();
      AnalyticsReporter.sendEvent(analytics, "IMAGE_SEARCH_SMART_BLIND_DOWN");
   }

   @Override
   public final void onHidden() {
      super.onHidden();
      AnalyticsReporter analytics = this.analytics;
      analytics.getClass();
      AnalyticsReporter.sendEvent(analytics, "IMAGE_SEARCH_SMART_BLIND_HIDE");
   }

   @Override
   public final void show(String first, String second, String third, Function0 onClose) {
      super.show(first, second, third, onClose);
      View view = (View)this.contentViewProvider.invoke();
      // Posting queues the runnable on the view's message queue, so it runs after super.show and
      // the current UI work have finished.
      ShowRunnable runnable = new ShowRunnable((byte)1);
      runnable.view = view;
      Logger6.trace();
      view.post(runnable);
   }

   @Override
   public final void onReset() {
      super.onReset();
      View view = (View)this.contentViewProvider.invoke();
      // Same deferral for reset; this runnable holds the sheet rather than the view.
      ResetRunnable runnable = new ResetRunnable((byte)26);
      runnable.target = this;
      Logger6.trace();
      view.post(runnable);
   }
}
