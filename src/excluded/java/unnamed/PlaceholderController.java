/*
 * Binds a layout into a placeholder host, reserves a fixed-height placeholder when one is
 * configured, and ties the host to an optional visibility tracker. bind uses the controller's
 * placeholder or else the default, sets the host's placeholder height, and registers the host with
 * the tracker along with a delayed task. It then binds deferred with a callback for a fixed
 * height, or binds at once and notifies the tracker. release undoes the tracker bookkeeping, sets
 * the height to zero and clears placeholder and tracker, so a later bind uses the default
 * placeholder and no tracker until they are set again.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.math.MathKt;

public final class PlaceholderController {
    public PlaceholderSpec placeholder;
    public VisibilityTracker tracker;
    public final PlaceholderHost view;
    public final PlaceholderSpec defaultPlaceholder;
    /**
     * Display density, read once at construction; placeholder heights are multiplied by it.
     * Example: height 48 at density 2.75 becomes 132 pixels.
     */
    public final float density;

    public PlaceholderController(PlaceholderHost view, PlaceholderSpec defaultPlaceholder) {
        this.view = view;
        this.defaultPlaceholder = defaultPlaceholder;
        this.density = view.getLayout().getResources().getDisplayMetrics().density;
    }

    public static void bind(PlaceholderController controller, DivLayoutResult layout, BindingContext context) {
        PlaceholderHost host = controller.view;
        PlaceholderSpec placeholder = controller.placeholder;
        if (placeholder == null) {
            placeholder = controller.defaultPlaceholder;
        }
        boolean z = true;
        if (placeholder instanceof FixedHeightPlaceholder) {
            int height = MathKt.roundToInt(((FixedHeightPlaceholder) placeholder).height * controller.density);
            // Negative results are clamped to 0: for example, -10 at density 2 rounds to -20 and
            // becomes 0.
            if (height < 0) {
                height = 0;
            }
            host.setPlaceholderHeight(height);
        } else {
            z = false;
            host.setPlaceholderHeight(0);
        }
        VisibilityTracker tracker = controller.tracker;
        if (tracker != null) {
            WeakHashMap pendingTasks = tracker.pendingTasks;
            TrackableView trackable;
            if (host instanceof TrackableView) {
                trackable = (TrackableView) host;
            } else {
                trackable = null;
            }
            if (trackable != null) {
                Preconditions2.register(tracker, trackable);
            }
            tracker.trackedViews.put(host, Boolean.TRUE);
            tracker.activeViews.put(host, Boolean.TRUE);
            // Any task already pending for this host is removed and closed first, so binding twice
            // leaves at most one scheduled task per host.
            ScheduledTask previousTask = (ScheduledTask) pendingTasks.remove(host);
            if (previousTask != null) {
                CommonUtils5.closeResource(previousTask);
            }
            HandlerHolder handlerHolder = tracker.handlerHolder;
            DispatchingFunction2 handlerCallback = new DispatchingFunction2((byte) 24);
            handlerCallback.receiver = tracker;
            handlerCallback.argument = host;
            Logger6.trace();
            DispatchTask3 handlerTask = new DispatchTask3((byte) 4);
            handlerTask.target = handlerCallback;
            Logger6.trace();
            // The tracker callback runs for this host after 1000 ms. The task is stored in
            // pendingTasks so that release or a later bind can close it.
            handlerHolder.handler.postDelayed(handlerTask, 1000L);
            ScheduledTask scheduledTask = new ScheduledTask();
            scheduledTask.handler = handlerHolder;
            scheduledTask.runnable = handlerTask;
            Logger6.trace();
            pendingTasks.put(host, scheduledTask);
            host.startTracking();
        }
        if (z) {
            DeferredBindCallback callback = new DeferredBindCallback((byte) 4);
            callback.tracker = tracker;
            callback.controller = controller;
            Logger6.trace();
            // On this branch tracker.onBound is not called here; the callback is given the tracker
            // and the controller instead.
            host.bindDeferred(layout, context, callback);
            return;
        }
        host.bindNow(layout, context);
        if (tracker != null) {
            tracker.onBound(host);
        }
    }

    public final void release() {
        VisibilityTracker tracker = this.tracker;
        PlaceholderHost host = this.view;
        if (tracker != null) {
            ScheduledTask scheduledTask = (ScheduledTask) tracker.pendingTasks.remove(host);
            if (scheduledTask != null) {
                CommonUtils5.closeResource(scheduledTask);
            }
            WeakHashMap activeViews = tracker.activeViews;
            if (activeViews.remove(host) != null) {
                WeakHashMap counts = tracker.counts;
                // A host that was active has its entry in counts incremented, starting from 0 when
                // absent.
                counts.put(host, ((Number) counts.getOrDefault(host, 0)).intValue() + 1);
            }
            tracker.trackedViews.remove(host);
            host.stopTracking();
            // The tracker is stopped once no active host remains.
            if (activeViews.isEmpty()) {
                tracker.stop();
            }
        }
        host.setPlaceholderHeight(0);
        this.placeholder = null;
        this.tracker = null;
    }
}
