package unnamed;

import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * View helpers of the keyboard and the pay buttons.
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

    /** The drawable resource {@code id} in the view's context (themed as the view is). */
    public static Drawable getDrawable(int id, View view) {
        return ContextCompat.getDrawable(view.getContext(), id);
    }

    /** Hides the view and frees its space. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
