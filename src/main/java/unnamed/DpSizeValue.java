/*
 * Size stored as two floats packed into one long: the width's raw float bits in the high 32 bits
 * and the height's in the low 32 bits. Equality and hashing compare the whole long. toString
 * prints the formatted width and height unless the value is the unspecified marker.
 */
package unnamed;

public final class DpSizeValue {
   public long packedValue;

   public static final float heightOf(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static final float widthOf(long packed) {
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   @Override
   public final boolean equals(Object other) {
      long packed = this.packedValue;
      return other instanceof DpSizeValue && packed == ((DpSizeValue)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packed = this.packedValue;
      // Bit pattern that marks an unspecified size
      if (packed != 9205357640488583168L) {
         return FloatHolder.format(widthOf(packed)) + " x " + FloatHolder.format(heightOf(packed));
      }
      return "DpSize.Unspecified";
   }
}
