/*
 * Debounces actions: each handled action is wrapped in a key, its latest delay and context are
 * stored, and a coroutine job is launched in the handler scope, replacing any tracked job for an
 * equal key.
 */
package unnamed;

import flex.feature.timed.action.DebounceAction;

import java.util.LinkedHashMap;

public final class DebounceActionHandler implements ActionHandler {
    public final HandlerScope scope;
    /**
     * Both maps use the same DebounceKey and are updated together in handle.
     */
    public final LinkedHashMap<DebounceKey, PendingEvent> pendingEvents;
    public final LinkedHashMap<DebounceKey, ServiceInstance> pendingJobs;

    public DebounceActionHandler(final HandlerScope scope) {
        this.scope = scope;
        this.pendingEvents = new LinkedHashMap<>();
        this.pendingJobs = new LinkedHashMap<>();
    }

    @Override
    public final void handle(final ActionData data, final ActionContext context) {
        final DebounceAction key = (DebounceAction) data;
        final DebounceKey key2 = new DebounceKey();
        key2.action = key;
        InitGuard.ensureInitialized();

        // A repeated equal key overwrites its pending event and cancels the old job before
        // launching a new one, so each key keeps one tracked job.
        if (pendingEvents.containsKey(key2)) {
            pendingEvents.put(key2, new PendingEvent(key.delay, context));
            final ServiceInstance obj = pendingJobs.get(key2);
            if (obj != null) {
                obj.cancel(null);
            }
            pendingJobs.put(key2, Coroutines.launch(scope, null, null, new DebounceJob(key2, this, null, (byte) 14), 3));
        } else {
            pendingEvents.put(key2, new PendingEvent(key.delay, context));
            pendingJobs.put(key2, Coroutines.launch(scope, null, null, new DebounceJob(key2, this, null, (byte) 14), 3));
        }
    }
}
