/*
 * Listens to a container's layout transitions. When the view of the manager's animating entry
 * finishes appearing, it marks that entry added; when it finishes disappearing, it marks it
 * removed. In both cases it then lets the manager finish the transition.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends a ViewStackManager's animated show or hide when the animating entry's view has finished
 * appearing or disappearing.
 */
public final class StackTransitionListener implements LayoutTransition.TransitionListener {
    /**
     * Must be set before any transition ends, since endTransition reads it without a null check.
     */
    public ViewStackManager manager;

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        StackEntry entry = manager.animatingEntry;
        if (entry == null || entry.getView() != view) {
            return;
        }
        if (transitionType == LayoutTransition.APPEARING) {
            entry.onAdded();
        } else if (transitionType == LayoutTransition.DISAPPEARING) {
            entry.onRemoved();
        } else {
            // Change transitions of that view return here, so only an appear or disappear finishes
            // the manager's transition.
            return;
        }
        manager.finishTransition();
    }
}
