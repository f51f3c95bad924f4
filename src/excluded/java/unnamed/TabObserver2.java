/*
 * Connects browser tabs to a side-panel model. The constructor registers panel operations and
 * action handlers, then freezes the registry into per-type arrays. It hooks observers into the
 * model, bridge, service queue, binding, tab state and window, attaches every existing tab, picks
 * the initial active tab and registers with the lifecycle scope. attachTab gives a tab's browser a
 * PanelTabObserver and pushes its current page info while the reviews experiment is on.
 * setActiveTab moves the model from the previous browser to the new one and applies that browser's
 * stored panel state.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.WebContents;

public final class TabObserver2 implements TabListener, AppScopeObserver {
    public final PlaylistValue settings;
    public final FeatureState window;
    public final PageInfoConsumer handler;
    public final Handler handler2;
    public final TabStateModel tabModel;
    public final TabObserverList tabState;
    /**
     * Read once from TabAttachExperiment during construction; when true, attachTab also accepts
     * tabs that have a non-empty source id.
     */
    public final boolean isEnabled;

    public TabObserver2(TabStateModel model, PageInfoConsumer handler, DivKitBridge bridge, LayerManager layerManager,
                       ServiceHolder9 serviceManager, Binding binding, ControllerFactory tabManager,
                       ActionHolder3 actionHolder, CacheStore2 cacheStore, PanelControllerHost navigationController,
                       TabObserverList tabState, TabSource tabSource, PlaylistValue settings,
                       OperationRegistry registry, AppScope lifecycleScope, MainHandler2 mainThreadHandler,
                       FeatureState window) {
        this.window = window;

        WebsiteReviewsExperiment.CONFIG.isExperimentActive();

        // Operations reach the registry in two batches: twelve panel operations here, then four
        // action handlers after the keyed handler is built.
        registry.addOperations(Arrays.asList(new PanelOperation[]{
                new KindOperation((byte) 10), new SimpleOperation(), new KindOperation((byte) 3), new KindOperation((byte) 1),
                new KindOperation((byte) 4), new KindOperation((byte) 7), new KindOperation((byte) 9), new KindOperation((byte) 0),
                new KindOperation((byte) 5), new KindOperation((byte) 6), new KindOperation((byte) 8), new KindOperation((byte) 2)}));

        int defaultValue = PanelConstants.DEFAULT_VALUE;
        TypedActionHandler signatureMatcher = new TypedActionHandler((byte) 0);
        TypedActionHandler signatureMatcher2 = new TypedActionHandler((byte) 1);
        FlagActionHandler annotationMatcher = new FlagActionHandler((byte) 1);

        // KeyedActionHandler dispatches through a SparseArray that maps five int keys to GraphNode
        // instances.
        KeyedActionHandler dispatchRules = new KeyedActionHandler();
        SparseArray dispatchMap = new SparseArray<>();
        dispatchRules.handlers = dispatchMap;
        dispatchMap.put(20, new GraphNode("L"));
        dispatchMap.put(19, new GraphNode("T"));
        dispatchMap.put(21, new GraphNode("O"));
        dispatchMap.put(22, new GraphNode("M"));
        dispatchMap.put(25, new GraphNode("N"));

        Logger6.mark();

        registry.addOperations(Arrays.asList(new ActionHandler[]{signatureMatcher, signatureMatcher2, annotationMatcher, dispatchRules}));

        // Registration can be completed only once. The loop copies each type's list into an array
        // in operations, and operationsByType is then set to null, so a second pass fails this
        // assertion.
        IntentHelper.assertNotNull(registry.operationsByType, "Can't complete registration twice");
        for (Map.Entry me : (Set<Map.Entry>) registry.operationsByType.entrySet()) {
            PanelOperation[] ops = new PanelOperation[((List) me.getValue()).size()];
            registry.operations.put((Class) me.getKey(), (PanelOperation[]) ((List) me.getValue()).toArray(ops));
        }
        registry.operationsByType = null;

        this.handler = handler;
        this.settings = settings;

        CacheObserver insetsObserver = new CacheObserver();
        insetsObserver.cacheStore = cacheStore;

        Logger6.mark();
        model.observers.add(insetsObserver);

        this.tabModel = model;
        this.tabState = tabState;
        this.handler2 = mainThreadHandler.handler;
        this.isEnabled = TabAttachExperiment.CONFIG.isExperimentActive();

        PanelController tabManager2 = tabManager.create();
        navigationController.controllers.add(tabManager2);

        // A second panel controller is added only when the action holder has a factory.
        OptionalControllerFactory actionHolder2 = (OptionalControllerFactory) actionHolder.value;
        if (actionHolder2 != null) {
            PanelController tabManager3 = actionHolder2.create();
            navigationController.controllers.add(tabManager3);
        }

        CallbackList bridgeListener = (CallbackList) bridge.callbacks;
        BridgeCallback countDownLatchAction = new BridgeCallback((byte) 1);
        countDownLatchAction.owner = bridge;

        Logger6.mark();
        bridgeListener.add(countDownLatchAction);

        Object serviceLatch = layerManager.holder.value;
        // Construction continues only when the layer holder is empty; any value there is passed to
        // Strings.reject, and the constructor then ends by throwing.
        if (serviceLatch != null) {
            Strings.reject(serviceLatch);
            throw null;
        }

        TaskQueue taskQueue = (TaskQueue) serviceManager.queue;
        QueueCallback latchAction = new QueueCallback((byte) 1);
        latchAction.owner = serviceManager;

        Logger6.mark();
        taskQueue.tasks.add(latchAction);

        CallbackRegistry callbacks = (CallbackRegistry) binding.callbacks;
        PanelListener listener = (PanelListener) binding.listener;
        callbacks.list.add(listener);

        TabEventDispatcher2 eventDispatcher = new TabEventDispatcher2((byte) 22);
        eventDispatcher.target = this;

        Logger6.mark();
        // This dispatcher is registered with true, while attachTab registers its per-tab
        // dispatchers with false.
        tabState.addObserver(eventDispatcher, true);

        FeatureState tab = this.window;

        // Each existing tab goes through attachTab, which skips tabs whose browser or web contents
        // are missing.
        Iterator iter = tabSource.getTabs().iterator();
        while (iter.hasNext()) {
            attachTab((TabScope) iter.next());
        }

        // An active window that is not ready yet starts with no tab, which clears the model;
        // otherwise the settings' current tab becomes active.
        if (tab.isActive() && !tab.ready) {
            setActiveTab(null);
        } else {
            setActiveTab(this.settings.getCurrentTab());
        }

        lifecycleScope.register(this);

        TabEventDispatcher callback = new TabEventDispatcher((byte) 28);
        callback.target = this;

        Logger6.mark();
        window.addObserver(callback);
    }

    /**
     * No work is done when the lifecycle scope activates or deactivates.
     */
    @Override
    public final void onActivated() {}

    @Override
    public final void onDeactivated() {}

    /**
     * Tabs without a browser or web contents are skipped. Unless isEnabled is set, only tabs with
     * an empty source id are handled, so with isEnabled false a tab whose getSourceId() returns
     * "x" is ignored.
     */
    public final void attachTab(TabScope tab) {
        BrowserComponents brw = tab.getBrowser();
        if (brw == null || brw.getWebContents() == null) return;
        if (this.isEnabled || TextUtils.isEmpty(tab.getSourceId())) {
            BrowserComponents tabBrowser = brw;
            PanelTabObserver tabListenerBridge = null;

            ExperimentException experiment = WebsiteReviewsExperiment.CONFIG;
            // With the reviews experiment off, tabListenerBridge stays null, and the
            // setPanelObserver call after this block passes null.
            if (experiment.isExperimentActive()) {
                tabListenerBridge = new PanelTabObserver();
                TabEventDispatcher2 dispatcher = new TabEventDispatcher2((byte) 23);
                dispatcher.target = tabListenerBridge;

                Logger6.mark();

                // The per-tab observer shares the model, the page info consumer, the tab observer
                // list and the main-thread handler with this class.
                tabListenerBridge.observer = dispatcher;
                tabListenerBridge.tab = tabBrowser;
                tabListenerBridge.model = tabModel;

                PageInfoConsumer tabNavigator = handler;
                tabListenerBridge.consumer = tabNavigator;

                TabObserverList cve = tabState;
                tabListenerBridge.observers = cve;

                Handler handler = handler2;
                tabListenerBridge.handler = handler;

                tabBrowser.setPanelObserver(tabListenerBridge);
                cve.addObserver(dispatcher, false);

                // When contentState is non-zero, the browser's URL is sent with an empty title.
                // Otherwise the last navigation entry supplies a normalized URL and its title,
                // with isAmp false. Nothing is sent when there are no web contents or no entry.
                if (tabBrowser.contentState != 0) {
                    String urlSchema = tabBrowser.getUrl().e();
                    UrlPageInfo pageAttrs = new UrlPageInfo(urlSchema, "");
                    tabBrowser.getTitle();
                    PageInfoConsumer subscriber = tabNavigator;
                    subscriber.onPageInfo(tabBrowser, pageAttrs);
                } else {
                    WebContents webContent = tabBrowser.getWebContents();
                    if (webContent != null) {
                        NavigationEntry lastEntry = webContent.Z().c();
                        if (lastEntry != null) {
                            String onBoard = PanelTabObserver.normalizeUrl(lastEntry.a.f());
                            String title = lastEntry.b.f();
                            boolean isAmp = false;
                            EntryPageInfo pageInfo = new EntryPageInfo(onBoard, title, isAmp);
                            PageInfoConsumer listener = tabNavigator;
                            listener.onPageInfo(tabBrowser, pageInfo);
                        }
                    }
                }

                Logger6.mark();
            }

            tabBrowser.setPanelObserver(tabListenerBridge);
        }
    }

    /**
     * Selecting the browser that is already current does nothing. A null tab, or a tab without a
     * browser, clears the current tab and returns without detaching the previous browser.
     */
    public final void setActiveTab(TabScope tab) {
        BrowserComponents brw = null;
        if (tab != null) {
            brw = tab.getBrowser();
        }
        TabStateModel model = this.tabModel;
        BrowserComponents current = model.currentTab;
        if (current == brw) return;
        if (brw == null) {
            model.currentTab = null;
            model.updateTab(null, null);
            return;
        }

        // The previous browser is detached with the reason "tab switched" before currentTab is
        // replaced; it can be null if no tab was current before.
        model.detachTab(current, "tab switched");

        ExperimentException experiment = WebsiteReviewsExperiment.CONFIG;
        // Hiding on a switch needs the experiment to be active and its hide_on_tab_switch flag to
        // be set, which defaults to false.
        if (experiment.isExperimentActive() && AppUtils2.getBooleanWithDefault(experiment, "hide_on_tab_switch", false)) {
            model.dispatch(HideAction.INSTANCE);
        }

        model.currentTab = brw;
        // The new browser's panel state is read from stateStore and applied right after updateTab.
        TabPanelState state = model.stateStore.stateFor(brw);
        model.updateTab(null, brw);
        model.applyState(null, state, false);

        Object empty = PercentEncoder.EMPTY;

        // A final event of kind 23 is dispatched after the state has been applied.
        PercentEncoder event = new PercentEncoder((byte) 23);
        model.dispatch(event);
    }
}
