/*
 * Supplies typefaces by weight using only platform defaults. Light, regular and medium all return
 * Typeface.DEFAULT, and bold returns Typeface.DEFAULT_BOLD.
 */
package unnamed;

import android.graphics.Typeface;

public final class DefaultTypefaces implements TypefaceProvider {
    @Override
    public final Typeface getLight() {
        return Typeface.DEFAULT;
    }

    @Override
    public final Typeface getRegular() {
        return Typeface.DEFAULT;
    }

    @Override
    public final Typeface getMedium() {
        return Typeface.DEFAULT;
    }

    @Override
    public final Typeface getBold() {
        return Typeface.DEFAULT_BOLD;
    }
}
