/*
 * Dispatches one of thirty single-argument callbacks, chosen by id when invoke runs: ids 0 to 28
 * each have a branch, and every other byte value falls to the last one. Each branch casts target
 * and p1 to the types it needs, so a mismatched target or argument throws ClassCastException. Most
 * branches act for side effects and return Unit; ids 11, 16, 20 and 23 return a computed value,
 * and id 5 can return null. Several branches build a helper object, set its target and argument,
 * call AllocationHook.onAllocated and then hand it to an executor, handler, scheduler, queue or
 * dispatcher.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Surface
import com.yandex.div.core.view2.Div2View
import com.yandex.payment.divkit.cvv_confirm.CvvConfirmScreen
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import okhttp3.OkHttpClient

/**
 * Several single-argument callbacks in one class: [id] selects the callback,
 * [target] holds the object it works on.
 */
class SwitchLambda10(@JvmField val id: Byte) : Function1<Any?, Any?> {

    /**
     * Set before invoke. Ids 21 and 26 through 28 and the fallback branch accept null here; every
     * other branch casts to a non-null type and throws if target is null.
     */
    @JvmField
    var target: Any? = null

    override fun invoke(p1: Any?): Any? {
        val receiver = target
        return when (id.toInt()) {
            // Passes the possibly null promo to a SwitchTask with id 1 and runs it on the
            // controller's executor; a null executor throws at the !! before the task is queued.
            0 -> {
                val controller = receiver as PromoController
                val fullyLoadedPromo = p1 as LoadedPromo?
                val executor: Executor? = controller.executor
                val task = SwitchTask(1.toByte())
                task.target = controller
                task.argument = fullyLoadedPromo
                AllocationHook.onAllocated()
                executor!!.execute(task)
                Unit
            }
            // A null bitmap is reported with code 5 and never reaches bitmapConsumer.
            1 -> {
                val controller = receiver as ImageShareController
                val it = p1 as Bitmap?
                if (it == null) {
                    (controller.errorReporterProvider.get() as ErrorReporter).report(5, null)
                    return Unit
                }
                controller.bitmapConsumer.accept(it)
                Unit
            }
            2 -> {
                val collector = receiver as SheetStateCollector
                val state = p1 as Int?
                // 5 is the hidden sheet state
                if (state != null && 5 == state) {
                    val sheetState = collector.sheetState
                    val sheet = sheetState.sheet
                    // When the sheet is not attached, neither the view nor isOpen changes.
                    if (sheet.isAttached()) {
                        sheet.getView().visibility = 0
                        sheetState.isOpen = false
                    }
                }
                Unit
            }
            3 -> {
                val holder = receiver as PendingActionHolder
                val it2 = p1 as Int?
                if (it2 != null && it2 == 5) {
                    val action = holder.pendingAction as DeferredAction?
                    action?.invoke()
                    // Cleared after running, so a later state 5 finds nothing and the action runs
                    // at most once.
                    holder.pendingAction = null
                }
                Unit
            }
            4 -> {
                val sheetState = receiver as BottomSheetState
                val state2 = p1 as Int?
                if (state2 != null && 5 == state2) {
                    // isOpen is cleared before listeners run, so any listener reading it already
                    // sees false.
                    sheetState.isOpen = false
                    for (listener in sheetState.listeners) {
                        @Suppress("UNCHECKED_CAST")
                        (listener as Function1<Boolean, Any?>).invoke(false)
                    }
                }
                Unit
            }
            5 -> {
                val controller = receiver as BduiWebViewController
                val url = p1 as String
                // Logs a webview_new_tab event carrying the resolved URL, then opens the original
                // url; the event is sent on every call, while opening happens only for http and
                // https schemes.
                val reporter = controller.analytics.reporter
                val resolvedUrl = controller.resolveUrl(url)
                val params = EventParams()
                params.put("type", "bdui_webview")
                params.put("url", resolvedUrl)
                val builtParams = params.build()
                val event = AnalyticsEvent("webview_new_tab", builtParams, 3.toByte())
                event.url = resolvedUrl
                AllocationHook.onAllocated()
                (reporter as EventReporter).report(event)
                val linkOpener = controller.linkOpener
                // Any exception from parsing leaves uri null, so nothing is opened.
                val uri: Uri? = runCatching { Uri.parse(url) }.getOrNull()
                if (uri != null) {
                    // Lowercasing with Locale.ROOT lets an uppercase scheme such as HTTPS match
                    // regardless of device locale.
                    val scheme = uri.scheme?.lowercase(Locale.ROOT)
                    if (scheme == "http" || scheme == "https") {
                        // Mode ordinal 0 opens nothing, 1 opens externally and 2 tries a browser
                        // tab; any other ordinal reports an unexpected value, and the callback
                        // returns null instead of Unit.
                        when ((linkOpener.mode as LinkOpenMode).ordinal) {
                            0 -> {}
                            1 -> linkOpener.openExternally(url)
                            2 -> {
                                val context = linkOpener.context as Context
                                // Try a browser tab first, fall back to an external app
                                val opened = runCatching {
                                    val builder = BrowserTabBuilder()
                                    (builder.intent as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                                    val tab = builder.build()
                                    if (context !is Activity) {
                                        (tab.intent as Intent).addFlags(268435456)
                                    }
                                    tab.launch(context, Uri.parse(url))
                                    true
                                }.getOrDefault(false)
                                if (!opened) {
                                    linkOpener.openExternally(url)
                                }
                            }
                            else -> {
                                ErrorReporter3.unexpected()
                                return null
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val screen = receiver as CvvConfirmScreen
                val threeDsView = screen.threeDsView
                // threeDsView is read separately before each call, so each step is skipped on its
                // own if the view is null at that moment; p1 is unused.
                threeDsView?.setPaymentApi(screen.paymentApi)
                val threeDsView2 = screen.threeDsView
                threeDsView2?.load()
                Unit
            }
            7 -> {
                val controller = receiver as ChallengerScreenController
                val customViewEvent = p1 as CustomViewEvent
                val divView: Div2View? = controller.divView
                divView?.X("challenger_screen_currentState", customViewEvent.state)
                Unit
            }
            8 -> {
                val viewModel = receiver as ChallengerStartViewModel
                // Only ATTACHED starts ChallengerStartJob, and every other event value is ignored.
                // The next branch does the same for VISIBLE with ChallengerResultJob.
                if (p1 == ScreenEvent.ATTACHED) {
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, ChallengerStartJob(viewModel, null, 1.toByte()), 3)
                }
                Unit
            }
            9 -> {
                val viewModel = receiver as ChallengerResultViewModel
                if (p1 == ScreenEvent.VISIBLE) {
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, ChallengerResultJob(viewModel, null, 2.toByte()), 3)
                }
                Unit
            }
            10 -> {
                // Ignores p1; posts a SwitchRunnable with id 20 and then subscribes a
                // SwitchCallback with id 3, both targeting the same clock.
                val clock = receiver as ClockController
                val handler = clock.handler
                val runnable = SwitchRunnable(20.toByte())
                runnable.target = clock
                AllocationHook.onAllocated()
                handler.post(runnable)
                val tickSource = clock.tickSource
                val callback = SwitchCallback(3.toByte())
                callback.target = clock
                AllocationHook.onAllocated()
                tickSource.subscribe(callback)
                Unit
            }
            11 -> {
                val filter = receiver as AdapterFilter
                val dtbAdapter = p1 as AdapterEntry
                // Returns a Boolean; && skips filter.accepts when the entry is not eligible.
                AdapterChecks.isEligible(dtbAdapter) && filter.accepts(dtbAdapter)
            }
            12 -> {
                val awaiter = receiver as ResultAwaiter
                val it3 = p1 as LoadResult?
                val state = awaiter.state
                // Only the first result is kept
                synchronized(state) {
                    // Locking makes the completed check and set one step, so two results arriving
                    // on different threads cannot both be stored.
                    if (!state.completed) {
                        state.result = it3
                        state.completed = true
                    }
                }
                Unit
            }
            13 -> {
                val refresher = receiver as ListRefresher
                refresher.refresh()
                Unit
            }
            14 -> {
                val cleaner = receiver as SiteDataCleaner
                val session = p1 as SiteSession
                // A null request gives an empty set, so nothing is cleared.
                val request = cleaner.clearRequest as ClearDataRequest?
                val set: Set<Any?> = if (request != null) request.types else Collections.emptySet()
                val tracker = session.tracker
                if (set.contains(ClearDataType.SITE_DATA) && tracker.active) {
                    val firstJob = tracker.firstJob
                    firstJob?.cancel()
                    tracker.firstJob = null
                    val secondJob = tracker.secondJob
                    secondJob?.cancel()
                    tracker.secondJob = null
                    tracker.count = 0
                    // Clearing active makes a repeated call a no-op until the tracker is active
                    // again.
                    tracker.active = false
                    val queue = tracker.queue
                    val job = SwitchJob(2.toByte())
                    job.target = tracker
                    AllocationHook.onAllocated()
                    // The SwitchJob with id 2 is posted only after both jobs are cancelled and the
                    // counters are reset.
                    queue.post(job)
                }
                Unit
            }
            15 -> {
                val observer = receiver as ErrorObserver
                val state = observer.state
                // Ignores p1 and always moves the state to LoadingFailed.
                state.update(null, LoadingFailed)
                Unit
            }
            16 -> {
                // Example: if the offset converts to 12 pixels, 12 shl 32 gives 51539607552,
                // leaving the low 32 bits zero.
                val offsetState = receiver as OffsetState
                val density = p1 as PixelDensity
                // Horizontal pixel offset packed into the high 32 bits
                PackedOffset.box(density.toPixels((offsetState.getValue() as DpValue).value).toLong() shl 32)
            }
            17 -> {
                val binder = receiver as DivStateBinder
                val it6 = p1 as DivStateUpdate?
                val divView: Div2View = binder.divView
                val category = TaskCategory.LIFECYCLE
                val threadCheck = ThreadChecks
                // The immediate check runs twice, once before and once after fetching the
                // scheduler. applyState runs directly if either check says so; otherwise a
                // SwitchAction with id 4 carrying binder and update is scheduled under LIFECYCLE.
                threadCheck.verify()
                val policy = DispatchPolicy.INSTANCE
                if (!policy.runsImmediately()) {
                    val scheduler = (divView.`getViewComponent$div`() as DivComponentHolder).scheduler()
                    threadCheck.verify()
                    if (!policy.runsImmediately()) {
                        val action = SwitchAction(4.toByte())
                        action.target = binder
                        action.argument = it6
                        AllocationHook.onAllocated()
                        scheduler.schedule(category, action)
                    } else {
                        binder.applyState(it6)
                    }
                } else {
                    binder.applyState(it6)
                }
                Unit
            }
            18 -> {
                val forwarder = receiver as ListForwarder
                // The list is forwarded unchanged, including null.
                val list = p1 as List<*>?
                forwarder.sink.submit(list)
                Unit
            }
            19 -> {
                val handler = receiver as SelectionHandler
                val event = p1 as ItemSelectedEvent
                val store = handler.selectionStore
                val selectedId = event.id
                // Selection is stored before navigation opens the same id.
                store.select(selectedId)
                Navigator.openDefault(handler.navigatorProvider.get() as Navigator, selectedId, null, 2)
                Unit
            }
            20 -> {
                val layout = receiver as LaneLayout
                val lane = p1 as Int
                // Returns spans built from the lane's start and end positions.
                LaneSpans.of(layout.start(lane), layout.end(lane))
            }
            21 -> {
                // Here target is the client and p1 is the config receiving it; a null target is
                // stored as null.
                val okHttpClient = receiver as OkHttpClient?
                (p1 as HttpConfig).client = okHttpClient
                Unit
            }
            22 -> {
                val controller = receiver as FeedbackController
                val scope = p1 as SelectionScope
                val one = Quantity.ONE
                val dispatcher = scope.dispatcher
                val handler = SwitchHandler(20.toByte())
                handler.target = scope
                handler.argument = one
                AllocationHook.onAllocated()
                // Dispatches a SwitchHandler with id 20 carrying Quantity.ONE to the scope, then
                // shows a toast from a fixed string resource.
                dispatcher.dispatch(handler)
                val toaster = controller.toaster
                toaster.show(toaster.text(2132090692))
                Unit
            }
            23 -> {
                // A null p1 is stored as is, and the branch returns whatever evaluate returns.
                val toggle = receiver as ToggleState
                toggle.enabled = p1 as Boolean?
                toggle.evaluate()
            }
            24 -> {
                val source = receiver as ConfigSource
                val holder = p1 as ConfigHolder
                val flag = source.flag()
                val count = source.count()
                val snapshot = ConfigSnapshot()
                snapshot.flag = flag
                snapshot.count = count
                AllocationHook.onAllocated()
                // Both values are read before the snapshot is built, and holder receives the
                // finished snapshot in one assignment.
                holder.snapshot = snapshot
                Unit
            }
            25 -> {
                val controller = receiver as ScrollController
                val deltaX = p1 as Float
                val offset = controller.scrollState.offset
                // Example: a current value of 100f and a deltaX of -15f set the offset to 85f.
                offset.set(offset.current.value() + deltaX)
                Unit
            }
            26 -> {
                val listener = receiver as PlayerEventListener?
                val player = p1 as VideoPlayer
                // In this branch and the next three, target is the listener or surface and p1 is
                // the player.
                player.addEventListener(listener)
                Unit
            }
            27 -> {
                val listener = receiver as PlayerStateListener?
                val player = p1 as VideoPlayer
                player.addStateListener(listener)
                Unit
            }
            28 -> {
                val surface = receiver as Surface?
                val player = p1 as VideoPlayer
                // A null surface is passed through; a non-null surface that is no longer valid is
                // skipped.
                if (surface == null || surface.isValid) {
                    player.setSurface(surface)
                }
                Unit
            }
            else -> {
                // Any id outside 0 to 28, including negative bytes, lands here.
                val listener = receiver as PlayerErrorListener?
                val player = p1 as VideoPlayer
                player.addErrorListener(listener)
                Unit
            }
        }
    }
}
