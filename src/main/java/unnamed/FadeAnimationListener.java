/*
 * Animator listener for a cross-fade between two text views owned by a FadeOwner. On start the
 * incoming view is made visible at zero alpha. On end the owner stores the target state and drops
 * its animator reference, the outgoing view is hidden, and the incoming view's offset and alpha
 * are reset. Either view may be null, and that side is skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimationListener extends AnimatorListenerAdapter {
    public final byte flag;
    public final TextView hideView;
    public final FadeOwner owner;
    public final TextView showView;
    public final byte targetState;

    public FadeAnimationListener(FadeOwner owner, int targetState, TextView hideView, int flag, TextView showView) {
        super();
        this.owner = owner;
        // Both ints are narrowed to bytes, so values outside -128 to 127 wrap; for example, 256
        // becomes 0.
        this.targetState = ((byte) targetState);
        this.hideView = hideView;
        this.flag = ((byte) flag);
        this.showView = showView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FadeOwner owner = this.owner;
        owner.state = this.targetState;
        // Clearing the reference leaves the owner with no animator once this fade has ended.
        owner.animator = null;
        View hideView = this.hideView;
        if (hideView != null) {
            // The view keeps its layout space.
            hideView.setVisibility(View.INVISIBLE);
            // Only when flag is 1 does hiding the view also clear the owner's title text.
            if (this.flag == 1) {
                TextView titleView = owner.titleView;
                if (titleView != null) {
                    titleView.setText(null);
                }
            }
        }
        View showView = this.showView;
        if (showView != null) {
            // Animator calls onAnimationEnd after a cancel as well, so the incoming view settles
            // at no offset and full opacity even if the fade stopped midway.
            showView.setTranslationY(0.0F);
            showView.setAlpha(1.0F);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View showView = this.showView;
        if (showView != null) {
            // It starts fully transparent so the fade runs from nothing.
            showView.setVisibility(View.VISIBLE);
            showView.setAlpha(0.0F);
        }
    }
}
