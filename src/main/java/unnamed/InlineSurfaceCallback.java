/*
 * When an inline content surface is created, reparents it under parentControl in a new transaction
 * that is applied at once. Destruction does nothing here.
 */
package unnamed;

import android.view.SurfaceControl;
import android.widget.inline.InlineContentView;

public final class InlineSurfaceCallback implements InlineContentView.SurfaceControlCallback {
    public SurfaceControl parentControl;
    
    public final void onCreated(final SurfaceControl surfaceControl) {
        SurfaceTransactions.newTransaction().reparent(surfaceControl, this.parentControl).apply();
    }
    
    public final void onDestroyed(final SurfaceControl surfaceControl) {
    }
}
