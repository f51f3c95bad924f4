/*
 * Reacts to tab model events with one class whose behaviour per event is picked by the kind byte,
 * with obj cast to the owner type that kind expects. Most kinds forward an event to one owner
 * method. Kind 6 keeps a tab strip model in step with the tabs through getTabListFor, addTab and
 * notifyTabListChanged. Kind 3 keeps a set of tracked tabs and clears it when selection moves
 * away. Kinds without a case in a handler ignore that event, except in onGroupsChanged, which
 * passes them to the superclass.
 */
package unnamed;

import J.N;

import android.net.Uri;

import com.yandex.browser.tabs.nativeui.TabSwitcherThumbnailBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.content_public.browser.WebContents;

/**
 * Tab model observer whose reaction is chosen by {@code kind}; {@code obj} is the owner the events are forwarded to.
 */
public final class TabEventListener3 extends TabObserver3 {
    /**
     * Fixed at construction, and every handler switches on it.
     */
    public final byte kind;
    /**
     * Must hold the type its kind expects before any event arrives, or the cast throws: 0
     * TabsAnalyticsTracker, 1 ActiveTabTracker, 2 ContentsBridge, 3 PendingTabsTracker, 4
     * SubscriptionManager2, 5 SyncTabsIndicator, 6 TabStripController, 7 TabBarUpdater, 8
     * TabOpenReporter, 9 DialogCoordinator, 10 ActiveTabWatcher, 11 TitleUpdater, 12
     * ClickListener6, 13 ListOwner, 14 SelectedTabHandler, 15 TabStripView, 16 SerpTabTracker, 17
     * SessionController.
     */
    public Object obj;

    public TabEventListener3(byte type) {
        this.kind = type;
    }

    @Override
    public void onTabUpdated(TabScope tabScope, ServiceLocator locator) {
        // Only kind 3 reacts, and only while the tracked set is active. locator.first is the
        // previously selected tab and locator.second is the selection.
        switch (kind) {
            case 3: {
                PendingTabsTracker tracker = (PendingTabsTracker) this.obj;
                TrackedTabs trackedTabs = (TrackedTabs) tracker.trackedTabs;
                if (trackedTabs.isActive()) {
                    TabScope previousTab = (TabScope) locator.first;
                    TabSelection selection = (TabSelection) locator.second;
                    boolean previousTracked = previousTab != null && trackedTabs.contains(previousTab);
                    boolean selectionMatches = selection != null && (selection.getType() == 0 || selection.getType() == 7);
                    // Tracking stays as it is when the previous tab is tracked and the selection
                    // type is 0 or 7. For example, a previous tab that is tracked with selection
                    // type 7 changes nothing, while a null previous tab falls into the reset path
                    // below.
                    if (!previousTracked || !selectionMatches) {
                        if (tabScope != null) {
                            TabIdentity identity = tabScope.identity;
                            // The new tab is updated in the set first. Tracking then survives only
                            // if its uuid is among the tracked ids and its group in the registry
                            // store still contains it.
                            trackedTabs.update(tabScope);
                            TabGroup group = ((TabGroupStore) ((TabRegistry) tracker.registry).storeProvider.get()).getGroup(tabScope.getGroupId());
                            boolean inGroup = group.tabs.containsKey((UUID) identity.uuid);
                            if (trackedTabs.ids.contains((UUID) identity.uuid) && inGroup) {
                                return;
                            }
                        }
                        // Every other case drops all tracked ids and marks the tracker inactive.
                        trackedTabs.ids.clear();
                        tracker.active = false;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onGroupsChanged(TabGroupId id, ArrayList groups, TabScope tabScope) {
        byte type = kind;

        switch(type) {
            case 4:
                ((SubscriptionManager2)this.obj).onStop();

                return;

            // Each entry is a Pair whose second element is a MessageBuilder. Sync is reported
            // active when any entry's source is "sync", and an empty list reports false.
            case 5: {
                boolean z = false;
                if(!groups.isEmpty()) {
                    int size = groups.size();
                    for(int i = 0 ; i < size; i = i+ 1) {
                        Object entry = groups.get(i);
                        if("sync".equals(((MessageBuilder)((Pair)entry).getSecond()).source)) {
                            z = true;
                            break;
                        }

                    }

                }
                ((SyncTabsIndicator)this.obj).setSyncActive(z);

                return;
            }

        }
        // Only here does an unhandled kind reach the superclass implementation.
        super.onGroupsChanged(id, groups, tabScope);
    }

    @Override
    public void onAllTabsClosed() {
        switch (kind) {
            case 4:
                ((SubscriptionManager2) this.obj).onStop();
                return;
            // Clears each group's list in the strip model, then notifies once after the loop.
            case 6: {
                TabStripController tabStripController = (TabStripController) this.obj;
                ArrayList groupIds = tabStripController.registry.getGroupIds();
                int size = groupIds.size();
                int i = 0;
                while (i < size) {
                    Object o = groupIds.get(i);
                    // The index is advanced before the null check, so the continue cannot repeat
                    // the same group.
                    i++;
                    TabGroupId groupId = (TabGroupId) o;
                    TabStripModel stripModel = tabStripController.stripModel;
                    if (stripModel == null) {
                        continue;
                    }
                    stripModel.getGroupList(groupId).clear();
                }
                this.notifyTabListChanged();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTabsUpdated(List list) {
        byte type = kind;
        switch(type) {
            case 4:
                ((SubscriptionManager2)this.obj).onStop();

                return;

            case 5:
                ((SyncTabsIndicator)this.obj).setSyncActive(false);

                return;

            // Adds each tab's view under its parent's view in the list for its group. A tab
            // without a parent goes in at top level. The notification is sent once after all tabs
            // are added.
            case 6: {
                Iterator iterator = list.iterator();
                while(iterator.hasNext()) {
                    Object obj = iterator.next();
                    TabScope tabScope2 = (TabScope)obj;
                    TabStripController tabStripController = (TabStripController)this.obj;
                    TabItem item = tabStripController.getOrCreateTabView(tabScope2);
                    TabScope tabScope3 = tabScope2.parent;
                    // getOrCreateTabView is used for the parent too, so the parent view exists
                    // before the child is attached to it.
                    TabItem parentItem = tabScope3 == null ? null : tabStripController.getOrCreateTabView(tabScope3);
                    TabListModel tabListModel = this.getTabListFor(tabScope2);
                    tabListModel.add(item, parentItem);
                }

                this.notifyTabListChanged();

                return;
            }

        }

    }

    @Override
    public void onTabSelected(TabScope tabScope, ServiceLocator locator) {
        byte type = kind;
        switch(type) {

            case 1: {
                ActiveTabTracker activeTabTracker = (ActiveTabTracker)this.obj;
                // Only TabController tabs become the active tab, and null or any other tab clears
                // it. A callback holding both tracker and tab is then registered on the tab's
                // components.
                if(tabScope != null && ((tabScope instanceof TabController))) {
                    TabController tabController = (TabController)tabScope;
                    activeTabTracker.setActiveTab(tabController, null);
                    BrowserComponents components = tabController.components;
                    ActiveTabCallback callback = new ActiveTabCallback();
                    callback.tracker = activeTabTracker;
                    callback.tab = tabController;
                    Logger6.trace();

                    components.addObserver(callback);

                }
                else {
                    activeTabTracker.clearActiveTab(null);
                }

                return;
            }

            case 6: {
                TabStripController tabStripController = (TabStripController)this.obj;

                // The assertion runs before the null-tab check, so even a null selection requires
                // a live strip model.
                IntentHelper.assertNotNull(tabStripController.stripModel, "Tab list model is already destroyed or not created yet");

                if(tabScope == null) {
                    return;
                }

                TabItem tabView = TabStripController.findTabView(tabScope);
                // A selected tab with no view yet is first added through addTab, which places it
                // by registry index, and its view is then looked up again.
                if(tabView==null) {
                    this.addTab(tabScope);
                    tabView = TabStripController.findTabView(tabScope);
                }

                tabStripController.stripModel.getSelection().select(tabView);
                boolean z = false;
                // No task is posted when the same tab (same uuid) is selected again or when the
                // selection type is 8. Otherwise a DispatchTask4 with code 16 is posted at
                // priority 7.
                TabScope previousTab = (TabScope)locator.first;
                if(previousTab != null && ((UUID)previousTab.identity.uuid).equals(((UUID)tabScope.identity.uuid))) {
                    z = true;
                }

                boolean z2t = false;
                TabSelection selection = (TabSelection)locator.second;
                if(selection != null && selection.getType() == 8) {
                    z2t = true;
                }

                if(z || z2t) {
                    return;
                }

                DispatchTask4 dispatchTask4t = new DispatchTask4(this, tabScope, (byte)16);
                AppUtils.postTaskWithPriority(dispatchTask4t,7);
                return;
            }

            case 7:
                ((TabBarUpdater)this.obj).onSelectionChanged();

                return;

            case 10: {
                ActiveTabWatcher watcher = (ActiveTabWatcher)this.obj;

                TabEventDispatcher tabEventDispatcher2 = watcher.observer;
                TabScope tabScope2 = watcher.currentTab;
                // Moves the shared dispatcher from the old current tab's components to the new
                // tab's. The comparison is by reference, so reselecting the same instance does
                // nothing, and a tab without components is skipped on either side.
                if(tabScope2 != tabScope) {
                    BrowserComponents components = CoroutineHelpers.componentsOf(tabScope2);
                    if(components != null) {
                        components.removeObserver(tabEventDispatcher2);
                    }

                    watcher.currentTab = tabScope;
                    BrowserComponents newComponents = CoroutineHelpers.componentsOf(tabScope);
                    if(newComponents != null) {
                        newComponents.addObserver(tabEventDispatcher2);

                    }
                }

                return;
            }

            case 12: {
                ClickListener6 listener6 = (ClickListener6)this.obj;

                RenderMode oldMode = listener6.renderMode;
                // The render mode is resolved again, and the owner is called only when it differs
                // from the previous value.
                listener6.renderMode = listener6.modeResolver.resolve(tabScope);
                if(oldMode != listener6.renderMode) {
                    listener6.onRenderModeChanged(tabScope);

                }
                return;
            }

            case 14:
                ((SelectedTabHandler) (this.obj)).onTabChanged(tabScope);
                return;

            case 15: {
                TabStripView tabStripView = (TabStripView)this.obj;

                int i2 = TabStripView.STATE;
                tabStripView.refresh();

                return;
            }

            case 16: {
                SerpTabTracker serpTracker = (SerpTabTracker)this.obj;

                // Reports with SerpSource.OTHER only when the selected tab resolves to
                // RenderMode.SERP.
                if(serpTracker.modeResolver.resolve(tabScope) == RenderMode.SERP) {
                    SerpReporter reporter = serpTracker.reporter;
                    reporter.report(SerpSource.OTHER);

                }
                return;
            }

            default:

                return;

        }

    }

    @Override
    public void onTabRestored(TabScope tabScope, TabScope tabScope2, MessageBuilder navigationInfo2) {
        byte type = kind;
        switch(type) {
            case 3:
                // For kind 3 a restored tab is handled as a committed navigation of the second
                // tab, with the flag set to true.
                this.onNavigationCommitted(tabScope2, navigationInfo2, true);

                return;

        }

    }

    @Override
    public void onTabRemoved(TabScope tabScope, TabRemoval removal) {
        boolean z5t = true;

        byte type = kind;
        switch(type) {
            case 4:
                ((SubscriptionManager2)this.obj).onStop();

                return;

            case 5:
                // Sync is reported active only when the removal reason is 8.
                if(removal.reason != 8) {
                    z5t = false;

                }
                ((SyncTabsIndicator)this.obj).setSyncActive(z5t);

                return;

            case 6: {
                // The view is detached and then removed from its group list. notifyTabListChanged
                // runs even when the tab had no view.
                TabItem item = TabStripController.findTabView(tabScope);
                if(item!=null)
                    item.detach();

                if(item != null) {
                    TabListModel list = this.getTabListFor(tabScope);
                    list.remove(item, true);
                }

                this.notifyTabListChanged();
                return;
            }

            case 17:
                ((SessionController)this.obj).reset();

                return;

        }

    }

    @Override
    public void onTabCreated(TabScope tabScope) {
        byte type = kind;
        switch(type) {
            // Creates one TabSslErrorReporter per components object and records that object in
            // unloadedTabs. Components already in extras are skipped, so a repeated creation event
            // adds no second reporter.
            case 0: {
                BrowserComponents components = tabScope.getComponents();
                if(components != null) {
                    TabsAnalyticsTracker tabsAnalyticsTracker2 = (TabsAnalyticsTracker)this.obj;
                    HashMap hashMapt = tabsAnalyticsTracker2.extras;
                    if(!hashMapt.containsKey(components)) {
                        hashMapt.put(components, new TabSslErrorReporter(tabsAnalyticsTracker2, tabScope, components));
                        tabsAnalyticsTracker2.unloadedTabs.add(components);
                    }
                }

                return;
            }

            case 13: {
                // Attaches every observer in the owner's list to the new tab's components. A tab
                // without components gets none.
                ObserverList items = ((ListOwner)this.obj).items;
                ItemIterator iterator4 = StringFormat.iterate(items, items);
                while(iterator4.hasNext()) {
                    TabEventObserver observer = (TabEventObserver)iterator4.next();
                    BrowserComponents components = CoroutineHelpers.componentsOf(tabScope);
                    if(components != null) {
                        components.addObserver(observer);
                    }

                }
                return;
            }

        }

    }

    @Override
    public void onTabStateChanged(TabScope tabScope, int i) {
        byte type = kind;
        switch(type) {
            // Only tabs in the tracked set matter. State 2 stops tracking the tab by uuid, and any
            // other state runs the callback list.
            case 3: {
                PendingTabsTracker tracker = (PendingTabsTracker)this.obj;

                TrackedTabs trackedTabs = (TrackedTabs)tracker.trackedTabs;
                if(trackedTabs.contains(tabScope)) {
                    if(i != 2) {
                        CallbackList callbackList = (CallbackList)tracker.callbacks;
                        ArrayList callbacks = callbackList.callbacks;
                        // iterationDepth is raised before the walk and endIteration is called once
                        // when it ends. size is read up front, so callbacks appended during the
                        // walk are not run. For example, [a, null, b] runs a, skips null, runs b,
                        // then finds nothing more, ends the iteration and returns.
                        callbackList.iterationDepth++;
                        int size = callbacks.size();
                        int index = 0;
                        boolean finished = false;
                        // Walks the callbacks like an observer list iterator: null slots are skipped and
                        // the iteration is ended once, when no further callback is left.
                        while(true) {
                            int next;
                            for(next = index; next < size && callbacks.get(next) == null; next++) {}
                            boolean hasNext;
                            if(next < size) {
                                hasNext = true;
                            }
                            else {
                                if(!finished) {
                                    callbackList.endIteration();
                                    finished = true;
                                }
                                hasNext = false;
                            }
                            if(!hasNext) {
                                return;
                            }
                            for(; index < size && callbacks.get(index) == null; index++) {}
                            if(index >= size) {
                                break;
                            }
                            ((Function0)callbacks.get(index)).invoke();
                            index++;
                        }

                        if(!finished) {
                            callbackList.endIteration();
                        }
                        Logger8.noSuchElement();
                        return;

                    }

                    trackedTabs.ids.remove((UUID)tabScope.identity.uuid);

                }
                return;
            }

            case 9: {
                BrowserComponents components = tabScope.getComponents();
                TabSwitcherThumbnailBridge tabSwitcherThumbnailBridge2 = (TabSwitcherThumbnailBridge)((DialogCoordinator)this.obj).bridge;
                // Tabs without components are skipped. Otherwise the bridge's native pointer, the
                // bridge and the components go to native call 28.
                if(components == null) {
                    return;
                }

                N.VJOO(28, tabSwitcherThumbnailBridge2.nativePtr, tabSwitcherThumbnailBridge2, components);
                return;
            }

            case 10:
                // Kind 10 follows state changes only while the tabWatcher flag is enabled.
                if(FeatureFlags.tabWatcher.isEnabled()) {
                    ActiveTabWatcher watcher = (ActiveTabWatcher)this.obj;

                    watcher.update(tabScope);
                }

                return;

        }

    }

    @Override
    public void onResume() {

        byte type = kind;
            switch(type) {

            // Kind 4 calls onStop here, as it does in every other handler that lists kind 4.
            case 4:
            ((SubscriptionManager2)this.obj).onStop();

            return;

        default:
            return;

            }

        }

    @Override
    public void onTabMoved(TabScope tabScope, int from, int to) {
        switch (kind) {
            case 6: {
                // Moves the tab's view within its group list from index from to index to.
                TabItem item = ((TabStripController) this.obj).getOrCreateTabView(tabScope);
                this.getTabListFor(tabScope).move(from, to, item);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTabGroupChanged(TabScope tabScope, TabGroupId id, TabGroupId id2, wue0 wue, int i) {
        byte type = this.kind;
            switch(type) {


                case 5:
                ((SyncTabsIndicator)this.obj).setSyncActive(wue == wue0.SYNC);

                return;

            case 6: {
                TabStripController tabStripController = (TabStripController)this.obj;
                // The view is moved to the new group at index i only when both the strip model and
                // the view exist. The notification is sent either way.
                if(tabStripController.stripModel != null) {
                     TabItem item = TabStripController.findTabView(tabScope);
                    if(item != null) {
                        tabStripController.stripModel.moveToGroup(item, id, id2, i);
                    }
                }

                 this.notifyTabListChanged();
                return;
            }

            case 7:
                 ((TabBarUpdater)this.obj).onGroupChanged();

                return;

        }

    }

    @Override
    public void onNavigationCommitted(TabScope tabScope, MessageBuilder navigationInfo, boolean z) {
        byte type = kind;
        switch(type) {
            case 2:
                // Acts only for the source and transition values tested here. The holder's
                // WebContents is used only when it exists and is not destroyed, and then it is
                // passed to native call 19 together with the tab's WebContents.
                if (navigationInfo != null && "".equals(navigationInfo.source)
                        && 6400 == navigationInfo.transition) {

                    WebContents webContents = null;
                    WebContents candidate = ((ContentsBridge) this.obj).holder.webContents;
                    if (candidate != null && !candidate.isDestroyed()) {
                        webContents = candidate;
                    }
                    if (webContents != null) {
                        WebContents tabContents = tabScope.getWebContents();
                        if (tabContents != null) {
                            N.VOO(19, webContents, tabContents);
                        }
                    }

                }
                return;

            case 3: {
                PendingTabsTracker tracker = (PendingTabsTracker)this.obj;

                // A trackable navigation that the tracker's filter accepts puts the tab into the
                // tracked set and marks the tracker inactive.
                if (navigationInfo != null && navigationInfo.trackable
                        && (Boolean)((Function1)tracker.filter).invoke(navigationInfo)) {
                    ((TrackedTabs)tracker.trackedTabs).track(tabScope);
                    tracker.active = false;
                }

                return;
            }

            case 4:
                ((SubscriptionManager2)this.obj).onStop();

                return;

            case 5: {
                boolean z2t = false;

                // A null navigation reports sync as inactive.
                if (navigationInfo != null && "sync".equals(navigationInfo.source)) {
                    z2t = true;
                }
                ((SyncTabsIndicator)this.obj).setSyncActive(z2t);

                return;
            }

            case 6:
                // The tab is added to the strip only when the flag is false. Within this class the
                // flag is true only for kind-3 restores.
                if (!z) {
                    this.addTab(tabScope);

                }
                return;

            case 8: {
                TabOpenReporter reporter = (TabOpenReporter)this.obj;
                // openMethod becomes "" when there is no navigation info and is detected only when
                // still unset. If it is still null after that, it becomes "other" before the map
                // is built.
                if(navigationInfo == null) {
                    reporter.setOpenMethod("");
                }
                else if(reporter.openMethod==null) {
                    reporter.detectOpenMethod(navigationInfo);
                }

                BrowserComponents components = tabScope.getComponents();
                String tabId = components != null ? components.getTabIdForReporting() : "error tab";

                int offlineId = tabScope.getOfflineId();
                TabGroupId groupId = tabScope.getGroupId();
                if(reporter.openMethod==null) {
                    reporter.openMethod = "other";
                }

                HashMap hashMapt = new HashMap();
                hashMapt.put("method", reporter.openMethod);

                TabCounter counter = reporter.counter;
                TabCountOptions options = counter.options;

                // The total counts open tabs when countOpen is set and other tabs unless skipOther
                // is set. For example, with 3 open and 2 other tabs and both options favouring
                // counting, the value is "5".
                int v = 0;

                if(options.countOpen) {
                    v += counter.openTabs.count();
                }
                if(!options.skipOther) {
                    v += counter.otherTabs.state.count;
                }

                hashMapt.put("total tabs", String.valueOf(v));
                hashMapt.put("", tabId);
                hashMapt.put("offline id", String.valueOf(offlineId));

                String source;
                String url;
                // The url is replaced by "incognito" when the current group is incognito. Without
                // navigation info, both source and url go into the map as null.
                if(navigationInfo != null) {
                    source = navigationInfo.source;
                    TabGroupId currentGroup = reporter.groupState.getValue();
                    currentGroup.isIncognito();
                    boolean incognito = currentGroup.isIncognito();
                    UrlFormat urlFormat = UrlFormats.DEFAULT;
                    url = incognito ? "incognito" : navigationInfo.url.toString();
                }
                else {
                    source = null;
                    url = null;
                }

                hashMapt.put("source", source);
                hashMapt.put("url", url);
                // The listener is optional, and the map is sent to it only when present.
                Object listener = reporter.listenerRef.value;
                if(listener != null) {
                    ((TabOpenListener)listener).onTabOpened(groupId, hashMapt);
                }

                TabOpenMetrics metrics = reporter.metrics;

                String reportedUrl = (String)hashMapt.get("url");
                String reportedSource = (String)hashMapt.get("source");
                String entryPoint = null;
                // The three listed sources map to "MORDA", push.web_page maps to "WEB_PUSH", and
                // any other source leaves the entry point null.
                if(!"open_url.morda".equals(reportedSource) && !"alice.ntp_chats".equals(reportedSource)
                        && !"alice.ntp_mode".equals(reportedSource)) {
                    if("push.web_page".equals(reportedSource)) {
                        entryPoint = "WEB_PUSH";
                    }
                }
                else {
                    entryPoint = "MORDA";
                }

                boolean hasReferrer = false;
                // Set only when bit 0x8000 of the navigation flags is on.
                if(navigationInfo != null && (navigationInfo.flags&0x8000)!=0) {
                    hasReferrer = true;
                }

                String finalUrl;
                // "incognito" is passed through unchanged. A url with the bit set is combined with
                // the stored "referrer" preference, and any other url is reported as null.
                if(reportedUrl == null || !reportedUrl.equals("incognito")) {
                    if(reportedUrl != null && hasReferrer) {
                        finalUrl = AdErrorReporter.withReferrer(Uri.parse(AppUtils2.readString(AppPrefs.prefs, "referrer", "")), Uri.parse(reportedUrl)).toString();
                    }
                    else {
                        finalUrl = null;
                    }
                }
                else {
                    finalUrl = "incognito";
                }

                ((SuggestSession)metrics.sessionProvider.get()).reportOpen(finalUrl, entryPoint);
                // Cleared so that the next open starts detection again.
                reporter.openMethod = null;

                return;
            }

            case 11:
                // The title is reformatted and pushed only when the navigation changed it.
                if (navigationInfo != null && navigationInfo.titleChanged) {
                    ((TitleUpdater)this.obj).update(TitleFormatter.format(tabScope.getTitle()), false, false);
                }
                return;

            case 17: {
                SessionController session;
                session = (SessionController)this.obj;

                // A "welcome" navigation shows the welcome state and remembers the tab. The old
                // contents observer is detached with observe(null) before a new one is made for
                // the tab's WebContents. Any other navigation resets the session.
                if (navigationInfo == null || !"welcome".equals(navigationInfo.source)) {
                    session.reset();
                } else {
                    session.welcomeVisible.postValue(Boolean.TRUE);
                    session.welcomeTab = tabScope;
                    WebContents v = tabScope.getWebContents();
                    if (v != null) {
                        WebContentsObserverBase observer = session.contentsObserver;
                        if (observer != null) {
                            observer.observe(null);
                        }

                        session.contentsObserver = new WebContentsCallback(session, v, (byte)15);
                    }
                }

                return;
            }

        }

    }

    @Override
    public void onTabReplaced(TabScope tabScope, TabScope tabScope2, ProbeGuard jtl) {
        byte type = kind;
        switch(type) {

            case 0: {
                TabsAnalyticsTracker tabsAnalyticsTracker2 = (TabsAnalyticsTracker)this.obj;
                HashMap hashMapt = tabsAnalyticsTracker2.extras;

                // The old reporter for the new tab's components is destroyed before a fresh one is
                // stored. Unlike onTabCreated, nothing is added to unloadedTabs here.
                BrowserComponents components = tabScope2.getComponents();
                if(components != null) {
                    hashMapt.containsKey(components);
                    DestroyableObserver oldReporter = (TabSslErrorReporter)hashMapt.remove(components);
                    if(oldReporter != null) {
                        oldReporter.destroy();
                    }

                    hashMapt.put(components, new TabSslErrorReporter(tabsAnalyticsTracker2, tabScope2, components));
                }

                return;
            }

            case 14:
                // Kinds 14 and 16 react to a replacement only when the probe reports it as
                // significant, while kind 15 always refreshes.
                if(jtl.isSignificant()) {
                    ((SelectedTabHandler)this.obj).onTabChanged(tabScope2);

                }
                return;

            case 15: {
                TabStripView tabStripView = (TabStripView)this.obj;

                int i = TabStripView.STATE;
                tabStripView.refresh();

                return;
            }

            case 16:
                if(jtl.isSignificant()) {
                    SerpTabTracker serpTracker = (SerpTabTracker)this.obj;

                    if(serpTracker.modeResolver.resolve(tabScope2) == RenderMode.SERP) {
                        SerpReporter reporter = serpTracker.reporter;
                        reporter.report(SerpSource.OTHER);
                    }
                }

                return;

        }

    }


    @Override
    public void onTabReparented(TabScope tabScope, TabScope tabScope2) {
        byte type = kind;
        switch(type) {

            case 6: {
                TabStripController tabStripController = (TabStripController)this.obj;

                // Tabs that are closing, or that have no view, are left alone. Otherwise the view
                // is detached and reattached under the new parent's view in the new parent's group
                // list.
                if(!tabScope.closing) {
                    TabItem tabView = TabStripController.findTabView(tabScope);
                    if(tabView==null)
                        return;

                    tabView.detach();
                    TabItem parentView = tabStripController.getOrCreateTabView(tabScope2);
                    TabListModel tabListModel = this.getTabListFor(tabScope2);
                    tabListModel.reparent(tabView, parentView);
                    notifyTabListChanged();
                }

                return;
            }

        }

    }

    @Override
    public void onObserverAttached(TabStateLoader loader) {
             byte type = kind;
             switch(type) {

                 case 4:
                     ((SubscriptionManager2)this.obj).onStop();

                     return;

                 case 5:
                     ((SyncTabsIndicator)this.obj).setSyncActive(false);

                     return;

                 case 6:
                     // Kind 6 does its work only after the loader reports that loading is done.
                     loader.whenLoaded(new NativeAdAdapter2(this));

                     return;

             }

         }

    @Override
    public void onTabsRemoved(List list, int i) {
        boolean z = true;

        byte type = kind;
        switch(type) {
            case 4:
                ((SubscriptionManager2)this.obj).onStop();

                return;

            case 5:
                if(i != 8) {
                    z = false;


                }
                ((SyncTabsIndicator)this.obj).setSyncActive(z);

                return;

            // Lists of groups left empty are cleared first. Then each removed tab's view is
            // detached, and it is removed from its group list only when that group is not empty,
            // because an empty group's list is already cleared. The notification is sent once at
            // the end.
            case 6: {
                TabStripController tabStripController = (TabStripController)this.obj;
                TabRegistry registry = tabStripController.registry;
                ArrayList groupIds = registry.getGroupIds();
                int size = groupIds.size();
                int j = 0;
                while(j < size) {
                    Object o = groupIds.get(j);
                    j++;
                    TabGroupId groupId = (TabGroupId)o;
                    if(!registry.isGroupEmpty(groupId)) {
                        continue;
                    }

                    TabStripModel stripModel = tabStripController.stripModel;
                    if(stripModel == null) {
                        continue;
                    }

                    stripModel.getGroupList(groupId).clear();
                }

                Iterator iterator = list.iterator();
                TabListModel tabListModel;
                while(iterator.hasNext()) {
                    OfflinePage tab = (TabScope)iterator.next();
                    if(registry.isGroupEmpty(tab.getGroupId())) {
                        TabItem item2 = TabStripController.findTabView(tab);
                        if(item2 == null) {
                            continue;
                        }

                        item2.detach();
                        continue;
                    }

                    TabItem item = TabStripController.findTabView(tab);
                    if(item!=null) {
                        item.detach();


                    }
                    if(item == null) {
                        continue;
                    }

                    tabListModel = this.getTabListFor(tab);
                    tabListModel.remove(item, true);
                }

                this.notifyTabListChanged();

                return;
            }

            case 9:
                // Each removed tab with components is passed to native call 28, as in
                // onTabStateChanged.
                for(int index = 0; index < list.size(); ++index) {
                    TabScope tabScope4 = (TabScope)list.get(index);
                    BrowserComponents components = tabScope4.getComponents();
                    TabSwitcherThumbnailBridge tabSwitcherThumbnailBridge2 = (TabSwitcherThumbnailBridge)((DialogCoordinator)this.obj).bridge;
                    if(components == null) {
                        continue;
                    }

                    N.VJOO(28, tabSwitcherThumbnailBridge2.nativePtr, tabSwitcherThumbnailBridge2, components);
                }

                return;

            case 10: {
                // Kind 10 skips the whole batch unless the tabWatcher flag is enabled.
                if(!FeatureFlags.tabWatcher.isEnabled()) {
                    return;
                }
                Iterator iterator5 = list.iterator();
                while(iterator5.hasNext()) {
                    Object tab = iterator5.next();
                    ActiveTabWatcher watcher = (ActiveTabWatcher)this.obj;

                    watcher.update(((TabScope)tab));
                }

                return;
            }

        }

    }

    @Override
    public void onTabsGrouped(ArrayList list, UUID id) {
        byte type = kind;
        switch(type) {

            case 6: {
                TabStripController tabStripController = (TabStripController)this.obj;
                // Returns without notifying when there is no strip model.
                if(tabStripController.stripModel == null) {
                    return;
                }

                ArrayList list2 = new ArrayList(list.size());
                int size = list.size();
                int j ;
                // Every tab gets a view and is assigned to the group in the strip model before the
                // group's list is updated in one call.
                for(j = 0; j < size; ++j) {
                    Object obj = list.get(j);
                    TabItem item = tabStripController.getOrCreateTabView(((OfflinePage)obj));
                    list2.add(item);
                    tabStripController.stripModel.assignGroup(item, id);
                }

                // The list to group is taken from the first tab, so the tab list must not be
                // empty.
                TabListModel tabListModel = this.getTabListFor(((OfflinePage)list.get(0)));
                tabListModel.group(list2, id);
                notifyTabListChanged();

                return;
            }

        }

    }

    @Override
    public void onTabsMoved(List list, int i, int i2) {
        byte type = kind;
        switch(type) {

            case 6: {
                // Views are created or reused for all tabs, then moved together from i to i2 in
                // the first tab's group list. This needs a non-empty list, and a missing strip
                // model trips the assertion in getTabListFor.
                ArrayList list2 = new ArrayList(list.size());
                Iterator iterator2 = list.iterator();
                while(iterator2.hasNext()) {
                    Object obj = iterator2.next();
                    TabScope tabScope5 = (TabScope)obj;
                    list2.add(((TabStripController)this.obj).getOrCreateTabView(tabScope5));
                }

                TabListModel tabListModel = this.getTabListFor(((OfflinePage)list.get(0)));
                tabListModel.moveAll(list2, i, i2);

                return;
            }

        }

    }

    /**
     * Every kind-6 list edit goes through here, so each tab lands in the list of its own group. It
     * asserts that the strip model still exists.
     */
    public TabListModel getTabListFor(OfflinePage offlinePage) {
        TabStripController tabStripController = (TabStripController)this.obj;

        IntentHelper.assertNotNull(tabStripController.stripModel, "Tab event is received at the moment when TabList model is destroyed already.");

        return tabStripController.stripModel.getGroupList(offlinePage.getGroupId());
    }

    public void notifyTabListChanged() {
        // The owner's observer is optional, and nothing is sent when it is null.
        TabObserver4 tabObserver = ((TabStripController)this.obj).tabObserver;
        if(tabObserver!=null)
        tabObserver.onTabListChanged();
    }

    public void addTab(TabScope tabScope) {
        TabListModel tabListModel;
        TabStripController tabStripController = (TabStripController)this.obj;
        // A tab the registry doesn't know (index -1) is appended under its parent's view. A known
        // tab is inserted at its registry index, so the strip order follows the registry.
        int i = tabStripController.registry.indexOf(tabScope);
        if(i == -1) {
            TabItem item = tabStripController.getOrCreateTabView(tabScope);
            TabScope tabScope2 = tabScope.parent;
            TabItem parentItem = tabScope2 == null ? null : tabStripController.getOrCreateTabView(tabScope2);
            tabListModel = this.getTabListFor(tabScope);
            tabListModel.add(item, parentItem);
        }
        else {
            tabListModel = this.getTabListFor(tabScope);
            tabListModel.insert(i, tabStripController.getOrCreateTabView(tabScope));
        }

        this.notifyTabListChanged();
    }
}
