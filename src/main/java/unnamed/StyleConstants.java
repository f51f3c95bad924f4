/*
 * Holds two Material 3 color scheme roles as constants, primary and secondary container, for a
 * component's style.
 */
package unnamed;

public abstract class StyleConstants {

    // Color roles used by the component's style
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens primaryRole = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary;
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens secondaryContainerRole;

    static {
        androidx.compose.material3.tokens.ShapeKeyTokens corner = androidx.compose.material3.tokens.ShapeKeyTokens.CornerExtraLarge;
        // Assigned in the static initializer, so the value is fixed once the class is loaded.
        secondaryContainerRole = androidx.compose.material3.tokens.ColorSchemeKeyTokens.SecondaryContainer;
    }
}
