/*
 * Runs one of many unrelated UI, permission, cookie and state tasks from a single Runnable type,
 * and `kind` selects the branch. Each branch casts `payload` to the type it expects, and every
 * kind above 28, as well as any negative byte, falls into the last branch. The layout-settle
 * branch is the only one that posts this same Runnable again, once per animation frame, until its
 * watcher reports that the view has settled. The other branches do their work once per run.
 */
package unnamed

import J.N
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.yandex.android.common.logger.Log
import com.yandex.music.sdk.helper.ui.searchapp.PlayerActivity
import org.chromium.base.ApkInfo
import org.chromium.components.permissions.PermissionDialogController
import org.chromium.components.permissions.PermissionDialogDelegate
import org.chromium.printing.PrintingContext
import org.chromium.ui.base.WindowAndroid
import org.chromium.ui.modelutil.PropertyModel

/**
 * Every branch casts `payload` to a non-null type, so running with the default null payload
 * throws.
 */
class TaskRunnable10 @JvmOverloads constructor(
    @JvmField val kind: Byte,
    @JvmField var payload: Any? = null
) : Runnable {

    override fun run() {
        when (kind.toInt()) {
            0 -> {
                val it = payload as PendingRegistrationHolder
                val registration = it.pendingRegistration
                if (registration != null) {
                    // The listener is removed only when both owner and listener are present.
                    val owner = registration.owner as ListenerOwner?
                    if (owner != null) {
                        val listener = registration.listener as RegisteredListener?
                        if (listener != null) {
                            owner.removeListener(listener)
                        }
                    }
                }
                // The pending registration is cleared in all cases, so a later run has nothing
                // left to remove.
                it.pendingRegistration = null
            }
            1 -> {
                val task = payload as LayoutSettleWatcher
                val view = task.view as View
                val e = (task.stateSource as StateHolder).currentState()
                // Once the state is no longer cancellable, the watcher stops and no further frame
                // is posted.
                if (e !is CancellableState) {
                    task.stop()
                    return
                }
                if (!view.isAttachedToWindow) {
                    // While the view is detached, the idle count is reset and no frame is
                    // re-posted here.
                    task.idleFrames = 0
                    return
                }
                val parent: ViewParent? = view.parent
                // Collects every RecyclerView ancestor, from the nearest outward.
                val pathRvs = mutableListOf<Any>()
                var p = view.parent
                while (p != null) {
                    if (p is RecyclerView) pathRvs.add(p)
                    p = p.parent
                }
                var parentChanged = false
                // The ancestry counts as changed if the direct parent differs, or if the
                // RecyclerView chain differs from the cached one in length or in any position. A
                // change restarts the idle count and refreshes the cache.
                if (parent != task.lastParent) {
                    parentChanged = true
                } else {
                    val cached = task.recyclerViews as List<*>
                    if (pathRvs.size != cached.size) {
                        parentChanged = true
                    } else {
                        for (i in pathRvs.indices) {
                            if (pathRvs[i] != cached[i]) {
                                parentChanged = true
                                break
                            }
                        }
                    }
                }
                if (parentChanged) {
                    task.idleFrames = 0
                    task.updateRecyclerViews(pathRvs)
                }
                task.lastParent = parent
                // With no RecyclerView above the view there is nothing to wait for, so the view is
                // settled at once.
                if (pathRvs.isEmpty()) {
                    task.onSettled()
                    return
                }
                var allReady = true
                for (anyRv in pathRvs) {
                    val rv = anyRv as RecyclerView
                    // A RecyclerView counts as ready only when its scroll state is 0 (idle), no
                    // layout is requested, and both `s0()` and `q0()` return false.
                    val readyForDispatching = rv.scrollState == 0 && !rv.s0() &&
                        !rv.isLayoutRequested && !rv.q0()
                    if (!readyForDispatching) {
                        allReady = false
                        break
                    }
                }
                // Counts consecutive frames in which every RecyclerView is ready, and any busy
                // frame resets the count to 0. For example, ready, ready settles on the second
                // frame, while ready, busy, ready reaches only 1.
                task.idleFrames = if (allReady) task.idleFrames + 1 else 0
                if (task.idleFrames == 2) {
                    task.onSettled()
                } else {
                    // If the view has not settled, the check runs again on the next animation
                    // frame.
                    view.postOnAnimation(task.checkRunnable as TaskRunnable10)
                }
            }
            2 -> {
                val it = payload as CashbackSessionRouter
                it.controller.update()
            }
            3 -> {
                val it = payload as DelayedActionHost
                it.action.execute()
            }
            4 -> {
                (payload as PendingUpdate).dispatch()
            }
            5 -> {
                val ams = payload as UiState
                val view = ams.adapter as MultiTouchHandler
                val rvNew = ams.newItems as ArrayList<*>
                // The adapter gets the new items before the diff between the old and new lists is
                // dispatched to it.
                view.setItems(rvNew)
                val rvOld = ams.oldItems as ArrayList<*>
                val util = DiffCallback(1)
                util.oldItems = rvOld
                util.newItems = rvNew
                SetupHooks.afterSetup()
                val diffResult = UtilHelpers.computeDiff(util, true)
                diffResult.dispatchTo(view)
            }
            6 -> {
                val pdd = payload as PermissionDialogDelegate
                val pdg = pdd.b
                // If `pdg.b` holds a different delegate, this one is only removed from `pdg.d`.
                // Otherwise the coordinator either dismisses its shown dialog, when `dialogState`
                // is 2, or finishes the request.
                if (pdg.b != null && pdg.b != pdd) {
                    pdg.d.remove(pdd)
                } else {
                    val coordinator = pdg.c.f as PermissionPromptCoordinator
                    if (coordinator.dialogState == 2) {
                        coordinator.dialogManager.dismiss(3, coordinator.shownDialog)
                    } else {
                        coordinator.finishRequest()
                    }
                }
            }
            7 -> {
                val spm = payload as PermissionPromptCoordinator
                val svi = spm.delegate
                if (svi != null) {
                    val context = svi.c.n().get() as Context?
                    if (context != null && spm.dialogModel == null) {
                        val manager = spm.dialogManager
                        val callback = TaskCallback(4)
                        callback.target = spm
                        SetupHooks.afterSetup()
                        val controller = DialogController()
                        controller.manager = manager
                        controller.callback = callback
                        SetupHooks.afterSetup()
                        val builder = ModelBuilder(DialogProperties.ALL_KEYS)
                        builder.put(DialogProperties.CONTROLLER, controller)
                        builder.put(DialogProperties.TITLE, context.getString(2132091021, ApkInfo.a().b.a))
                        builder.put(DialogProperties.MESSAGE, context.getString(2132091020))
                        builder.putString(DialogProperties.POSITIVE_BUTTON_TEXT, context.resources, 2132087241)
                        builder.putString(DialogProperties.NEGATIVE_BUTTON_TEXT, context.resources, 2132095786)
                        builder.putBoolean(DialogProperties.EXTRA_OPTION, true)
                        val pm: PropertyModel = builder.build()
                        spm.dialogModel = pm
                        spm.dialogManager.show(pm, 1, true)
                    }
                }
                return
            }
            8 -> {
                // The status is 1 when the notification permission is granted and 2 otherwise.
                var permissionStatus = 2
                val window = payload as WindowAndroid
                if (window.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                    permissionStatus = 1
                }
                PermissionDialogController.showLoudClapperDialogResultIcon(window, permissionStatus)
            }
            9 -> {
                val observers = (payload as CreditCardManager).observers
                val it = StringFormat.iterate(observers, observers)
                // Notifies each observer that the iterator returns, in turn.
                while (it.hasNext()) (it.next() as CardObserver).onChanged()
            }
            10 -> {
                val e = payload as ControlPanel
                e.indicator.setActive(false)
            }
            11 -> {
                val holder = payload as ValueHolder
                val updater = holder.value as ScreenUpdater
                updater.update()
            }
            12 -> {
                (payload as StateToggle).setEnabled(false)
            }
            13 -> {
                val ref = payload as ActivityRef
                val switcherActivity = ref.activity as PlayerActivity
                switcherActivity.finish()
            }
            14 -> {
                val it = payload as ReentrantInvoker
                // `isInvoking` is true only while `action` runs.
                it.isInvoking = true
                it.action.invoke()
                it.isInvoking = false
            }
            15 -> {
                val panel = payload as AnimatedPanel
                panel.invalidateState()
            }
            16 -> {
                (payload as PlayerView).invalidate()
            }
            17 -> {
                val listeners = (payload as DrawObserverHost).drawListeners
                val it = StringFormat.iterate(listeners, listeners)
                while (it.hasNext()) (it.next() as ViewTreeObserver.OnDrawListener).onDraw()
            }
            18 -> {
                (payload as ScreenModel).eventChannel.post(StateEvent(2, null));
            }
            19 -> {
                val cache = payload as PortalCookieCache
                // The buffer starts with one seed element, and each URL adds its cookie only when
                // it is non-empty.
                val buffer = arrayListOf("")
                for (oneCookie in cache.urlsProvider.get() as Iterable<String>) {
                    var value = (cache.cookieSourceProvider.get() as CookieSource).getCookie(oneCookie)
                    if (value?.isEmpty() != false) value = null
                    if (value != null && value.isNotEmpty()) buffer.add(value)
                }
                val joined: String?
                if (buffer.size == 1) {
                    joined = buffer.first()
                } else {
                    val seen = LinkedHashSet<Any?>()
                    val parsed = buffer.asSequence().flatMap(CookieStrings::parseCookieString)
                    val filter = SequenceFilter(0)
                    filter.seen = seen
                    SetupHooks.afterSetup()
                    joined = CookieStrings.joinCookies(parsed.filter(filter))
                }
                cache.cookies = joined
                val portalCookies = cache.cookies
                // The joined cookies are also saved to preferences, and a null result is reported
                // as an error instead.
                if (portalCookies != null) Prefs.putString("portal_cookies_cache", portalCookies)
                else ErrorReporter3.reportError("Unsupported data type")
            }
            20 -> {
                val queue = payload as DeferredEventQueue
                val state = queue.owner.batchState
                val scope = BatchScope(3)
                scope.state = state
                state.handler.looper == Looper.myLooper()
                // Batching is switched on before the pending events are dispatched, and `use`
                // closes the scope after the loop, even if a dispatch throws.
                state.batching = true
                SetupHooks.afterSetup()
                scope.use {
                    for (l in queue.pendingEvents) queue.dispatch(l as PendingEvent)
                }
            }
            21 -> {
                val psh = payload as StateSyncTask
                val pmf = psh.source as ValueSource
                // The current value is read now and handed, together with this task, to a
                // DeferredAction that JsonUtils runs.
                val name = pmf.current()
                val pbt = DeferredAction(25)
                pbt.value = name
                pbt.owner = psh
                SetupHooks.afterSetup()
                JsonUtils.execute(pbt);
            }
            22 -> {
                (payload as PeriodicTask).tick()
                return
            }
            23 -> {
                val printingContext = payload as PrintingContext
                N.VJ(298, printingContext.b);
            }
            24 -> {
                val host = payload as MessageHost
                host.view.showMessage(2132083564, host.argument);
            }
            25 -> {
                val app: Context = payload as Application
                val enabled = ProcessTextSettings.isEnabled(app)
                if (Log.a()) {
                    app.packageName
                }
                // Enables or disables the process-text activity component to match the current
                // setting.
                ComponentToggler.setComponentEnabled(
                    app, ComponentName(app, "com.yandex.browser.ProcessTextActivity"), enabled)
            }
            26 -> {
                val sar = payload as PassportAccountHolder
                // Clears both the account and the session, so neither keeps its last value.
                sar.account = null
                sar.session = null
            }
            27 -> {
                val binder = payload as StateBinder
                // Builds a fresh state and passes it to the target.
                binder.target.update(binder.buildState());
            }
            28 -> {
                val producer = payload as DeviceStateProducer
                val holder = producer.stateHolder
                val state = producer.currentState()
                // Pushes the producer's current state into its holder, with null as the first
                // argument.
                holder.updateState(null, state)
                return
            }
            else -> {
                // Covers every kind from 29 up and every negative byte. It does the same as kind
                // 28, but for a session-state producer.
                val producer = payload as SessionStateProducer
                val holder = producer.stateHolder
                val state = producer.currentState()
                holder.updateState(null, state)
                return
            }
        }
    }
}
