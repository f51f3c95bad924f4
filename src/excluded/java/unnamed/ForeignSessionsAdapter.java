/*
 * Turns a foreign-session source into two parallel lists, one entry per session, plus per-kind
 * counts in stats. The source is attached only while at least one observer is present: the first
 * attach fetches it from helperProvider, and the last detach drops it. setSessionSource moves
 * sessionListener from the old source to the new one. Each rebuild refills everything from scratch
 * and then calls notifyChanged.
 */
package unnamed;

import android.database.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper;

public final class ForeignSessionsAdapter extends ObservedAdapter {
    public final SessionStats stats;
    public final ComponentLambdaFactory helperProvider;
    public SessionSource sessionSource;
    public final SessionItemList sessions;
    public final SessionItemList sessionTabs;
    public final SessionObserver sessionListener;
    /**
     * Orders each session's flattened tab list before it is stored in sessionTabs.
     */
    public static final SortComparator tabComparator = new SortComparator((byte) 6);

    public ForeignSessionsAdapter(ChangeNotifier dataChange, BindHandler dataBind, ComponentLambdaFactory helperProvider) {
        super(dataChange, dataBind);
        this.sessions = new SessionItemList();
        this.sessionTabs = new SessionItemList();
        this.sessionListener = new SessionObserver(this);
        this.helperProvider = helperProvider;
        this.stats = new SessionStats();
    }

    @Override
    public final void onObserverAttached(AdapterObserver observer) {
        // The check runs before super.onObserverAttached, so it reflects the observers present
        // before this one. It pairs with the check made after super in onObserverDetached.
        if(((ItemList6) this.observers).isEmpty()) {
            this.setSessionSource((SessionSource) this.helperProvider.get());
        }

        super.onObserverAttached(observer);
    }

    @Override
    public final void onObserverDetached(AdapterObserver observer) {
        super.onObserverDetached(observer);
        if(((ItemList6) this.observers).isEmpty()) {
            this.setSessionSource(null);
        }
    }

    /**
     * Requires a non-null sessionSource. Both lists and every counter are reset first, so repeated
     * calls never double-count, and sessions.get(n) and sessionTabs.get(n) then describe the same
     * session.
     */
    public final void rebuildSessions() {
        this.sessions.clear();
        this.sessionTabs.clear();
        SessionStats stats = this.stats;
        stats.kind6Sessions = 0;
        stats.kind7Sessions = 0;
        stats.kind1To4Sessions = 0;
        stats.kind6Tabs = 0;
        stats.kind7Tabs = 0;
        stats.kind1To4Tabs = 0;
        stats.kind5Tabs = 0;
        stats.totalTabs = 0;
        Iterator sessionIterator = ((List) this.sessionSource.getSessions()).iterator();
        while(sessionIterator.hasNext()) {
            Object next = sessionIterator.next();
            ForeignSessionHelper.ForeignSession session = (ForeignSessionHelper.ForeignSession)next;
            this.sessions.add(session);
            ArrayList sortedTabs = new ArrayList();
            // The a lists of all windows in d are flattened into one list and sorted with
            // tabComparator. A second pass over d sums their sizes to get tabCount.
            Iterator windowIterator = session.d.iterator();
            while(windowIterator.hasNext()) {
                Object nextWindow = windowIterator.next();
                ForeignSessionHelper.ForeignSessionWindow window = (ForeignSessionHelper.ForeignSessionWindow)nextWindow;
                sortedTabs.addAll(window.a);
            }

            Collections.sort(sortedTabs, ForeignSessionsAdapter.tabComparator);
            this.sessionTabs.add(sortedTabs);
            int tabCount = 0;
            Iterator countIterator = session.d.iterator();
            while(countIterator.hasNext()) {
                Object nextWindow = countIterator.next();
                ForeignSessionHelper.ForeignSessionWindow window = (ForeignSessionHelper.ForeignSessionWindow)nextWindow;
                tabCount += window.a.size();
            }

            this.stats.totalTabs += tabCount;
            // Example: a session with c equal to 6 and windows of 2 and 3 tabs adds 5 to
            // totalTabs, 1 to kind6Sessions and 5 to kind6Tabs. Kind 5 adds tabs but no session
            // count, and values outside 1 to 7 only reach totalTabs.
            switch(session.c) {
                case 6: {
                    this.stats.kind6Sessions += 1;
                    this.stats.kind6Tabs += tabCount;
                    break;
                }
                case 5: {
                    this.stats.kind5Tabs += tabCount;
                    break;
                }
                case 7: {
                    this.stats.kind7Sessions += 1;
                    this.stats.kind7Tabs += tabCount;
                    break;
                }
                case 1: 
                case 2: 
                case 3: 
                case 4: {
                    this.stats.kind1To4Sessions += 1;
                    this.stats.kind1To4Tabs += tabCount;
                    break;
                }
            }
        }

        this.notifyChanged();
    }

    public final void setSessionSource(SessionSource source) {
        Observable currentSource = this.sessionSource;
        SessionObserver listener = this.sessionListener;
        // The old source is unregistered first, so sessionListener is never registered with two
        // sources at once. A rebuild happens only when the new source already has sessionData;
        // otherwise, and when the source is set to null, the current lists are left untouched.
        if(currentSource != null) {
            currentSource.unregisterObserver(listener);
        }

        this.sessionSource = source;
        if(source != null) {
            this.sessionSource.registerObserver(listener);
            if(this.sessionSource.sessionData != null) {
                this.rebuildSessions();
            }
        }
    }
}
