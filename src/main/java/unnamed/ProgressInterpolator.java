/*
 * Maps a position across keyframes to a value whose integer part is the segment index and whose
 * fraction is the eased progress inside that segment. The summed inputs are divided by the segment
 * count, then matched against accumulated segment weights.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

import java.util.List;

public final class ProgressInterpolator extends FrameInterpolator {
    public final KeyframeAnimator animator;

    public ProgressInterpolator(KeyframeAnimator animator) {
        super(animator);
        this.animator = animator;
    }

    @Override
    public final float getInterpolation(float start, float offset) {
        KeyframeAnimator target = (KeyframeAnimator) this.target;
        List keyframes = this.animator.keyframes;
        int size = keyframes.size();
        int last = size - 1;
        // For example, with 5 keyframes last is 4, and start 1 with offset 1 gives a position of
        // 0.5.
        float position = (offset + start) / last;
        float accumulated = 0.0F;
        int index = 0;
        int previous = 0;

        // Find the keyframe whose accumulated weight reaches the position
        while (true) {
            if (index >= size) {
                // Running past every keyframe falls back to the last index visited.
                index = previous;
                break;
            }

            float next = ((Keyframe2) keyframes.get(index)).segment.weight + accumulated;
            if (next >= position) {
                break;
            }

            accumulated = next;
            previous = index++;
        }

        float fraction;
        // Reaching the final keyframe steps back one segment with fraction 1, so the result is
        // exactly last. For example, 3 plus 1 gives 4.
        if (index == last) {
            index--;
            fraction = 1.0F;
        } else {
            fraction = (position - accumulated) / ((Keyframe2) keyframes.get(index)).segment.weight;
            // Entering a different segment records the new index on the target and sets its
            // reversed flag.
            if (index != target.frameIndex) {
                target.frameIndex = index;
                target.reversed = true;
            }
        }

        LinearInterpolator interpolator = (LinearInterpolator) ((Keyframe2) target.keyframes.get(index)).segment.interpolator;
        // Without an interpolator, the raw fraction is added unchanged.
        return index + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction);
    }
}
