/*
 * Builds and maintains the per-group tab lists for a tab strip. attachTabLists creates one
 * FilteredItemList per registry group, wraps them in the tabGroup holder and registers listeners
 * on the snapshot observers, the tabs host and the tab store. detachTabLists undoes this for the
 * same holder, releases every attached tab view and clears tabGroup; onDestroy calls it when a
 * holder is attached. Tab views live in each tab controller's userData under TabView.class, and
 * stale views are traced back to their controller through the registry by tab id.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class TabStripController implements AppScopeObserver {
    public AdHelper tabGroup;
    public TabHandle tabListener;
    public TabHandle tabObserver;
    public final TabEventListener3 tabsListener;
    public final TabsCallbackImpl tabsCallback;
    public final DelegateHolder3 tabsAdapter;
    public ActionHolder3 tabState;
    public final TabsHost tabsHost;
    public final PackageHelper tabCache;
    public final TabsBinder tabsBinder;
    public final TabFactory tabFactory;
    public final TabStore tabStore;
    public final TabConfig tabConfig;
    public final ActionHolder3 tabStateStore;
    public final ActionHolder3 tabPrefs;
    public final PlaylistValue tabEvents;
    public final ValueHolder5 tabMetrics;
    public final TabRegistry tabRegistry;

    /**
     * Wires three listener objects back to this controller and starts tabState as EMPTY. It wraps
     * the runtime in a PackageHelper with an empty batch list, and registers this controller with
     * appScope last, after every field is set.
     */
    public TabStripController(TabsHost tabsHost, BrowserRuntime tabCache, TabsBinder tabsBinder, TabFactory tabFactory, TabStore tabStore, ActivityTabConfig tabConfig, ActionHolder3 tabStateStore, AppScope appScope, ActionHolder3 tabPrefs, PlaylistValue tabEvents, ActivityValueHolder tabMetrics, YandexBrowserMainActivity activity, TabRegistry tabRegistry) {
        super();
        TabEventListener3 listener = new TabEventListener3((byte) 6);
        listener.target = this;
        Logger8.mark();
        this.tabsListener = listener;
        TabsCallbackImpl callback = new TabsCallbackImpl((byte) 0);
        callback.owner = this;
        Logger8.mark();
        this.tabsCallback = callback;
        DelegateHolder3 adapter = new DelegateHolder3((byte) 0, false);
        adapter.delegate = this;
        Logger8.mark();
        this.tabsAdapter = adapter;
        this.tabState = ActionHolder3.EMPTY;
        this.tabsHost = tabsHost;
        PackageHelper tabCacheHelper = new PackageHelper(0);
        tabCacheHelper.batchItems = new ArrayList<>();
        tabCacheHelper.runtime = tabCache;
        Logger8.mark();
        this.tabCache = tabCacheHelper;
        this.tabsBinder = tabsBinder;
        this.tabFactory = tabFactory;
        this.tabStore = tabStore;
        this.tabConfig = tabConfig;
        this.tabStateStore = tabStateStore;
        this.tabPrefs = tabPrefs;
        this.tabEvents = tabEvents;
        this.tabMetrics = tabMetrics;
        this.tabRegistry = tabRegistry;
        appScope.register(this);
    }

    /**
     * Returns the view itself if it is not stale. Otherwise it looks up the controller by tab id
     * and returns that controller's attached view only if that view is not stale, and null in
     * every other case.
     */
    public final TabView findSelectableTab(TabView tabView) {
        if (!tabView.isStale()) return tabView;

        OfflinePage tab = tabRegistry.findTab(tabView.getTabId());
        if (tab != null) {
            TabView it = findTabView(tab);
            if (it != null && !it.isStale()) return it;
        }

        return null;
    }

    /**
     * Unlike findSelectableTab, this asserts that the controller exists and returns its attached
     * view even if that view is stale. When the controller has no view, a new one is made through
     * getOrCreateTabView.
     */
    public final TabView resolveTabView(TabView tabView) {
        if (!tabView.isStale()) return tabView;

        OfflinePage tab = this.tabRegistry.findTab(tabView.getTabId());
        IntentHelper.assertNotNull(tab, "Missing tab controller for tab list");

        TabView it = findTabView(tab);

        if (it == null) {
            tab.toString();
            return this.getOrCreateTabView(tab);
        }

        return it;
    }

    /**
     * Reads the view stored under TabView.class in the controller's userData, which is null when
     * none is attached. The argument must be a TabController for the cast to succeed.
     */
    public static TabView findTabView(OfflinePage tabController) {
        return (TabView) ((TabController) tabController).userData.get(TabView.class);
    }

    /**
     * Returns the stored view, or builds a new TabView from this controller's shared dependencies.
     * This method does not put the new view into userData itself.
     */
    public final TabView getOrCreateTabView(OfflinePage tabController) {
        TabController controller = (TabController) tabController;
        TabView tabView = (TabView) controller.userData.get(TabView.class);
        if (tabView == null) {
            Object companion = TabView.Companion;
            return new TabView(controller, this.tabsBinder, this.tabFactory, this.tabCache, this.tabPrefs, this.tabEvents, this.tabRegistry);
        }

        return tabView;
    }

    /**
     * Builds the list for one group. It creates a view for each tab in registry order, records the
     * position of the group's active tab for selection, commits the pending batch, and pairs the
     * views with the ids of the group's tabs in the current snapshot.
     */
    public final FilteredItemList buildTabList(TabGroupId tabGroupId) {
        TabRegistry registry = this.tabRegistry;
        Iterator iterator = registry.getTabs(tabGroupId).iterator();
        TabController activeTab = ((TabSnapshot) registry.snapshots.get()).getGroup(tabGroupId).activeTab;
        PackageHelper cache = this.tabCache;
        // Tab views created below are collected into one batch
        RequestBuilder3 builder = new RequestBuilder3();
        RequestContext3 context = new RequestContext3();
        context.byId = new HashMap<>();
        context.byKey = new HashMap<>();
        context.byType = new HashMap<>();
        Logger8.mark();
        builder.delegate = context;
        Logger8.mark();
        builder.setFlag4();
        builder.setFlag2();
        cache.batch = builder;
        ArrayList tabViews = new ArrayList<>();
        int selectedIndex = 0;

        while (iterator.hasNext()) {
            OfflinePage controller = (OfflinePage) iterator.next();
            // Controllers are compared by identity. If the active tab is not among the tabs, index
            // 0 stays selected.
            if (controller == activeTab) {
                selectedIndex = tabViews.size();
            }

            tabViews.add(this.getOrCreateTabView(controller));
        }

        // The batch is committed once with the collected items. It is then reset to a fresh list
        // and null, so the next build starts a new batch.
        RequestBuilder3 pending = (RequestBuilder3) cache.batch;
        if (pending != null) {
            ArrayList items = (ArrayList) cache.batchItems;
            ((BrowserRuntime) cache.runtime).commit(pending.getState(), new GroupsCallback(items));
            cache.batchItems = new ArrayList<>();
            cache.batch = null;
        }

        Collection tabs;
        // The snapshot is read again after the commit, and a group missing from it yields no ids
        // instead of a lookup on an absent group.
        if (!((TabSnapshot) registry.snapshots.get()).groups.containsKey(tabGroupId)) {
            tabs = EmptyList.INSTANCE;
        } else {
            tabs = ((TabSnapshot) registry.snapshots.get()).getGroup(tabGroupId).tabs;
        }

        ArrayList ids = new ArrayList<>(tabs.size());
        for (OfflinePage tab : (Collection<OfflinePage>) tabs) {
            ids.add(tab.getId());
        }

        FilteredItemList list = new FilteredItemList(this.tabConfig, tabGroupId, tabViews, ids);
        list.setListener(new ListListener(this));
        // An empty list gets no selection, so getItemAt is never called on it.
        if (!list.isEmpty()) {
            list.select(list.getItemAt(selectedIndex));
        }

        return list;
    }

    /**
     * Builds one list per group id and stores the holder in tabGroup before registering observers
     * and pushing its entries to the binding, if one is set. Pass the returned holder to
     * detachTabLists to undo this.
     */
    public final AdHelper attachTabLists() {
        ArrayList lists = new ArrayList<>();
        TabRegistry registry = this.tabRegistry;
        ArrayList groupIds = registry.getGroupIds();
        int size = groupIds.size();
        int index = 0;

        while (index < size) {
            Object groupId = groupIds.get(index);
            index++;
            lists.add(this.buildTabList((TabGroupId) groupId));
        }

        AdHelper groups = new AdHelper(lists, this.tabMetrics);
        this.tabGroup = groups;
        TabSnapshot snapshot = (TabSnapshot) registry.snapshots.get();
        DelegateHolder3 adapter = this.tabsAdapter;
        snapshot.observers.addObserver(new TabStoreListener(adapter));
        this.tabsHost.addListener(this.tabsListener, true);
        this.tabStore.observers.addObserver(this.tabsCallback);
        TabsHostBinding binding = (TabsHostBinding) this.tabStateStore.value;

        if (binding != null) {
            binding.update(this.tabGroup.getEntries(false));
        }

        return this.tabGroup;
    }

    public final void detachTabLists(AdHelper groups) {
        // Only the holder that is currently attached is detached; any other holder is ignored.
        if (this.tabGroup != groups) {
            return;
        }

        TabRegistry registry = this.tabRegistry;
        TabSnapshot snapshot = (TabSnapshot) registry.snapshots.get();
        TabStoreListener listener = new TabStoreListener(this.tabsAdapter);
        snapshot.observers.removeObserver(listener);
        this.tabsHost.removeListener(this.tabsListener);
        this.tabStore.observers.removeObserver(this.tabsCallback);
        TabsHostBinding binding = (TabsHostBinding) this.tabStateStore.value;

        if (binding != null) {
            binding.clear();
        }

        // Views for every group's tabs are released before tabGroup is cleared.
        ArrayList groupIds = registry.getGroupIds();
        int size = groupIds.size();
        int index = 0;

        while (index < size) {
            Object groupId = groupIds.get(index);
            index++;
            this.releaseTabsFor((TabGroupId) groupId);
        }

        this.tabGroup = null;
    }

    @Override
    public final void onDestroy() {
        AdHelper group = this.tabGroup;
        if (group != null) {
            this.detachTabLists(group);
        }
    }

    /**
     * Releases only views already attached to controllers. Tabs without a view are skipped, and no
     * views are created.
     */
    public final void releaseTabsFor(TabGroupId tabGroupId) {
        for (Iterator iterator = this.tabRegistry.getTabs(tabGroupId).iterator(); iterator.hasNext();) {
            OfflinePage tabController = (OfflinePage) iterator.next();
            TabView tabView = findTabView(tabController);

            if (tabView != null) {
                tabView.release();
            }
        }
    }
}
