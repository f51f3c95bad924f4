/*
 * Holds two theme constants: the OnSurfaceVariant colour token, and a float set to 0.38 in the
 * static initializer.
 */
package unnamed;

public abstract class ThemeDefaults2 {
    public static final androidx.compose.material3.tokens.ColorSchemeKeyTokens getColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float getColorOrNull;

    static {
        getColorOrNull = 0.38F;
    }
}
