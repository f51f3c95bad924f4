/*
 * Observes a tab model and forwards tab events to listener. Selecting a tab reports
 * SiteDataCleanerRule.DEFAULT_FIRST, and a tab update reports TabUpdatedEvent unless the int
 * argument is 1. register and unregister each fetch the holder's current tab model, so both must
 * reach the same model.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabSelectionObserver
extends bij
implements Registrable,
ObserverLifecycle {
    public TabModelHolder tabModelHolder;
    public TabEventSink listener;

    @Override
    public final void i(Tab tab) {
        this.listener.onTabSelected(SiteDataCleanerRule.DEFAULT_FIRST);
    }

    @Override
    public final void s(Tab tab, int n) {
        if (n != 1) {
            this.listener.onTabUpdated(TabUpdatedEvent.INSTANCE);
            return;
        }
    }

    @Override
    public final void register() {
        this.tabModelHolder.getTabModel().addObserver(this);
    }

    @Override
    public final void unregister() {
        this.tabModelHolder.getTabModel().removeObserver(this);
    }
}
