package unnamed;

import android.view.View;

/**
 * The padding helper of TypefaceLoader, copied with its body.
 */
public final class TypefaceLoader2 {
    private TypefaceLoader2() {
    }

    public static void setPaddingFlags(View view, int padding, int position) {
        // Bit 0 sets bottom, bit 1 left, bit 2 right and bit 3 top, so 9 sets top and bottom.
        // Sides whose bit is clear keep their current padding.
        view.setPadding(
                (position & (1 << 1)) != 0 ? padding : view.getPaddingLeft(),
                (position & (1 << 3)) != 0 ? padding : view.getPaddingTop(),
                (position & (1 << 2)) != 0 ? padding : view.getPaddingRight(),
                (position & (1 << 0)) != 0 ? padding : view.getPaddingBottom());
    }
}
