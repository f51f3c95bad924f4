/*
 * Connects offline page storage, the tab model and an event dispatcher to this object. The
 * constructor creates three listeners, sets each one's back-reference to this object, and
 * registers them with the tab model observers, the storage observers (and secondary storage when
 * its setting is enabled) and the dispatcher observers. It then registers itself with the app
 * scope. recordEvent reports at once when the dispatcher is initialized and otherwise queues an
 * AsyncLogTask. onDestroy removes every listener the constructor added and drops the queue.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.offlinepages.ClientId;

public final class OfflinePageObserver implements NativeInitObserver, AppScopeObserver {
    public final EventDispatcher dispatcher;
    /**
     * Holds AsyncLogTask entries created by recordEvent while the dispatcher was not yet
     * initialized. onDestroy clears it.
     */
    public final ArrayList pendingEvents;
    public final OfflineStorage storage;
    public final Clock clock;
    public final PageRegistry pageRegistry;
    public final CacheEventReporter logger;
    public final SessionListener sessionListener;
    public final OfflinePageObserver2 pageListener;
    public final TabModelHolder tabModel;
    public final TabListener tabListener;

    public OfflinePageObserver(EventDispatcher dispatcher, PageRegistry pageRegistry, OfflineStorage storage, CacheEventReporter logger,
                               PlaylistValue clock, TabModelHolder tabModel, AppScope appScope) {
        // Each listener's owner is set before the listener is registered, so a callback that
        // arrives right away can already reach this object.
        SessionListener sessionListener = new SessionListener((byte) 0);
        sessionListener.owner = this;
        Logger6.trace();
        this.sessionListener = sessionListener;
        OfflinePageObserver2 pageListener = new OfflinePageObserver2((byte) 2);
        pageListener.target = this;
        Logger6.trace();
        this.pageListener = pageListener;
        TabListener tabListener = new TabListener();
        tabListener.owner = this;
        Logger6.trace();
        this.tabListener = tabListener;
        this.pendingEvents = new ArrayList();
        this.dispatcher = dispatcher;
        this.pageRegistry = pageRegistry;
        this.clock = clock;
        this.tabModel = tabModel;
        this.storage = storage;
        this.logger = logger;
        ItemList6 tabObservers = tabModel.observers;
        tabObservers.checkState(sessionListener);
        tabObservers.addObserver(sessionListener);
        storage.observers.addObserver(pageListener);
        // onDestroy checks the same setting before removing pageListener from secondary storage,
        // so removal mirrors registration.
        if (storage.settings.isEnabled()) {
            storage.getSecondary().observers.addObserver(pageListener);
        }
        ItemList6 dispatcherObservers = dispatcher.observers;
        dispatcherObservers.checkState(tabListener);
        dispatcherObservers.addObserver(tabListener);
        appScope.register(this);
    }

    public final BrowserTab findTab(ClientId id) {
        // Only client ids in the "last_n" namespace are looked up. id.b is parsed with
        // Integer.valueOf, which throws NumberFormatException if it is not numeric. For example,
        // an id.b of "42" returns the first tab whose page data has a source id of 42. Tabs
        // without page data compare as -1.
        if ("last_n".equals(id.a)) {
            Integer integer = Integer.valueOf(id.b);
            Iterator iterator = this.pageRegistry.getItems().iterator();
            BrowserTab tab;
            int intValue;
            PageData pageData;
            do {
                TabIterator tabIterator = (TabIterator) iterator;
                // When the iterator runs out without a match, null is returned.
                if (!tabIterator.hasNext()) {
                    return null;
                }
                tab = (BrowserTab) tabIterator.next();
                intValue = integer;
                pageData = TabUtils.getPageData(tab);
            } while (intValue != (pageData == null ? -1 : pageData.source.id));
            return tab;
        }
        return null;
    }

    public final void recordEvent(String title, String url, String referrer) {
        // The timestamp is taken at call time, so a queued event keeps the time it was recorded
        // rather than the time it is flushed.
        long currentTimeMillis = System.currentTimeMillis();
        int code = this.pageRegistry.getCode();
        if (this.dispatcher.initialized) {
            // getClass() here only forces a NullPointerException if logger is null; the report
            // itself goes through a static call.
            logger.getClass();
            CacheEventReporter.reportCacheEvent(title, currentTimeMillis, url, referrer, code);
            return;
        }
        // When the dispatcher is not initialized, the same fields are kept in a task that also
        // holds this owner, and the task is queued instead of reported.
        AsyncLogTask logTask = new AsyncLogTask();
        logTask.title = title;
        logTask.offsetMs = currentTimeMillis;
        logTask.url = url;
        logTask.referrer = referrer;
        logTask.code = code;
        logTask.owner = this;
        Logger6.trace();
        this.pendingEvents.add(logTask);
    }

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
    }

    @Override
    public final void onDestroy() {
        ItemList6 dispatcherObservers = this.dispatcher.observers;
        TabListener tabListener = this.tabListener;
        dispatcherObservers.checkState(tabListener);
        dispatcherObservers.removeObserver(tabListener);
        ItemList6 tabObservers = this.tabModel.observers;
        SessionListener sessionListener = this.sessionListener;
        tabObservers.checkState(sessionListener);
        tabObservers.removeObserver(sessionListener);
        OfflineStorage offlineStorage = this.storage;
        offlineStorage.observers.removeObserver(this.pageListener);
        if (offlineStorage.settings.isEnabled()) {
            offlineStorage.getSecondary().observers.removeObserver(this.pageListener);
        }
        // Queued events are discarded here without being reported.
        this.pendingEvents.clear();
    }
}
