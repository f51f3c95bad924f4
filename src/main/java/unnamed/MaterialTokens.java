/*
 * Exposes one constant, SCALE, which is set when the class loads.
 */
package unnamed;

public abstract class MaterialTokens {

    public static final float SCALE;

    static {
        androidx.compose.material3.tokens.ColorSchemeKeyTokens secondaryContainer = androidx.compose.material3.tokens.ColorSchemeKeyTokens.SecondaryContainer;
        androidx.compose.material3.tokens.ShapeKeyTokens cornerExtraLarge = androidx.compose.material3.tokens.ShapeKeyTokens.CornerExtraLarge;
        androidx.compose.material3.tokens.ColorSchemeKeyTokens onSurface = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface;
        // SCALE is final and assigned only here in the static block, so every reader sees 1.0.
        SCALE = 1.0F;
        androidx.compose.material3.tokens.ColorSchemeKeyTokens onSecondaryContainer = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSecondaryContainer;
        androidx.compose.material3.tokens.TypographyKeyTokens bodyLarge = androidx.compose.material3.tokens.TypographyKeyTokens.BodyLarge;
    }
}
