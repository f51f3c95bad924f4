/*
 * Shows or hides a view and then signals completion: a visible code of 0 sets the view to GONE
 * (8), and any other code sets it to VISIBLE (0).
 */
package unnamed;

import android.view.View;

public final class VisibilityAction extends FilterInput {
    public final byte visible;

    @Override
    public final void applyToView(final View view, final CompletionCallback callback) {
        switch (visible) {
            case 0: {
                view.setVisibility(8);
                // Completion is signalled synchronously, right after the visibility change, in
                // both branches.
                callback.complete();
                return;
            }
            default: {
                view.setVisibility(0);
                callback.complete();
                return;
            }
        }
    }

    public VisibilityAction(byte visible) {
        super(0);
        this.visible = visible;
    }
}
