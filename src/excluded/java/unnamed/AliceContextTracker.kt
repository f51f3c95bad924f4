/*
 * Tracks WebContents showing an Alice URL and, when such a tab becomes relevant, decides how its
 * chat context is set up. The context can be restored from a saved pending context, copied from
 * the linked tab, stored as pending, or left as it is. attach connects the tracker to profile
 * changes, to the active-tab flow (collected on the main dispatcher inside the app scope) and to
 * tab lifecycle events. The listener objects it registers carry a back-reference to this tracker.
 * Context decisions depend on several feature flags and consume one-shot state held in
 * ContextStateStorage and PendingContextStorage, while the static clearUnusedContext works without
 * any instance.
 */
package unnamed

import com.yandex.browser.alice.AlicePageChatBridge
import com.yandex.browser.alice.AliceSolverUiController
import java.util.WeakHashMap
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL

class AliceContextTracker(
    lifecycleListener: DefaultProfileProvider,
    contextProfileListener: ProfileListenerRegistry,
    pendingContextStorage: PendingContextStorage,
    contextStateStorage: ContextStateStorage,
    linkedTabsStorage: LinkedTabsStorage,
    tabImplicitNavigationTracker: TabNavigationTracker,
    activeTabsManager: ActiveTabsManager,
    tabLifecycleEventBus: TabEventBus,
    coroutineScope: AppCoroutineScope,
    dispatcherFactory: MainDispatcherProvider
) : Attachable {

    @JvmField
    val lifecycleListener: ProfileProvider = lifecycleListener

    @JvmField
    val contextProfileListener: ProfileListenerRegistry = contextProfileListener

    @JvmField
    val pendingContextStorage: PendingContextStorage = pendingContextStorage

    @JvmField
    val contextStateStorage: ContextStateStorage = contextStateStorage

    @JvmField
    val linkedTabsStorage: LinkedTabsStorage = linkedTabsStorage

    @JvmField
    val tabImplicitNavigationTracker: TabNavigationTracker = tabImplicitNavigationTracker

    @JvmField
    val activeTabsManager: ActiveTabsManager = activeTabsManager

    @JvmField
    val tabLifecycleEventBus: TabEventBus = tabLifecycleEventBus

    @JvmField
    val coroutineScope: CoroutineScopeHolder = coroutineScope

    @JvmField
    val dispatcherFactory: DispatcherProvider = dispatcherFactory

    /**
     * Alice WebContents already handled by onTabChanged. It is backed by a WeakHashMap, so an
     * entry does not keep a WebContents reachable and disappears once that WebContents is
     * collected.
     */
    @JvmField
    val weakTabs: WeakContentsSet

    /**
     * Listener that attach registers with contextProfileListener; init gives it a back-reference
     * to this tracker.
     */
    @JvmField
    val contextProfileListener2: ProfileListener


    /**
     * The weak set gets its backing map and the listener gets its tracker before either is stored,
     * so both are complete before attach registers them.
     */
    init {
        val weakTabs = WeakContentsSet()
        weakTabs.map = WeakHashMap()
        ObjectHooks.afterCreate()
        this.weakTabs = weakTabs

        val contextProfileListener = ProfileListener(0.toByte())
        contextProfileListener.tracker = this
        ObjectHooks.afterCreate()
        this.contextProfileListener2 = contextProfileListener
    }

    /**
     * Nothing reacts to profile, active-tab or event-bus changes until this runs. Each call
     * creates and registers a new set of listener objects.
     */
    override fun attach() {
        contextProfileListener.addListener(contextProfileListener2)
        // The observer starts with the provider's current profile held in a ProfileRef as its
        // last-known value.
        val profileRef = ProfileRef(0)
        val lifecycleListener = this.lifecycleListener
        profileRef.value = lifecycleListener.value
        val observer = ProfileObserver(1.toByte())
        observer.lastProfile = profileRef
        observer.tracker = this
        ObjectHooks.afterCreate()
        (lifecycleListener as ObservableProfileProvider).observe(observer)

        // Collection runs on the main dispatcher within the app scope, so it lasts as long as that
        // scope.
        val tabChanges = FlowTransforms.onEach(activeTabsManager.activeTabFlow, TabChangeBlock(this, null, 2.toByte()))
        val dispatcher = (dispatcherFactory as MainDispatcherProvider).mainDispatcher()
        FlowLaunchers.launchIn(tabChanges, ScopeOps.plus(coroutineScope, dispatcher))

        val eventHandler = TabEventHandler(7.toByte())
        eventHandler.tracker = this
        ObjectHooks.afterCreate()
        tabLifecycleEventBus.subscribe(eventHandler)
    }

    /**
     * Does nothing for a null tab, a tab without WebContents, or a non-empty URL that is not an
     * Alice URL.
     */
    fun onTabChanged(tab: TabModel?) {
        if (tab != null) {
            val webContents: WebContents? = tab.webContents()
            if (webContents != null) {
                // An empty URL means the tab has not navigated yet. A FirstNavigationObserver is
                // attached to that WebContents with this tracker and the tab, and this call
                // returns without touching context.
                if (tab.url().length == 0) {
                    FirstNavigationObserver(webContents, this, tab)
                    return
                }
                if (AliceUrls.isAliceUrl(tab.url())) {
                    val weakTabs = this.weakTabs
                    // containsKey is read before add, so it is true only when an earlier call
                    // already handled this WebContents. Only that first sighting attaches a
                    // ContentsObserver.
                    val containsKey = weakTabs.contains(webContents)
                    weakTabs.add(webContents)

                    if (!containsKey) {
                        ContentsObserver(webContents, this)
                    }
                    val linkedTab = tab.linkedTab()
                    val linkedContents: WebContents? = if (linkedTab != null) linkedTab.webContents() else null
                    val config = AliceFeatures.config
                    val contextSwitchEnabled = FeatureFlags.isEnabled(config, "enable_context_switch_capability", false)
                    val contextStore = this.contextStateStorage
                    // keepContext is one-shot: it is read and cleared at once, so it affects only
                    // this call.
                    val keepContext = contextStore.keepContext
                    contextStore.keepContext = false

                    // Example: keepContext true, WebContents seen before, both flags on, and the
                    // bridge still links it to the linked tab's WebContents gives true. Any false
                    // condition gives false, including a null linked tab.
                    val offerPendingContext = keepContext && containsKey && contextSwitchEnabled &&
                        FeatureFlags.isEnabled(config, "offer_pending_context_on_linked_tab_navigation", false) &&
                        linkedContents != null && AlicePageChatBridge.getLinkedContents(webContents) == linkedContents
                    if (!keepContext) {
                        AlicePageChatBridge.resetContext(webContents)
                    }
                    var pendingContext: SavedContext? = null
                    // The saved pending context is taken and cleared only on the first sighting of
                    // this WebContents; later calls leave it in storage.
                    if (!containsKey) {
                        pendingContext = contextStore.pendingContext
                        contextStore.pendingContext = null
                    }
                    val linkedTabsStorage = this.linkedTabsStorage
                    // Restore order: set the saved source, copy its context, reset the panel,
                    // restore the saved data, then record the link to the source.
                    if (pendingContext != null) {
                        AlicePageChatBridge.setSourceContents(webContents, pendingContext.sourceContents())
                        AlicePageChatBridge.copyContext(webContents, pendingContext.sourceContents())
                        AlicePageChatBridge.resetPanel(webContents)
                        AlicePageChatBridge.restoreContext(webContents, pendingContext.contextData())
                        linkedTabsStorage.link(webContents, pendingContext.sourceContents())
                    } else {
                        val linkedTab2 = tab.linkedTab()
                        val linkedUrl = if (linkedTab2 != null) linkedTab2.url() else null
                        val linkedIsAlice = AliceUrls.isAliceUrl(linkedUrl)
                        // Without the context switch capability sharing is always allowed; with
                        // it, the bridge decides from the linked tab's URL.
                        val canShare = if (contextSwitchEnabled) {
                            AlicePageChatBridge.canShareContext(GURL(linkedUrl ?: ""))
                        } else {
                            true
                        }

                        // Context is copied only from a linked tab that is not itself an Alice
                        // page and whose URL allows sharing.
                        if (linkedContents != null && !linkedIsAlice && canShare) {
                            val controller = AliceSolverUiController.fromWebContents(linkedContents)
                            // The panel is reset unless the linked tab has an active solver UI
                            // controller.
                            if (controller == null || !controller.isActive) {
                                AlicePageChatBridge.resetPanel(webContents)
                            }
                            val pendingContextController = pendingContextStorage
                            // The pending context in PendingContextStorage is taken and cleared on
                            // every pass through this branch.
                            val linkedPendingContext = pendingContextController.pendingContext
                            pendingContextController.pendingContext = null
                            // When pending context is being offered and none exists, the call ends
                            // with the existing context kept, because keepContext skipped the
                            // earlier reset. Otherwise the context is reset before the copy and
                            // apply steps below.
                            if (offerPendingContext) {
                                if (linkedPendingContext == null) {
                                    return
                                }
                                AlicePageChatBridge.resetContext(webContents)
                            }
                            // Forced pending path: it runs only on a first sighting with no
                            // pending context and the flag on. An inactive solver on the linked
                            // tab makes the linked WebContents the pending context and records the
                            // link without a source. An active solver gets an immediate copy, as
                            // on the default path.
                            if (contextSwitchEnabled && !containsKey &&
                                linkedPendingContext == null &&
                                FeatureFlags.isEnabled(config, "force_pending_context_for_implicit_open", false)) {
                                val controller2 = AliceSolverUiController.fromWebContents(linkedContents)
                                if (controller2 == null || !controller2.isActive) {
                                    AlicePageChatBridge.setPendingContext(webContents, linkedContents)
                                    linkedTabsStorage.link(webContents, null)
                                } else {
                                    AlicePageChatBridge.setSourceContents(webContents, linkedContents)
                                    AlicePageChatBridge.copyContext(webContents, linkedContents)
                                }
                            } else {
                                AlicePageChatBridge.setSourceContents(webContents, linkedContents)
                                AlicePageChatBridge.copyContext(webContents, linkedContents)
                            }
                            // A consumed pending context is applied only after the source and copy
                            // steps.
                            if (linkedPendingContext != null) {
                                PendingContexts.apply(linkedPendingContext, webContents)
                            }
                            // Picture-in-picture starts on the linked tab, not on the Alice tab,
                            // and only for a video pending context.
                            if (FeatureFlags.isEnabled(config, "enable_pip_for_alice_context", false) &&
                                linkedPendingContext is VideoPendingContext) {
                                PipLauncher.enterPip(linkedContents)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearUnusedContext(activeTab: TabModel?) {
            val config = AliceFeatures.config
            if (FeatureFlags.isEnabled(config, "enable_context_switch_capability", false) &&
                FeatureFlags.isEnabled(config, "clear_unused_context_on_hide", false) &&
                activeTab != null && AliceUrls.isAliceUrl(activeTab.url())) {
                var webContents: WebContents? = activeTab.webContents()
                if (webContents != null) {
                    if (webContents.isDestroyed) {
                        webContents = null
                    }
                    if (webContents != null) {
                        AlicePageChatBridge.clearContext(webContents)
                    }
                }
            }
        }
    }
}
