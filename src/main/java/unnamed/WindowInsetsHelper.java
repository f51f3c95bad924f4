/*
 * Static wrappers over the Android window insets APIs for building animation bounds and
 * animations, setting insets on a builder and changing system bar appearance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper
{
    public static WindowInsetsAnimation.Bounds create(final Insets insets, final Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
    
    public static WindowInsetsAnimation edit(final int n, final Interpolator interpolator, final long n2) {
        return new WindowInsetsAnimation(n, interpolator, n2);
    }
    
    public static void stub() {
    }
    
    public static void edit(final WindowInsets.Builder builder, final int n, final Insets insets) {
        builder.setInsets(n, insets);
    }
    
    public static void kill(final WindowInsetsController windowInsetsController) {
        // Passing 0 as the mask changes no appearance flags.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
    
    public static void resetAppearance(final WindowInsetsController windowInsetsController, final int mask) {
        // With appearance 0, every bit set in mask is cleared and all other appearance bits are
        // left unchanged.
        windowInsetsController.setSystemBarsAppearance(0, mask);
    }
}
