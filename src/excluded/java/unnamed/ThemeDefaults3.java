package unnamed;

public abstract class ThemeDefaults3 {
   /**
    * Alias for TextStyleSpec.DEFAULT, fixed when the class initializes.
    */
   public static final TextStyleSpec DEFAULT_TEXT_STYLE = TextStyleSpec.DEFAULT;
}
