/*
 * Immutable shadow description: blur and spread radii, a packed offset, a color, an alpha clamped
 * to 0..1 and a blend mode narrowed to a byte. The constructors chain. The defaults-mask form
 * swaps in defaults for unset arguments, the color form swaps in a default color, and the primary
 * form stores the fields. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ShadowStyle {
   public final float blurRadius;
   public final float spreadRadius;
   public final long offset;
   public final byte blendMode;
   public final long color;
   public final float alpha;

   public ShadowStyle(float blurRadius, float spreadRadius, long offset, long color, float alpha, int blendMode) {
      this.blurRadius = blurRadius;
      this.spreadRadius = spreadRadius;
      this.offset = offset;
      // The int blend mode is cast to byte, and equals and hashCode compare that byte.
      this.blendMode = (byte)blendMode;
      this.color = color;
      // Alpha is clamped here, so 1.5 is stored as 1.0 and -0.2 as 0.0. Two inputs that clamp to
      // the same value therefore compare equal.
      this.alpha = RangesKt.coerceIn(alpha, 0.0F, 1.0F);
   }

   public ShadowStyle(float blurRadius, long color, float spreadRadius, long offset, float alpha, int blendMode) {
      // 16L stands for an unspecified color
      this(blurRadius, spreadRadius, offset, color == 16L ? ChannelKeys.DEFAULT_COLOR : color, alpha, blendMode);
   }

   /**
    * Mask value 4 resets spread to 0, 8 resets offset to 0 and 16 resets alpha to 1. Blur and
    * color always pass through, and the blend mode is fixed at 3. For example, mask 12 zeroes
    * spread and offset but keeps the given alpha.
    */
   public ShadowStyle(float blurRadius, long color, float spreadRadius, long offset, float alpha, int defaultsMask, int marker) {
      this(blurRadius, color, (defaultsMask & 4) != 0 ? 0.0F : spreadRadius, (defaultsMask & 8) != 0 ? 0L : offset, (defaultsMask & 16) != 0 ? 1.0F : alpha, 3);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof ShadowStyle)) {
            result = false;
         } else {
            ShadowStyle shadow = (ShadowStyle)other;
            // Any single mismatch returns false at once. An identical reference skips every
            // comparison, and color goes through ColorEquality.equal rather than plain long
            // equality.
            if (!FloatHolder.compare(this.blurRadius, shadow.blurRadius) || !FloatHolder.compare(this.spreadRadius, shadow.spreadRadius) || this.offset != shadow.offset || this.alpha != shadow.alpha || this.blendMode != shadow.blendMode || !ColorEquality.equal(this.color, shadow.color)) {
               return false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order blur, spread, offset, alpha, blend mode, color with
      // multiplier 31. These are the same fields that equals compares.
      int hash = Float.hashCode(this.blurRadius) * 31;
      int withOffset = HashUtils.hashLong(TextUtils2.hashFloat(this.spreadRadius, hash, 31), 31, this.offset);
      int withAlpha = TextUtils2.hashFloat(this.alpha, withOffset, 31);
      int withBlendMode = HashUtils.hashInt(this.blendMode, withAlpha, 31);
      return HashUtils.hashLong(withBlendMode, 31, this.color);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Shadow(radius=");
      builder.append(this.blurRadius).append(", spread=");
      builder.append(this.spreadRadius).append(", offset=");
      builder.append(PackedVector.format(this.offset));
      builder.append(", alpha=");
      builder.append(this.alpha);
      builder.append(", blendMode=");
      builder.append(AnnotationUtils.blendModeName(this.blendMode));
      builder.append(", color=");
      builder.append(ChannelKeys.colorToString(this.color));
      // The brush is always printed as null, since the class holds no brush field.
      builder.append(", brush=null)");
      return builder.toString();
   }
}
