/*
 * Holds a default index of 0. Its static initializer also reads the CornerExtraLarge shape token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ShapeKeyTokens corner = ShapeKeyTokens.CornerExtraLarge;
    }
}
