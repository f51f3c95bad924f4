/*
 * Drives each frame of a circular spinner by updating a SpinnerRing's trims and rotation from the
 * interpolated time. In legacy mode the start trim moves linearly toward the end trim and the
 * rotation is interpolated. Otherwise the start trim advances over the first half and the end trim
 * over the second, both eased by SpinnerDrawable.INTERPOLATOR, and the drawable's rotation offset
 * is recomputed and the drawable invalidated. updatePath is called after each ring property
 * change.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SpinnerAnimation extends Animation {
    public final SpinnerRing ring;
    public final SpinnerDrawable drawable;

    public SpinnerAnimation(SpinnerDrawable drawable, SpinnerRing ring) {
        super();
        this.ring = ring;
        this.drawable = drawable;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SpinnerDrawable outer = drawable;
        boolean legacyMode = outer.legacyMode;
        SpinnerRing ring = this.ring;
        if (legacyMode) {
            SpinnerDrawable.applyFrame(interpolatedTime, ring);
            float minSweep = ring.arcSize;
            // For example an arcSize of 1.0 gives floor(1.25) + 1 = 2.0 as the rotation end value.
            float arcDegree = (float) (Math.floor(minSweep / 0.8f) + 1.0);
            float perimeter = ring.ringRadius;
            float strokeLength = ring.strokeLength;
            double circumference = perimeter * 6.283185307179586;
            // The stroke's share of the circumference goes through Math.toRadians; for example
            // strokeLength 10 and radius 10 give 10 / 62.83 ≈ 0.159, then ≈ 0.00278.
            float arcLength = (float) Math.toRadians(strokeLength / circumference);
            // At time 0 startTrim equals startTrimBase; at time 1 it reaches endTrimBase minus
            // arcLength.
            ring.startTrim = (ring.endTrimBase - arcLength - ring.startTrimBase) * interpolatedTime + ring.startTrimBase;
            ring.updatePath();
            ring.endTrim = ring.endTrimBase;
            ring.updatePath();
            float start = ring.arcSize;
            ring.rotation = StringFormat.lerp(arcDegree, start, interpolatedTime, start);
            ring.updatePath();
        } else {
            float perimeter = ring.ringRadius;
            float strokeLength = ring.strokeLength;
            double circumference = perimeter * 6.283185307179586;
            float arcLength = (float) Math.toRadians(strokeLength / circumference);
            float endTrimBase = ring.endTrimBase;
            float start = ring.startTrimBase;
            float arcSize = ring.arcSize;
            SpinnerDrawable.applyFrame(interpolatedTime, ring);
            // At exactly 0.5 only this branch runs, with input 1.0, and the end trim starts moving
            // just after the midpoint.
            if (interpolatedTime <= 0.5f) {
                float input = interpolatedTime / 0.5f;
                // Each half remaps its time to 0..1; at time 0.25 the input is 0.5, and the trim
                // travels the eased fraction of 0.8 minus arcLength.
                ring.startTrim = start + (SpinnerDrawable.INTERPOLATOR.getInterpolation(input) * (0.8f - arcLength));
                ring.updatePath();
            }
            if (interpolatedTime > 0.5f) {
                float input = (interpolatedTime - 0.5f) / 0.5f;
                ring.endTrim = endTrimBase + (SpinnerDrawable.INTERPOLATOR.getInterpolation(input) * (0.8f - arcLength));
                ring.updatePath();
            }
            ring.rotation = arcSize + (0.25f * interpolatedTime);
            ring.updatePath();
            // Each counted rotation adds 1080 / 5 = 216 degrees and the frame adds up to another
            // 216, so the offset at time 1 equals the next count's base; for example
            // totalRotations 2 at time 0.5 gives 432 + 108 = 540.
            float rotationOffset = (outer.totalRotations / 5.0f * 1080.0f) + (interpolatedTime * 216.0f);
            outer.rotationOffset = rotationOffset;
            outer.invalidateSelf();
        }
    }
}
