/*
 * Runnable that performs one of many small deferred actions on its payload, chosen by the kind
 * byte given at construction. Each branch casts payload to the type it expects, acts on it once
 * and returns. A payload of the wrong type for the kind throws ClassCastException. Kinds 0 through
 * 28 each have their own branch, and any other kind treats payload as a JSON object of fallback
 * DNS settings. payload is a var that defaults to null, so with @JvmOverloads an instance can be
 * built from the kind alone and given its payload afterwards.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.customtab.CustomTabActivity
import com.yandex.browser.preferences.activities.BroSettingsActivity
import com.yandex.datasync.YDSContext

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.chromium.content.browser.androidoverlay.DialogOverlayImpl
import org.json.JSONObject

import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout

class DeferredAction6 @JvmOverloads constructor(val kind: Byte, var payload: Any? = null) : Runnable {
    override fun run(){
        when(kind.toInt()) {
            0 ->{
                val tracker = payload as IdleTracker
                // The session restarts only once the idle counter has reached 300000. The counter
                // is then reset to zero so counting starts over. Below that value the run does
                // nothing.
                if (tracker.idleMillis >= 300000L) {
                    tracker.session.restart()
                    tracker.idleMillis = 0L
                    return
                }
                return
            }
            1 ->{
                val registration = payload as Registration
                // The released flag makes this idempotent: a second run for the same registration
                // neither calls onReleased again nor removes the registration twice.
                if(!registration.released) {
                    registration.callback?.onReleased(registration.key)
                    registration.owner.registrations.remove(registration)
                    registration.released = true
                }
                return
            }
            2 ->{
                (payload as PendingResult).complete(null)
                return
            }
            3 ->{
                // The view comes from the forwarder's get() and must cast to StateViewImpl. It is
                // rendered with the store's state as read at run time, not when the action was
                // posted.
                val forwarder = payload as StateForwarder
                (forwarder.get() as StateViewImpl).render(forwarder.model.store.currentState())
                return
            }
            4 ->{
                (payload as ScheduledWork).perform()
                return
            }
            // Only clears the guard's posted flag; nothing else runs.
            5 ->{
                (payload as PostGuard).posted = false
                return
            }
            6 ->{
                // Reads the input's current value, passes it through the mapper and renders the
                // result into the view returned by get().
                val forwarder = payload as MappedStateForwarder
                (forwarder.get() as StateViewImpl).render(forwarder.mapper.map(forwarder.input.value()))
                return
            }
            7 ->{
                (payload as DelegateHolder).delegate.invalidate()
                return
            }
            8 ->{
                // Renders the latest value held by the relay's source into the view returned by
                // get().
                val relay = payload as StateRelay
                ((relay.get() as StateViewImpl)
                    .render(relay.source.holder.latest()))
                return
            }
            9 ->{
                val operation = payload as androidx.fragment.app.g
                // Calls onCompleted on each entry of the operation's list c in index order,
                // passing the operation itself. The size is read once before the loop, so the loop
                // covers only indices below that size.
                val entries = operation.c
                val size = entries.size
                var i = 0
                while (i < size) {
                    val entry = entries[i]
                    i++
                    (entry as CompletionEntry).listener.onCompleted(operation)
                }
                return
            }
            10 ->{
                // Hands the whole payload list to BatchDispatcher with the fixed code 4.
                BatchDispatcher.dispatch(4, payload as ArrayList<*>)
                return
            }
            11 ->{
                val resource = payload as CloseableResource
                resource.close()
                return
            }
            12 ->{
                val starter = payload as DeferredStarter
                // ready is set before proceed() is called, so proceed runs with the flag already
                // true.
                starter.ready = true
                starter.proceed()
                return
            }
            13 ->{
                val controller = payload as ToggleController
                val marker = ToggleController.INIT_MARKER
                controller.setActive(false)
                return
            }
            14 ->{
                (payload as CancellableTask).cancel(true)
                return
            }
            15 ->{
                val reloadable = payload as Reloadable
                reloadable.reload()
                return
            }
            16 ->{
                val task = payload as DatabaseRemovalTask
                val manager = task.manager
                val context: YDSContext = task.context
                val databaseId = task.databaseId

                // Under the manager's monitor, release is called with false, and only if that
                // returns true is it called again with true. The lock keeps both calls together
                // with respect to other code synchronized on the same manager.
                synchronized(manager) {
                    if (manager.release(context, databaseId, false)) {
                        manager.release(context, databaseId, true)
                    }
                }
                // The database's row is deleted inside a transaction: begin, delete,
                // markSuccessful, end. markSuccessful and end are reached only when delete returns
                // normally.
                val storage = manager.openStorage(context)
                storage.begin()
                val args = arrayOf(databaseId)
                // The id is passed as a bound argument for the ? placeholder, not spliced into the
                // SQL text.
                storage.database.delete("databases", "database_id is ? ", args)
                storage.markSuccessful()
                storage.end()
                return
            }
            17 ->{
                val publisher = payload as LiveStatePublisher
                // The state is built on this thread at run time and then posted to the live data.
                publisher.liveData.post(publisher.buildState())
                return
            }
            18 ->{
                val task = payload as ScreenEventTask

                // The session is flushed before the reporter is fetched and the screen is worked
                // out.
                task.session.flush()
                val reporter = task.reporterProvider.get() as ScreenReporter
                val eventId = task.eventId
                // The activity sets the screen label. The main browser activity or a custom tab
                // activity gives autofill. A host or settings activity gives edit if it shows
                // EditFragment, else tune if it shows TuneFragment. Edit is checked first, so an
                // activity holding both fragments counts as edit. Any other activity gives null.
                val activity: Activity = task.activity
                // Which screen the event comes from: the browser itself, or a settings page showing the edit or tune fragment
                val screen = if(activity is YandexBrowserMainActivity || activity is CustomTabActivity) "autofill" else if((activity is HostActivity || activity is BroSettingsActivity) && Activities.hasFragment(activity, EditFragment::class.java)) "edit" else if((activity is HostActivity || activity is BroSettingsActivity) && Activities.hasFragment(activity, TuneFragment::class.java)) "tune" else null
                // Autofill screens report by screenMode: 3 gives save card, 4 gives autofill card,
                // and anything else gives autofill. Otherwise the metrics page decides first: 0, 3
                // and 2 give passwords list, cards list and sync. Only on other pages does an edit
                // or tune label choose the event, and with neither, nothing is reported. Example:
                // a settings activity showing EditFragment while on page 3 reports cards list, not
                // edit.
                with(reporter) {
                    val metricsReporter = metrics
                    when {
                        "autofill" == screen -> when (screenMode) {
                            3 -> metricsReporter.report(eventId, "save card")
                            4 -> metricsReporter.report(eventId, "autofill card")
                            else -> metricsReporter.report(eventId, "autofill")
                        }
                        else -> {
                            val page = metricsReporter.state.page
                            when {
                                page == 0 -> metricsReporter.report(eventId, "passwords list")
                                page == 3 -> metricsReporter.report(eventId, "cards list")
                                page == 2 -> metricsReporter.report(eventId, "sync")
                                "edit" == screen -> metricsReporter.report(eventId, "edit")
                                "tune" == screen -> metricsReporter.report(eventId, "tune")
                            }
                        }
                    }
                }
                return
            }
            19 ->{
                val overlay = payload as DialogOverlayImpl
                // Nothing happens while the overlay's c is null; otherwise d() runs before c().
                if (overlay.c != null) {
                    overlay.d()
                    overlay.c()
                }
                return
            }
            20 ->{
                val controller = payload as PanelController
                // shouldShow is asked on every run. If it returns false, the panel is neither
                // inflated nor shown.
                if (controller.shouldShow.invoke() as Boolean) {
                    // The panel is inflated from the layout's stub only the first time. It is
                    // stored and given this controller as presenter, and later runs reuse it.
                    if (controller.panelView == null) {
                        val layout: KeyboardLayout = controller.keyboardLayout
                        val stubId = controller.panelStubId
                        val viewTags = y1j0.a
                        val panel = (u1j0.d<View>(layout, stubId) as LazyStubView).inflate() as PanelView
                        controller.panelView = panel
                        panel.setPresenter(controller)
                    }
                    val panelView: View? = controller.panelView
                    if (panelView != null) {
                        // 0 is View.VISIBLE. The onShown callback and the tracker are told only
                        // after the view has been made visible.
                        panelView.visibility = 0
                        controller.callbacks.onShown.invoke()
                        controller.tracker.onPanelShown()
                    } else {
                        Checks.fail("Required value was null.")
                    }
                }
                return
            }
            21 ->{
                PendingEmitter.flush(payload as PendingValue)
                return
            }
            22 ->{
                val task = payload as ScrollToPositionTask
                val position = task.position
                val recyclerView: RecyclerView = task.recyclerView
                // Z0() runs on the RecyclerView before the layout manager is asked to scroll.
                recyclerView.Z0()
                val layoutManager = recyclerView.layoutManager

                val positioned = if (layoutManager is PositionedLayoutManager) layoutManager else null
                // Only a PositionedLayoutManager is scrolled, to the position with offset 0. Any
                // other layout manager, or none, leaves the list where it is.
                if (positioned != null) {
                    positioned.scrollTo(position, 0)
                }
                return
            }
            23 ->{
                val scroller = payload as PagerScroller
                val request = scroller.pendingRequest
                // With no pending request nothing happens. Otherwise, an unfinished current
                // animation has its listeners removed before it is cancelled and finished with
                // false, false, so its callbacks cannot act on the new scroll.
                if (request != null) {
                    val current = scroller.currentAnimation
                    if (current != null) {
                        val valueAnimator = current.animator as ValueAnimator
                        if (!current.finished) {
                            valueAnimator.removeAllListeners()
                            valueAnimator.removeAllUpdateListeners()
                            valueAnimator.cancel()
                            current.finish(false, false)
                        }
                    }
                    // The request is consumed here, so a later run does not replay it.
                    scroller.pendingRequest = null
                    val animation = request.animation as SmoothScrollAnimation?
                    if (animation != null) {
                        scroller.currentAnimation = animation
                        val valueAnimator = animation.animator as ValueAnimator
                        val owner = animation.owner as PagerScroller
                        val viewPager: ViewPager2 = owner.viewPager
                        val recyclerView = owner.recyclerView
                        val targetPosition = animation.targetPosition
                        val layoutManager = recyclerView.layoutManager

                        val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
                        // Pixel distance from the current scroll position to the target page
                        var distance: Float? = null
                        // distance stays null, and the animation finishes at once, when there is
                        // no LinearLayoutManager, no view at the first visible position, or an
                        // item size that is not positive.
                        if (manager != null) {
                            val firstVisible = manager.findFirstVisibleItemPosition()

                            val view = manager.findViewByPosition(firstVisible)
                            if (view != null) {
                                val helper = x6z.a(manager, manager.orientation)
                                val itemSize = helper.c(view)
                                if (itemSize > 0) {
                                    // Example: first visible 2, target 5 and item size 100 give
                                    // 300. If start minus end is -40, offset is 340. distance is
                                    // then -340, except on a horizontal right-to-left pager, where
                                    // it stays 340.
                                    val pagesDistance = (targetPosition - firstVisible).toFloat() * itemSize

                                    val start: Int
                                    val end: Int
                                    // Orientation 0 is horizontal. Horizontal right-to-left
                                    // layouts take the two ends from b(view) and g() and keep the
                                    // sign of offset. All other layouts use k() and e(view) and
                                    // negate it.
                                    if (viewPager.orientation == 0 && ViewUtils.isLayoutRtl(recyclerView)) {
                                        start = helper.b(view)
                                        end = helper.g()
                                    } else {
                                        start = helper.k()
                                        end = helper.e(view)
                                    }
                                    val offset = pagesDistance - (start - end)
                                    distance = if (viewPager.orientation == 0 && ViewUtils.isLayoutRtl(recyclerView)) offset else -offset
                                }
                            }
                        }
                        // A null or zero distance skips the drag and reaches finish(true, true)
                        // below.
                        if (distance != null && distance != 0.0f) {
                            val fakeDrag = viewPager.n
                            val scrollAdapter = fakeDrag.b
                            // When scrollAdapter.f is 1, no fake drag starts and the animation is
                            // finished immediately.
                            if (scrollAdapter.f != 1) {
                                // Begin a fake drag so the animator can move the pager step by step
                                fakeDrag.g = 0
                                fakeDrag.f = 0.0f
                                fakeDrag.h = SystemClock.uptimeMillis()
                                val velocityTracker = fakeDrag.d
                                // The velocity tracker is created only once, together with the
                                // maximum fling velocity from the view configuration. Later drags
                                // only clear it.
                                if (velocityTracker == null) {
                                    fakeDrag.d = VelocityTracker.obtain()
                                    fakeDrag.e = ViewConfiguration.get(fakeDrag.a.context).scaledMaximumFlingVelocity
                                } else {
                                    velocityTracker.clear()
                                }
                                scrollAdapter.e = 4
                                scrollAdapter.i(true)
                                if (scrollAdapter.f != 0) {
                                    fakeDrag.c.Z0()
                                }
                                val downTime = fakeDrag.h
                                // A down event (action 0) at the drag's start time is fed to the
                                // velocity tracker. recycle then returns the event to the pool.
                                val obtain = MotionEvent.obtain(downTime, downTime, 0, 0.0f, 0.0f, 0)
                                fakeDrag.d.addMovement(obtain)
                                obtain.recycle()
                                if (!animation.finished) {
                                    val dragOffset = DragOffset(0)
                                    // The animator runs from 0 to distance. Its update listener
                                    // gets the animation, the owning scroller and a fresh
                                    // DragOffset starting at 0, and is added before the end
                                    // listener.
                                    valueAnimator.setFloatValues(0.0f, distance)
                                    val updateListener = FakeDragUpdateListener()
                                    updateListener.animation = animation
                                    updateListener.scroller = owner
                                    updateListener.offset = dragOffset
                                    Logger8.trace()
                                    valueAnimator.addUpdateListener(updateListener)
                                    valueAnimator.addListener(DeferredAnimatorListener(10.toByte(), animation))
                                    valueAnimator.start()
                                    return
                                }
                                return
                            }
                        }
                        animation.finish(true, true)
                    } else {
                        // A request without an animation jumps through the pager's e(). The second
                        // argument is true exactly when the request has no duration.
                        scroller.viewPager.e(request.position, request.duration as Int? == null)
                    }
                }
                return
            }
            24 ->{
                val watcherRef = payload as WeakReference<*>
                // The watcher is held weakly. If it has been collected or is no longer active,
                // nothing runs; otherwise a TIMEOUT event is dispatched before stop().
                val watcher = watcherRef.get() as ActiveWatcher?
                if (watcher != null && watcher.active) {
                    watcher.dispatch(WatcherEvent.TIMEOUT)
                    watcher.stop()
                }
                return
            }
            25 ->{
                val layout = payload as MeasuringLayout
                // layoutScheduled is cleared on every run, even when vertical is null and nothing
                // else happens.
                layout.layoutScheduled = false
                val vertical = layout.vertical
                if (vertical != null) {
                    // contentSize is compared with measuredHeight when vertical and with
                    // measuredWidth otherwise. A larger size requests another layout, and an equal
                    // or smaller one resets contentSize to 0. Example: vertical, contentSize 500,
                    // measuredHeight 400 requests layout.
                    if (layout.contentSize > if(vertical) layout.measuredHeight else layout.measuredWidth) {
                        layout.requestLayout()
                    } else {
                        layout.contentSize = 0
                    }
                }
                return
            }
            26 ->{
                val binder = payload as ViewBinder
                binder.presenter.refresh()
                return
            }
            27 ->{
                val task = payload as PendingApply
                // apply runs only while pending is set, with the stored value and true. pending is
                // cleared either way, so a repeat run without a new request does nothing.
                if (task.pending) {
                    task.apply(task.value, true)
                }
                task.pending = false
                return
            }
            28 ->{
                val holder = payload as TimeoutHolder
                // Cancels any pending callback and drops the reference. A null callback is skipped
                // by the safe call.
                val callback = holder.pendingCallback
                callback?.cancel()
                holder.pendingCallback = null
                return
            }
            else ->{
            // The JSON is stored under dns_fallback_config only when DnsFallbackConfig.parse
            // returns non-null. Input that does not parse leaves the stored preference untouched.
            val jsonObject = (payload as JSONObject)
                if(DnsFallbackConfig.parse(jsonObject) != null) {
                    Prefs.putString("dns_fallback_config", jsonObject.toString())
                }
                return
            }
        }
    }

}
