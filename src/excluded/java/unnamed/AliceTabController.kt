/*
 * Tracks which tab is the pending one for the ALICE entry point and decides whether a given tab
 * can be reused, returning its WebContents. The constructor registers itself with the tab state,
 * the feature checker and the settings, and wires two flows on the shared tab switcher. These
 * flows combine the normal and the incognito pending-tab holders with the switcher's tab list.
 * updatePendingTab writes into those holders, and clear empties them. reuseOrOpenTab checks a tab,
 * may link it to the current playlist tab through tab groups or bridge calls, and settles any
 * PendingAliceOpen. It then closes the feature or settings UI, logs the reuse and returns the
 * contents. openNewChat picks the tab that matches the current incognito mode and hands it to
 * reuseOrOpenTab.
 */
package unnamed

import com.yandex.browser.alice.AlicePageChatBridge
import com.yandex.browser.alice.AliceSolverUiController
import com.yandex.browser.tabs.ChromiumTabBridge
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL
import java.util.UUID

class AliceTabController(
    val tabState: TabStateHolder,
    val settings: SettingsSource,
    val tabGroups: TabGroups,
    val tabRegistry: TabRegistry,
    val featureChecker: FeatureState,
    val profileState: ClickListener6,
    val identityProvider: IdentityProvider,
    val activeTabHolder: PlaylistValue,
    val tabSwitcher: TabSwitcher,
    val tabEvents: TabEvents,
    val logger: AnalyticsTracker,
    val tabSelection: ActionHolder3,
    val contextFlag: ContextFlag
) : TabCallbacks, AliceSessionListener {

    /**
     * Set to false by clear; no other code in this class sets it.
     */
    var active = false
    /**
     * Holds the UUID of the recorded non-incognito tab, and pendingIncognito does the same for
     * incognito tabs; updatePendingTab fills them with compareAndSet, so the first recorded tab
     * stays until clear resets them to null.
     */
    val pendingNormal = StateNotifierHolder(0.toByte())
    val pendingIncognito = StateNotifierHolder(0.toByte())

    init {
        // Each wrapper gets this controller as its target, so its callbacks reach the TabCallbacks
        // and AliceSessionListener methods here.
        tabState.observers.addObserver(TargetRunnable(0.toByte()).apply { target = this@AliceTabController })
        featureChecker.addCallback(ComponentHolder2(4.toByte()).apply {
            target = this@AliceTabController
        })
        settings.addListener(ShutdownTarget(0.toByte()).apply {
            target = this@AliceTabController
        })
        val pendingNormalTabFlow = pendingNormal.config
        val pendingIncognitoTabFlow = pendingIncognito.config
        val scope = tabSwitcher.scope
        // The started flag lets the flows be launched only once per tab switcher; a second
        // controller sharing the switcher skips this, because launching again would add duplicate
        // collectors to the same scope.
        if (!tabSwitcher.started) {
            tabSwitcher.started = true
            val tabs = tabSwitcher.tabModel.tabs
            // Both FlowSource wrappers read the same tab list and differ only in their kind byte.
            val dataFlow = FlowSource(0.toByte()).apply {
                flow = tabs
            }
            val switchedFlow = FlowSource(1.toByte()).apply {
                flow = tabs
            }

            // Normal-tab pipeline: it combines the pending normal UUID, the tab data and a builder
            // flow given a starting value by onStart, all through FilterBody; distinct drops
            // repeated results, and each remaining one goes to ReduceBody kind 0 in the switcher's
            // scope.
            FlowLauncher.launchIn(
                ApplicationUtils.onEach(
                    FlowDistinct.distinct(
                        FlowCombiner.combine(
                            pendingNormalTabFlow,
                            dataFlow,
                            FlowTransforms.onStart(
                                FlowBuilders.flow(TabSwitcherBody(tabSwitcher, null, 5.toByte())),
                                MapBody(2, null, 0.toByte())
                            ),
                            FilterBody(tabSwitcher, null)
                        )
                    ),
                    ReduceBody(tabSwitcher, null, 0.toByte())
                ),
                scope
            )
            // Incognito pipeline, shaped like the normal one, but its third input is a single
            // Unit, so only the pending incognito UUID and the tab list drive it; results go to
            // ReduceBody kind 1.
            FlowLauncher.launchIn(
                ApplicationUtils.onEach(
                    FlowDistinct.distinct(
                        FlowCombiner.combine(
                            pendingIncognitoTabFlow,
                            switchedFlow,
                            FlowBuilders.flowOf(Unit),
                            FilterBody(tabSwitcher, null)
                        )
                    ),
                    ReduceBody(tabSwitcher, null, 1.toByte())
                ),
                scope
            )
        } else {
            AudioLogger.isEnabled()
        }

    }

    override fun onHidden() {
    }

    override fun clear() {
        // Resetting to null lets the next updatePendingTab record a tab again.
        pendingNormal.config.reset(null)
        pendingIncognito.config.reset(null)
        active = false
    }

    fun updatePendingTab() {
        // Records only when the entry point is ALICE, and not when the feature is enabled without
        // keepAlice.
        if (tabState.entryPoint != EntryPointType.ALICE || (featureChecker.isEnabled && !featureChecker.keepAlice)) {
            return
        }
        val activeTab = tabState.activeTab ?: return
        val modelHolder = if (activeTab.isIncognito()) {
            pendingIncognito
        } else {
            pendingNormal
        }
        // compareAndSet(null, …) keeps the first recorded tab: if tab A was recorded and the user
        // switches to B, the holder still holds A until clear.
        modelHolder.config.compareAndSet(null, activeTab.idHolder.uuid as UUID)

    }

    fun reuseOrOpenTab(tab: BrowserFragment, skipContextSwitch: Boolean, consumePending: Boolean): WebContents? {
        // A closing or detached tab, or one whose incognito mode differs from the identity
        // provider's, returns null before anything is linked or logged.
        if (tab.isClosing ||
            tab.isDetached() ||
            tab.isIncognito() != identityProvider.isIncognito()
        ) {
            return null
        }

        // Becomes the "source" value of the final analytics event: "oknyx_ntp" when the feature is
        // enabled, otherwise chosen by entry point ordinal (1 gives serp, 15 gives chat, any other
        // gives site).
        val origin = when {
            featureChecker.isEnabled -> "oknyx_ntp"
            else -> when (profileState.entryPoint.ordinal) {
                1 -> "oknyx_serp"
                15 -> "oknyx_chat"
                else -> "oknyx_site"
            }
        }

        val playlist = activeTabHolder.playlist

        // Linking runs only when the feature is off and settings are hidden; otherwise the else
        // branch passes the tab's contents only to AlicePageChatBridge.b.
        if (!featureChecker.isEnabled && !settings.isShown()) {
            contextFlag.enabled = true
            // Nothing is linked when the tab is the playlist tab itself, or when the playlist tab
            // is its parent.
            if (tab != playlist && playlist != tab.parentTab) {
                val visibleUrl: GURL? = playlist?.getWebContents()?.L()
                if (visibleUrl == null || AlicePageChatBridge.g(visibleUrl)) {
                    val webContents1 = tab.getWebContents()
                    if (webContents1 != null) {
                        val webContents2 = playlist?.getWebContents()
                        if (webContents2 != null) {
                            val controller = AliceSolverUiController.a(webContents2)
                            // AlicePageChatBridge.h is called when the playlist contents has no
                            // solver controller or the controller's c is false.
                            if (controller == null || !controller.c) {
                                AlicePageChatBridge.h(webContents1)
                            }
                        }
                    }

                    // Without the context-switch flag, or when skipContextSwitch is set, the tab
                    // simply joins the playlist's group.
                    if (!skipContextSwitch && FeatureFlags.getBoolean(AliceFeatures.flags, "enable_context_switch_capability", false)) {
                        val parentTab = tab.parentTab
                        val tabContents = tab.getWebContents()
                        val activeContents = playlist?.getWebContents()
                        if (tabContents != null && activeContents != null &&
                            AliceSolverUiController.a(activeContents)?.c == true
                        ) {
                            tabGroups.assignGroup(tab.getGroupId(), tab, playlist)
                            AlicePageChatBridge.b(tabContents)
                        } else {
                            // An implicit open keeps the pending context unless it is forced
                            val implicitOpen = tabContents != null && AlicePageChatBridge.l(tabContents) &&
                                    !FeatureFlags.getBoolean(AliceFeatures.flags, "force_pending_context_for_implicit_open", false)
                            // With a parent: if the parent's URL differs from the playlist's and
                            // the open is not implicit, j gets both contents (and nothing happens
                            // if either is null); otherwise the tab joins the playlist's group.
                            if (parentTab != null) {
                                if (parentTab.getUrl() != playlist?.getUrl() && !implicitOpen) {
                                    if (tabContents != null && activeContents != null) {
                                        AlicePageChatBridge.j(tabContents, activeContents)
                                    }
                                } else {
                                    tabGroups.assignGroup(tab.getGroupId(), tab, playlist)
                                }
                            } else {
                                // Without a parent, the owner tab's UUID comes from a chain of
                                // bridge calls; a null at any step gives a null ownerId, and so no
                                // registry lookup.
                                val ownerId = tabContents?.let {
                                    AlicePageChatBridge.e(it)
                                }?.let {
                                    ChromiumTabBridge.e(it) as BrowserComponents?
                                }?.idHolder?.uuid as UUID?
                                val tabInGroup = if (ownerId != null) tabGroups.registry.findTab(ownerId) else null

                                // Nothing is done when the owner tab is the playlist tab itself.
                                if (tabInGroup != playlist) {
                                    if (activeContents != null && tabContents != null && !implicitOpen) {
                                        AlicePageChatBridge.j(tabContents, activeContents)
                                    } else {
                                        tabGroups.assignGroup(tab.getGroupId(), tab, playlist)
                                    }
                                }
                            }
                        }
                    } else {
                        tabGroups.assignGroup(tab.getGroupId(), tab, playlist)
                    }
                }
            }
        } else {
            tab.getWebContents()?.let { AlicePageChatBridge.b(it) }
        }

        val id = tab.idHolder.uuid as UUID
        // A pending open counts as a direct open only when consumePending is true, its session id
        // equals this tab's id, and the entry point is not ALICE.
        val pending = tabSelection.current as PendingAliceOpen?
        val aliceDirectOpen = consumePending && id == pending?.getSessionId() &&
                tabState.entryPoint != EntryPointType.ALICE

        if (aliceDirectOpen) {
            // The key id is set before the group check, and is undone at the return below if the
            // tab turns out not to be reusable.
            pending!!.setKeyId(id)
        }

        // A tab in a group is reported as an "alice" event; a tab not in a group continues only if
        // it is the playlist tab itself (identity compare), otherwise null.
        if (tabGroups.isAssigned(tab, false)) {
            val tabId = tabRegistry.getTabId(tab)
            tabEvents.report("alice", tabId, tab)
        } else if (activeTabHolder.playlist !== tab) {
            if (aliceDirectOpen) {
                pending!!.setKeyId(null)
            }
            return null
        }

        if (aliceDirectOpen) {
            // The pending URI, if any, is handed to the tab as a TurboAppRequest.
            val uri = pending!!.getUri()
            if (uri != null) {
                tab.setTurboRequest(TurboAppRequest(uri))
            }
        }

        if (featureChecker.isEnabled) {
            // The argument 42 is passed as is.
            featureChecker.dismiss(42)
        }

        if (settings.isShown()) {
            settings.setShown(false)
        }

        val url = tab.getUrl()
        // Incognito URLs are never logged, and a null URL is logged as "incognito" too.
        val reportedUrl = (if (!tab.isIncognito()) url else null) ?: "incognito"
        logger.reporter.report(
            "alice tab reused",
            mapOf("source" to origin, "url" to reportedUrl)
        )
        return tab.getWebContents()
    }


    fun openNewChat(skipContextSwitch: Boolean): WebContents? {
        // Returns null only when all four hold together: feature off, settings hidden, entry point
        // ALICE and the bottom-bar flag on; in any other case it looks for a tab.
        if (featureChecker.isEnabled || settings.isShown() || profileState.entryPoint != EntryPointType.ALICE ||
            !FeatureFlags.getBoolean(BrowserFeatures.flags, "new_chat_from_alice_tab_bottombar", false)
        ) {
            val isIncognito = identityProvider.isIncognito()

            // The tab is taken from the switcher's incognito or normal slot, matching the identity
            // provider's current mode.
            val tabSwitcher2 = if (isIncognito) {
                tabSwitcher.incognitoTab.value as BrowserFragment?
            } else {
                tabSwitcher.normalTab.value as BrowserFragment?
            }

            // Reuse needs a pending open, or a URL that HostValidator accepts; the pending open is
            // consumed (consumePending = true).
            if (tabSwitcher2 != null &&
                ((tabSelection.current as PendingAliceOpen?) != null || HostValidator.isValid(tabSwitcher2.getUrl()))
            ) {
                return reuseOrOpenTab(tabSwitcher2, skipContextSwitch, true)
            }
        }
        return null
    }
}
