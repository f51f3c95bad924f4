package unnamed;

public abstract class ShapeDefaults {
   public static final CornerToken defaultCorner;
   /**
    * Shared static defaults; defaultCorner is assigned once in the static initializer.
    */
   public static final float defaultSize = 56.00F;

   static {
      defaultCorner = CornerToken.CornerLarge;
   }
}
