/*
 * Schedules a popup info bar for each registered entry when showPopupInfoBar is called. An entry
 * qualifies only if it is enabled, has no pending task or info bar, and exposes a tab with an info
 * bar container, an active tab and a tab group id. Any other entry is skipped. Each qualifying
 * entry gets a PairTaskRunnable posted on its host's handler with a 1000 ms delay.
 */
package unnamed;

import org.chromium.base.CommandLine;
import org.chromium.chrome.browser.infobar.InfoBarContainer;

public final class PopupInfoBarObserver implements Observable2 {

    /**
     * Not created in this class. It must be assigned before any observer method runs.
     */
    public ItemList6 popupObservers;

    @Override
    public final void addObserver(Object o) {
        PopupObserverEntry observer = (PopupObserverEntry) o;
        ItemList6 observers = this.popupObservers;
        observers.add(observer);
    }

    public final void showPopupInfoBar(String message) {
        ItemList6 observers = this.popupObservers;
        ItemIterator iterator = StringFormat.iterate(observers, observers);
        while (iterator.hasNext()) {
            PopupObserverEntry observer = (PopupObserverEntry) iterator.next();
            PopupEntry popupEntry = observer.entry;
            if (!popupEntry.state.disabled && !CommandLine.d.d("disable-popups")) {
                // pendingTask is set at the end of this block, so later calls skip the entry until
                // that field is cleared. This keeps at most one post outstanding per entry.
                if (popupEntry.pendingTask == null && popupEntry.pendingInfoBar == null) {
                    String messageText = message;
                    BrowserComponents fragment = popupEntry.tab;
                    InfoBarContainer container = null;
                    if (fragment != null) {
                        container = (InfoBarContainer) fragment.infoBarHolder.container;
                    }
                    if (container == null || fragment == null) {
                        continue;
                    }
                    TabHandle activeTab = fragment.activeTab;
                    if (activeTab == null) {
                        continue;
                    }
                    TabGroupId groupId = activeTab.getModel().groupId;
                    if (groupId == null) {
                        groupId = null;
                    }
                    if (groupId == null) {
                        continue;
                    }
                    PairTaskRunnable pairTaskRunnable = new PairTaskRunnable(popupEntry, container, messageText, groupId, (byte) 0xc);
                    popupEntry.host.getHandler().postDelayed(pairTaskRunnable, 1000L);
                    popupEntry.pendingTask = pairTaskRunnable;
                }
            }
        }
    }

    @Override
    public final void removeObserver(Object o) {
        PopupObserverEntry observer = (PopupObserverEntry) o;
        ItemList6 observers = this.popupObservers;
        observers.remove(observer);
    }

}
