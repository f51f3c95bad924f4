/*
 * Sends each frame's animated value, which must be an Integer, to onValue. The first time the
 * animated fraction exceeds 0.5, onHalfway fires, and the shared state's dispatched flag is set so
 * it fires only once.
 */
package unnamed;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public ClickEventKt state;
    public Function0 onHalfway;
    public Function1 onValue;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ClickEventKt clickEventKt = this.state;
        Function0 function0 = this.onHalfway;
        Function1 function1 = this.onValue;
        if (!clickEventKt.dispatched && valueAnimator.getAnimatedFraction() > 0.5d) {
            function0.invoke();
            clickEventKt.dispatched = true;
        }
        function1.invoke((Integer) valueAnimator.getAnimatedValue());
    }
}
