/*
 * Forwards two callbacks to host: a result of 0 refreshes it with host.state while any other
 * result is ignored, and each insets pass applies host.state and returns the insets unchanged.
 */
package unnamed;

import android.view.View;

public final class InsetsListener implements WindowInsetsListener, ResultCallback13 {
    public InsetsHandler host;

    @Override
    public void onResult(Object visibility) {
        InsetsHandler handler = this.host;
        if (((Integer) visibility).intValue() != 0) {
            return;
        }
        handler.refresh(handler.state);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsHandler handler = this.host;
        handler.applyInsets(handler.state);
        return insets;
    }
}
