/*
 * Maps animation progress to an eased value, with the curve chosen by type and shaped by
 * amplitude.
 */
package unnamed;

public final class EasingInterpolator implements Easing {
   public float amplitude;
   public final byte type;

   public EasingInterpolator(byte type) {
      this.type = type;
   }

   @Override
   public final float interpolate(float value) {
      // Amplitude starts at 0; with amplitude 1, type 1 gives value squared (0.5 gives 0.25) and
      // the default branch gives 0.75 at 0.5, while type 2 equals 1 minus type 0 applied to 1
      // minus value.
      float amplitude = this.amplitude;
      switch (this.type) {
         case 0 -> {
            return ((1.0F + amplitude) * value - amplitude) * (value * value);
         }
         case 1 -> {
            return (float) Math.pow(value, amplitude * 2.0F);
         }
         case 2 -> {
            float shifted = value - 1.0F;
            return ((amplitude + 1.0F) * shifted + amplitude) * (shifted * shifted) + 1.0F;
         }
         case 3 -> {
            return (float) Math.sin(2.0F * amplitude * 3.141592653589793 * value);
         }
         default -> {
            return 1.0F - (float) Math.pow(1.0F - value, 2.0F * amplitude);
         }
      }
   }
}
