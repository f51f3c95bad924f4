/*
 * Fans tab model callbacks out to one of many controllers: the kind byte decides which type target
 * is cast to, and each overridden callback switches on kind, ignoring kinds it has no branch for.
 * target must hold an instance of the type that kind's branches expect before callbacks arrive, or
 * the cast throws. Several kinds span callbacks and share state through their target: kind 1 keeps
 * the session-by-tab maps in step across add, select and remove, kind 2 marks tabs on add and
 * removes the mark on close, and kind 18 recounts on most model changes.
 */
package unnamed

import J.N
import android.os.SystemClock
import java.util.ArrayList
import java.util.UUID
import org.chromium.chrome.browser.offlinepages.ClientId
import org.chromium.content_public.browser.WebContents

public class TypedObserver @JvmOverloads constructor(public val kind: Byte, public var target: Any? = null) : TabObserver3() {

    public override fun onCloseRequested(ev: BrowserFragment, xie: EventInfo) {
        when (kind.toInt()) {
            15 -> {
                val b = target as QueryPanelController
                val panel = b.state.panel
                // The query panel is reset only when it is collapsed or absent, the event type is
                // not 8 and the panel is visible; otherwise the close request is left alone.
                if ((panel?.isCollapsed() ?: true) && xie.type.toInt() != 8 && b.visibility.isVisible()) {
                    b.setQuery("")
                    b.reset()
                    val hint = b.hintHolder.value
                    if (hint != null) {
                        hint as QueryHint
                    }
                    val ref = b.toolbarHolder.value
                    // The toolbar is refreshed only when the holder currently has a provider.
                    if (ref != null) ((ref as ValueProvider).get() as ToolbarCoordinator).toolbar.update()
                }
            }
        }
    }

    public override fun willSelectTab(ev: BrowserFragment?, locator: ServiceLocator) {
        when (kind.toInt()) {
            9 -> if (ev == null) return
            else {
                // The session dialog is dismissed only when the active session's key still equals
                // the controller's current key and the selected tab's content host is the very
                // object the session is showing; a missing host or any mismatch returns silently.
                val oc = ev.contentHost() ?: return
                val b = target as SessionDialogController
                val ref = b.sessionProvider
                if ((ref.get() as ActiveSession).key() != b.currentKey) return
                val session = ref.get() as ActiveSession
                val oc2 = session.current?.host
                if (oc !== oc2) return
                (session.dismisserProvider.get() as Dismissible).dismiss()
            }
        }
    }

    public override fun onGroupTabsChanged(holder: ScanResultHolder, list: ArrayList<out Any?>, ev: BrowserFragment) {
        when (kind.toInt()) {
            // Kinds other than 18 fall back to the superclass here, whereas the other callbacks do
            // nothing for unmatched kinds.
            18 -> (target as TabCountUpdater).update()
            else -> return super.onGroupTabsChanged(holder, list, ev)
        }
    }

    public override fun onModelChanged() {
        when (kind.toInt()) {
            18 -> (target as TabCountUpdater).update()
        }
    }

    public override fun onRestoreCompleted(list: List<Any?>) {
        when (kind.toInt()) {
            12 -> {
                val b = target as RestoreWaiter
                // The observer unregisters before calling onRestored, so the waiter is notified at
                // most once through it.
                b.observers.removeObserver(this)
                b.onRestored()
            }
            17 -> (target as TabEventRecorder).onRestoreCompleted()
            18 -> (target as TabCountUpdater).update()
        }
    }

    public override fun didSelectTab(m: BrowserFragment?, locator: ServiceLocator) {
        when (kind.toInt()) {
            0 -> (target as SelectionTracker).onSelected(m)
            1 -> {
                val b = target as TabSessionRegistry
                if (m != null) {
                    val a = m.info
                    // A tab already mapped to a session reclaims it and drops its pending params;
                    // an unmapped tab on a supported URL instead clears the default session's
                    // pending params unless they are the same object kept in the tab's
                    // MessageBuilder user data.
                    val l = b.sessionsByTab[a.id as UUID] as TabSession?
                    if (l != null) {
                        l.tabId = a.id as UUID
                        l.pendingParams = null
                    } else if (HostValidator.isSupported(m.currentUrl())) {
                        val p0 = m.isIncognito()
                        val key = SessionKey(p0, SessionKind.DEFAULT)
                        val l1 = b.sessionsByKey[key] as TabSession? ?: return
                        if (m.userData.get(MessageBuilder::class.java) !== l1.pendingParams) l1.pendingParams = null
                    }
                }
            }
            4 -> {
                val b = target as RestoreHelper
                b.listener?.refresh()
            }
            5 -> (target as TabBadgeController).badge.setCount(0)
            7 -> {
                val b2 = (target as ReaderModeController).state
                val previous = locator.previousTab as BrowserFragment?
                if (previous != null && previous == b2.trackedTab) {
                    val details = locator.details as SelectionDetails?
                    if (details != null && details.reason == 0) return
                }
                if (m != b2.trackedTab) b2.trackedTab = null
            }
            8 -> {
                val b = target as TabGridUpdater
                b.apply(b.pending)
                b.refresh()
            }
            10 -> (target as TabStripScroller).scrollTo(m)
            16 -> {
                val b = target as TabAttachmentController
                // Any attached tab is detached first; the rest runs only for non-native tabs whose
                // host is not detached, whose WebContents exist and are not destroyed, and which
                // have a tab view.
                val a = b.attachedTab as BrowserFragment?
                if (a != null) {
                    b.detach()
                }
                if (m !is NativePageTab) {
                    val oc = m?.contentHost()
                    if (oc == null || !oc.isDetached()) {
                        val oc1 = m?.contentHost()
                        var contents: WebContents? = oc1?.webContents()
                        if (contents != null && contents.isDestroyed) {
                            contents = null
                        }
                        if (contents != null) {
                            val tabView = TabStripController.findTabView(m)
                            if (tabView != null) {
                                // For a host not yet restored, the pending timeout is replaced:
                                // the old task loses its target and leaves the timer, and a new
                                // TimeoutAction task is posted with a 5000 ms delay.
                                if (!oc!!.restored) {
                                    val timer = b.timer as DelayTimer
                                    SystemClock.uptimeMillis()
                                    val task = timer.pending as TimerTask?
                                    if (task != null) {
                                        task.target = null
                                        timer.pending = null
                                    }
                                    val action = TimeoutAction(6.toByte())
                                    action.target = timer
                                    ThreadChecks.check()
                                    val newTask = TimerTask(action)
                                    timer.pending = newTask

                                    TaskPoster.postDelayed(7, newTask, 5000L)
                                }

                                // The host observer, the contents observer and the tab view
                                // listener are each removed before their replacement is created,
                                // so the controller's fields hold only the new ones after this
                                // call.
                                val oldObserver = b.hostObserver as HostObserver?
                                if (oldObserver != null) {
                                    val oldHost = oldObserver.host as ContentHost
                                    oldHost.removeObserver(oldObserver)

                                    b.hostObserver = null
                                }

                                val hostObserver = HostObserver(3.toByte())
                                hostObserver.owner = b
                                hostObserver.host = oc
                                oc.addObserver(hostObserver)
                                ThreadChecks.check()
                                b.hostObserver = hostObserver
                                b.attachedTab = m

                                (b.view as TabStripView).bind(tabView)

                                val oldContentsObserver = b.contentsObserver as ContentsObserver?
                                if (oldContentsObserver != null) {
                                    // The old contents observer is marked stopped before it is
                                    // pointed at null.
                                    oldContentsObserver.stopped = true
                                    oldContentsObserver.observe(null)

                                    b.contentsObserver = null
                                }

                                val contentsObserver = ContentsObserver(b, contents)
                                b.contentsObserver = contentsObserver

                                if (b.tabViewListener as TabViewListener? != null) {
                                    val oldRef = (b.coordinatorRef as OptionalRef).value
                                    if (oldRef != null) {
                                        val oldListeners = ((oldRef as ValueProvider).get() as TabCoordinator).listeners
                                        val oldListener = b.tabViewListener as TabViewListener
                                        oldListeners.observerList.removeObserver(oldListener)
                                    }

                                    b.tabViewListener = null
                                }

                                val tabViewListener = TabViewListener()
                                tabViewListener.owner = b
                                tabViewListener.tabView = tabView
                                ThreadChecks.check()
                                b.tabViewListener = tabViewListener
                                val ref = (b.coordinatorRef as OptionalRef).value
                                // The new listener is added to the coordinator only when one is
                                // present; the controller keeps it in its field either way.
                                if (ref != null) {
                                    val listeners = ((ref as ValueProvider).get() as TabCoordinator).listeners
                                    listeners.addObserver(b.tabViewListener as TabViewListener)
                                }

                                val contents1 = oc.webContents()
                                // If the freshly bound contents are live and q3 returns true, the
                                // tab is detached again right away.
                                if (if (contents1 != null && !contents1.isDestroyed) contents1.q3() else false) {
                                    b.detach()
                                }
                            }
                        }
                    }
                }
            }
            17 -> target as TabEventRecorder
        }
    }

    public override fun onTabClosing(ev: BrowserFragment, xie: EventInfo) {
        when (kind.toInt()) {
            2 -> {
                // Removes the marker that kind 2 sets in didAddTab for tabs from the alice.webview
                // source.
                ev.userData.remove("restore_alice_web_ui_key")
                return
            }
            14 -> {
                val b = target as ContextMenuPromoController
                // While the promo is allowed, enabled and armed, each close increments closeCount;
                // from the fourth close the toast shows, the promo disarms and the persisted shown
                // count rises, e.g. a stored 2 becomes 3, which reaches the limit and sets the
                // prohibited flag.
                if (!b.prohibited) {
                    if (b.enabled) {
                        if (b.armed) {
                            b.closeCount++
                            if (b.closeCount >= 4) {
                                (b.toasterProvider.get() as Toaster).show(R.string.menu_tab_list_promo)
                                b.reporterProvider.get() as PromoReporter
                                PromoReporter.reportShown()
                                b.armed = false
                                val shownCount = Prefs.getInt(
                                    "tab_list_context_menu_shown_promos_count",
                                    0,
                                ) + 1
                                Prefs.putInt(shownCount, "tab_list_context_menu_shown_promos_count")
                                if (shownCount >= 3) {
                                    Prefs.putBoolean("is_tab_list_context_menu_promo_prohibited", true)
                                }
                                b.onPromoShown()
                            }
                        }
                    }
                }
            }
            17 -> { val b = target as TabEventRecorder
                b.onTabClosing(ev, CloseDetails(xie.type.toInt(), xie.userInitiated)) }
            18 -> (target as TabCountUpdater).update()
        }
    }

    public override fun onTabUpdated(ev: BrowserFragment) {
        when (kind.toInt()) {
            17 -> target as TabEventRecorder
        }
    }

    public override fun onTabRemoved(ev: BrowserFragment, i: Int) {
        when (kind.toInt()) {
            1 -> {
                val b = target as TabSessionRegistry
                val tabId = ev.info.id as UUID
                val session = b.sessionsByTab.remove(tabId) as TabSession?
                if (session != null && session.tabId == tabId) session.tabId = null
            }
            17 -> (target as TabEventRecorder).onTabRemoved(ev)
            // Kind 6 resolves the helper lazily and clears the removed tab's offline data.
            6 -> ((target as LazyValue).get() as OfflinePagesHelper).clearTab(ev)
        }
    }

    public override fun onModelCleared() {
        when (kind.toInt()) {
            18 -> (target as TabCountUpdater).update()
        }
    }

    public override fun onTabMoved(ev: BrowserFragment, xne: ScanResultHolder, xne1: ScanResultHolder, wue: TabMoveInfo, i: Int) {
        when (kind.toInt()) {
            18 -> (target as TabCountUpdater).update()
            17 -> (target as TabEventRecorder).onTabMoved(ev, xne, xne1, wue)
        }
    }

    public override fun didAddTab(b: BrowserFragment, b6t1: MessageBuilder?, z: Boolean) {
        when (kind.toInt()) {
            1 -> {
                val b2 = target as TabSessionRegistry
                val b3 = b.info
                // Only tabs created with SessionTabParams join the registry, and only when a
                // session is registered under their key, is the same object as params.session, and
                // matches the tab's incognito mode.
                val params = b6t1 as? SessionTabParams ?: return
                val key = params.sessionKey
                val h = b2.sessionsByKey[key] as TabSession? ?: return
                if (h !== params.session || b.isIncognito() != key.incognito) return
                b2.sessionsByTab[b3.id as UUID] = h
                // The tab is mapped either way, but only the tab carrying the session's pending
                // params completes the hand-off: it sets tabId, clears the params and calls
                // onAttached if one is set.
                if (h.pendingParams !== params) return
                h.tabId = b3.id as UUID
                h.pendingParams = null
                val value = params.onAttached
                value?.invoke(b)
            }
            7 -> {
                val b2 = (target as ReaderModeController).state
                // With the flag set, a tracked builder makes the new tab the tracked one and
                // anything else clears tracking; without the flag nothing changes.
                if (z) {
                    if (b6t1 != null && b6t1.isTracked) {
                        b2.trackedTab = b
                        return
                    }
                    b2.trackedTab = null
                }
            }
            17 -> (target as TabEventRecorder).onTabAdded(b, b6t1)
            2 -> {
                if (b6t1 != null && "alice.webview" == b6t1.source) {
                    // Marks the tab so onTabClosing can remove the marker later, then makes a
                    // native call with the bridge handle and the tab's WebContents.
                    b.setUserData("restore_alice_web_ui_key", java.lang.Boolean.TRUE)
                    N.VOO(
                        19,
                        (target as AliceBridgeHolder).bridge.nativeHandle(),
                        b.webContents(),
                    )
                }
            }
            3 -> {
                val b4 = target as OfflineTabSaver
                // Tabs with no builder or from sync are skipped; the native call also needs a
                // ready tab, the feature enabled and a host with WebContents.
                if (b6t1 == null) return
                if ("sync" == b6t1.source) return
                if (b.isReady()) {
                    val k = b4.helperProvider.get() as OfflinePagesHelper
                    if (k.feature.isEnabled()) {
                        val oc = b.contentHost()
                        if (oc != null && oc.webContents() != null) {
                            val bridge = k.bridge()
                            val contents = oc.webContents()
                            N.VJO(
                                136,
                                bridge.a,
                                contents,
                            )
                        }
                    }
                }
            }
            11 -> {
                val tracker = target as PendingTabTracker
                // The tab id is remembered only for builders whose code is 6400.
                if (b6t1 != null && b6t1.code == 6400) {
                    tracker.tabId = b.info.id as UUID
                    return
                }
            }
            13 -> {
                val b2 = target as NewTabNotifier
                val s2 = b6t1?.source
                // A null source counts as not sync, so such tabs also trigger the notification
                // when the flag is set.
                if (z && s2 != "sync") {
                    b2.notifyTabAdded()
                    return
                }
            }
            18 -> (target as TabCountUpdater).update()
        }
    }

    public override fun onTabReplaced(ev: BrowserFragment, ev1: BrowserFragment, ev2: ProbeGuard) {
        when (kind.toInt()) {
            // Kinds 0, 5, 8 and 10 repeat their didSelectTab work here, but only when the guard
            // reports a major replacement for kind 0 or a changed one for the others.
            10 -> {
                val b = target as TabStripScroller
                if (ev2.changed) {
                    b.scrollTo(ev1)
                }
            }
            17 -> target as TabEventRecorder
            6 -> {
                val provider = target as LazyValue
                // Offline data for the old tab is cleared only when the replacement has a
                // different tab id.
                val id = ev.tabId()
                val id1 = ev1.tabId()
                if (id != id1) {
                    (provider.get() as OfflinePagesHelper).clearTab(ev)
                }
            }
            0 -> if (ev2.isMajor()) (target as SelectionTracker).onSelected(ev1)
            5 -> if (ev2.changed) {
                (target as TabBadgeController).badge.setCount(0)
            }

            8 -> if (ev2.changed) {
                val b = target as TabGridUpdater
                b.apply(b.pending)
                b.refresh()
            }
        }
    }

    public override fun onStateEvent(sj: StateEvent) {
        when (kind.toInt()) {
            17 -> {
                val state = sj.state
                if (state != null) {
                    // Only ActiveState is forwarded; IdleState and PendingState are ignored, and a
                    // null or any other state reaches WhenGuards.unreachable.
                    if (state is ActiveState) {
                        (target as TabEventRecorder).onStateValue(state.value)
                        return
                    }
                    if (state is IdleState || state is PendingState) {
                        return
                    }
                }
                WhenGuards.unreachable()
            }
            18 -> (target as TabCountUpdater).update()
        }
    }

    public override fun onTabStateChanged(ev: BrowserFragment, fxe: TabState, z: Boolean) {
        when (kind.toInt()) {
            17 -> (target as TabEventRecorder).onTabStateChanged(ev, fxe, z)
        }
    }

    public override fun onTabsClosing(list: List<Any?>, i: Int) {
        when (kind.toInt()) {
            17 -> {
                val b = target as TabEventRecorder
                // One CloseDetails carrying the given reason and a null user-initiated value is
                // shared by every tab in the batch.
                val details = CloseDetails(i, null)
                for (tab in list as List<OfflinePage>) {
                    b.onTabClosing(tab, details)
                }
            }
        }
    }

    public override fun onTabsRemoved(list: List<Any?>, i: Int) {
        when (kind.toInt()) {
            17 -> {
                val b = target as TabEventRecorder
                for (tab in list as List<OfflinePage>) {
                    b.onTabRemoved(tab)
                }
            }
            18 -> (target as TabCountUpdater).update()
            6 -> {
                val k = (target as LazyValue).get() as OfflinePagesHelper
                // Nothing is sent while the feature is off; tabs with id -1 are skipped and each
                // other tab becomes a ClientId in the last_n namespace, e.g. id 12 gives
                // ClientId("last_n", "12"), and the list, even when empty, goes to the bridge with
                // a kind 3 callback.
                if (!k.feature.isEnabled()) return
                val arrayList = ArrayList<ClientId>()
                for (ev in list as List<BrowserFragment>) {
                    val b2 = ev.tabId()
                    if (b2 == -1) continue
                    arrayList.add(ClientId("last_n", b2.toString()))
                }

                val b3 = k.bridge()
                val callback = TypedCallback(3.toByte())
                b3.a(
                    arrayList,
                    callback,
                )
            }
        }
    }
}
