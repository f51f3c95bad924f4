package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of layouts that hold one child view. The defaults mask tells which constructor
 * arguments the caller left at their defaults: bit 2 the attributes, bit 4 the default style.
 */
public abstract class ContainerLayoutBase extends ViewGroup {
    public ContainerLayoutBase(Context context, AttributeSet attrs, int defaultsMask, int defStyleAttr) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The first child, or null when there is none.
     */
    public final View getChildView() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }
}
