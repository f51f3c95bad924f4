/*
 * Cycles through nine fixed keyframes. A 175 ms forward animator runs from 0 to 1 with an easing
 * interpolator, and a 200 ms second animator carries only an update listener. Frame listeners of
 * kinds 0, 1 and 2 hold a back reference to this object. next advances the keyframe index pair and
 * starts the animation returned by buildAnimation, while playOn adds only the forward animator to
 * a set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public final class LoopingAnimator extends BaseAnimation {
    public final ValueAnimator forwardAnimator;
    public final ValueAnimator reverseAnimator;
    public final List<Keyframe> keyframes;
    public final Keyframe restCurve = new Keyframe(0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    public final Runnable onFinish;
    /**
     * index and nextIndex always stay one step apart, modulo the keyframe count.
     */
    public int index = 0;
    public int nextIndex = 1;
    public float progress = 0.0f;

    public LoopingAnimator(Runnable onFinish) {
        super();
        this.onFinish = onFinish;
        this.keyframes = kotlin.collections.CollectionsKt.listOf(new Keyframe[]{
                new Keyframe(0.39f, 0.53f, 1.0f, 0.38f, 0.47f),
                new Keyframe(0.39f, 0.58f, 0.9f, 0.3f, 0.3f),
                new Keyframe(0.0f, 0.47f, 0.8f, 0.42f, 0.47f),
                new Keyframe(0.3f, 0.75f, 0.55f, 0.58f, 0.0f),
                new Keyframe(0.27f, 0.5f, 0.67f, 0.47f, 0.47f),
                new Keyframe(0.36f, 0.55f, 0.78f, 0.42f, 0.0f),
                new Keyframe(0.3f, 0.47f, 0.6f, 0.58f, 0.42f),
                new Keyframe(0.0f, 0.78f, 0.98f, 0.63f, 0.3f),
                new Keyframe(0.4f, 0.42f, 0.83f, 0.52f, 0.27f)});

        AnalyticsContext forwardBuilder = new AnalyticsContext();
        ValueAnimator forward = (ValueAnimator) forwardBuilder.animator;
        forward.setDuration(175L);
        FrameListener forwardUpdateListener = new FrameListener((byte) 0);
        forwardUpdateListener.owner = this;
        UiThreadChecker.check();
        forwardBuilder.updateListener = forwardUpdateListener;
        forwardBuilder.setFloatValues(0.0f, 1.0f);
        forward.setInterpolator(new EasingInterpolator());
        FrameListener forwardEndListener = new FrameListener((byte) 1);
        forwardEndListener.owner = this;
        UiThreadChecker.check();
        forwardBuilder.endListener = forwardEndListener;
        forwardAnimator = forward;

        AnalyticsContext reverseBuilder = new AnalyticsContext();
        ValueAnimator reverse = (ValueAnimator) reverseBuilder.animator;
        reverse.setDuration(200L);
        FrameListener reverseUpdateListener = new FrameListener((byte) 2);
        reverseUpdateListener.owner = this;
        UiThreadChecker.check();
        reverseBuilder.updateListener = reverseUpdateListener;
        reverseAnimator = reverse;
    }

    @Override
    public final void next() {
        // With nine keyframes, index 8 wraps to 0 and nextIndex becomes 1.
        index = (index + 1) % this.keyframes.size();
        nextIndex = (index + 1) % this.keyframes.size();
        buildAnimation().start();
    }

    @Override
    public final void playOn(AnimatorSet animatorSet) {
        animatorSet.play(this.forwardAnimator);
    }

    /**
     * Linear blend scaled by progress. For example, from 0.39, to 0.53 and s 0.5 give 0.39 + 0.14
     * × 0.5 = 0.46; with progress 0.5 the result is 0.23.
     */
    public final float interpolate(float from, float to, float s) {
        return (from - ((from - to) * s)) * this.progress;
    }
}
