/*
 * Text range held in one packed long, with static helpers that read it without creating objects.
 * The two ends may come in either order: start and end take the smaller and larger value,
 * isReversed is true when the high value is greater, and isCollapsed is true when the two are
 * equal. Equality and hashing use the whole long, so two ranges with swapped ends are not equal.
 */
package unnamed;

public final class TextRangeValue {
   public static final int ZERO_INDEX = 0;
   public static final long ZERO;
   // Start in the high 32 bits, end in the low 32 bits
   public long packed;

   static {
      ZERO = ResultUtils.pack(0, 0);
   }

   public static final TextRangeValue fromPacked(long packed) {
      TextRangeValue rangeValue = new TextRangeValue();
      rangeValue.packed = packed;
      Logger8.mark();
      return rangeValue;
   }

   public static String getCacheAllowedCss(long packed) {
      StringBuilder builder = new StringBuilder("TextRange(");
      // The raw high value is printed first, unsorted, so a reversed range keeps its order in the
      // text.
      builder.append((int)(packed >> 32));
      builder.append(", ");
      return HashUtils.appendRange(builder, (int)(packed & 0xFFFFFFFFL), ')');
   }

   public static final int getEnd(long packed) {
      // For example, a range packed from 7 and 3 gives start 3, end 7, length 4, and isReversed
      // true.
      return Math.max((int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
   }

   public static final int getLength(long packed) {
      return getEnd(packed) - getStart(packed);
   }

   public static final int getStart(long packed) {
      return Math.min((int)(packed >> 32), (int)(packed & 0xFFFFFFFFL));
   }

   public static final boolean intersectsText(long outer, long inner) {
      // True when inner's normalized range lies within outer's, ends included. The
      // non-short-circuit & evaluates both comparisons.
      return getStart(outer) <= getStart(inner) & getEnd(inner) <= getEnd(outer);
   }

   public static final boolean isCollapsed(long packed) {
      return (int)(packed >> 32) == (int)(packed & 0xFFFFFFFFL);
   }

   public static final boolean isReversed(long packed) {
      return (int)(packed >> 32) > (int)(packed & 0xFFFFFFFFL);
   }

   public static boolean packedEquals(long packed, Object other) {
      boolean result;
      if (!(other instanceof TextRangeValue)) {
         result = false;
      } else {
         result = packed == ((TextRangeValue)other).packed;
      }

      return result;
   }

   public static final boolean sameValue(long first, long second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      return packedEquals(this.packed, other);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return getCacheAllowedCss(this.packed);
   }
}
