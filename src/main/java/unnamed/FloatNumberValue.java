/*
 * Number value that holds a float which may instead come from text. When the stored float is NaN
 * and the base holds characters, floatValue and intValue parse that text and cache the result.
 * equals compares the parsed floats and treats two NaNs as equal.
 */
package unnamed;

public final class FloatNumberValue extends NumberValue {
   public float floatValue;

   public FloatNumberValue(float v) {
      super((char[])null);
      this.floatValue = v;
   }

   @Override
   public final float floatValue() {
      if (Float.isNaN(this.floatValue)) {
         char[] chars = super.chars;
         if (chars != null && chars.length >= 1) {
            // After caching, later calls skip parsing; text that parses to NaN leaves the field
            // NaN, so it is parsed again on each call.
            this.floatValue = Float.parseFloat(this.getText());
         }
      }

      return this.floatValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatNumberValue)) {
         return false;
      } else {
         float value = this.floatValue();
         float otherValue = ((FloatNumberValue)other).floatValue();
         if (Float.isNaN(value) && Float.isNaN(otherValue)) {
            return true;
         } else {
            return value == otherValue;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = super.hashCode() * 31;
      float value = this.floatValue;
      // Both 0.0 and -0.0 add 0, matching equals, where 0.0 == -0.0.
      if (value != 0.0F) {
         hash += Float.floatToIntBits(value);
      } else {
         hash += 0;
      }

      return hash;
   }

   @Override
   public final int intValue() {
      if (Float.isNaN(this.floatValue)) {
         char[] chars = super.chars;
         if (chars != null && chars.length >= 1) {
            // The text is parsed as an int, so "2.5" throws NumberFormatException instead of
            // truncating.
            this.floatValue = (float)Integer.parseInt(this.getText());
         }
      }

      return (int)this.floatValue;
   }
}
