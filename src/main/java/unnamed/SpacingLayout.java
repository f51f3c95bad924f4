/*
 * Spaces a LinearLayout's children by using an empty GradientDrawable of the chosen size as its
 * divider.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout that leaves a gap of itemSpacing pixels between its items. */
public class SpacingLayout extends LinearLayout {
    public SpacingLayout(Context context) {
        super(context);
    }

    public SpacingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSpacing(int spacing) {
        GradientDrawable gap = new GradientDrawable();
        // Only the drawable's intrinsic size matters, since it has no fill. Setting both sides
        // lets the gap work in either orientation.
        gap.setSize(spacing, spacing);
        setDividerDrawable(gap);
        // SHOW_DIVIDER_MIDDLE puts gaps only between children, so three items at spacing 8 add 16
        // pixels.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
