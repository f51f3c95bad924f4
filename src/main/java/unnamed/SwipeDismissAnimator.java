/*
 * Drives swipe-to-dismiss for content inside container. Drags move the content, fade the
 * container's background, shrink the content and record whether the drag passed a tenth of the
 * container's size. onEnd then either notifies the dismiss listeners or animates everything back.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SwipeDismissAnimator implements TouchListener {
   public ViewGroup container;
   public View content;
   public boolean thresholdReached;
   public DismissCallbacks callbacks;

   @Override
   public final void onEnd() {
      if (this.thresholdReached) {
         DismissCallbacks callbacks = this.callbacks;
         DismissDirection direction = DismissDirection.SWIPED;
         ArrayList listeners = callbacks.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((Function1) listeners.get(i)).invoke(direction);
         }
      } else {
         // Not far enough: content returns to its position and full scale over 300 ms, and the
         // container animation gets a listener holding the current background alpha.
         this.content.animate().setDuration(300L).translationX(0.0F).translationY(0.0F).scaleX(1.0F).scaleY(1.0F).start();
         View container = this.container;
         int alpha = container.getBackground().getAlpha();
         ViewPropertyAnimator animator = container.animate().setDuration(300L);
         startListener listener = new startListener((byte)2);
         listener.owner = this;
         listener.alpha = alpha;
         Logger6.trace();
         animator.setUpdateListener(listener).start();
      }

      // Reset in both branches so the next gesture starts below the threshold.
      this.thresholdReached = false;
   }

   @Override
   public final void onVerticalDrag(float distanceY) {
      // Content moves opposite to the drag distance, so a positive distanceY moves it up.
      this.content.setTranslationY(-distanceY);
      applyProgress(this.container.getHeight(), distanceY);
   }

   @Override
   public final void onHorizontalDrag(float distanceX) {
      this.content.setTranslationX(-distanceX);
      applyProgress(this.container.getWidth(), distanceX);
   }

   // fades the background and shrinks the content as the drag grows
   public final void applyProgress(int size, float distance) {
      Drawable background = this.container.getBackground();
      float total = (float) size;
      // Example: size 1000 and distance 150 give alpha 216, scale 0.985 and a threshold of 100, so
      // thresholdReached becomes true.
      background.setAlpha((int) ((total - Math.abs(distance)) / total * 255.0F));
      float scale = (1.0F - Math.abs(distance / total)) * 0.100000024F + 0.9F;
      View content = this.content;
      content.setScaleX(scale);
      content.setScaleY(scale);
      this.thresholdReached = total * 0.1F < Math.abs(distance);
   }
}
