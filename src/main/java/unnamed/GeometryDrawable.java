/*
 * Static helpers that can add a corner term of (1 − cos 45°) × topStop, about 0.2929 × topStop, to
 * a value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class GeometryDrawable extends Drawable {
   public static final double COS_45;

   static {
      COS_45 = Math.cos(Math.toRadians(45.0));
   }

   public static float scaledOffset(float interpolatedStop, float topStop, boolean termInsetEnabled) {
        // With topStop 10 and interpolatedStop 4 the result is about 6.93. When the term is
        // disabled, 4 is returned as it is.
        return termInsetEnabled ? (float) ((1 - GeometryDrawable.COS_45) * topStop + interpolatedStop) : interpolatedStop;
    }

    public static float scaledSize(float baseSize, float topStop, boolean termInsetEnabled) {
        // baseSize is scaled by 1.5 in both cases: base 4 with topStop 10 gives 6 plus about 2.93,
        // or 8.93.
        float termInsets = termInsetEnabled ? (float) ((1 - GeometryDrawable.COS_45) * topStop + baseSize * 1.5f) : baseSize * 1.5f;
        return termInsets;
    }
}
