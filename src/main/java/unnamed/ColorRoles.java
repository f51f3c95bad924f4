/*
 * Collects color scheme tokens under role names for a surface, its container, and the colors drawn
 * on them. content and contentVariant are aliases of onSurface and onSurfaceVariant, so changing
 * those two also changes the aliases.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ColorRoles {
    public static final ColorSchemeKeyTokens surface = ColorSchemeKeyTokens.Surface;
    public static final ColorSchemeKeyTokens onSurface;
    public static final ColorSchemeKeyTokens surfaceContainer;
    public static final ColorSchemeKeyTokens onSurfaceVariant;
    public static final ColorSchemeKeyTokens content;
    public static final ColorSchemeKeyTokens contentVariant;

    static {
        ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraLarge;
        onSurface = ColorSchemeKeyTokens.OnSurface;
        surfaceContainer = ColorSchemeKeyTokens.SurfaceContainer;
        onSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
        // The aliases are assigned after their sources, so they never read an unset static field.
        content = onSurface;
        contentVariant = onSurfaceVariant;
    }
}
