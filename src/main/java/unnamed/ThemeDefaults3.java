package unnamed;

public abstract class ThemeDefaults3 {
   /**
    * Alias for TextStyle.Default, fixed when the class initializes.
    */
   public static final androidx.compose.ui.text.TextStyle DEFAULT_TEXT_STYLE = androidx.compose.ui.text.TextStyle.Companion.getDefault();
}
