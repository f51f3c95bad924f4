/*
 * Drives one view's motion frame by frame. Each advance measures elapsed time, moves progress
 * toward 1 when playing forward or toward 0 when reversing, clamps it, optionally eases it and
 * passes it to the MotionTarget. handleTouch and reverse switch the direction and reset the frame
 * clock. When an end is reached, the view's tags are updated and the animator is queued on the
 * holder's finishedList; until then, the MotionLayout is invalidated to request another frame.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

/**
 * The motion animation class. It keeps the states of the motion animation and processes the
 * animation multiple times until the animation finishes.
 */
public final class MotionAnimator {
    public long lastFrameTime;
    public SplineCache splines;
    public float progress;
    public int duration;
    public Interpolator interpolator;
    public float speed;
    public Rect hitRect;
    public MotionTarget motionController;
    public int startTagKey;
    public WidgetDataController motionLayoutHolder;
    public int endTagKey;
    public boolean reversing;
    public boolean keepAlive;

    /**
     * Run the next iteration of processing the animation.
     */
    public final void advance() {
        int endTagKey = this.endTagKey;
        int startTagKey = this.startTagKey;
        TimeInterpolator interpolator = this.interpolator;
        MotionTarget motionController = this.motionController;
        boolean reversing = this.reversing;
        WidgetDataController motionLayoutHolder = this.motionLayoutHolder;

        if (reversing) {
            long currentFrameTime = System.nanoTime();
            // Elapsed nanoseconds times 1e-6 gives milliseconds, so speed is progress per
            // millisecond: with a duration of 500 the speed is 0.002, and a 16 ms frame lowers
            // progress by 0.032.
            long timeSinceLastFrame = currentFrameTime - this.lastFrameTime;
            this.lastFrameTime = currentFrameTime;

            float progress = this.progress;
            float progress2 = progress - ((float) (timeSinceLastFrame * 1.0E-6)) * this.speed;
            this.progress = progress2;
            if (progress2 < 0.0F) {
                progress2 = 0.0F;
                this.progress = 0.0F;
            }
            // Only the local value is eased; the stored progress stays linear, so the next frame's
            // step and the end test use unwarped time.
            if (interpolator != null) {
                progress2 = interpolator.getInterpolation(progress2);
            }
            float rawProgress = progress2;

            View view = motionController.view;
            SplineCache splines = this.splines;
            boolean moved = motionController.interpolate(rawProgress, currentFrameTime, splines, view);

            // A reversed run always queues itself as finished at 0, whatever keepAlive says.
            if (this.progress <= 0.0F) {
                if (startTagKey != -1) {
                    motionController.view.setTag(startTagKey, Long.valueOf(System.nanoTime()));
                }
                if (endTagKey != -1) {
                    motionController.view.setTag(endTagKey, null);
                }
                ((ArrayList) motionLayoutHolder.finishedList).add(this);
            }

            // Invalidating requests another frame while the run is unfinished or the target
            // reported movement.
            if (this.progress > 0.0F || moved) {
                ((MotionLayout) motionLayoutHolder.motionLayout).invalidate();
            }
        } else {
            long currentFrameTime = System.nanoTime();
            long timeSinceLastFrame = currentFrameTime - this.lastFrameTime;
            this.lastFrameTime = currentFrameTime;

            float progress = this.progress;
            float progress2 = ((float) (timeSinceLastFrame * 1.0E-6)) * this.speed + progress;
            this.progress = progress2;
            // Clamping at 1 keeps the stored progress in range, so the end check below matches as
            // soon as the run overshoots.
            if (progress2 >= 1.0F) {
                progress2 = 1.0F;
                this.progress = 1.0F;
            }
            if (interpolator != null) {
                progress2 = interpolator.getInterpolation(progress2);
            }
            float rawProgress = progress2;

            View view = motionController.view;
            SplineCache splines = this.splines;
            boolean moved = motionController.interpolate(rawProgress, currentFrameTime, splines, view);

            if (this.progress >= 1.0F) {
                if (startTagKey != -1) {
                    motionController.view.setTag(startTagKey, Long.valueOf(System.nanoTime()));
                }
                if (endTagKey != -1) {
                    motionController.view.setTag(endTagKey, null);
                }
                // With keepAlive set, the animator stays active at the end instead of being queued
                // as finished.
                if (!this.keepAlive) {
                    ((ArrayList) motionLayoutHolder.finishedList).add(this);
                }
            }

            if (this.progress < 1.0F || moved) {
                ((MotionLayout) motionLayoutHolder.motionLayout).invalidate();
            }
        }
    }

    /**
     * Handles a touch event for the animation.
     */
    public final void handleTouch(int eventAction, float touchX, float touchY) {
        Rect rect = this.hitRect;
        // Values 1 and 2 match MotionEvent's ACTION_UP and ACTION_MOVE; every other action is
        // ignored.
        if (eventAction != 1) {
            if (eventAction != 2) {
                return;
            }
            // hitRect is reused and overwritten with the view's bounds in its parent's
            // coordinates, so it must be non-null.
            this.motionController.view.getHitRect(rect);

            int x = (int) touchX;
            int y = (int) touchY;
            // A move that stays inside the view, or any move while already reversing, leaves the
            // run unchanged.
            if (rect.contains(x, y) || this.reversing) {
                return;
            }
            this.reverse();
        } else if (!this.reversing) {
            this.reverse();
        }
    }

    /**
     * Plays the animation in reverse order.
     */
    public final void reverse() {
        this.reversing = true;
        // A duration of -1 keeps the current speed, while 0 makes the speed Float.MAX_VALUE so the
        // next advance reaches 0 at once.
        int duration = this.duration;
        if (duration != -1) {
            this.speed = duration == 0 ? Float.MAX_VALUE : 1.0F / duration;
        }
        ((MotionLayout) this.motionLayoutHolder.motionLayout).invalidate();

        // Resetting the clock makes the first reversed frame measure time from this call, not from
        // the last forward frame.
        this.lastFrameTime = System.nanoTime();
    }
}
