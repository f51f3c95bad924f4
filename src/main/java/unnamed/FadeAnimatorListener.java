/*
 * Fades a view while keeping its rendering correct. At start it moves a view with overlapping
 * content onto a hardware layer. At end it removes that layer and, unless the flag says otherwise,
 * resets alpha to 1; a cancel also resets alpha. The transition callbacks do nothing, and
 * saveAlphaTag and clearAlphaTag store and drop the view's alpha in a view tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter implements TransitionListener {

    public View view;
    /**
     * Set only when onAnimationStart itself turned on the hardware layer, so onAnimationEnd
     * removes only a layer this listener added.
     */
    public boolean layerTypeChanged;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        View mView = this.view;
        ViewUtils2.impl.setAlpha(mView, 1f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator, boolean z) {
        View view = this.view;
        if (this.layerTypeChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // When the flag is true, alpha is left where the animation ended; otherwise it is reset to
        // fully opaque.
        if (!z) {
            ViewBoundsHelper summaryHelper_ = ViewUtils2.impl;
            summaryHelper_.setAlpha(view, 1f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        View mView = this.view;
        // A hardware layer lets overlapping content fade as one image; views without overlapping
        // rendering, or with a layer already set, are left alone.
        if (mView.hasOverlappingRendering() && mView.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerTypeChanged = true;
            mView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public final void onTransitionEnd(ConfigBinding binding) {
    }

    @Override
    public final void onTransitionPause(ConfigBinding binding) {
    }

    @Override
    public final void onTransitionResume(ConfigBinding binding) {
    }

    @Override
    public final void onTransitionStart(ConfigBinding binding) {
    }

    @Override
    public final void saveAlphaTag() {
        View view = this.view;
        // A view that is not VISIBLE records 0, even if its alpha property is 1.
        view.setTag(2131433827, Float.valueOf(view.getVisibility() == View.VISIBLE ? ViewUtils2.impl.getAlpha(view) : 0.0F));
    }

    @Override
    public final void clearAlphaTag() {
        this.view.setTag(2131433827, null);
    }

}
