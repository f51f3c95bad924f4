/*
 * Static helpers that find a video player in a view tree and check whether a view is shown without
 * clipping.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public abstract class PlayerViewUtils {
    public static final Rect tempRect = new Rect();

    /**
     * Searches depth-first in child order. A PlayerHostView's player is returned without searching
     * its children, and the first non-null player found wins.
     */
    public static final VideoPlayer findAttachedPlayer(View view) {
        if (view instanceof PlayerHostView) {
            return ((PlayerHostView) view).getAttachedPlayer();
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                VideoPlayer player = findAttachedPlayer(viewGroup.getChildAt(i));
                if (player != null) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * True only when the view is shown and its global visible rectangle is exactly as wide and
     * tall as the view, so any clipping by a parent or the screen edge gives false.
     */
    public static final boolean isFullyVisible(View view) {
        if (!view.isShown()) {
            return false;
        }
        Rect rect = tempRect;
        if (!view.getGlobalVisibleRect(rect) || view.getWidth() != rect.width() || view.getHeight() != rect.height()) {
            return false;
        }
        return true;
    }
}
