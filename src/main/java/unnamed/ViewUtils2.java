/*
 * Static helpers that forward view bounds and layer changes to a helper chosen by Android version,
 * and define a Float view property.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
    public static ViewBoundsHelper impl;
    public static final ViewProperty TRANSLATION_ALPHA;

    static {
        // Q is API 29. On Q and later the API 29 helper is used; on older releases the base helper
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewBoundsHelperApi29();
        } else {
            impl = new ViewBoundsHelper();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", (byte) 17);
        new ViewProperty(Rect.class, "clipBounds", (byte) 18);
    }

    /**
     * Arguments go in the order left, top, right, bottom.
     */
    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    /**
     * This forwards the layer type and the view to the same helper chosen at class load.
     */
    public static void setLayerType(int translation, View view) {
        impl.setLayerType(translation, view);
    }
}
