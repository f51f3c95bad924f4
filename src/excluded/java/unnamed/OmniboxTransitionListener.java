/*
 * Marks the omnibox animator as animating while a layout transition runs. startTransition sets it
 * to true and endTransition sets it to false, both through presenter.delegate cast to
 * OmniboxAnimator. presenter must be set before the first transition. The PanelType locals have no
 * effect.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class OmniboxTransitionListener implements LayoutTransition.TransitionListener {
    public RequestBuilder3 presenter;

    @Override
    public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        OmniboxAnimator animator = (OmniboxAnimator) this.presenter.delegate;
        PanelType panel = PanelType.OMNIBOX;
        animator.setAnimating(false);
    }

    @Override
    public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        OmniboxAnimator animator = (OmniboxAnimator) this.presenter.delegate;
        PanelType panel = PanelType.OMNIBOX;
        animator.setAnimating(true);
    }
}
