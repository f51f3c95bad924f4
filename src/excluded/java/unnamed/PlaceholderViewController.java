/*
 * Lifecycle and view listener whose hooks all do nothing except bindView, which sizes the
 * placeholder view. The kind byte is stored, but onDestroy returns for every value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class PlaceholderViewController implements ViewLifecycle, ViewAttachListener, ViewDestroyListener {
    public final byte kind;

    public PlaceholderViewController(byte b) {
        this.kind = b;
    }

    private final void clearPending() {
    }

    private final void cancelPending() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void bindView(Context context, PlaceholderView view) {
        // Sets visibility with value 0 and a minimum height of 50 dp, converted to pixels for this
        // context by DensityUtils2.dpToPx.
        view.setVisibility(0);
        view.setMinimumHeight(DensityUtils2.dpToPx(context, 50.0f));
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDestroy() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
