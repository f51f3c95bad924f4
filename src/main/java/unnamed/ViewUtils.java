package unnamed;

import android.view.View;

/**
 * View helpers of the keyboard.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Mirrors the view horizontally for a right-to-left layout and undoes it for left-to-right. */
    public static void setRtlMirrored(View view, boolean mirrored) {
        view.setScaleX(mirrored ? -1f : 1f);
    }
}
