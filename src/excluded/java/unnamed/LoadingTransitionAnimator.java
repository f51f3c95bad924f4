/*
 * Builds the three keyframe timelines of a loading indicator and drives a separate pulse
 * animation. Each create method starts a timed builder on the shared target and appends states and
 * pauses. It derives each new keyframe from the last entry in the builder's entry list and swaps
 * in frames loaded from resources. The enter timeline ends on endState, the exit timeline starts
 * from it and returns to startState's scale, and the loop timeline repeats. startPulse and
 * stopPulse manage pulseAnimator, which feeds updateListener, while setProgress pushes a clamped
 * value into pulseHolder. All fields must be set before any create method runs, since each one
 * reads them without null checks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class LoadingTransitionAnimator extends AnimatorBase {
    /**
     * Target handed to every builder; its current data also seeds the first keyframe of the enter
     * timeline.
     */
    public TimedBuilder target;
    /**
     * Source of the frame arrays that are loaded by resource id at each keyframe.
     */
    public CardAnimator resources;
    /**
     * Keyframe that closes the enter timeline and opens the exit timeline.
     */
    public AnimationHost endState;
    /**
     * Keyframe reached early in the enter timeline and at the start of the loop; the exit timeline
     * restores its scale.
     */
    public AnimationHost startState;
    /**
     * Stays null until the first startPulse, which is why stopPulse checks it before cancelling.
     */
    public ValueAnimator pulseAnimator;
    public FadeIn fadeIn;
    /**
     * Registered both on the loop timeline and on pulseAnimator, so it receives updates from both.
     */
    public PulseUpdateListener updateListener;
    public ViewAnimator pulseHolder;

    /**
     * Enter order: a copy of the target's data, a 100 ms pause, then startState with a 250 ms
     * timed entry. A frame swap is held 550 ms, a second frame swap runs over 50 ms, and two step
     * callbacks are placed 250 ms apart before the timeline ends on endState. If the entry list is
     * empty at either lookup, the method calls ErrorReporter3.fail and returns null, so callers
     * can receive null.
     */
    @Override
    public final PropertyAnimator createEnterAnimator(AnimationContext context) {
        CardAnimator resources = this.resources;
        TimedBuilder target = this.target;
        AnimationHost data = target.getData();
        AnimationHost copy = EnumHelpers.copyOf(data, data);
        ConfigHolder29 builder = PropertyAnimator.createTimedBuilder(target);
        builder.addItem(copy);
        builder.pause(100L);
        builder.addItem(startState);
        builder.addTimedEntry(250L);
        builder.pause(0L);
        // The builder's own entry list is read directly so each derived keyframe starts from
        // whatever state was appended most recently, not from a field of this class.
        ArrayList entries = (ArrayList) builder.secondary;
        AnimationHost last;
        if (!entries.isEmpty()) {
            last = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
        } else {
            last = null;
        }
        if (last != null) {
            // The new state is built from the previous one, and then only its frames are replaced,
            // so every other property carries over.
            AnimationHost next = new AnimationHost(last);
            AnimatorResource[] frames = resources.loadFrames(2132091564);
            next.content.frames = frames;
            entries.add(new AnimationEntry(next, null));
            builder.pause(550L);
            AnimationHost last1;
            if (!entries.isEmpty()) {
                last1 = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
            } else {
                last1 = null;
            }
            if (last1 != null) {
                AnimationHost next1 = new AnimationHost(last1);
                AnimatorResource[] frames1 = resources.loadFrames(2132091561);
                next1.content.frames = frames1;
                entries.add(new AnimationEntry(next1, null));
                builder.addTimedEntry(50L);
                builder.pause(0L);
                // The selector byte (2 here, 3 below) picks the callback's behaviour, and the
                // owner link gives it access to this animator; addTransformed places it at this
                // point between pauses.
                StepCallback step1 = new StepCallback((byte) 2);
                step1.owner = this;
                Logger6.trace();
                builder.addTransformed(step1);
                builder.pause(250L);
                StepCallback step2 = new StepCallback((byte) 3);
                step2.owner = this;
                Logger6.trace();
                builder.addTransformed(step2);
                builder.pause(0L);
                // addAndRecalculate appends the final endState and returns the finished animator.
                return builder.addAndRecalculate(endState);
            }
            ErrorReporter3.fail();
            return null;
        }
        ErrorReporter3.fail();
        return null;
    }

    /**
     * Loop order: startState, 300 ms, one frame set over 100 ms, 450 ms, then a frame set with
     * step callback 0 attached, 300 ms, another frame set over 100 ms, 450 ms. It closes on the
     * same frame resource as the entry carrying the callback. The result repeats with count -1 and
     * mode 1.
     */
    @Override
    public final PropertyAnimator createLoopAnimator() {
        CardAnimator resources = this.resources;
        ConfigHolder29 builder = PropertyAnimator.createTimedBuilder(target);
        // Only the loop timeline gets fadeIn and updateListener; the enter and exit timelines add
        // no listeners.
        builder.addListener(fadeIn);
        builder.addListener(updateListener);
        builder.addItem(startState);
        builder.pause(300L);
        ArrayList entries = (ArrayList) builder.secondary;
        AnimationHost last;
        if (!entries.isEmpty()) {
            last = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
        } else {
            last = null;
        }
        if (last != null) {
            AnimationHost next = new AnimationHost(last);
            AnimatorResource[] frames = resources.loadFrames(2132091563);
            next.content.frames = frames;
            entries.add(new AnimationEntry(next, null));
            builder.addTimedEntry(100L);
            builder.pause(450L);
            // Unlike in the other timelines, this callback is not added through addTransformed; it
            // is stored in the next entry itself.
            StepCallback step1 = new StepCallback((byte) 0);
            step1.owner = this;
            Logger6.trace();
            AnimationHost last1;
            if (!entries.isEmpty()) {
                last1 = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
            } else {
                last1 = null;
            }
            if (last1 != null) {
                AnimationHost next1 = new AnimationHost(last1);
                next1.content.frames = resources.loadFrames(2132091560);
                entries.add(new AnimationEntry(next1, step1));
                builder.pause(300L);
                AnimationHost last2;
                if (!entries.isEmpty()) {
                    last2 = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
                } else {
                    last2 = null;
                }
                if (last2 != null) {
                    AnimationHost next2 = new AnimationHost(last2);
                    AnimatorResource[] frames1 = resources.loadFrames(2132091562);
                    next2.content.frames = frames1;
                    entries.add(new AnimationEntry(next2, null));
                    builder.addTimedEntry(100L);
                    builder.pause(450L);
                    AnimationHost last3;
                    if (!entries.isEmpty()) {
                        last3 = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
                    } else {
                        last3 = null;
                    }
                    if (last3 != null) {
                        AnimationHost next3 = new AnimationHost(last3);
                        next3.content.frames = resources.loadFrames(2132091560);
                        // The closing entry goes straight to recalculateWeights instead of being
                        // appended to entries first.
                        PropertyAnimator animator1 = builder.recalculateWeights(new AnimationEntry(next3, null));
                        animator1.setRepeatCount(-1);
                        animator1.setRepeatMode(1);
                        return animator1;
                    }
                    ErrorReporter3.fail();
                    return null;
                }
                ErrorReporter3.fail();
                return null;
            }
            ErrorReporter3.fail();
            return null;
        }
        ErrorReporter3.fail();
        return null;
    }

    /**
     * Exit order: endState, 200 ms, then a keyframe with stroke 3.0 and startState's scale,
     * followed by step callback 1. Two frame swaps 100 ms apart follow, and the last uses the same
     * resource as the enter timeline's first swap.
     */
    @Override
    public final PropertyAnimator createExitAnimator(AnimationContext context) {
        CardAnimator resources = this.resources;
        ConfigHolder29 builder = PropertyAnimator.createTimedBuilder(target);
        builder.addItem(endState);
        builder.pause(200L);
        ArrayList entries = (ArrayList) builder.secondary;
        AnimationHost last;
        if (!entries.isEmpty()) {
            last = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
        } else {
            last = null;
        }
        if (last != null) {
            AnimationHost next = new AnimationHost(last);
            next.stroke.value = 3.0F;
            // The scale is read as a float at build time, so later changes to startState do not
            // reach an animator that is already built.
            float startScale = startState.scale.value;
            next.scale.value = startScale;
            entries.add(new AnimationEntry(next, null));
            builder.pause(0L);
            StepCallback step1 = new StepCallback((byte) 1);
            step1.owner = this;
            Logger6.trace();
            builder.addTransformed(step1);
            builder.pause(100L);
            AnimationHost last1;
            if (!entries.isEmpty()) {
                last1 = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
            } else {
                last1 = null;
            }
            if (last1 != null) {
                AnimationHost next1 = new AnimationHost(last1);
                AnimatorResource[] frames = resources.loadFrames(2132091566);
                next1.content.frames = frames;
                entries.add(new AnimationEntry(next1, null));
                builder.pause(100L);
                AnimationHost last2;
                if (!entries.isEmpty()) {
                    last2 = ((AnimationEntry) StringFormat.fromEnd(1, entries)).state;
                } else {
                    last2 = null;
                }
                if (last2 != null) {
                    AnimationHost next2 = new AnimationHost(last2);
                    AnimatorResource[] frames1 = resources.loadFrames(2132091564);
                    next2.content.frames = frames1;
                    return builder.recalculateWeights(new AnimationEntry(next2, null));
                }
                ErrorReporter3.fail();
                return null;
            }
            ErrorReporter3.fail();
            return null;
        }
        ErrorReporter3.fail();
        return null;
    }

    /**
     * Creates a new pulseAnimator on every call. It starts from pulseHolder's second float value
     * (floatValues needs at least two entries), dips to 0, then rises to 10 over 900 ms per pass.
     * Repeat count -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so it runs back and forth
     * with deceleration until cancelled.
     */
    @Override
    public final void startPulse() {
        super.startPulse();
        (pulseAnimator = ValueAnimator.ofFloat(((float[]) pulseHolder.floatValues)[1], 0.0F, 10.0F)).setDuration(900L);
        pulseAnimator.addUpdateListener(updateListener);
        pulseAnimator.setRepeatCount(-1);
        pulseAnimator.setRepeatMode(2);
        pulseAnimator.setInterpolator(new DecelerateInterpolator());
        pulseAnimator.start();
    }

    /**
     * pulseHolder's animator is cancelled unconditionally, but pulseAnimator only if startPulse
     * has ever run.
     */
    @Override
    public final void stopPulse() {
        super.stopPulse();
        ((ValueAnimator) pulseHolder.animator).cancel();
        ValueAnimator pulse = this.pulseAnimator;
        if (pulse != null) {
            pulse.cancel();
        }
    }

    /**
     * Scales progress by 1.5 and caps it at 1: for example, 0.4 becomes 0.6 and 0.8 becomes 1.0,
     * so full value is reached at two thirds progress. Values below zero are not clamped. The
     * animation reuses the holder animator's own interpolator and duration.
     */
    @Override
    public final void setProgress(float progress) {
        float scaled = progress * 1.5F;
        float clamped = scaled > 1.0F ? 1.0F : scaled;
        ViewAnimator holder = this.pulseHolder;
        ValueAnimator animator = (ValueAnimator) holder.animator;
        holder.animateTo(clamped, animator.getInterpolator(), animator.getDuration());
    }
}
