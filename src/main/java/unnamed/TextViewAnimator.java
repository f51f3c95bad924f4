/*
 * Copies each animated Integer value from a ValueAnimator onto a TextView. Mode 0 sets the text
 * color, and any other mode sets the right padding. textView must be set before the animation
 * runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextViewAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final byte mode;

    public TextView textView;

    public TextViewAnimator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                textView.setTextColor(((Integer) animation.getAnimatedValue()).intValue());
                break;
            default:
                // Only the right padding changes; left, top and bottom are re-read and passed back
                // unchanged.
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), ((Integer) animation.getAnimatedValue()).intValue(), textView.getPaddingBottom());
                break;
        }
    }
}
