/*
 * When the listened-to animation ends, this listener restarts the holder's shared ValueAnimator.
 * The new run goes from the current state value to 1 - 0.8 × scale and is driven by a fresh
 * ScaleUpdateListener carrying the holder and the factory. Cancel, repeat and start events are
 * ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ScaleAnimationListener implements Animator.AnimatorListener {
   public final DialogCoordinator holder;
   public final float scale;
   public final Function0 updateListenerFactory;

   public ScaleAnimationListener(DialogCoordinator holder, float scale, Function0 updateListenerFactory) {
      this.holder = holder;
      this.scale = scale;
      this.updateListenerFactory = updateListenerFactory;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      DialogCoordinator holder = this.holder;
      ValueAnimator animator = (ValueAnimator) holder.animator;
      // The animator is stopped before its values and listeners change, so a running pass never
      // picks up the new setup partway through.
      animator.cancel();
      // The target shrinks as scale grows: scale 0 gives 1.0, scale 0.5 gives 0.6 and scale 1
      // gives 0.2.
      animator.setFloatValues(((StateValue) ((Lazy) holder.state).getValue()).value, 1.0F - scale * 0.8F);
      // Old update listeners are cleared; otherwise earlier listeners would keep firing alongside
      // the new one on every frame.
      animator.removeAllUpdateListeners();
      ScaleUpdateListener listener = new ScaleUpdateListener();
      listener.holder = holder;
      listener.updateListenerFactory = updateListenerFactory;
      PlaybackHandler.log();
      animator.addUpdateListener(listener);
      animator.start();
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
   }
}
