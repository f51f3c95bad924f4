/*
 * Popup whose dismiss goes through dismissSafely, which calls the base dismiss and drops
 * IllegalStateException and IllegalArgumentException from it.
 */
package unnamed;

import android.view.View;

public final class SafePopupWindow extends PopupBase {
    public SafePopupWindow(View view, int width, int height) {
        super(view, width, height);
    }

    @Override
    public final void dismiss() {
        this.dismissSafely();
    }

    public final void dismissSafely() {
        // Any other exception from the base dismiss still reaches the caller.
        try {
            super.dismiss();
        } catch (IllegalStateException | IllegalArgumentException ignored) {
            // dismiss failures are ignored
        }
    }
}
