package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A {@link a0h0} that hides one view and makes the others visible when its transition callback fires.
 */
public final class ViewTransitionListener implements a0h0 {

    public View collapsingView;

    public ArrayList revealedViews;

    @Override
    public final void a() {
        // no-op
    }

    /**
     * Removes this listener from the transition and adds it again.
     *
     * @param transition the {@link b0h0} instance that called back
     */
    @Override
    public final void f(final b0h0 transition) {
        transition.G(this);
        transition.a(this);
    }

    /**
     * Removes this listener, hides the collapsing view and makes all revealed views visible.
     */
    @Override
    public final void e(final b0h0 transition) {
        // The listener unsubscribes before changing visibility, so this runs once per
        // registration.
        transition.G(this);
        // 8 is View.GONE, and 0 below is View.VISIBLE.
        collapsingView.setVisibility(8);
        final ArrayList revealedViews = this.revealedViews;

        // The size is read once, so the list must not change during the loop.
        for (int size = revealedViews.size(), i = 0; i < size; ++i) {
            ((View) revealedViews.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void d(b0h0 transition) {
    }

    @Override
    public final void c() {
        // no-op
    }
}
