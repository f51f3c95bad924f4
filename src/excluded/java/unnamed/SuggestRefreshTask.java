/*
 * Observer task that rebuilds a SuggestState snapshot each time it is activated or notified of a
 * change, and passes it to the main activity observer's intent handler. The state combines bits of
 * the omnibox flag word, the page omnibox and tab, the active search tab and the activation info.
 * Deactivation clears `active` and posts a task to the controller's handler instead of refreshing.
 * refresh itself does not consult `active`.
 */
package unnamed;

import android.os.Handler;

import com.yandex.android.websearch.MobsearchSearchContext;

import org.chromium.chrome.browser.yandex.WebVerticalsUtils;

public final class SuggestRefreshTask extends ObserverTask {
    public boolean active;
    public SuggestController controller;

    @Override
    public final void onDeactivated() {
        active = false;
        // `controller` must be set before the lifecycle callbacks run, because every path reads it
        // without a null check.
        Handler handler = controller.handler;
        TaskRunnable task = new TaskRunnable((byte) 17);
        task.owner = this;
        Logger6.trace();
        handler.post(task);
    }

    @Override
    public final void onActivated() {
        active = true;
        refresh();
    }

    @Override
    public final void onChanged() {
        refresh();
    }

    /** Builds a suggest state from the omnibox flags and pushes it to the observer. */
    public final void refresh() {
        SuggestState state = new SuggestState();
        SuggestController controller = this.controller;
        OmniboxModel omnibox = controller.omnibox;
        state.idle = !omnibox.isFlagSet();
        state.flagBits = omnibox.state.flags().raw;
        int mode;
        // Without bit 37 the mode is 7. With it, bit 10 gives 1, bit 29 gives 12 and bit 0 gives
        // 5, checked in that order, so bit 10 wins when several are set; none of them gives 0.
        if (!omnibox.state.flags().has(137438953472L)) {
            mode = 7;
        } else {
            OmniboxState omniboxState = omnibox.state;
            OmniboxState sameState = omnibox.state;
            mode = omniboxState.flags().has(1024L) ? 1 : sameState.flags().has(536870912L) ? 12 : sameState.flags().has(1L) ? 5 : 0;
        }
        state.mode = mode;
        state.bit2 = omnibox.state.flags().has(4L);
        state.bit12 = omnibox.state.flags().has(4096L);
        state.bit12Copy = omnibox.state.flags().has(4096L);
        PageInfoSource pageInfo = (PageInfoSource) controller.pageInfoProvider.get();
        OmniboxModel pageOmnibox = pageInfo.omnibox;
        boolean hasText = pageOmnibox.state.flags().has(4L);
        SuggestEntryPoint entryPoint = null;
        String url;
        // A URL is taken only when the page omnibox has bit 2 and bit 14 set and the page view is
        // disabled. It is dropped again when the current URL is a vertical and the subtitle equals
        // the page URL.
        if (hasText) {
            PageView page = pageInfo.tabHost.page;
            if (pageOmnibox.state.flags().has(16384L) && !page.isEnabled()) {
                url = page.getSubtitle();
            } else {
                url = null;
            }
            if (WebVerticalsUtils.isVerticalUrl(pageInfo.verticalSource.currentUrl()) && url != null && url.equals(page.getUrl())) {
                url = null;
            }
        } else {
            url = null;
        }
        state.url = url;
        state.bit38 = omnibox.state.flags().has(274877906944L);
        state.bit39 = omnibox.state.flags().has(549755813888L);
        state.bit56 = omnibox.state.flags().has(72057594037927936L);
        MobsearchSearchContext context;
        // A search context exists only while the omnibox flag is set and the active tab has a
        // search result with a label.
        if (omnibox.isFlagSet()) {
            SearchTab tab = controller.tabs.getActiveTab();
            SearchResult searchResult;
            if (tab != null) {
                searchResult = tab.getSearchResult();
            } else {
                searchResult = null;
            }
            if (searchResult != null && searchResult.getLabel() != null) {
                context = new MobsearchSearchContext(searchResult.getLabel(), searchResult.getTimestamp());
            } else {
                context = null;
            }
        } else {
            context = null;
        }
        state.searchContext = context;
        OmniboxState omniboxState = omnibox.state;
        // Bit 52 is checked before bit 51, so NONE wins when both are set; neither bit gives
        // INACTIVE.
        state.activity = omniboxState.flags().has(4503599627370496L) ? ActivityState.NONE
                : omniboxState.flags().has(2251799813685248L) ? ActivityState.ACTIVE : ActivityState.INACTIVE;
        ActivationInfo activation = omnibox.state.activation;
        if (activation != null) {
            // The activation mode is mapped through the helper: 0 gives the SERP tab, 1
            // touch-native SERP, 2 omnibox on tab, and anything else OTHER. Without activation
            // info the entry point stays null.
            int index = CommonUtils5.decrementNonZero(activation.mode);
            entryPoint = index != 0 ? index != 1 ? index != 2 ? SuggestEntryPoint.OTHER : SuggestEntryPoint.OMNIBOX_ON_TAB
                    : SuggestEntryPoint.OMNIBOX_ON_SERP_TOUCH_NATIVE
                    : SuggestEntryPoint.OMNIBOX_ON_SERP_TAB;
        }
        state.entryPoint = entryPoint;
        state.bit55 = omnibox.state.flags().has(36028797018963968L);
        omnibox.state.flags();
        omnibox.state.flags();
        state.bit58 = omnibox.state.flags().has(288230376151711744L);
        MainActivityObserver observer = ((ObserverRegistry) controller.observerProvider.get()).getObserver();
        observer.intentHandler.update(state);
        ItemList6 observers = observer.observerHostA;
        ItemIterator iterator = StringFormat.iterate(observers, observers);
        // The observer list is expected to be empty after the update, and any element in it
        // throws.
        if (iterator.hasNext()) {
            throw ErrorFactory.unexpectedElement(iterator);
        }
    }
}
