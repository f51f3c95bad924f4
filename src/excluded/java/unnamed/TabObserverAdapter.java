/*
 * Relays lifecycle events for one tab to its TabGroupController. An update (once the activity is
 * initialized) and a destroy both release the tab. Navigation registers components and notifies
 * native code when the tab state has a native pointer. Contents-ready reports the web contents
 * together with the tab's index.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class TabObserverAdapter extends TabFactoryBase {
    public final TabGroupController owner;
    public final TabScope tab;

    public TabObserverAdapter(TabGroupController owner, BrowserComponents activity, TabScope tab) {
        super(activity);
        this.owner = owner;
        this.tab = tab;
    }

    @Override
    public final void onUpdate(BrowserComponents activity) {
        // Updates before initialization are ignored; onDestroy has no such check.
        if (!activity.initialized) {
            return;
        }
        owner.onTabReleased(tab);
    }

    @Override
    public final void onDestroy() {
        owner.onTabReleased(tab);
    }

    @Override
    public final void onNavigate(BrowserComponents service) {
        registerComponents(service);
        CounterHolder tabInfo = ((TabState) owner.host.state).counterHolder;
        // Native code is called only when tab info exists and its pointer is non-zero.
        if (tabInfo != null) {
            long navigationId = tabInfo.nativePointer;
            if (navigationId != 0L) {
                N.VJO(68, navigationId, service);
            }
        }
    }

    @Override
    public final void onContentsReady(BrowserComponents activity, WebContents contents) {
        TabGroupController owner = this.owner;
        ArrayList tabs = owner.tabs;
        TabScope tab = this.tab;
        // indexOf gives -1 if the tab is no longer in owner.tabs, and that value is passed on
        // unchanged.
        int index = tabs.indexOf(tab);
        owner.host.onWebContentsReady(tab.getId(), contents, index);
    }

    @Override
    public final TabContentsObserver createContentsObserver(WebContents contents, Tab tab) {
        return new DispatchingObserver(this, contents, (byte) 7);
    }
}
