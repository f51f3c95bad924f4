package unnamed;

import android.graphics.Typeface;

/**
 * Gives the typeface for each of the four weights that text is drawn in.
 */
public interface TypefaceProvider {
    Typeface getLight();

    Typeface getRegular();

    Typeface getMedium();

    Typeface getBold();
}
