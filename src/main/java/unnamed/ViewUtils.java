package unnamed;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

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

    /** Ends the transitions running under the root and the animation of the view it moved. */
    public static void resetTransition(ViewGroup root, View target) {
        TransitionManager.endTransitions(root);
        target.clearAnimation();
    }
}
