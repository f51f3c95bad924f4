/*
 * Lazily creates and owns a NativeHandleHolder, posts callback tasks to a TaskQueue, and tears the
 * holder down when the AppScope it registered with calls onDestroy.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.base.Callback;

public final class ControllerHelper
        implements AppScopeObserver {

    public final Activity activity;
    public final TaskQueue dispatcher;
    public final ObserverRegistry observerRegistry;
    public NativeHandleHolder cache;
    public boolean destroyed;

    public ControllerHelper(
            Activity activity,
            TaskQueue dispatcher,
            ObserverRegistry observerRegistry,
            AppScope appScope
    ) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.observerRegistry = observerRegistry;
        // This registration lets appScope call onDestroy later; no method here unregisters.
        appScope.register(this);
    }

    public final NativeHandleHolder getOrCreateCache() {
        NativeHandleHolder cache = this.cache;
        if (cache != null) {
            return cache;
        }
        // getClass() only dereferences dispatcher, throwing NullPointerException if it is null.
        dispatcher.getClass();
        cache = new NativeHandleHolder();
        this.cache = cache;
        return cache;
    }

    public final void requestCallback(Callback callback) {
        // The task carries kind 2, the callback and this helper as owner; the queue runs it later.
        CallbackTask receiver = new CallbackTask((byte) 2);
        receiver.callback = callback;
        receiver.owner = this;
        Logger6.trace();
        dispatcher.post(receiver);
    }

    @Override
    public final void onDestroy() {
        destroyed = true;
        NativeHandleHolder cache = this.cache;
        if (cache == null) {
            return;
        }
        // The holder's native pointer and the holder itself go to N.VJO before the field is
        // cleared; getOrCreateCache does not read destroyed, so a later call builds a fresh
        // holder.
        N.VJO(
                36,
                cache.nativePointer,
                cache
        );
        this.cache = null;
    }
}
