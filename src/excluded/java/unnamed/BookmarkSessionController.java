/*
 * Subscribes this controller to settings changes and to session-end events when started, and
 * handles a session end by reloading the owner's favorites tree and logging an analytics event.
 * start attaches a SettingsChangeListener to settingsSource and a SessionEndObserver to the
 * sessionHandle registry, and each holds a back-reference to this controller. All dependency
 * fields are read without null checks, so they must be set before start or reportSessionEnd runs.
 */
package unnamed;

import java.util.HashMap;

public final class BookmarkSessionController implements Startable {
    public LifecycleObserverAdapter2 sessionHandle;
    public SessionState sessionState;
    public SettingsObservable settingsSource;
    public AppEventBus eventBus;
    public SessionMetrics sessionMetrics;
    public AppPreferences preferences;
    public AnalyticsTracker analytics;

    /**
     * Reloads the favorites tree of the session handle's owner from bArr, passing an
     * ActionDispatcher13 that carries str, then logs the event with reason "snackbar" when z is
     * true and "session finish" otherwise.
     */
    public final void reportSessionEnd(boolean z, byte[] bArr, String str) {
        LifecycleObserverAdapter2 lifecycleObserverAdapter2 = this.sessionHandle;
        ((FavoritesTreeController) lifecycleObserverAdapter2.owner.get()).loadTree(bArr, new ActionDispatcher13(lifecycleObserverAdapter2, str, (byte) 26));
        ObserverArray observers = lifecycleObserverAdapter2.registry.observers;
        ItemIterator it = new ItemIterator(observers);
        while (it.hasNext()) {
            SessionObserver observer = (SessionObserver) it.next();
        }
        this.analytics.getClass();
        HashMap hashMap = new HashMap<>();
        hashMap.put("reason", z ? "snackbar" : "session finish");
        LoggerFactory.forName("main").reportEvent("bookmark open edit folder dialog", hashMap);
    }

    @Override
    public final void start() {
        SettingsObservable settingsObservable = this.settingsSource;
        SettingsChangeListener listener = new SettingsChangeListener();
        listener.controller = this;
        Logger6.checkpoint();
        // The settings listener is added before the session observer is registered.
        settingsObservable.listeners.add(listener);
        LifecycleObserverAdapter2 lifecycleObserverAdapter2 = this.sessionHandle;
        SessionEndObserver observer = new SessionEndObserver();
        observer.controller = this;
        Logger6.checkpoint();
        lifecycleObserverAdapter2.registry.addObserver(observer);
    }
}
