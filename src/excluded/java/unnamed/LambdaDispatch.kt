/*
 * Lets a single callable object stand in for many small callbacks, selected by the byte passed to
 * the constructor. A caller builds it with a kind, fills first and second, and later calls invoke
 * with one argument. The matching branch casts those three values and scrolls a list, configures
 * DRM, registers lifecycle observers, writes database rows, hands payment results to the main
 * thread, or builds playback commands. Several branches make another dispatch object with its own
 * numeric kind, fill its fields, call State.commit, and then pass it on or return it.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.yandex.music.sdk.requestdata.PlaybackRequest
import com.yandex.music.sdk.requestdata.UniversalRadioRequest
import com.yandex.xplat.payment.sdk.AvailableMethods
import com.yandex.xplat.payment.sdk.PaymentDetails
import ru.yandex.video.m3.data.DrmParameters
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy

/**
 * One function object serves many call sites: `kind` picks the branch, and `first` and `second`
 * hold the captured values that branch casts. A kind that does not match the stored types fails
 * with ClassCastException.
 */
class LambdaDispatch(@JvmField val kind: Byte) : (Any?) -> Any? {
    /**
     * Assigned after construction and read on every invoke, so it must already hold the type the
     * chosen kind casts to. A null here fails any branch that casts it to a non-null type.
     */
    @JvmField
    var first: Any? = null

    /**
     * Follows the same rule as first: each branch casts it, so its type must match the kind before
     * invoke runs.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fixes the kind to 20, the branch that reacts to an animator ending.
     */
    constructor(first: AnimatedTransition?, second: TransitionState?) : this(20) {
        this.first = first
        this.second = second
    }

    /**
     * Most branches return Unit. Kinds 5, 7, 11, 14, 16, 17, 19 and 28, and the fallback branch,
     * return the object they build or the result of the call they make.
     */
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Kinds 0 and 22 take the same steps. Only the source type and the view being scrolled
            // differ.
            val f = first as ListPositionSource
            val s = second as ListScreen
            val requestCode = f.pendingScrollIndex()
            // -1 means no pending position. Scrolling happens only when one exists.
            if (requestCode != -1) s.list.scrollToPosition(requestCode)
            Unit
        }

        1 -> {
            val f = first as DrmConfigurator
            val s = second as DrmParameters
            val parameters = arg as DrmSetup
            val drmConfig = s.drmConfig as DrmProxy?
            val userAgent = f.userAgent
            // A new proxy config wraps the DRM proxy taken from the parameters. The setup then
            // gets that config, plus the security level and playback type copied from the same
            // parameters.
            val httpDataSourceFactory = ProxyDrmConfig()
            httpDataSourceFactory.proxy = drmConfig
            State.commit()
            parameters.config = httpDataSourceFactory
            parameters.securityLevel = s.drmSecurityLevel
            parameters.playbackType = s.drmPlaybackType
            Unit
        }

        2 -> {
            // The two-argument function gets the event position and the value of the holder's
            // current selection. If current is not a Selection, the cast throws.
            val f = first as Function2<Any?, Any?, Any?>
            val s = second as SelectionHolder
            val event = arg as PositionEvent
            val issue = (s.current as Selection).value
            f(event.position, issue)
            Unit
        }

        3 -> {
            val f = first as MutableValue
            val items = second as ArrayList<*>?
            val collector = arg as BatchScope
            // A nested dispatch holding the items does the emitting, and it receives the collector
            // unchanged.
            val flow = ItemsDispatch(10)
            flow.first = items
            State.commit()
            // The flag is true only while the items are emitted.
            collector.inBatch = true
            flow.invoke(collector)
            collector.inBatch = false
            f.value
            Unit
        }

        4 -> {
            val f = first as ActionHandler
            val s = second as ActionDialog
            val response = arg as DialogAction?
            f.invoke(response)
            s.dismiss()
            Unit
        }

        5 -> {
            // The observer is added to the lifecycle before the disposer is built, and the
            // disposer returned holds both the owner and that observer. Kinds 11 and 19 take the
            // same steps with a different captured value and different observer and disposer
            // kinds.
            val f = first as LifecycleOwner
            val s = second as ScreenTracker?
            val observer = ObserverDispatch(9)
            observer.first = s
            State.commit()
            f.lifecycle.addObserver(observer)
            val disposer = DisposeDispatch(21)
            disposer.second = f
            disposer.first = observer
            State.commit()
            disposer
        }

        6 -> {
            val f = first as RefreshController?
            val s = second as MutableValue
            // Refreshes only while the value is true. A non-Boolean value throws on the cast.
            if (s.value as Boolean) RefreshController.refresh(f)
            Unit
        }

        7 -> {
            val f = first as PaymentMethodsMapper
            val s = second as List<*>
            val params = arg as AvailableMethods?
            val size = s.size
            val end = s.size
            val size2 = if (size >= 0) Math.min(size, end) else size + end
            val newMethods: ArrayList<Any?> =
                if (1 < size2) {
                    val collection: Collection<Any?> = s.slice(1 until size2)
                    ArrayList(collection)
                } else {
                    ArrayList()
                }
            // The mapper's result is this branch's return value.
            f.map(newMethods, params)
        }

        8 -> {
            val f = first as PaymentCallback?
            val s = second as PaymentListener?
            val paymentDetails = arg as PaymentDetails?
            val listener = PaymentDispatch(14)
            listener.third = f
            listener.first = paymentDetails
            listener.second = s
            State.commit()
            // The callback, details and listener are captured now, but the work runs later on the
            // main thread.
            MainThread.post(listener)
            Unit
        }

        9 -> {
            // A null URI makes this branch do nothing. For any other URI, the host must be
            // non-null or the !! throws, and so must the context unless its call is skipped.
            val f = first as Context?
            val s = second as ImagePickerHost?
            val logo = arg as Uri?
            if (logo != null) {
                try {
                    // Flag 1 requests a persistable read grant.
                    f!!.contentResolver.takePersistableUriPermission(logo, 1)
                } catch (e: SecurityException) {
                    // Ignored; the URI is stored either way.
                }
                // The store gets the URI as a string inside a SetImageUriAction, even if the
                // permission grant failed.
                val webPage = s!!.store.value as ActionStore
                val mainDispatcher = logo.toString()
                val flags = SetImageUriAction()
                flags.uri = mainDispatcher
                State.commit()
                webPage.dispatch(flags)
            }
            Unit
        }

        10 -> {
            val f = first as Context?
            val s = second as ResultLauncher
            val id = arg as String?
            try {
                // If no activity can handle the launch, a short toast shows the export message
                // instead, and the context must be non-null for that.
                s.launch(id)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(f!!, f.getString(R.string.playlist_context_menu_no_permissions_to_export), Toast.LENGTH_SHORT).show()
            }
            Unit
        }

        11 -> {
            val f = first as LifecycleOwner
            val s = second as MutableValue?
            val observer = ObserverDispatch(10)
            observer.first = s
            State.commit()
            f.lifecycle.addObserver(observer)
            val disposer = DisposeDispatch(22)
            disposer.second = f
            disposer.first = observer
            State.commit()
            disposer
        }

        12 -> {
            val f = first as WebViewPool
            val s = second as WebViewListener?
            val web = arg as LinkWebView
            // The active view is cleared only when it is this one, so another active view stays.
            if (web == f.activeView) f.setActiveView(null)
            // The click listener and this listener are detached whether or not the view was the
            // active one.
            web.setLinkClickListener(null)
            web.listeners.remove(s)
            Unit
        }

        13 -> {
            val f = first as LocationManager
            val s = second as LocationUpdatesListener
            // Stops the location updates sent to this listener.
            f.removeUpdates(s)
            Unit
        }

        14 -> {
            val f = first as LinkHandlerHost
            val s = second as ActivityHolder
            val uuid = arg as String?
            (f.router as LinkRouter).open(s.activity as FragmentActivity?, uuid)
        }

        15 -> {
            val f = first as PermissionRequester
            val s = second as Function1<Any?, Any?>
            val pair = arg as Boolean
            // The fresh status is stored before the callback gets the result, so the callback sees
            // the updated state.
            val f1 = f.currentStatus()
            (f.statusState as MutableStateHolder).value = f1
            s.invoke(pair)
            Unit
        }

        16 -> {
            val f = first as PermissionRequester
            val s = second as ResultLauncher?
            f.launcher = s
            val effect = EffectDispatch(23)
            effect.first = f
            State.commit()
            effect
        }

        17 -> {
            val f = first as Lifecycle
            val s = second as LifecycleWatcher
            // The watcher is registered before the returned object is built, and that object keeps
            // both the lifecycle and the watcher.
            f.addObserver(s)
            val removal = ObserverRemovalDispatch(0)
            removal.first = f
            removal.second = s
            State.commit()
            removal
        }

        18 -> {
            val f = first as TaskHolder
            val s = second as RunningTask?
            synchronized(f.lock) {
                if (f.currentTask === s) {
                    f.currentTask = null
                }
            }
            Unit
        }

        19 -> {
            val f = first as LifecycleOwner
            val s = second as ResumeHandler?
            val observer = ObserverDispatch(11)
            observer.first = s
            State.commit()
            f.lifecycle.addObserver(observer)
            val disposer = DisposeDispatch(23)
            disposer.second = f
            disposer.first = observer
            State.commit()
            disposer
        }

        20 -> {
            val f = first as AnimatedTransition
            val s = second as TransitionState?
            val animator = arg as Animator?
            val d: ValueAnimator? = f.animator
            // Only the animator this transition still owns may finish it. A null field or a
            // different animator means an earlier run ended, and the event is ignored.
            if (d == null) {
                Unit
            } else if (d !== animator) {
                Unit
            } else {
                // The field is cleared before finish runs, so finish no longer sees the animator
                // as running.
                f.animator = null
                f.finish(s)
                Unit
            }
        }

        21 -> {
            val f = first as CachedItemsDao
            val s = second as Iterable<*>?
            val connection = arg as SqlConnection?
            f.insertAdapter.insertAll(connection, s)
            Unit
        }

        22 -> {
            val f = first as GridPositionSource
            val s = second as GridScreen
            val requestCode = f.pendingScrollIndex()
            if (requestCode != -1) s.grid.scrollToPosition(requestCode)
            Unit
        }

        23 -> {
            val f = first as String?
            val s = second as HashSet<*>
            // Each element is bound to a positional parameter from 1 in HashSet iteration order.
            // For example, a set of 7 and 9 binds parameter 1 and parameter 2. Elements must be
            // Numbers.
            val statement = (arg as SqlConnection).prepare(f)
            var index = 1
            // The statement is closed even if binding or execute throws.
            try {
                // HashSet order is not fixed, so the same set may bind its numbers to different
                // parameters from one run to the next.
                for (number in s) {
                    statement.bindInt(index, (number as Number).toInt())
                    index++
                }
                statement.execute()
            } finally {
                statement.close()
            }
            Unit
        }

        24 -> {
            val f = first as RecordsDao
            val s = second as ArrayList<*>?
            val connection = arg as SqlConnection?
            f.insertAdapter.insertAll(connection, s)
            Unit
        }

        25 -> {
            val f = first as EntryDao
            val s = second as EntryEntity?
            val connection = arg as SqlConnection?
            f.insertAdapter.insert(connection, s)
            Unit
        }

        26 -> {
            val f = first as ServiceInstance?
            val s = second as ScopeConfigurator
            val scope = arg as RegistrationScope
            // The scope is keyed by the ServiceInstance class and holds `f` before the
            // configurator runs.
            scope.type = ClassKeys.of(ServiceInstance::class.java)
            scope.instances.add(f)
            s.invoke(scope)
            Unit
        }

        27 -> {
            val f = first as EventDao
            val s = second as EventEntity?
            val connection = arg as SqlConnection?
            f.insertAdapter.insert(connection, s)
            Unit
        }

        28 -> {
            val f = first as PlaybackRequest?
            val s = second as PlaybackContext
            val state = arg as Function1<*, *>?
            val initialState = s.facade as PlaybackFacade?
            val playbackLoadOptions = PlaybackCommand()
            // This branch only fills the command with the request, the context's facade and the
            // callback, then returns it. Running the command is left to the receiver.
            playbackLoadOptions.request = f
            playbackLoadOptions.facade = initialState
            playbackLoadOptions.callback = state
            State.commit()
            playbackLoadOptions
        }

        else -> {
            // Any kind not matched above ends up here, including 29 and negative byte values. As
            // with kind 28, it fills and returns a command, and it also copies the request's b
            // into flag.
            val f = first as UniversalRadioRequest
            val s = second as PlaybackContext
            val applicationContext = arg as Function1<*, *>?
            val mode = f.b
            val initialState = s.facade as PlaybackFacade?
            val requestData = StartUniversalRadioQueueCommand()
            requestData.request = f
            requestData.flag = mode
            requestData.facade = initialState
            requestData.callback = applicationContext
            State.commit()
            requestData
        }
    }
}
