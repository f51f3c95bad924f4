/*
 * Runs one of about thirty unrelated deferred jobs through a single Runnable. The constructor
 * fixes a byte kind, and the caller assigns target before the runnable runs. run casts target to
 * the type that kind expects and performs that job. Kinds 0 to 28 each have their own job, and any
 * other value clears a batch store. The branches share no state with each other. The longer ones
 * are kind 2, which drains a mismatch queue whose reports are capped per screen type; kind 8,
 * which re-anchors a sticky view; and kind 28, which routes a search button click.
 */
package unnamed

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.IntentFilter
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.android.common.logger.Log
import org.chromium.chrome.browser.signin.services.SigninManagerImpl
import ru.yandex.searchplugin.history.HistoryManager

// Runs one of several deferred tasks on [target], chosen by [kind].
class ActionDispatcher17(
    @JvmField val kind: Byte
) : Runnable {

    /**
     * Must be assigned before run and must hold the type that kind's branch casts to. A null or
     * mismatched value makes the cast throw instead of doing nothing.
     */
    @JvmField
    var target: Any? = null

    override fun run() {
        when (kind) {
            0.toByte() -> (target as ClientHolder).update()
            1.toByte() -> run {
                val vh = target as WebViewHolder
                // Web contents are touched only while the holder is alive, but the pending
                // reference is cleared in both cases.
                if (vh.isAlive()) {
                    vh.getWebContents()?.h2()
                }
                vh.pendingRunnable = null
            }
            2.toByte() -> run {
                val ep = target as ObserverGroup
                // Clears the pending reference before draining, so the reschedule at the end can
                // set it again.
                ep.pending = null
                // Drains due entries in the queue's key order. For example, with a next deadline
                // of 5000 and an uptime of 4900, the loop stops at once and only reschedule runs.
                loop@ while (ep.queue.isNotEmpty()) {
                    // A null deadline ends the drain just as a future one does.
                    val next = ep.nextDeadline() ?: break@loop
                    if (next > SystemClock.uptimeMillis()) break@loop
                    val t = ep.queue.keys.first()
                    ep.queue.remove(t)
                    // getValue throws NoSuchElementException if the queued key has no registered
                    // check.
                    val check = ep.checks.getValue(t)
                    // With the policy disabled, due entries are still removed from the queue but
                    // are never compared or reported.
                    if (ep.policy.isEnabled()) {
                        val left = check.expected()
                        val right = check.actual()
                        // A pair accepted by the check's matcher produces no report, and the drain
                        // moves on to the next entry.
                        if (check.matcher(left, right)) {
                            continue@loop
                        }
                        val type = check.type
                        if (Log.a()) {
                            left.toString()
                            right.toString()
                        }
                        val snapshot = ep.snapshot
                        val now = ep.startTime
                        val counts = snapshot.values
                        // A screen type with no entry counts as 0.
                        val current = counts[type] ?: 0
                        // Each screen type is reported at most twice.
                        if (current < 2) {
                            // The counter is incremented before the report. The first mismatch
                            // moves it from 0 to 1 and the second from 1 to 2, and a third sees 2
                            // and is skipped.
                            counts[type] = current + 1
                            val event = ScreenMismatchEvent().apply {
                                this.screen = type
                                this.expected = left
                                this.actual = right
                                // The event carries the group's start time, not the time of the
                                // check.
                                this.timestamp = now
                            }
                            RuntimeGuard.check()
                            AdLogger.report(
                                "screen_detection",
                                "screen_detection_mismatch",
                                "Screen mismatch detected",
                                null,
                                event,
                            )
                        }
                    }
                }
                // Runs after every drain, including one that stopped early on a future or missing
                // deadline.
                ep.reschedule()
            }
            3.toByte() -> run {
                val receiver = target as ScreenStateReceiver
                val filter = IntentFilter()
                filter.addAction("android.intent.action.SCREEN_OFF")
                filter.addAction("android.intent.action.SCREEN_ON")
                val context: Context = ReceiverRegistry.appContext
                // Registers the receiver against the application context, with both screen off and
                // screen on actions in one filter.
                ReceiverRegistry.register(context, receiver, filter)
            }
            4.toByte() -> run {
                val listeners = (target as ListenerGroup).listeners
                for (listener in StringFormat.iterate(listeners, listeners)) {
                    // Invokes each listener returned by the iteration, in order.
                    listener.invoke()
                }
            }
            5.toByte() -> run {
                // The target itself is cast to HistoryManager, and the manager reached through its
                // component is cast again.
                val history = (target as HistoryManager).component.manager as HistoryManager
                val db = history.dbHelper.writableDatabase
                try {
                    // Binds 1000 as a string argument and deletes every history row whose
                    // date_time compares greater.
                    db.delete("history", "date_time > ?", arrayOf(1000L.toString()))
                } finally {
                    // The database is closed even when the delete throws.
                    db.close()
                }
            }
            6.toByte() -> run {
                val holder = target as NotificationHolder
                val context: Context = holder.context
                // The bar is considered only when the bar setting is on and the app may post
                // notifications.
                if (ServiceHub.getInstance().barSettings.isEnabled() && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    val manager = context.getSystemService("notification") as NotificationManager
                    val active = manager.activeNotifications
                    for (i in active.indices) {
                        // An active notification tagged SEARCHLIB_BAR leaves this branch, so the
                        // bar is not shown a second time.
                        if (active[i].tag == "SEARCHLIB_BAR") return@run
                    }
                    holder.showBar()
                }
            }
            7.toByte() -> run {
                val holder = target as WidgetFactoryHolder
                try {
                    holder.firstProvider.get().cache.invalidate()
                    holder.secondProvider.get().cache.invalidate()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            8.toByte() -> run {
                val state = (target as StickyTracker).stickyState
                if (state != null) {
                    val orientation = state.orientation
                    val stickyView = state.stickyView
                    if (state.recyclerView != null) {
                        // Sticky handling runs only while the list is not scrolling.
                        if (state.recyclerView!!.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            val recycler = state.recyclerView
                            if (recycler != null) {
                                val lm = recycler.layoutManager
                                // Any other layout manager type, or a missing one, skips the pass.
                                if (lm != null && (lm is LinearLayoutManager || lm is LayoutAccess)) {
                                    val helper = state.helperFactory.create(lm)
                                    if (helper != null) {
                                        // The edges are computed once and compared against every
                                        // child in the pass.
                                        val startEdge = helper.start()
                                        val endEdge = helper.end()
                                        for (i in 0 until lm.childCount) {
                                            val child = lm.getChildAt(i)
                                            if (child != null) {
                                                // The provider's result for each attached child is
                                                // cast to GridSpanModel. Children without a sticky
                                                // model are skipped.
                                                val model = state.modelProvider.invoke(child) as GridSpanModel?
                                                if (model != null && model.sticky) {
                                                    val stickyInfo = model.stickyInfo
                                                    if (stickyInfo != null) {
                                                        val startAnchor = model.startAnchor
                                                        if (startAnchor != null) {
                                                            // When the child's start anchor lies exactly on the
                                                            // start edge, the sticky view is reset, attached to
                                                            // this child's info and committed.
                                                            if (SpanCalculator(
                                                                    lm, orientation, Side.START, child, startAnchor, Policy.IGNORE,
                                                                ).position() == startEdge
                                                            ) {
                                                                stickyView.reset()
                                                                stickyView.attach(stickyInfo)
                                                                stickyView.commit()
                                                            }
                                                        }
                                                        val endAnchor = model.endAnchor
                                                        if (endAnchor != null) {
                                                            // The end anchor is checked separately, so one child
                                                            // can re-attach the view twice. A later child that
                                                            // matches overrides an earlier one.
                                                            if (SpanCalculator(
                                                                    lm, orientation, Side.END, child, endAnchor, Policy.IGNORE,
                                                                ).position() == endEdge
                                                            ) {
                                                                stickyView.reset()
                                                                stickyView.attach(stickyInfo)
                                                                stickyView.commit()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            9.toByte() -> run {
                val actions = (target as ActionGroup).actions
                // Executes each action returned by the iteration, in order.
                for (action in StringFormat.iterate(actions, actions)) {
                    action.execute()
                }
            }
            10.toByte() -> run {
                val holder = target as StateHolder
                // The first run only sets started, and any later run also sets state to 3.
                if (holder.started) {
                    holder.state = 3
                }
                holder.started = true
            }
            11.toByte() -> run {
                val trigger = target as SettingsTrigger
                val settings = trigger.settingsProvider.get()
                // The update work runs on the settings' own executor, not on the calling thread.
                settings.executor.execute(SettingsUpdateTask(settings, 1))
            }
            12.toByte() -> (target as PopupTrigger).popupProvider.get().tryShowPopup()
            13.toByte() -> (target as SigninManagerImpl).onAccountsChanged()
            14.toByte() -> run {
                val controller = target as Controller
                controller.ready = true
                // The config callback runs at most once per assignment, because it is cleared
                // right after it is invoked.
                controller.screenConfig?.invoke()
                controller.screenConfig = null
            }
            15.toByte() -> run {
                val applier = target as StateApplier
                // prepare runs before the holder's current state is applied.
                applier.prepare()
                applier.applyState(applier.state)
            }
            16.toByte() -> (target as UpdateTrigger).update()
            17.toByte() -> run {
                val binder = target as ScreenDependencyBinder
                binder.presenter.reset()
                val adapter = binder.interactor
                val list = adapter.currentList
                // Every item in the current list is invalidated before a full data-set change is
                // signalled.
                for (item in list) {
                    item.invalidate()
                }
                adapter.notifyDataSetChanged()
            }
            18.toByte() -> run {
                val loader = target as PlayerLoader
                val current = loader.player
                // Without a player nothing happens. A player with no current id reports a null
                // load immediately, without a request.
                if (current != null) {
                    val id = current.currentId()
                    if (id == null) {
                        loader.onLoaded(null)
                    } else {
                        // The load is asynchronous. The result arrives through the success adapter
                        // or the failure adapter.
                        loader.client.api()
                            .load(id)
                            .addOnSuccessListener(SuccessAdapter(PlayerListener(22, loader)))
                            .addOnFailureListener(FailureAdapter(loader))
                    }
                }
            }
            19.toByte() -> run {
                val holder = target as TabStateHolder
                holder.notifyChanged(SettingsEvent.ALICE_TAB_STATE)
            }
            20.toByte() -> run {
                val holder = target as MediaHolder
                holder.media.refresh()
            }
            21.toByte() -> run {
                (target as PendingAction).execute()
            }
            22.toByte() -> run {
                val reader = target as ListElementReader
                val firstFrame = reader.firstFrameMark
                if (firstFrame != null && firstFrame.value != null) {
                    val browserStart = reader.browserStartMark
                    // The start mark counts once it has started, even if it has no value yet.
                    if (browserStart != null && (browserStart.started || browserStart.value != null)) {
                        val sessions = reader.sessionsMark
                        // All three marks must be present with values before anything is recorded,
                        // or the branch does nothing.
                        if (sessions != null && (sessions.state as ValueHolder).value != null) {
                            val activeToken = reader.firstFrameMark?.value
                            val config = reader.config
                            // The metric name for the first frame depends on whether the omnibox
                            // config is inactive.
                            val key = if (config.inactiveOmnibox) {
                                "ABRO.InactiveOmniboxFirstFrameOnDrawFromNothing"
                            } else {
                                "ABRO.SentryFirstFrameOnDrawFromNothing"
                            }
                            // The first-frame token is recorded with a 10000 ms timeout. The other
                            // two tokens are both recorded and recorded with a 20000 ms timeout.
                            reader.recordWithTimeout(activeToken, key, 10000L)
                            val token2 = reader.browserStartMark?.value
                            reader.record(token2, "ABRO.BrowserProcessStartedFromNothing")
                            reader.recordWithTimeout(token2, "ABRO.BrowserProcessStartedFromNothing", 20000L)
                            val sessionsNow = reader.sessionsMark
                            // Re-reads the sessions mark instead of reusing the earlier read.
                            val token3 = if (sessionsNow != null) (sessionsNow.state as ValueHolder).value else null
                            reader.record(token3, "ABRO.SessionsRestoredFromNothing")
                            reader.recordWithTimeout(token3, "ABRO.SessionsRestoredFromNothing", 20000L)
                            // finish is called only after all three marks have been recorded.
                            reader.finish()
                        }
                    }
                }
            }
            23.toByte() -> StickyViewController.refresh(target as StickyViewController)
            24.toByte() -> run {
                val holder = target as FlagHolder
                AliceUtils.clearFlagIfSet(holder.owner, holder.flag)
            }
            25.toByte() -> run {
                val holder = target as IdentityHolder
                val currentId = holder.userIdentity
                val identity = holder.resolve(null, null).identity
                holder.userIdentity = identity
                // The session is updated only while tracking is on and the resolved identity
                // differs from the stored one.
                if (holder.tracking && identity != currentId) {
                    holder.session().update(identity).commit()
                }
                // Flushed on every run, whether or not an update was committed.
                holder.session().flush()
            }
            26.toByte() -> (target as DeferredAction).execute()
            27.toByte() -> (target as DelayedAction).execute()
            28.toByte() -> run {
                val handler = target as SearchClickHandler
                // The tracker is reset before any routing, even when search is disabled.
                handler.trackerProvider.get().reset()
                val holder = handler.deps
                val featureHolder = holder.featureRef
                val feature = holder.pageState
                val musicHolder = holder.musicRef
                val historyHolder = holder.historyRef
                val omniboxHolder = holder.omniboxRef
                val searchState = holder.searchState
                // With search disabled, the click does nothing further.
                if (searchState.enabled) {
                    if (musicHolder.isPresent()) {
                        val music = musicHolder.get()
                        // When music is present and its gate allows it, the search tab activity is
                        // started and the branch ends, even if the start fails.
                        if (music.gate.isAllowed()) {
                            val args = AnimationOwner(29)
                            args.add(TabTypes.OPEN_TAB to TabKind.Search.id)
                            val animate = music.intentFactory.create(args)
                            val browser = music.activity
                            try {
                                browser.startActivity(animate)
                            } catch (securityException: SecurityException) {
                                // Start failures are swallowed. The exception text is only built
                                // when the audio logger is not quiet.
                                val unused =
                                    if (!AudioLogger.isQuiet()) securityException.toString() else null
                            } catch (activityNotFound: ActivityNotFoundException) {
                                val unused =
                                    if (!AudioLogger.isQuiet()) activityNotFound.toString() else null
                            }
                            return@run
                        }
                    }
                    // This path is taken when there is no history feature or it is disabled. The
                    // history path follows below.
                    if (!historyHolder.isPresent() || !historyHolder.get().feature.isEnabled()) {
                        // An open dialog or overlay blocks the whole click.
                        if (!feature.hasDialog() && !feature.hasOverlay()) {
                            searchState.consume()
                            if (featureHolder.isPresent()) {
                                val featureHandler = featureHolder.get()
                                // If the feature handler reports the search as handled, navigation
                                // is skipped. If it does not, navigation proceeds, but the omnibox
                                // is not opened.
                                if (featureHandler.handleSearch()) return@run
                            } else if (omniboxHolder.isPresent()) {
                                val omnibox = omniboxHolder.get()
                                omnibox.open("search", "ntp")
                            }
                            val navigator = holder.navigator
                            // Navigates to the URL built from the current query, then hides the
                            // popup if it is showing.
                            navigator.router.navigate(
                                holder.urlBuilderProvider.get().build(holder.queryProvider.query()),
                                null,
                            )
                            val popups = navigator.popupProvider
                            if (popups.get().isShown()) {
                                popups.get().setShown(false)
                            }
                        }
                        return@run
                    }
                    // History path: the search state is consumed and the omnibox opened before the
                    // pager is checked.
                    searchState.consume()
                    if (omniboxHolder.isPresent()) {
                        omniboxHolder.get().open("search", "ntp")
                    }
                    val historyState = historyHolder.get()
                    val pager = historyState.pager
                    // An idle pager skips scrolling. Otherwise a refresh follows only if scrolling
                    // to the top returns false.
                    if (pager.isIdle() || !pager.scrollToTop(true)) {
                        // A missing refresh layout is tolerated, and the reload and event post
                        // still happen.
                        historyState.refreshLayoutRef.get()
                            ?.isRefreshing = true
                        historyState.loader.reload(RefreshReason("user", "search button click", null, null))
                        historyState.events.bus.post(UiAction(15))
                    }
                }
            }
            else -> run {
                val batch = target as BatchState
                // Every kind above 28 ends here, clearing stored items and marking the batch
                // unscheduled.
                batch.store.items.clear()
                batch.scheduled = false
            }
        }
    }
}
