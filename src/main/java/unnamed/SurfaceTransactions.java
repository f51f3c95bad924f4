package unnamed;

import android.view.SurfaceControl;

/**
 * Makes the surface transactions that reparent and show surfaces.
 */
public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }
}
