package unnamed;

import android.view.ViewGroup;

/**
 * Copies the size, and the margins where both have them, of one set of layout params into another.
 */
public final class LayoutParamsMerger {
    private LayoutParamsMerger() {
    }

    /**
     * Copies from into target and returns target; a null from leaves target as it is.
     */
    public static ViewGroup.LayoutParams merge(ViewGroup.LayoutParams target, ViewGroup.LayoutParams from) {
        if (from == null || from == target) {
            return target;
        }
        target.width = from.width;
        target.height = from.height;
        if (target instanceof ViewGroup.MarginLayoutParams && from instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) from;
            ((ViewGroup.MarginLayoutParams) target).setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        return target;
    }
}
