/*
 * Implements Drawable.Callback for three kinds of target, chosen by a kind byte. Kind 0 and any
 * kind other than 1 forward invalidate, schedule and unschedule to the target drawable's own self
 * methods. Kind 1 instead updates state held on the target and uses the main handler. The target
 * must be set to the type its kind expects before any callback arrives.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackRouter implements Drawable.Callback {
    public Object target;
    public final byte kind;

    public DrawableCallbackRouter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void invalidateDrawable(Drawable paramDrawable) {
        switch (this.kind) {
            // Any kind other than 0 or 1 treats the target as a ProxyImageDrawable.
            default:
                ((ProxyImageDrawable) target).invalidateSelf();
                return;
            case 0:
                ((CompositeImageDrawable) target).invalidateSelf();
                return;
            // For kind 1, an invalidation increments a counter in the state, so anything reading
            // that counter sees a change. The drawable's intrinsic size is also read again and
            // stored.
            case 1:
                DrawableImageState state = (DrawableImageState) target;
                CounterState tick = state.invalidateTick;
                tick.set(tick.get() + 1);
                long size = DrawableUtils.intrinsicSize(state.drawable);
                MutableState liveDataHolder2b = state.intrinsicSize;
                SizeConverter q = SizeConverter.of(size);
                ((StateValueHolder) liveDataHolder2b).setValue(q);
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable paramDrawable, Runnable paramRunnable, long paramLong) {
        switch (this.kind) {
            default:
                ((ProxyImageDrawable) target).scheduleSelf(paramRunnable, paramLong);
                return;
            case 0:
                ((CompositeImageDrawable) target).scheduleSelf(paramRunnable, paramLong);
                return;
            // Runnables are posted to the main handler at the given uptime, because this kind has
            // no drawable of its own to schedule on.
            case 1:
                ((Handler) DrawableUtils.mainHandler.getValue()).postAtTime(paramRunnable, paramLong);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable paramDrawable, Runnable paramRunnable) {
        switch (this.kind) {
            default:
                ((ProxyImageDrawable) target).unscheduleSelf(paramRunnable);
                return;
            case 0:
                ((CompositeImageDrawable) target).unscheduleSelf(paramRunnable);
                return;
            // Removes the runnable from the same main handler it was posted to.
            case 1:
                ((Handler) DrawableUtils.mainHandler.getValue()).removeCallbacks(paramRunnable);
                return;
        }
    }
}
