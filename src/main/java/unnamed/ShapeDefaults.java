/*
 * Holds two static defaults: the large corner shape token and a size of 56.
 */
package unnamed;

public abstract class ShapeDefaults {
   public static final androidx.compose.material3.tokens.ShapeKeyTokens defaultCorner;
   public static final float defaultSize = 56.00F;

   static {
      defaultCorner = androidx.compose.material3.tokens.ShapeKeyTokens.CornerLarge;
   }
}
