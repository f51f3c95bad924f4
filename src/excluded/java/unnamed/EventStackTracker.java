/*
 * Gates stats events on the tracking settings held in TrackingStateStore and maps each
 * StatsEventType to an action on the host. The constructor registers the tracker with the
 * activity-state notifier, so onDestroy and onClear reach notifyPending, which walks pendingStack;
 * onPause does nothing. Listeners are only added and removed here.
 */
package unnamed;

import com.yandex.android.common.logger.Log;

import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;

import kotlin.collections.CollectionsKt;

public final class EventStackTracker implements Clearable, AppScopeObserver {
    public final TypedHolder host;
    public final TrackingStateStore store;
    public final Stack pendingStack;
    public final ItemList6 listeners;

    public EventStackTracker(ActionHolder3 coreActivityStateNotifier, TypedHolder host, StatsReporter reporter,
            StatsQueue queue, StatsConfig config, TrackingStateStore store) {
        this.host = host;
        this.store = store;
        this.pendingStack = new Stack();
        new ItemList6();
        this.listeners = new ItemList6();
        coreActivityStateNotifier.addObserver(this);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
        notifyPending();
    }

    public final void addListener(TrackerListener listener) {
        this.listeners.add(listener);
    }

    public final void notifyPending() {
        Iterator it = ((Iterable) CollectionsKt.q0(this.pendingStack)).iterator();
        while (it.hasNext()) {
            ((PendingEvent) it.next()).getClass();
            // Pending events cannot be dispatched; the first one fails.
            throw null;
        }
    }

    /**
     * Reports whether the public pendingStack currently holds any entry, which is the case in
     * which notifyPending would fail.
     */
    public final boolean hasPending() {
        return !this.pendingStack.isEmpty();
    }

    public final void removeListener(TrackerListener tracker) {
        this.listeners.remove(tracker);
    }

    public final void logEvent(StatsEventType event, TabGroupId tabGroupId, EventContext eventContext, UiHelpers5 helpers,
            String label) {
        // A null or disabled settings value drops the event before the switch. The toString call
        // only runs when Log.a() returns true.
        TrackingSettings trackedEvent = (TrackingSettings) this.store.state.value;
        if (trackedEvent == null || !trackedEvent.enabled) {
            if (Log.a()) {
                Objects.toString(event);
            }
            return;
        }
        // The empty check keeps peek from throwing EmptyStackException. The getClass call on the
        // top entry throws NullPointerException if that entry is null.
        if (!this.pendingStack.empty()) {
            ((PendingEvent) this.pendingStack.peek()).getClass();
        }
        // The switch keys on the enum's declaration order. Ordinals 0 to 2 close the browser.
        // Ordinal 3 does so only when RuntimeChecks.isAvailable() holds, and otherwise logs a
        // skip. Any later constant reaches throwNoBranch. Adding or reordering StatsEventType
        // constants therefore changes this mapping.
        switch (event.ordinal()) {
            case 0:
                this.host.closeBrowser();
                break;
            case 1:
                this.host.closeBrowser();
                break;
            case 2:
                this.host.closeBrowser();
                break;
            case 3:
                if (!RuntimeChecks.isAvailable()) {
                    AudioLogger.logSkipped();
                    return;
                }
                this.host.closeBrowser();
                break;
            default:
                ErrorReporter3.throwNoBranch();
                return;
        }
    }

    @Override
    public final void onClear() {
        notifyPending();
    }
}
