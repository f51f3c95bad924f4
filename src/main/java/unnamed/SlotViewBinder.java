/*
 * Ties teardown of a slot view to the slot lifecycle. Of the six callbacks only onDestroy acts: it
 * passes the slot view to the renderer, then detaches the attach-state listener.
 */
package unnamed;

import android.view.View;

import com.lightside.slab.SlotView;

public final class SlotViewBinder implements SlotLifecycle {
    public SlotAttachListener attachListener;
    public SlotView slotView;
    public kotlin.jvm.functions.Function1 renderer;

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        this.renderer.invoke(this.slotView);
        detachListener();
    }

    /**
     * Unregisters the listener; if the view is still attached, its detach callback is called
     * directly so that cleanup still runs. The field is nulled even when no listener was set.
     */
    public final void detachListener() {
        SlotAttachListener listener = this.attachListener;
        if (listener != null) {
            View view = listener.view;
            view.removeOnAttachStateChangeListener(listener);
            if (view.isAttachedToWindow()) {
                listener.onViewDetachedFromWindow(view);
            }
        }
        this.attachListener = null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
