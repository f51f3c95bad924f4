/*
 * Turns a view's attach and detach, plus the visibility of its nearest VisibilityHost ancestor,
 * into a LifecycleCallbacks sequence of create, start, resume, pause, stop and destroy. On attach
 * it finds or creates an invisible LifecycleHostView shared through the activity and joins that
 * host's observer list. It copies the host's started and resumed flags and subscribes to the
 * visibility host. It then starts the lifecycle at once, or on the next main-looper pass when
 * retainOnDetach is set. startLifecycle and onVisibilityChanged emit start and resume or pause and
 * stop only while the observer is resumed. Detach undoes every step in reverse order.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public abstract class AttachLifecycleObserver implements View.OnAttachStateChangeListener, VisibilityListener {
    public final LifecycleCallbacks callbacks;
    /**
     * Bound to the main looper; both startLifecycle and detach clear its queue, so a posted start
     * never runs twice or after detach.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copied from the host's started flag on attach; it gates onStart and onStop and is cleared on
     * detach.
     */
    public boolean hasStartedFlag;
    /**
     * Copied from the host's resumed flag on attach; it gates onResume and onPause and is cleared
     * on detach.
     */
    public boolean hasStoppedFlag;
    public LifecycleHostView host;
    public VisibilityHost parentHost;
    /**
     * True from startLifecycle until detach sends onDestroy; it stops onCreate from being sent
     * twice.
     */
    public boolean resumed;
    /**
     * When true, attach posts the start to the handler instead of calling startLifecycle directly.
     */
    public final boolean retainOnDetach;
    public boolean visible;

    public AttachLifecycleObserver(LifecycleCallbacks callbacks, boolean retainOnDetach) {
        this.callbacks = callbacks;
        this.retainOnDetach = retainOnDetach;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Repeated reports of the same visibility are ignored, so each transition fires its
        // callbacks once.
        if (this.visible != visible) {
            this.visible = visible;
            // Before the start or after detach only the field changes; startLifecycle reads it
            // later to decide on onStart and onResume.
            if (this.resumed) {
                LifecycleCallbacks lifecycleCallbacks = this.callbacks;
                if (visible) {
                    if (this.hasStartedFlag) {
                        lifecycleCallbacks.onStart();
                    }
                    if (this.hasStoppedFlag) {
                        lifecycleCallbacks.onResume();
                        return;
                    }
                    return;
                }
                // Teardown runs in reverse of startup: onPause comes before onStop.
                if (this.hasStoppedFlag) {
                    lifecycleCallbacks.onPause();
                }
                if (this.hasStartedFlag) {
                    lifecycleCallbacks.onStop();
                }
            }
        }
    }

    public final void startLifecycle() {
        // Called directly, this drops any start still queued by attach, so the lifecycle cannot
        // start a second time.
        this.handler.removeCallbacksAndMessages(null);
        // Makes the method idempotent; a second call sends no second onCreate.
        if (this.resumed) {
            return;
        }
        this.resumed = true;
        LifecycleCallbacks lifecycleCallbacks = this.callbacks;
        lifecycleCallbacks.onCreate();
        if (this.visible) {
            if (this.hasStartedFlag) {
                lifecycleCallbacks.onStart();
            }
            if (this.hasStoppedFlag) {
                lifecycleCallbacks.onResume();
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // An observer that already has a host ignores a repeated attach.
        if (this.host != null) {
            return;
        }
        int i = 2131428183;
        // Reuse the host view cached on this view or in the activity, or add a new one.
        Object tag = view.getTag(i);
        LifecycleHostView hostView = tag instanceof LifecycleHostView ? (LifecycleHostView) tag : null;
        // Lookup order: the tag on this view, then the view with the same id in the activity, and
        // only then a new host.
        if (hostView == null) {
            Activity activitySafe = ContextUtils.findActivity(view.getContext());
            hostView = (LifecycleHostView) activitySafe.findViewById(i);
            if (hostView == null) {
                LifecycleHostView newHostView = new LifecycleHostView(activitySafe);
                ResumableList cardList = new ResumableList();
                newHostView.observers = cardList;
                IndexedCursor cursor = new IndexedCursor((byte) 2);
                cursor.list = cardList;
                cardList.iterationDepth++;
                cursor.index = cardList.items.size() - 1;
                Logger6.log();
                newHostView.cursor = cursor;
                newHostView.activity = activitySafe;
                // The host draws nothing and is added at zero by zero size, so it only carries
                // lifecycle state.
                newHostView.setWillNotDraw(true);
                Logger6.log();
                newHostView.setId(i);
                activitySafe.addContentView(newHostView, new FrameLayout.LayoutParams(0, 0));
                hostView = newHostView;
            }
            // Caches the host on the view so a later attach skips the activity lookup.
            view.setTag(i, hostView);
        }
        this.host = hostView;
        hostView.observers.add(this);
        LifecycleHostView startedHost = this.host;
        startedHost.getParent();
        // The flags are copied once here; every later gating decision uses these copies.
        this.hasStartedFlag = startedHost.started;
        LifecycleHostView resumedHost = this.host;
        resumedHost.getParent();
        this.hasStoppedFlag = resumedHost.resumed;
        // Find the nearest ancestor that reports visibility.
        ViewParent parent = view.getParent();
        VisibilityHost visibilityHost;
        // Walks up the parents to the first VisibilityHost; with none found, the view counts as
        // always visible.
        while (true) {
            if (parent == null) {
                visibilityHost = null;
                break;
            }
            if (parent instanceof VisibilityHost) {
                visibilityHost = (VisibilityHost) parent;
                break;
            }
            parent = parent.getParent();
        }
        this.parentHost = visibilityHost;
        if (visibilityHost != null) {
            visibilityHost.addListener(this);
            this.visible = this.parentHost.isVisible();
        } else {
            this.visible = true;
        }
        // With deferral the method returns after posting; startLifecycle then runs from the main
        // looper.
        boolean deferStart = this.retainOnDetach;
        if (deferStart) {
            // Start on the next pass of the main looper.
            DeferredRunnable deferredRunnable = new DeferredRunnable((byte) 19);
            deferredRunnable.target = this;
            Logger6.log();
            this.handler.post(deferredRunnable);
            return;
        }
        startLifecycle();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Cancels a posted start first, so a detach that comes before that start leaves nothing
        // queued.
        this.handler.removeCallbacksAndMessages(null);
        // Returns when there was no attach, or the observer has already detached.
        if (this.host == null) {
            return;
        }
        boolean wasResumed = this.resumed;
        LifecycleCallbacks lifecycleCallbacks = this.callbacks;
        if (wasResumed) {
            // onStart and onResume were only delivered while visible, so onPause and onStop are
            // sent only in that case.
            if (this.visible) {
                if (this.hasStoppedFlag) {
                    lifecycleCallbacks.onPause();
                }
                if (this.hasStartedFlag) {
                    lifecycleCallbacks.onStop();
                }
            }
            this.hasStoppedFlag = false;
            this.hasStartedFlag = false;
        }
        // Unsubscribes before onDestroy, so no visibility event reaches a destroyed observer.
        VisibilityHost visibilityHost = this.parentHost;
        if (visibilityHost != null) {
            visibilityHost.removeListener(this);
            this.parentHost = null;
        }
        if (this.resumed) {
            lifecycleCallbacks.onDestroy();
            this.resumed = false;
        }
        // Only this observer leaves the host's list; the host view stays in the activity for
        // reuse.
        this.host.observers.remove(this);
        this.host = null;
    }
}
