/*
 * An animator listener that runs one of two end actions on an AnimatedPanel. Kind 0 hides the
 * panel's view with GONE, and any other kind calls onAnimationFinished on each registered
 * PanelAnimationListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Iterator;

final public class AnimationEndHandler extends AnimatorListenerAdapter {
    public final byte kind;
    public final AnimatedPanel host;

    public AnimationEndHandler(AnimatedPanel animatedPanel, byte b) {
        super();
        this.kind = b;
        this.host = animatedPanel;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatedPanel panel = this.host;
        // kind is fixed at construction, so a given instance takes the same branch on every
        // animation end.
        switch (this.kind) {
            // The panel leaves the layout. Listeners are only checked for null here and are not
            // notified.
            case 0: {
                panel.viewOwner.getView().setVisibility(View.GONE);
                Iterator iterator = panel.listeners.iterator();
                while (iterator.hasNext()) {
                    ((PanelAnimationListener) iterator.next()).getClass();
                }
                return;
            }
            default: {
                // The listeners are walked in iteration order at the moment the animation ends, so
                // a listener added later is not called for that end.
                Iterator iterator = panel.listeners.iterator();
                while (iterator.hasNext()) {
                    ((PanelAnimationListener) iterator.next()).onAnimationFinished();
                }
                return;
            }
        }
    }

}
