/*
 * One tab observer class serves many unrelated features. The byte given at construction picks a
 * switch branch in every callback, and the object stored in target is cast to the class that
 * branch expects and acted on. A callback with no branch for the type does nothing, so each type
 * reacts only to the events it lists. Several types keep state on their target across callbacks.
 * For example, type 24 carries a TabController through content swaps, shows, navigations,
 * fullscreen changes, loads and resumes, and type 10 keeps a set of tab ids whose size it records.
 * The caller must set target before the tab delivers any event the type handles.
 */
package unnamed;

import J.N;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.yandex.android.common.logger.Log;
import com.yandex.browser.helpers.UrlIconHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.text.Regex;

import org.chromium.base.CommandLine;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.yandex.extensions.ExtensionMenuHelper;
import org.chromium.components.infobars.InfoBar;
import org.chromium.components.yandex.turboapp.events.TurboAppEventsMonitor;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

/* Routes tab observer callbacks to one of several targets; the type selects which target and handling apply. */
public final class TabEventDispatcher extends TabObserver {
    /**
     * Fixed at construction. Every callback switches on it, and a value with no branch in a
     * callback turns that callback into a no-op.
     */
    public final byte type;
    /**
     * Must hold an instance of the class the type's branches cast to, such as TabController for 24
     * or InMemoryTabCounter for 10. The wrong class fails with ClassCastException on the first
     * event the type handles.
     */
    public Object target;

    public TabEventDispatcher(byte type) {
        this.type = type;
    }

    @Override // unnamed.TabObserver
    public final void onTitleUpdated(BrowserComponents tab) {
        switch (this.type) {
            case 17:
                // The title state is set before the optional notifier is checked. With no notifier
                // the state still changes and only the notifyChanged call is skipped.
                TabComponentSet tabComponentSet = (TabComponentSet) this.target;
                String title = tabComponentSet.tab.getTitle();
                TitleState titleState = tabComponentSet.titleState;
                titleState.setTitle(title);
                ChangeNotifier changeNotifier = tabComponentSet.changeNotifier;
                if (changeNotifier != null) {
                    changeNotifier.notifyChanged(titleState, 8);
                    return;
                }
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                PageController pageController = tabController.pageController;
                // The controller copies the tab's URL and title only when it has no page
                // controller or that page controller is inactive. An active page controller blocks
                // the update here.
                if (pageController == null || !pageController.isActive()) {
                    tabController.updateUrlAndTitle(tab.getUrl().e(), tab.getTitle());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onUrlUpdated(Tab tab) {
        switch (this.type) {
            case 12:
                // The URL is written only while the attacher holds an info bar host. With no host
                // the event is ignored, not kept for later.
                InfoBarHost infoBarHost = ((InfoBarAttacher) this.target).infoBarHost;
                if (infoBarHost != null) {
                    infoBarHost.url = tab.getUrl().e();
                    break;
                }
                break;
            case 23:
                ((TabStateUpdater) this.target).update();
                break;
        }
    }

    @Override // unnamed.TabObserver
    public final void onContentChanged(BrowserComponents tab) {
        switch (this.type) {
            case 17:
                TabComponentSet tabComponentSet = (TabComponentSet) this.target;
                WebContents webContents = tabComponentSet.tab.b();
                // The assertion makes missing contents after a swap fail at once, so a null value
                // never reaches the callback slot.
                IntentHelper.assertNotNull(webContents, "Tab code guarantees a valid content after swap");
                Object listener = tabComponentSet.contentListenerSlot.value;
                if (listener != null) {
                    Failures.unexpected(listener);
                    throw null;
                }
                // A callback waiting in the slot gets the new contents. When the slot is empty,
                // nobody hears of the change.
                Object callback = tabComponentSet.webContentsCallbackSlot.value;
                if (callback != null) {
                    ((WebContentsCallback) callback).onWebContents(webContents);
                    return;
                }
                return;
            case 18:
                CounterHolder counterHolder = ((NativeTabBridge) ((TabWebContentsHelper) ((TabHelperHost) this.target).helper).owner).counter;
                // The native call needs both a counter holder and a nonzero native handle. A zero
                // handle skips the call entirely.
                if (counterHolder != null) {
                    long nativeHandle = counterHolder.nativeHandle;
                    if (nativeHandle != 0) {
                        N.VJO(68, nativeHandle, tab);
                        return;
                    }
                }
                return;
            case 21:
                TurboAppTabHelper turboAppTabHelper = (TurboAppTabHelper) this.target;
                WebContents contents = tab.b();
                // Only WebContentsImpl contents get a new type-23 CallbackDispatcher aimed at the
                // turbo app helper, which is passed to s3 together with the TurboAppEventsMonitor
                // class. Any other WebContents implementation is left without one.
                if (contents instanceof WebContentsImpl) {
                    WebContentsImpl webContentsImpl = (WebContentsImpl) contents;
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher((byte) 23);
                    callbackDispatcher.target = turboAppTabHelper;
                    Instrumentation.onObjectCreated();
                    webContentsImpl.s3(TurboAppEventsMonitor.class, callbackDispatcher);
                    return;
                }
                return;
            case 22:
                ((TabStateWatcher) this.target).update();
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                // The order is fixed. The old contents are detached first. Then the page
                // controller takes the new contents, the controller state is refreshed and any
                // waiting callback is told. Only after that is the progress bar brought in line.
                tabController.detachContents();
                BrowserComponents controllerTab = tabController.tab;
                WebContents swappedContents = controllerTab.b();
                IntentHelper.assertNotNull(swappedContents, "Tab code guarantees a valid content after swap");
                tabController.pageController.setWebContents(swappedContents);
                tabController.updateState();
                Object contentsCallback = tabController.webContentsCallbackSlot.value;
                if (contentsCallback != null) {
                    ((WebContentsCallback) contentsCallback).onWebContents(swappedContents);
                }
                ProgressState progressState = controllerTab.progressState;
                // The native query result is kept on the controller as its loading flag and picks
                // which progress branch runs.
                boolean loading = N.ZO(9, swappedContents);
                tabController.loading = loading;
                // There are three outcomes. Loading starts the bar at progress 0. Not loading with
                // a nonzero tab load progress pushes 100 and finishes the bar. Not loading with
                // load progress 0 leaves the bar untouched. For example, swapped-in contents that
                // are not loading, on a tab with loadProgress 70, show 100 and then finish.
                if (loading) {
                    tabController.progressBar.start(progressState);
                    progressState.state = 1;
                    progressState.setProgress(0);
                    tabController.progressBar.update(progressState);
                } else if (controllerTab.loadProgress != 0) {
                    progressState.state = 1;
                    progressState.setProgress(100);
                    tabController.progressBar.update(progressState);
                    progressState.state = 0;
                    tabController.progressBar.finish(progressState);
                    return;
                }
                break;
        }
    }

    @Override // unnamed.TabObserver
    public final void onWebContentsSwapped(BrowserComponents tab, WebContents webContents) {
        switch (this.type) {
            // Forwards the swap straight to the helper, with 0 as the last argument.
            case 18:
                ((TabWebContentsHelper) ((TabHelperHost) this.target).helper).swapWebContents(tab, webContents, 0);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onShown(Tab tab) {
        switch (this.type) {
            case 11:
                ((TabFaviconWatcher) this.target).update();
                return;
            case 12:
                // Each show reparents the info bar container into the view the provider returns at
                // that moment. With no host there is nothing to reparent.
                InfoBarAttacher infoBarAttacher = (InfoBarAttacher) this.target;
                InfoBarHost infoBarHost = infoBarAttacher.infoBarHost;
                if (infoBarHost != null) {
                    ViewGroup parentView = infoBarAttacher.viewProvider.getContainerView();
                    infoBarHost.containerView.setParentView(parentView);
                    return;
                }
                return;
            // A shown tab counts as a context change, and the tracker is updated with notification
            // turned on.
            case 16:
                ((VisibilityTracker) this.target).update(ContextReason.CONTEXT_CHANGED, true);
                return;
            case 17:
                ((TabComponentSet) this.target).refresh();
                return;
            case 20:
                WebContentsTracker webContentsTracker = (WebContentsTracker) this.target;
                // The tracker switches contents only when they changed. The old contents are
                // detached before the new ones are attached, so it is never attached to both, and
                // a null new value leaves the tracker empty. For example, a tracker on A with the
                // tab now on B detaches A, stores B and attaches B. If the tab is still on A,
                // nothing happens.
                if (webContentsTracker.webContents != tab.b()) {
                    WebContents previous = webContentsTracker.webContents;
                    if (previous != null) {
                        webContentsTracker.detach(previous);
                    }
                    WebContents current = tab.b();
                    webContentsTracker.webContents = current;
                    if (current != null) {
                        webContentsTracker.attach(current);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ((TabController) this.target).onTabShown();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onCrash(Tab tab) {
        switch (this.type) {
            case 10:
                InMemoryTabCounter inMemoryTabCounter = (InMemoryTabCounter) this.target;
                inMemoryTabCounter.getClass();
                Integer id = tab.getId();
                HashSet tabIds = inMemoryTabCounter.tabIds;
                // Both the removal and the histogram depend on the id being present, so an id
                // removed here is not counted again. For example, with the set {3, 5}, a crash of
                // tab 5 removes 5 and sends size 1 to both recorders. Its later destruction finds
                // 5 absent and records nothing.
                if (tabIds.contains(id)) {
                    tabIds.remove(id);
                    SchedulerHandle schedulerHandle = inMemoryTabCounter.histograms;
                    int size = inMemoryTabCounter.tabIds.size();
                    schedulerHandle.primaryRecorder.recordCount(size, "ABRO.Tab.Count.InMemory");
                    schedulerHandle.secondaryRecorder.recordCount(size, "ABRO.Tab.Count.InMemory");
                    return;
                }
                return;
            case 13:
                ((ThrottledLoader) this.target).schedule();
                return;
            // Crashes, destructions, load starts and finished page loads all call schedule on the
            // same loader.
            case 14:
                ((RateUsPresenter) this.target).launchChecked = true;
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                TabMetrics tabMetrics = tabController.metrics;
                // The metrics active flag is recomputed from the controller after a crash, as it
                // is after finished loads and resumes.
                boolean active = tabController.isActive();
                tabMetrics.state.active = active;
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onDestroyed(Tab tab) {
        switch (this.type) {
            case 0:
                // Teardown runs in this order: destroy and drop the icon helper, unhook the
                // loader's listener from the cache if the cache slot is set, then drop the
                // request. The loader ends up holding no helper and no request.
                IconLoader iconLoader = (IconLoader) this.target;
                UrlIconHelper urlIconHelper = iconLoader.iconHelper;
                if (urlIconHelper != null) {
                    urlIconHelper.destroy();
                }
                iconLoader.iconHelper = null;
                IconCache iconCache = (IconCache) iconLoader.cacheSlot.value;
                if (iconCache != null) {
                    iconCache.listeners.remove(iconLoader.listener);
                }
                iconLoader.request = null;
                return;
            case 6:
                ExtensionMenuHelper extensionMenuHelper = (DelegateTable) this.target;
                long nativePointer = extensionMenuHelper.nativePointer;
                // The native call runs only for a nonzero pointer, and the pointer is zeroed right
                // after. A second destroy therefore finds 0 and makes no second call.
                if (nativePointer != 0) {
                    N.VJ(139, nativePointer);
                    extensionMenuHelper.nativePointer = 0L;
                    return;
                }
                return;
            case 9:
                tab.r(this);
                return;
            case 10:
                // After the tab.r call, this repeats the type-10 crash branch: the tab id leaves
                // the set and the new size is recorded only if the id was there.
                tab.r(this);
                InMemoryTabCounter inMemoryTabCounter = (InMemoryTabCounter) this.target;
                inMemoryTabCounter.getClass();
                Integer id = tab.getId();
                HashSet tabIds = inMemoryTabCounter.tabIds;
                if (tabIds.contains(id)) {
                    tabIds.remove(id);
                    SchedulerHandle schedulerHandle = inMemoryTabCounter.histograms;
                    int size = inMemoryTabCounter.tabIds.size();
                    schedulerHandle.primaryRecorder.recordCount(size, "ABRO.Tab.Count.InMemory");
                    schedulerHandle.secondaryRecorder.recordCount(size, "ABRO.Tab.Count.InMemory");
                    return;
                }
                return;
            case 11:
                // The view is released before tab.r runs on the watcher's own tab. The tab field
                // is cleared last, so the watcher keeps no tab afterwards.
                TabFaviconWatcher tabFaviconWatcher = (TabFaviconWatcher) this.target;
                FaviconView faviconView = tabFaviconWatcher.view;
                if (faviconView != null) {
                    faviconView.release();
                }
                tabFaviconWatcher.tab.r(this);
                tabFaviconWatcher.tab = null;
                return;
            case 13:
                ((ThrottledLoader) this.target).schedule();
                return;
            case 20:
                tab.r(this);
                return;
            case 22:
                // Each observer is removed only from a slot that currently holds its tracker or
                // state. The registry removal always runs.
                TabStateWatcher tabStateWatcher = (TabStateWatcher) this.target;
                FeatureStateTracker featureStateTracker = (FeatureStateTracker) tabStateWatcher.trackerSlot.value;
                if (featureStateTracker != null) {
                    featureStateTracker.observers.removeObserver(tabStateWatcher.stateObserver);
                }
                ObservableState observableState = (ObservableState) tabStateWatcher.stateSlot.value;
                if (observableState != null) {
                    observableState.removeObserver(tabStateWatcher.stateListener);
                }
                tabStateWatcher.registry.remove(tabStateWatcher.listener);
                return;
            case 23:
                // One last update runs while the observer is still attached to its source. The
                // observer is removed only after that.
                TabStateUpdater tabStateUpdater = (TabStateUpdater) this.target;
                tabStateUpdater.update();
                tabStateUpdater.source.removeObserver(tabStateUpdater.observer);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onPaused() {
        switch (this.type) {
            // Type 22 refreshes on pause, as it does on content changes.
            case 22:
                ((TabStateWatcher) this.target).update();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onDidFinishNavigation(Tab tab, NavigationHandle navigationHandle) {
        switch (this.type) {
            case 2:
                TabScrollState tabScrollState = (TabScrollState) ((TabScrollObserver) this.target).state;
                // The offset resets to -1 only for navigations on the tab this state tracks, and
                // only when the handle's i and b flags are both set.
                if (tabScrollState.tab == tab && navigationHandle.i && navigationHandle.b) {
                    tabScrollState.offset = -1.0f;
                    return;
                }
                return;
            case 7:
                PopupController popupController = (PopupController) this.target;
                // The navigation passes only if the handle's i and b flags are set, k is clear,
                // and no popup is waiting to show or already showing. Otherwise it is ignored.
                if (navigationHandle.i && navigationHandle.b && !navigationHandle.k && popupController.pendingShow == null && popupController.activePopup == null) {
                    if (Log.isEnabled()) {
                        Objects.toString(popupController.primaryId);
                        Objects.toString(popupController.secondaryId);
                    }
                    PendingPopupStore pendingPopupStore = popupController.store;
                    // The store hands over its pending popup only if its id equals one of the
                    // controller's two ids, and taking it clears the store. For example, a pending
                    // id equal to primaryId means the popup is taken and store.pending becomes
                    // null. Any other id leaves the store untouched.
                    UUID[] uuids = {popupController.secondaryId, popupController.primaryId};
                    PendingPopup pending = pendingPopupStore.pending;
                    PendingPopup pendingPopup;
                    if (ArrayUtils.contains(uuids, pending != null ? pending.getId() : null)) {
                        pendingPopup = pendingPopupStore.pending;
                        pendingPopupStore.pending = null;
                    } else {
                        pendingPopup = null;
                    }
                    // The popup has already left the store at this point. If settings suppress
                    // popups or the disable-popups command-line switch is present, it is dropped,
                    // not kept for later.
                    if (pendingPopup == null || popupController.settings.suppressed || CommandLine.d.d("disable-popups")) {
                        return;
                    }
                    if (popupController.pendingShow != null || popupController.activePopup != null) {
                        if (Log.isEnabled()) {
                            Objects.toString(pendingPopup);
                            return;
                        }
                        return;
                    }
                    // Showing needs the controller's tab, that tab's info bar container, its
                    // content view and an anchor view from the view state. If any of these is
                    // missing, the attempt ends with nothing scheduled.
                    BrowserComponents popupTab = popupController.tab;
                    if (popupTab != null) {
                        InfoBarContainer infoBarContainer = (InfoBarContainer) popupTab.infoBarHolder.container;
                        if (infoBarContainer == null || popupTab == null) {
                            return;
                        }
                        ContentViewHolder contentView = popupTab.contentView;
                        if (contentView != null) {
                            AnchorView anchorView = contentView.getViewState().anchor;
                            if (anchorView == null) {
                                anchorView = null;
                            }
                            if (anchorView != null) {
                                // Showing is deferred: the runnable is posted to the view's
                                // handler after delayMs. Storing it as pendingShow makes later
                                // navigations fail the gate above until it is cleared.
                                TaskRunnable taskRunnable = new TaskRunnable(popupController, infoBarContainer, pendingPopup, anchorView, (byte) 11);
                                popupController.view.getHandler().postDelayed(taskRunnable, popupController.delayMs);
                                if (Log.isEnabled()) {
                                    Objects.toString(pendingPopup);
                                }
                                popupController.pendingShow = taskRunnable;
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                // Unlike onTitleUpdated, this path takes the title from the callback's tab, and it
                // acts only when the handle's b flag is set.
                if (navigationHandle.b) {
                    TabComponentSet tabComponentSet = (TabComponentSet) this.target;
                    String title = tab.getTitle();
                    TitleState titleState = tabComponentSet.titleState;
                    titleState.setTitle(title);
                    ChangeNotifier changeNotifier = tabComponentSet.changeNotifier;
                    if (changeNotifier != null) {
                        changeNotifier.notifyChanged(titleState, 8);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                boolean committed = false;
                if (navigationHandle.i && navigationHandle.b) {
                    committed = true;
                }
                // The coordinator is told to stop waiting on the first navigation with i and b set
                // while the controller is waiting. Clearing waitingForNavigation keeps later
                // navigations from repeating the call.
                if (tabController.waitingForNavigation && committed) {
                    tabController.coordinator.setWaiting(tabController, false);
                    tabController.waitingForNavigation = false;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onDidStartNavigation(Tab tab, NavigationHandle navigationHandle) {
        switch (this.type) {
            case 3:
                // Only a navigation whose handle has the b flag set passes the source's current
                // value to the watcher.
                if (navigationHandle.b) {
                    NavigationWatcher navigationWatcher = (NavigationWatcher) this.target;
                    navigationWatcher.onNavigation(navigationWatcher.source.current());
                    return;
                }
                return;
            case 4:
                if (navigationHandle.b) {
                    PageStateSaver pageStateSaver = (PageStateSaver) this.target;
                    // The new URL is read from the handle before the current page state is
                    // captured. The captured value is not kept on this path.
                    String url = navigationHandle.f.e();
                    pageStateSaver.captureState();
                    TabScope tabScope = pageStateSaver.scope;
                    if (tabScope != null) {
                        SavedPageState savedPageState = (SavedPageState) tabScope.components.get(SavedPageState.class);
                        // The saved-state component is created in the tab scope on first use and
                        // its state is cleared. A state saved while the tab was hidden is
                        // therefore not carried into the new navigation.
                        if (savedPageState == null) {
                            Class<SavedPageState> savedPageStateClass = SavedPageState.class;
                            savedPageState = new SavedPageState();
                            tabScope.putComponent(savedPageStateClass, savedPageState);
                        }
                        savedPageState.state = null;
                    }
                    // pendingUrl is set before flush runs, so the flush sees the URL of the
                    // navigation that is starting.
                    pageStateSaver.pendingUrl = url;
                    pageStateSaver.flush();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onEnterFullscreenMode(Tab tab, FullscreenOptions fullscreenOptions) {
        switch (this.type) {
            case 17:
                OptionalValue optionalValue = ((TabComponentSet) this.target).fullscreenManager;
                // Type 17 forwards the change only when a fullscreen manager is present, and it
                // passes null options instead of adjusting them.
                if (optionalValue.isPresent()) {
                    ((TabInfo) optionalValue.get()).updateFullscreen((BrowserComponents) tab, true, 1, null);
                    return;
                }
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                // The controller adjusts the options once, and the same adjusted value goes to
                // both the observers and updateFullscreen.
                FullscreenOptions adjustedOptions = tabController.adjustFullscreenOptions(fullscreenOptions);
                TabInfo tabInfo = tabController.fullscreenManager;
                BrowserComponents browserComponents = (BrowserComponents) tab;
                ItemIterator iterator = tabInfo.state.observers;
                // The observer iterator lives on the shared state and is reused, so it is rewound
                // before each pass. Observers hear of the change before updateFullscreen runs.
                iterator.reset();
                while (iterator.hasNext()) {
                    ((FullscreenObserver) iterator.next()).onEnterFullscreen(browserComponents, adjustedOptions);
                }
                tabInfo.updateFullscreen(browserComponents, true, 1, adjustedOptions);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onExitFullscreenMode(Tab tab) {
        switch (this.type) {
            case 17:
                OptionalValue optionalValue = ((TabComponentSet) this.target).fullscreenManager;
                if (optionalValue.isPresent()) {
                    ((TabInfo) optionalValue.get()).updateFullscreen((BrowserComponents) tab, false, 1, null);
                    return;
                }
                return;
            case 24:
                // This mirrors the enter branch without options: observers are told first, then
                // updateFullscreen runs with false and null options.
                TabInfo tabInfo = ((TabController) this.target).fullscreenManager;
                BrowserComponents browserComponents = (BrowserComponents) tab;
                ItemIterator iterator = tabInfo.state.observers;
                iterator.reset();
                while (iterator.hasNext()) {
                    ((FullscreenObserver) iterator.next()).onExitFullscreen(browserComponents);
                }
                tabInfo.updateFullscreen(browserComponents, false, 1, null);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onFaviconUpdated(Bitmap bitmap) {
        switch (this.type) {
            // The bitmap reaches the watcher's view only while it has one. With no view it is
            // dropped.
            case 11:
                FaviconView faviconView = ((TabFaviconWatcher) this.target).view;
                if (faviconView != null) {
                    faviconView.setFavicon(bitmap);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onFullscreenOptionsUpdated(Tab tab, FullscreenOptions fullscreenOptions) {
        switch (this.type) {
            case 24:
                TabController tabController = (TabController) this.target;
                FullscreenOptions adjustedOptions = tabController.adjustFullscreenOptions(fullscreenOptions);
                TabInfo tabInfo = tabController.fullscreenManager;
                BrowserComponents browserComponents = (BrowserComponents) tab;
                ActiveTabState activeTabState = tabInfo.state;
                // Acts only for the active tab, and only when the adjusted options differ from
                // those stored on the tab. An uninitialized tab counts as having null stored.
                // Equal options cause no commit and no observer calls.
                if (activeTabState.activeTab == browserComponents && !Objects.equals(!browserComponents.isInitialized() ? null : TabFullscreenState.from(browserComponents.m()).options, adjustedOptions)) {
                    // Control flags are recomputed from the adjusted options and committed before
                    // the options are stored on the tab and observers are told.
                    int flags = TabInfo.computeFlags(true, adjustedOptions);
                    ControlsState controlsState = tabInfo.controls;
                    controlsState.flags = flags;
                    controlsState.commit();
                    ItemIterator iterator = activeTabState.observers;
                    // The options are stored only on an initialized tab. Observers are notified
                    // either way.
                    if (browserComponents.initialized) {
                        TabFullscreenState.from(browserComponents.userDataHost).options = adjustedOptions;
                    }
                    iterator.reset();
                    while (iterator.hasNext()) {
                        ((FullscreenObserver) iterator.next()).onOptionsChanged(adjustedOptions);
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onHidden(Tab tab, int hidingType) {
        boolean shouldNotify;
        switch (this.type) {
            case 1:
                ObserverList observerList = ((ListenerRegistry) this.target).listeners;
                // Every registered listener hears that the tab was hidden, in the order the
                // observer list yields them.
                ItemIterator iterator = StringFormat.iterate(observerList, observerList);
                while (iterator.hasNext()) {
                    ((TabListener) iterator.next()).onTabHidden();
                }
                return;
            case 4:
                PageStateSaver pageStateSaver = (PageStateSaver) this.target;
                // On hide, the current page state is captured and kept in the tab scope, and the
                // component is created if needed. A null state or a missing scope leaves the
                // earlier saved state in place.
                String state = pageStateSaver.captureState();
                TabScope tabScope = pageStateSaver.scope;
                if (tabScope == null || state == null) {
                    return;
                }
                SavedPageState savedPageState = (SavedPageState) tabScope.components.get(SavedPageState.class);
                if (savedPageState == null) {
                    Class<SavedPageState> savedPageStateClass = SavedPageState.class;
                    savedPageState = new SavedPageState();
                    tabScope.putComponent(savedPageStateClass, savedPageState);
                }
                savedPageState.state = state;
                return;
            case 7:
                ((PopupController) this.target).cancel();
                return;
            case 9:
                // Hiding type 1 leaves the fullscreen state alone. Any other type clears the
                // active tab and zeroes the control flags, but only if a tab was active.
                if (hidingType == 1) {
                    return;
                }
                TabInfo tabInfo = (TabInfo) this.target;
                ActiveTabState activeTabState = tabInfo.state;
                if (activeTabState.hasActiveTab()) {
                    Tab activeTab = activeTabState.activeTab;
                    activeTabState.set(null, null);
                    ControlsState controlsState = tabInfo.controls;
                    controlsState.flags = 0;
                    controlsState.commit();
                    return;
                } else {
                    return;
                }
            case 16:
                // Type 0 maps to CONTEXT_CHANGED with no notification. Type 1 maps to
                // ACTIVITY_HIDDEN, and any other value maps to OTHER, both with notification. For
                // example, hidingType 2 calls update(OTHER, true).
                HideReason hideReason = hidingType != 0 ? hidingType != 1 ? VisibilityReason.OTHER : VisibilityReason.ACTIVITY_HIDDEN : ContextReason.CONTEXT_CHANGED;
                VisibilityTracker visibilityTracker = (VisibilityTracker) this.target;
                if (hidingType == 0) {
                    shouldNotify = false;
                } else {
                    shouldNotify = true;
                }
                visibilityTracker.update(hideReason, shouldNotify);
                return;
            case 19:
                ScopeRestorer scopeRestorer = (ScopeRestorer) this.target;
                // skipNext swallows exactly one hide event and is reset, so the next hide applies
                // the scope again.
                if (scopeRestorer.skipNext) {
                    scopeRestorer.skipNext = false;
                    return;
                }
                TabScope scope = scopeRestorer.scope;
                // The scope is applied with null only when one is set and the settings are not
                // disabled.
                if (scope != null && !scopeRestorer.settings.disabled) {
                    scopeRestorer.apply(scope, null);
                    return;
                }
                return;
            case 23:
                ((TabStateUpdater) this.target).update();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onLoadStarted(Tab tab) {
        switch (this.type) {
            case 10:
                ((InMemoryTabCounter) this.target).add((BrowserComponents) tab);
                return;
            case 13:
                ((ThrottledLoader) this.target).schedule();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onPageLoadFinished(Tab tab, GURL gurl) {
        switch (this.type) {
            case 10:
                ((InMemoryTabCounter) this.target).add((BrowserComponents) tab);
                return;
            case 13:
                ((ThrottledLoader) this.target).schedule();
                return;
            case 15:
                RateUsController rateUsController = (RateUsController) this.target;
                SparseArray infoBars = rateUsController.infoBars;
                RateUsPresenter rateUsPresenter = rateUsController.presenter;
                boolean firstDisplay = false;
                // The always_show_rate_us preference bypasses both the time gate and canShow. An
                // info bar created under it saves no display time and reports no event.
                boolean alwaysShow = Prefs.getBoolean("always_show_rate_us", false);
                if (!alwaysShow) {
                    LaunchTimer launchTimer = rateUsController.launchTimer;
                    ((ClockProvider) launchTimer.clock).getClass();
                    // Without that preference, the info bar needs at least 120000 ms (two minutes)
                    // of elapsedRealtime since the launch timer's start, plus a true canShow. For
                    // example, a load 90 seconds after start is ignored.
                    if (SystemClock.elapsedRealtime() - launchTimer.startTime < 120000 || !rateUsPresenter.canShow()) {
                        return;
                    }
                }
                InfoBarHost infoBarHost = rateUsController.hostProvider.getInfoBarHost();
                int tabId = infoBarHost.tabId;
                // Info bars are cached per tab id in the sparse array, so each tab gets at most
                // one instance however many pages it loads.
                InfoBar infoBar = (RateUsInfoBar) infoBars.get(tabId);
                if (infoBar == null) {
                    infoBar = new RateUsInfoBar(rateUsController.presenter, rateUsController.context, rateUsController.callback, rateUsController.reporter, rateUsController.settings, !alwaysShow);
                    infoBar.c = rateUsController.infoBarDelegate;
                    infoBars.put(tabId, infoBar);
                    if (!alwaysShow) {
                        rateUsPresenter.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        // A stored time of -1, the default, marks the first display. The first
                        // display only saves the time. Any later one saves the time and also sets
                        // rate_us_suppressed. For example, the first creation finds -1, writes the
                        // time and reports first. A later tab's creation finds a time, sets
                        // suppressed and reports second.
                        if (Prefs.getLong("time_rate_us_displayed", -1L) == -1) {
                            firstDisplay = true;
                        }
                        if (firstDisplay) {
                            Prefs.putLong(currentTimeMillis, "time_rate_us_displayed");
                        } else {
                            Prefs.putLong(currentTimeMillis, "time_rate_us_displayed");
                            Prefs.putBoolean("rate_us_suppressed", true);
                        }
                        rateUsPresenter.reporter.reportEvent("rate us shown", "show_number", firstDisplay ? "first" : "second");
                    }
                }
                // The bar is added only if the host does not already list it, so repeated page
                // loads on the same tab do not add it twice.
                if (!infoBarHost.infoBars.contains(infoBar)) {
                    infoBarHost.addInfoBar(infoBar);
                    return;
                }
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                // A finished load starts the tracker session, hides a showing popup and refreshes
                // the metrics active flag.
                tabController.tracker.session.start();
                PopupHolder popupHolder = tabController.popup;
                if (popupHolder.isShowing()) {
                    popupHolder.hide();
                }
                TabMetrics tabMetrics = tabController.metrics;
                boolean active = tabController.isActive();
                tabMetrics.state.active = active;
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onResumed() {
        switch (this.type) {
            case 23:
                ((TabStateUpdater) this.target).update();
                return;
            case 24:
                TabController tabController = (TabController) this.target;
                TabMetrics tabMetrics = tabController.metrics;
                OptionalValue pendingAction = tabController.pendingAction;
                // Resuming expects no pending action. With none, the session resumes and the last
                // active time and active flag are refreshed. A present action is thrown as the
                // error ErrorFactory builds.
                if (!pendingAction.isPresent()) {
                    tabController.tracker.session.resume();
                    long currentTimeMillis = System.currentTimeMillis();
                    tabMetrics.state.lastActiveTime = currentTimeMillis;
                    boolean active = tabController.isActive();
                    tabMetrics.state.active = active;
                    return;
                }
                throw ErrorFactory.unexpected(pendingAction);
            default:
                return;
        }
    }

    @Override // unnamed.TabObserver
    public final void onLoadStopped(Tab tab) {
        String url;
        switch (this.type) {
            case 1:
                ObserverList observerList = ((ListenerRegistry) this.target).listeners;
                ItemIterator iterator = StringFormat.iterate(observerList, observerList);
                while (iterator.hasNext()) {
                    ((TabListener) iterator.next()).onTabLoaded();
                }
                return;
            case 4:
                ((PageStateSaver) this.target).flush();
                return;
            case 5:
                SelectionListener selectionListener = (SelectionListener) this.target;
                // Attachment delivery needs a non-null tab.b() and a URL that HostValidator
                // accepts as supported.
                if (tab.b() != null && HostValidator.isSupportedUrl(tab.getUrl().e())) {
                    // The matcher's last matched URL is taken and cleared, so it serves a single
                    // load, and it wins over the tab's own URL.
                    AlicePrerenderMatcher alicePrerenderMatcher = (AlicePrerenderMatcher) selectionListener.matcherSlot.value;
                    String matchedUrl = null;
                    if (alicePrerenderMatcher != null) {
                        matchedUrl = alicePrerenderMatcher.lastMatchedUrl;
                        alicePrerenderMatcher.lastMatchedUrl = null;
                    }
                    FileAttachmentRegistry fileAttachmentRegistry = selectionListener.registry;
                    if (matchedUrl == null) {
                        url = tab.getUrl().e();
                    } else {
                        url = matchedUrl;
                    }
                    fileAttachmentRegistry.getClass();
                    // The client query parameter is the key. Removing the entry makes each
                    // attachment one-shot, and with no entry for the key nothing is sent. For
                    // example, a parameter value abc removes and sends the entry stored under abc,
                    // and a second load with abc finds nothing.
                    String queryParameter = Uri.parse(url).getQueryParameter("alice_file_attachment_client_param");
                    AttachmentEntry attachmentEntry = (AttachmentEntry) AttachmentMap.asMutableMap(fileAttachmentRegistry.attachments).remove(queryParameter);
                    if (attachmentEntry == null) {
                        return;
                    }
                    if (attachmentEntry instanceof ContentAttachment) {
                        WebContents webContents = tab.b();
                        ContentAttachment contentAttachment = (ContentAttachment) attachmentEntry;
                        String message = contentAttachment.getMessage();
                        // A null message is sent as an empty string. File names and MIME types are
                        // copied into arrays for the script call, while the error callback keeps
                        // the original name list for its report.
                        if (message == null) {
                            message = "";
                        }
                        String[] fileNameArray = (String[]) ((Collection) contentAttachment.getFileNames()).toArray(new String[0]);
                        String[] mimeTypes = (String[]) ((Collection) contentAttachment.getMimeTypes()).toArray(new String[0]);
                        List fileNames = contentAttachment.getFileNames();
                        ComposeUiKt.evaluateJavaScript(webContents, message, fileNameArray, mimeTypes, new ErrorLoggingCallback(selectionListener, "Failed to send file attachment to Alice web-chat", fileNames, (byte) 1));
                        return;
                    } else if (attachmentEntry instanceof SystemIntentAttachment) {
                        // A system-intent attachment sends its URI and MIME type instead, and the
                        // error callback gets a one-item list holding the URI.
                        WebContents attachWebContents = tab.b();
                        SystemIntentAttachment systemIntentAttachment = (SystemIntentAttachment) attachmentEntry;
                        String uri = systemIntentAttachment.getUri();
                        String mimeType = systemIntentAttachment.getMimeType();
                        List singletonList = Collections.singletonList(systemIntentAttachment.getUri());
                        ComposeUiKt.evaluateScript(attachWebContents, uri, mimeType, new ErrorLoggingCallback(selectionListener, "Failed to attach file via system intent to Alice web-chat", singletonList, (byte) 1));
                        return;
                    } else {
                        // Any other entry type counts as unexpected and goes to Assertions.fail.
                        Assertions.fail();
                        return;
                    }
                }
                return;
            case 8:
                ContentHolder contentHolder = (ContentHolder) this.target;
                if (tab.b() != null) {
                    String pageUrl = tab.getUrl().e();
                    // The page URL is tested against the favs_url_regex pattern from remote
                    // config. A page that fails the test leaves the promo untouched.
                    if (new Regex(RemoteConfig.getString(PushPrefs.config, "favs_url_regex", "")).e(pageUrl)) {
                        FavoritesPromo favoritesPromo = (FavoritesPromo) contentHolder.promo;
                        if (!favoritesPromo.shown) {
                            // shown is set before the handler is checked, so the promo fires at
                            // most once, even when no handler is set and no suggestion task is
                            // queued.
                            favoritesPromo.shown = true;
                            FavoritesPromoHandler promoHandler = favoritesPromo.handler;
                            if (promoHandler != null) {
                                TaskQueue taskQueue = (TaskQueue) promoHandler.queueProvider.get();
                                SuggestionTask suggestionTask = new SuggestionTask((byte) 4, promoHandler);
                                taskQueue.getClass();
                                taskQueue.post(new QueuedTask(true, taskQueue, suggestionTask));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // The fullscreen state is reapplied after each stopped load. It passes whether
                // this tab is the active one and its stored options, or null for an uninitialized
                // tab.
                TabInfo tabInfo = (TabInfo) this.target;
                boolean isActiveTab = tabInfo.state.activeTab == tab;
                tabInfo.apply(isActiveTab, tab, tab.isInitialized() ? TabFullscreenState.from(tab.m()).options : null);
                return;
            case 24:
                // Stopped loads refresh the metrics last active time, as resumes do.
                TabMetrics tabMetrics = ((TabController) this.target).metrics;
                tabMetrics.state.lastActiveTime = System.currentTimeMillis();
                return;
            default:
                return;
        }
    }
}
