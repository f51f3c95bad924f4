/*
 * Drives a suggest list whose open or closed state lives in stateFlow: a SearchResultsState value
 * means results are shown, and dispatchEvent swaps it to IdleState. requestItems opens a result
 * set once activated is set, notifying listeners, preparing items, attaching this controller to
 * the provider, storing the state and reporting analytics. When results are already shown,
 * openItems replaces their items without the listener and analytics steps. State changes use
 * compareAndSet retry loops on stateFlow.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class SearchSuggestController implements SuggestDelegate, NativeLifecycle {

    public SearchSource source;
    public PageMenuAnalytics navigator;
    public SoftKeyboardController historyStore;
    public ItemTracker tracker;
    public SearchResult pendingItems;
    public ComponentLambdaFactory provider;
    public ItemsStore itemsHolder;
    public ErrorNotifier stateFlow;
    /**
     * Set by onActivityCreateWithNative; until then requestItems opens nothing.
     */
    public boolean activated;
    public ActionHolder3 resultHolder;
    public AccountObserverRegistry regionChecker;
    public PushedIdRecorder presenter;

    @Override
    public final void onPause() {
    }

    @Override
    public final SearchSource getSource() {
        return source;
    }

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
        activated = true;
    }

    /**
     * Returns true only if results were shown and have now been closed.
     */
    @Override
    public final boolean dismiss() {
        return dispatchEvent(1);
    }

    @Override
    public final void refresh() {
        dispatchEvent(1);
    }

    /**
     * After the first check, the loop swaps whatever value is current for IdleState, retrying
     * until compareAndSet succeeds. Listeners get onClosed with i only after the swap; every
     * caller here passes 1.
     */
    public final boolean dispatchEvent(int i) {
        Object obj;
        ErrorNotifier mutableStateFlow = stateFlow;
        if (!(mutableStateFlow.getValue() instanceof SearchResultsState)) {
            return false;
        }
        do {
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, IdleState.INSTANCE));
        ItemList6 observerList = source.listeners;
        Iterator it = new ItemIterator(observerList);
        while (it.hasNext()) {
            ((SearchListener) it.next()).onClosed(i);
        }
        return true;
    }

    /**
     * Always reports the back press as handled: it closes shown results, or else opens the items
     * held in itemsHolder with id 0 and mode 0.
     */
    @Override
    public final boolean handleBack() {
        if (stateFlow.getValue() instanceof SearchResultsState) {
            dispatchEvent(1);
            return true;
        }
        requestItems((SearchResult) itemsHolder.ref.get(), 0, 0);
        return true;
    }

    @Override
    public final boolean hasItems(int i) {
        // The external id is converted to the internal one before lookup; a missing result and an
        // empty list both give false.
        SearchResult searchResult = itemsHolder.findItems(JsonUtils.toInternalId(i));
        return searchResult != null && !searchResult.getItems().isEmpty();
    }

    @Override
    public final boolean openItems(int i) {
        int id = JsonUtils.toInternalId(i);
        SearchResult result = itemsHolder.findItems(id);
        if (result != null) {
            List<SearchItem> items = result.getItems();
            if (!items.isEmpty()) {
                // With no results shown, this becomes a full open through requestItems with mode
                // 2. Otherwise the shown state is replaced in place, without onOpened or page-open
                // analytics.
                if (!(stateFlow.getValue() instanceof SearchResultsState)) {
                    return requestItems(result, id, 2);
                }
                pendingItems = result;
                SearchTarget target = tracker.target;
                ExperimentEntry experimentEntry = new ExperimentEntry(this, target, (byte) 20);
                result.addObserver(experimentEntry);
                for (SearchItem searchItem : items) {
                    searchItem.prepare();
                }
                ((SearchProvider) provider.get()).attach(this);
                updateState(id, items);
                presenter.recordPushedId(JsonUtils.toExternalId(id));
                return true;
            }
        }
        return false;
    }

    /**
     * searchResult is the set to open, i is its internal id stored in the new state, and i2 is a
     * mode in which 0 is reported as true to analytics. The request is reported before the
     * activated and empty checks, so it is counted even when false is returned.
     */
    public final boolean requestItems(SearchResult searchResult, int i, int i2) {
        ItemTracker eventCache = this.tracker;
        ItemList6 listeners = source.listeners;
        ErrorNotifier mutableStateFlow = stateFlow;
        if (mutableStateFlow.getValue() instanceof SearchResultsState) {
            return false;
        }
        PageMenuAnalytics.reportPageMenuRequest(searchResult.getKey(), i2 == 0);
        List<SearchItem> items = searchResult.getItems();
        if (activated && !items.isEmpty()) {
            this.pendingItems = searchResult;
            Iterator it = new ItemIterator(listeners);
            while (it.hasNext()) {
                ((SearchListener) it.next()).onOpened();
            }
            historyStore.setShown(false);
            AudioLogger.reset();
            SearchTarget target = eventCache.target;
            SearchResult pending = this.pendingItems;
            if (pending != null) {
                ExperimentEntry experimentEntry = new ExperimentEntry(this, target, (byte) 20);
                pending.addObserver(experimentEntry);
            }
            for (SearchItem searchItem : items) {
                searchItem.prepare();
            }
            ((SearchProvider) provider.get()).attach(this);
            // Stored before the analytics below, so the read of stateFlow further down normally
            // sees this new state and its visible items.
            updateState(i, items);
            presenter.recordPushedId(JsonUtils.toExternalId(i));
            Iterator it2 = new ItemIterator(listeners);
            while (it2.hasNext()) {
                ResultConsumerHolder.CONSUMER.accept((SearchListener) it2.next());
            }
            boolean z = i2 == 0;
            PageMenuAnalytics pageMenuAnalytics2 = this.navigator;
            SearchResult searchResult2 = this.pendingItems;
            // An absent key is reported as the empty string.
            String key = searchResult2 != null ? searchResult2.getKey() : null;
            if (key == null) {
                key = "";
            }
            Object value = mutableStateFlow.getValue();
            SearchResultsState resultsState2 = value instanceof SearchResultsState ? (SearchResultsState) value : null;
            // "in"/"out" is reported only when a sign-in item is shown
            String signInState = null;
            if (resultsState2 != null) {
                FeatureConfig features = resultsState2.features;
                if (!features.isEmpty()) {
                    Iterator it3 = features.iterator();
                    while (it3.hasNext()) {
                        // Uses an exact class comparison, so a subclass of SignInItemModel does
                        // not count.
                        if (((SearchItem) it3.next()).getModel().getClass().equals(SignInItemModel.class)) {
                            signInState = regionChecker.isSignedIn() ? "in" : "out";
                            break;
                        }
                    }
                }
            }
            SearchTarget target2 = eventCache.target;
            ExtraInfo extraInfo = (ExtraInfo) resultHolder.value;
            Pair pair = null;
            pageMenuAnalytics2.reportPageMenuOpened(key, "false", z, signInState, target2, extraInfo != null ? extraInfo.asPair() : pair);
            return true;
        }
        return false;
    }

    /**
     * The visible-item list is rebuilt on every retry, so each attempt stores a fresh state. For
     * example, 3 items of which 2 are visible give a state with id i and features built from those
     * 2.
     */
    public final void updateState(int i, List<SearchItem> list) {
        Object obj;
        SearchResultsState resultsState;
        ErrorNotifier mutableStateFlow = stateFlow;
        do {
            obj = mutableStateFlow.getValue();
            ArrayList<SearchItem> visibleItems = new ArrayList<>();
            for (SearchItem item : list) {
                if (item.isVisible()) {
                    visibleItems.add(item);
                }
            }
            FeatureConfig features = BlendModeMapper.toFeatureConfig(visibleItems);
            resultsState = new SearchResultsState();
            resultsState.id = i;
            resultsState.features = features;
            Logger6.trace();
        } while (!mutableStateFlow.compareAndSet(obj, resultsState));
    }
}
