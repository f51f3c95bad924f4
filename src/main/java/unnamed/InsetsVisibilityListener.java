/*
 * Copies whether the value-8 bit is set in the controllable insets type mask into a shared
 * AtomicBoolean, which can then be read from any thread without locking.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controlsVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.controlsVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        AtomicBoolean atomicBoolean = this.controlsVisible;
        boolean z = true;
        // For example, mask 9 sets true and mask 1 sets false.
        if ((i & 8) == 0) {
            z = false;
        }
        atomicBoolean.set(z);
    }
}
