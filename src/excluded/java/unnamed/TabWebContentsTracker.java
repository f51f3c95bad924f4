/*
 * Tracks the current tab of a tab set and exposes data from its active web contents. The
 * constructor records the set's current tab and attaches a ContentsObserver to that tab's
 * WebContents when one is reachable. It then registers a TabChangeListener on the set, starting it
 * at once if a tab is already current. The getters walk from the stored tab to its controller and
 * contents holder: getActiveState and getActiveMetadata read the secondary and primary values of a
 * SwitchableProviders holder, and getCurrentUrl asks the tab's WebContents. Tab-switch observers
 * live in the supplied ObserverList.
 */
package unnamed;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class TabWebContentsTracker implements Observable2 {
    /**
     * Supplied by the caller. addObserver and removeObserver change this list directly.
     */
    public final ObserverList observers;

    public final PlaylistValue tabs;

    public final ObserverBridge observerBridge;

    public ContentsObserver contentsObserver;

    /**
     * Set from the tab set's current tab, even when no observer could be attached.
     */
    public TabScope activeTab;

    public TabWebContentsTracker(ObserverList observerList, PlaylistValue tabSet) {
        this.observers = observerList;
        this.tabs = tabSet;
        ObserverBridge bridge = new ObserverBridge();
        bridge.owner = this;
        Logger8.log();
        this.observerBridge = bridge;

        // With no current tab, no contents observer is created and activeTab stays null.
        TabScope currentTab = tabSet.playlist;
        if (currentTab != null) {

            TabController controller = currentTab.getController();
            ContentsHolder holder = null;

            if (controller != null) {
                // The holder is looked up only when the tab has a controller. A tab without one
                // gets no observer.
                holder = controller.getActiveWebContents().holder;
            }
            if (holder != null) {
                WebContents webContents = holder.getWebContents();

                if (webContents != null) {
                    if (this.contentsObserver != null) {

                        this.contentsObserver.detach(null);
                    }

                    // The observer is built with this tracker and the tab's WebContents.
                    this.contentsObserver = new ContentsObserver(this, webContents, (byte) 10);
                }
            }
        }

        this.activeTab = currentTab;

        final TabChangeListener tabListener = new TabChangeListener((byte) 14);
        tabListener.owner = this;
        Logger8.log();

        // The listener is started only when a tab is already current. Otherwise it is just
        // registered with the set.
        if (tabSet.playlist != null) {
            tabListener.start();
        }

        // Registration happens after activeTab is set, so the listener never sees a half-built
        // tracker.
        tabSet.addListener(tabListener);
    }

    public final SummarizationController getActiveState() {
        TabScope tab = this.activeTab;
        // A destroyed tab is treated like no tab, so the result is null. getActiveMetadata does
        // not make this check.
        if (tab != null && !tab.isDestroyed()) {
            tab = this.activeTab;
        } else {
            tab = null;
        }
        if (tab != null) {
            SwitchableProviders providers = null;
            TabController controller = tab.getController();
            ContentsHolder holder = null;
            if (controller != null) {
                holder = controller.getActiveWebContents().holder;
            }
            // Any holder that is not a SwitchableProviders yields null.
            if (holder instanceof SwitchableProviders) {
                providers = (SwitchableProviders) holder;
            }
            if (providers != null) {
                // The secondary value is cast to SummarizationController, and a different stored
                // type throws.
                return (SummarizationController) providers.getSecondary().value;
            }
            return null;
        }
        return null;
    }

    public final SummaryMetadata getActiveMetadata() {
        SwitchableProviders holder = null;
        final TabScope tabForSearch = this.activeTab;
        // With no stored tab there is nothing to resolve, so null is returned.
        if (tabForSearch == null) {
            return null;
        }
        TabController tabController = tabForSearch.getController();
        if (tabController != null) {
            ContentsHolder contentsHolder = tabController.getActiveWebContents().holder;
            holder = contentsHolder instanceof SwitchableProviders ? (SwitchableProviders) contentsHolder : holder;
        }
        if (holder != null) {
            // The primary value is cast to SummaryMetadata.
            return (SummaryMetadata) holder.getPrimary().value;
        }
        return null;
    }

    public final GURL getCurrentUrl() {
        TabScope tabForSearch = this.activeTab;
        if (tabForSearch != null) {
            // The URL is reached through StateFactory rather than the controller path above. The
            // result is null when there is no tab or no WebContents.
            WebContents webContents = StateFactory.getWebContents(tabForSearch);
            if (webContents != null) {
                return webContents.L();
            }
            return null;
        }
        return null;
    }

    @Override // unnamed.Observable2
    public final void addObserver(Object handler) {
        // The handler must be a TabSwitchHandler, or the cast throws ClassCastException.
        TabSwitchHandler observer = (TabSwitchHandler) handler;
        this.observers.addObserver(observer);
    }

    @Override // unnamed.Observable2
    public final void removeObserver(Object handler) {
        TabSwitchHandler observer = (TabSwitchHandler) handler;
        this.observers.removeObserver(observer);
    }
}
