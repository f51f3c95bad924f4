/*
 * LinearLayout layout parameters extended with three public per-child fields (an animator, a mode
 * int and an interpolator) for a parent that animates its children. Every constructor only
 * forwards to LinearLayout.LayoutParams, leaving the new fields null or zero until set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

/**
 * {@link LinearLayout.LayoutParams} that also carry an animator and an interpolator for the child.
 */
public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {
    public ViewAnimator animation;
    public int animationMode;
    public Interpolator interpolator;
    public AnimatedLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public AnimatedLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public AnimatedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * Used when inflating from XML; the extra animation fields are not read from attrs.
     */
    public AnimatedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
