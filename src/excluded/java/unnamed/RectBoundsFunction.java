/*
 * A one-argument function whose behavior is picked by the type byte given at construction, with
 * every branch working against bounds, which must be set before invoke. Types 0 and 1 bind bounds
 * to a statement as a bounding box named "bbox". Types 2 and 3 test a hit target's rectangle
 * against bounds and return a Boolean. Any other type clips a phrase's rectangle to bounds.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectBoundsFunction implements Function1 {

    public final byte type;

    public RectF bounds;

    public RectBoundsFunction(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        byte b = this.type;
        RectF rectF = this.bounds;
        switch (b) {
            case 0:
                ((BindableStatement) obj).bind(ExperimentRegistry.toBoundingBox(rectF), "bbox");
                return Unit.INSTANCE;
            case 1:
                ((BindableStatement) obj).bind(ExperimentRegistry.toBoundingBox(rectF), "bbox");
                return Unit.INSTANCE;
            case 2:
                RectF hitRect = ((HitResult) obj).target.bounds.toRect();
                // True only when the hit rectangle lies wholly inside bounds; an empty bounds
                // gives false.
                return Boolean.valueOf(rectF.contains(hitRect));
            case 3:
                RectF candidate = ((HitResult) obj).target.bounds.toRect();
                float left = rectF.left;
                float right = rectF.right;
                // An empty bounds skips to false. Example: bounds (0,0,10,10) and candidate
                // (8,2,12,9) overlap across x because 0<12 and 8<10, and 0<=2 and 10>=9 hold, so
                // the result is true.
                if (left < right) {
                    float top = rectF.top;
                    float bottom = rectF.bottom;
                    // Overlaps horizontally and lies fully inside vertically.
                    if (top < bottom && left < candidate.right && candidate.left < right && top <= candidate.top && bottom >= candidate.bottom) {
                        z = true;
                        return Boolean.valueOf(z);
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            default:
                Phrase phrase = (Phrase) obj;
                RectF phraseRect = phrase.bounds.toRect();
                // intersect narrows phraseRect in place to the overlap, so the pair carries the
                // clipped rectangle: phrase (5,5,15,15) against bounds (0,0,10,10) gives
                // (5,5,10,10). With no overlap the result is null.
                if (!phraseRect.intersect(rectF.left, rectF.top, rectF.right, rectF.bottom)) {
                    return null;
                }
                return new Pair(phrase, phraseRect);
        }
    }
}
