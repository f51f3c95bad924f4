/*
 * Moves a view from the start point to the end point of a TranslationAnimation with two
 * ObjectAnimators, one for the X axis and one for the Y axis. Both share the animation's duration,
 * start delay and interpolator. apply casts the animation and delegates to animateTranslation. Any
 * animators still held from an earlier call are cancelled first, so a new call replaces motion
 * that is still running. Each animator gets a listener built from a ClickHandler aimed at the
 * host's scheduler, and the new animators are stored for the next cancellation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import flex.animation.generic.internal.transform.translation.TranslationAnimation;

public final class TranslationAnimator implements AnimationHandler {
  public ViewModelHolder2 host;
  public ObjectAnimator xAnimator;
  public ObjectAnimator yAnimator;

  @Override
  public final void apply(Animation2 animation, TypedHolder2 holder, AnimationCallback executor) {
    animateTranslation((TranslationAnimation) animation, holder);
  }

  public final void animateTranslation(TranslationAnimation animation, TypedHolder2 holder) {
    ObjectAnimator animatorX, animatorY;
    ViewModelHolder2 host = this.host;

    // Cancelling first stops the previous X and Y animators from writing translation values at the
    // same time as the new ones.
    if (xAnimator != null) xAnimator.cancel();
    if (yAnimator != null) yAnimator.cancel();

    TaskScheduler scheduler = host.getScheduler();
    View view = holder.getAnimatedView();
    TranslationAnimationSettings settings = animation.translation;
    Interpolator2 interpolator = animation.interpolator;
    long startDelay = animation.startDelay;
    long duration = animation.duration;

    animatorX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
            settings.start.x, settings.end.x);
    animatorX.setDuration(duration);
    animatorX.setStartDelay(startDelay);
    animatorX.setInterpolator(PercentEncoder.toInterpolator(interpolator));

    ClickHandler clickHandlerX = new ClickHandler((byte) 4);
    clickHandlerX.target = scheduler;
    Logger6.log();

    animatorX.addListener(UiHelper2.createClickHandler(clickHandlerX));
    animatorX.start();
    // Stored so the next call can cancel it. The same is done for yAnimator below.
    xAnimator = animatorX;

    // The scheduler and view are read again from host and holder for the Y animator rather than
    // reused from the X setup.
    TaskScheduler scheduler2 = host.getScheduler();
    View view2 = holder.getAnimatedView();
    TranslationAnimationSettings settings2 = animation.translation;

    animatorY = ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y,
            settings2.start.y, settings2.end.y);
    animatorY.setDuration(duration);
    animatorY.setStartDelay(startDelay);
    animatorY.setInterpolator(PercentEncoder.toInterpolator(interpolator));

    ClickHandler clickHandlerY = new ClickHandler((byte) 5);
    clickHandlerY.target = scheduler2;
    Logger6.log();

    animatorY.addListener(UiHelper2.createClickHandler(clickHandlerY));
    animatorY.start();
    yAnimator = animatorY;
  }
}
