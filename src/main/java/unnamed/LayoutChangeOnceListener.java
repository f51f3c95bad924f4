/*
 * Acts as a one-shot view layout listener. On the first layout change it unregisters itself and
 * resumes the stored coroutine continuation with Unit, which lets suspended code wait until the
 * view has laid out. Every value of kind runs the same steps, and the layout bounds passed in are
 * ignored.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class LayoutChangeOnceListener implements View.OnLayoutChangeListener {

    public final byte kind;

    public LayoutChangeOnceListener(
            final byte kind)
    {
        this.kind = kind;
    }

    /**
     * This must be assigned before the view next lays out, because onLayoutChange reads it without
     * a null check.
     */
    public kotlinx.coroutines.CancellableContinuationImpl continuation;

    @Override
    public final void onLayoutChange(
            final View view,
            final int i,
            final int i2,
            final int i3,
            final int i4,
            final int i5,
            final int i6,
            final int i7,
            final int i8)
    {
        // Case 0 and the default branch do the same thing, so kind does not change the outcome.
        switch (this.kind) {
            default:
                // Removing the listener first means later layout passes no longer reach it, so the
                // continuation is resumed at most once through this listener.
                view.removeOnLayoutChangeListener(this);
                kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
                // Only a continuation that is not completed yet is resumed; in any other state
                // the call is skipped.
                if (continuation.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
                    continuation.resumeWith(Unit.INSTANCE);
                }
                break;
            case 0:
                // This is the same one-shot unregister-and-resume sequence as the default branch.
                view.removeOnLayoutChangeListener(this);
                kotlinx.coroutines.CancellableContinuationImpl pendingContinuation = this.continuation;
                if (pendingContinuation.getState$kotlinx_coroutines_core() instanceof kotlinx.coroutines.NotCompleted) {
                    pendingContinuation.resumeWith(Unit.INSTANCE);
                }
                break;
        }
    }
}
