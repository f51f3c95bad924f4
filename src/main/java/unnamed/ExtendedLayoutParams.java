/*
 * LinearLayout layout params that also carry an optional background drawable and title for the
 * child view. Each constructor passes its argument to the matching LinearLayout.LayoutParams
 * constructor and then sets both extra fields to null, so a copy made from other params never
 * inherits them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExtendedLayoutParams extends LinearLayout.LayoutParams {
    /**
     * Null unless set after construction.
     */
    public Drawable background;
    public CharSequence title;

    public ExtendedLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.background = null;
        this.title = null;
    }

    public ExtendedLayoutParams(final LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
        this.background = null;
        this.title = null;
    }

    public ExtendedLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.background = null;
        this.title = null;
    }

    public ExtendedLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.background = null;
        this.title = null;
    }

    /**
     * n and n2 are the width and height handed to LinearLayout.LayoutParams.
     */
    public ExtendedLayoutParams(final int n, final int n2) {
        super(n, n2);
        this.background = null;
        this.title = null;
    }
}
