package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View steps of the web views: detach takes a view out of its parent (before it is destroyed).
 */
public final class FalconUtils {
    private FalconUtils() {
    }

    public static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
