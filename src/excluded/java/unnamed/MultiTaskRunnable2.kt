/*
 * Implements many unrelated callback interfaces in one class. Each instance carries a kind byte
 * and two untyped slots, first and second. Each interface method casts the slots to the types its
 * callback expects and then works with them, so calling a method whose slot types do not match
 * fails at those casts. attachCompleter, create, onToggle and run also switch on kind to choose
 * between two behaviors, and every unmatched kind takes the else branch. The class keeps no other
 * state, and no method calls another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.yandex.pulse.ApplicationParams
import com.yandex.pulse.PulseService
import com.yandex.quark.jni.network.JniWebSocketClientFactory
import com.yandex.quark.network.WebSocketClient
import com.yandex.quark.network.WebSocketClientFactory
import com.yandex.searchlib.network2.Response
import com.yandex.searchlib.reactive.Observables
import com.yandex.suggest.composite.SuggestsSource
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.network.SsdkRequest
import com.yandex.suggest.network.SsdkRequestExecutor
import com.yandex.suggest.network.internal.HttpRequestExecutor
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.KSerializer
import org.chromium.base.ApplicationStatus
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

class MultiTaskRunnable2 : HistogramProducer, ToggleListener, PrefsEditAction, PollingCheck, SuccessListener, CompleterResolver, SurfaceFunction, JniWebSocketClientFactory, WebSocketClientFactory, ProgressListener, ViewFactory, DatabaseFunction, SsdkRequestExecutor, SurfaceSink, ViewBinder, MapResultListener, SerializerSelector, WindowInsetsListener, ActionPerformer, DeferredAction, PreferenceClickHandler, Observables.UnsafeRunnable, SourceCallback {

    /**
     * Set once at construction. It picks the first branch for 5 in attachCompleter, 7 in create, 1
     * in onToggle and 0x1A in run; any other value takes the else branch.
     */
    @JvmField
    val kind: Byte
    /**
     * First captured input, whose type depends on the callback the instance serves. Only
     * onProgress accepts it being null.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second captured input, paired with first, such as the SQL statement in transform or the
     * feature in the power-saving branch of onToggle.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves first and second null. Every callback casts second to a non-null type, so both slots
     * must be assigned before any callback runs.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Delegates to PulseService.b with the captured service and params and returns its registry
     * unchanged.
     */
    override fun produce(): HistogramRegistry {
        return PulseService.b(first as PulseService, second as ApplicationParams)
    }

    /**
     * Runs the captured statement on the given database, then purges events that have reached 16
     * attempts. Rows are counted per transport before they are deleted so each drop is recorded.
     * For example, transport a with attempts 16, 20 and 5 records 2 dropped and deletes those 2
     * rows. Always returns null.
     */
    override fun transform(input: Any?): Any? {

        val eventStore = first as EventStore
        val str = second as String

        val database = input as SQLiteDatabase
        // The captured statement runs before the count, so any rows it changes are already
        // reflected in the counts.
        database.compileStatement(str).execute()
        val cursor: Cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null)
        try {
            while (cursor.moveToNext()) {
                eventStore.recordDropped(cursor.getInt(0), DropReason.MAX_RETRIES_REACHED, cursor.getString(1))
            }
        } finally {
            // Closed in finally so the cursor is released even if recordDropped throws; in that
            // case the delete below does not run.
            cursor.close()
        }
        // Uses the same >= 16 threshold as the count query, so exactly the counted rows are
        // removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    /**
     * Hands the completer to whatever will finish it and returns a label string. Kind 5 builds a
     * CaptureResultCallback holding the completer and host, keeps it in the captured list and
     * registers it with the host. Any other kind stores the completer in the captured
     * AtomicReference.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {

        when (kind) {
            5.toByte() -> {
                val host = first as CaptureCallbackHost
                val arrayList = second as ArrayList<Any?>

                val callback = CaptureResultCallback(1.toByte())
                callback.completer = completer
                callback.host = host
                Logger6.onCreated()
                arrayList.add(callback)
                host.addCallback(ExecutorProvider.get(), callback)
                return "waitForCaptureResult"
            }

            else -> {
                val request = first as SurfaceRequestHolder
                (second as AtomicReference<Any?>).set(completer)
                // The label includes the request's hashCode, so different requests get distinct
                // labels unless their hashes collide.
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * Returns true once scheduling has stopped. An already finished scheduler returns at once
     * without touching the window. Otherwise it prepares, moves the window start forward by the
     * backoff and tries to schedule the task at start plus length.
     */
    override fun poll(): Boolean {
        val scheduler = first as RetryScheduler
        val window = second as RetryWindow

        val finished = scheduler.finished
        if (!finished) {
            scheduler.prepare()
            // Advances from the previous start, so each unfinished poll pushes the window further
            // out.
            window.start = RetryWindow.advance(scheduler.backoff, window.start)
            val start = window.start
            // A true result from schedule leaves finished false, so polling continues; only a
            // false result ends it.
            scheduler.finished = !scheduler.schedule(scheduler.task, start + window.length)
            return scheduler.finished
        }
        return finished
    }

    /**
     * Checks the surfaces resolved for a capture session. An empty list fails with
     * IllegalArgumentException. A null entry fails with ClosedSurfaceException naming the handle
     * at the same index of the captured list, so that list must be index-aligned with the input;
     * for example, [s0, null, s2] reports arrayList[1]. Otherwise the list is wrapped as the
     * result.
     */
    override fun apply(input: Any?): FutureResult {
        val session = first as DeferrableSurfaceSet
        val arrayList = second as ArrayList<*>
        val list = input as List<*>

        Log.d("SyncCaptureSessionBase", "[$session] getSurface done with results: $list")
        if (list.isEmpty()) {
            val exception = IllegalArgumentException("Unable to open capture session without surfaces")
            return FailedFuture(1.toByte(), exception)
        }
        if (list.contains(null)) {
            // indexOf finds only the first null, so when several surfaces are closed only the
            // first is reported.
            val exception = ClosedSurfaceException("Surface closed", arrayList[list.indexOf(null)] as SurfaceHandle)
            return FailedFuture(1.toByte(), exception)
        }
        return MixedUtils.wrapNullable(list)
    }

    /**
     * Refreshes the owner's controller first, then calls send on the app component's db() with
     * 0x22 and the captured uri.
     */
    override fun perform() {
        val suggestActionHandler = first as SuggestActionHandler
        val uri = second as Uri
        suggestActionHandler.owner.controller.refresh()
        (Launcher2.get() as AppComponent2).db().send(0x22, uri)
    }

    /**
     * Routes each request to the first executor when request.m() is true and to the second
     * otherwise, and returns the chosen executor's response as is.
     */
    override fun c(request: SsdkRequest): Response {
        val httpRequestExecutor = first as HttpRequestExecutor
        val httpRequestExecutor2 = second as HttpRequestExecutor
        return (if (request.m()) httpRequestExecutor else httpRequestExecutor2).b(request)
    }

    /**
     * Kind 7 decorates another factory: it creates that factory's client and applies the captured
     * settings' options, which requires the client to be a ConfigurableSocket or the cast throws.
     * Any other kind builds a DefaultWebSocketClient from the settings' native factory and the
     * listener factory.
     */
    override fun create(): WebSocketClient {

        when (kind) {
            7.toByte() -> {
                val webSocketClientFactory = first as WebSocketClientFactory
                val settings = second as SocketSettings

                val webSocketClient = webSocketClientFactory.create()
                (webSocketClient as ConfigurableSocket).applySettings(settings.options)
                return webSocketClient
            }

            else -> {
                val settings = first as SocketSettings
                val listenerFactory = second as SocketListenerFactory

                return DefaultWebSocketClient(settings.nativeFactory, listenerFactory)
            }
        }
    }

    /**
     * Fills a dialog's three texts and wires three click listeners of kinds 4, 5 and 6. The
     * listeners share the captured dialog state, and each is wrapped by ClickGuard.wrap before
     * being set.
     */
    override fun bindView(view: View) {
        val texts = first as DialogTexts
        val dialogState = second as DialogState

        val manufacturer = Build.MANUFACTURER
        val locale = Locale.US
        // The manufacturer is lowercased with Locale.US so the samsung check does not depend on
        // the device locale. Both text ids take the samsung variants, or neither does.
        val firstTextId = if (manufacturer.lowercase(locale).contains("samsung")) 2132096652 else 2132082923
        val secondTextId = if (manufacturer.lowercase(locale).contains("samsung")) 2132096639 else 2132082920

        val firstTextView = view.findViewById<View>(2131428914) as TextView
        val resources = texts.resources
        firstTextView.text = resources.getString(firstTextId)
        (view.findViewById<View>(2131428913) as TextView).text = resources.getString(secondTextId)
        (view.findViewById<View>(2131428911) as TextView).text = resources.getString(2132084922)

        val firstButton = view.findViewById<View>(2131428909)
        val firstListener = ClickListenerTask(4.toByte())
        firstListener.state = dialogState
        Logger6.onCreated()
        firstButton.setOnClickListener(ClickGuard.wrap(firstListener))

        // This is the same view that received the third text above, so it shows that text and also
        // takes the second listener.
        val secondButton: View = view.findViewById<View>(2131428911) as TextView
        val secondListener = ClickListenerTask(5.toByte())
        secondListener.state = dialogState
        Logger6.onCreated()
        secondButton.setOnClickListener(ClickGuard.wrap(secondListener))

        val thirdButton = view.findViewById<View>(2131428948)
        val thirdListener = ClickListenerTask(6.toByte())
        thirdListener.state = dialogState
        Logger6.onCreated()
        thirdButton.setOnClickListener(ClickGuard.wrap(thirdListener))
    }

    /**
     * Forwards progress only while a listener exists and the truncated value is in 0..99. toInt
     * truncates toward zero, so 99.7 passes as 99, 100.0 is dropped and -0.5 becomes 0 and passes.
     * The listener receives the original float, not the truncated one.
     */
    override fun onProgress(value: Float, time: Long) {
        val listener = first as PlaybackInfoListener?
        val item = second as PlaybackItem
        val progress = value.toInt()
        if (progress in 0..99 && listener != null) {
            listener.update(item, value)
        }
    }

    /**
     * Deletes each named file in the captured directory. File.delete returns false for a missing
     * file and that result is ignored, so absent names are skipped silently.
     */
    override fun onEdit(editor: SharedPreferences.Editor) {

        val names = first as Array<String>
        val directory = second as File

        for (name in names) {
            File(directory, name).delete()
        }

    }

    /**
     * Resolves a PositionInfo from the map and passes it to the sink's target only when the sink's
     * mode is 2; any other mode passes EmptyValue.instance. The PositionInfo cast runs before the
     * mode check, so it must succeed even when the result is not used.
     */
    override fun onResult(map: LinkedHashMap<*, *>) {
        val sink = first as ResultSink
        val valueProvider7 = second as RequiredPermission
        val positionInfo = MapUtils.resolve(map, valueProvider7) as PositionInfo
        when (sink.mode.toInt()) {
            2 -> {
                (sink.target as ValueReceiver).accept(positionInfo)
            }

            else -> {
                (sink.target as ValueReceiver).accept(EmptyValue.instance)
            }
        }
    }

    /**
     * Creates a new OptionsPopup on every call and gives it the captured source and handler before
     * returning it.
     */
    override fun build(context: Context): PopupBase {
        val source = first as SwitchLambdaFunction
        val handler = second as PopupActionHandler

        val popup = OptionsPopup(context)
        popup.source = source
        popup.handler = handler
        Logger6.onCreated()
        return popup
    }

    /**
     * Forwards the captured wrapper to the captured sink instead of the source passed in.
     */
    override fun onSource(source: SurfaceSource?) {
        val wrapper = first as SurfaceWrapper
        val sink = second as SurfaceSink

        sink.onSource(wrapper)
    }

    /**
     * Kind 1 toggles a power-saving feature; any other kind applies a family choice from a picker.
     */
    override fun onToggle(enabled: Boolean) {

        when (kind) {
            1.toByte() -> {
                val settings = first as PowerSavingSettings
                val feature = second as PowerFeature

                val features = settings.features
                val enabledFeatures = features.enabled
                // add and remove return true only when the set actually changed. Re-enabling an
                // enabled feature or disabling a disabled one therefore writes nothing and
                // notifies no observer.
                if (if (enabled) enabledFeatures.add(feature) else enabledFeatures.remove(feature)) {
                    // Rebuilds the keys of all enabled features, so the stored preference holds
                    // the whole set rather than one change.
                    val keys = HashSet<Any?>(enabledFeatures.size)
                    val iterator = enabledFeatures.iterator()
                    while (iterator.hasNext()) {
                        keys.add((iterator.next() as PowerFeature).key)
                    }
                    PrefsWriter.putStringSet("power_saving_mode.enabled_features", keys)
                    val observers = ListenerIterator(features.observers)
                    while (observers.hasNext()) {
                        (observers.next() as FeatureObserver).callback.onChanged()
                    }
                }
                return
            }

            else -> {
                val picker = first as FamilyPicker
                val selected = second as FamilyOption

                // Checks only the selected option, compared by identity, and unchecks every other
                // one.
                val options = picker.options
                for (i in 0 until options.size) {
                    val option = options[i] as FamilyOption
                    option.setChecked(option === selected)
                }
                val family = selected.entry.id
                (picker.services.get() as AppServices).settings().familyPref.set(family)
                val co = picker.observer
                val tab = co.tab
                // While the tab is not ready, only the first selection posts a DataSupplier; later
                // ones just overwrite lastFamily while it stays non-null. A ready tab gets the
                // family directly.
                if (!tab.isReady()) {
                    if (co.lastFamily == null) {
                        co.lastFamily = family
                        val supplier = DataSupplier(27.toByte())
                        supplier.observer = co
                        Logger6.onCreated()
                        tab.post(supplier)
                    } else {
                        co.lastFamily = family
                    }
                } else {
                    co.updateFamily(family)
                }
                return
            }
        }
    }

    /**
     * Opens the captured screen whichever preference was clicked, and always returns true.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {

        (first as SettingsScreenHost).openScreen(second as PreferenceScreen)
        return true
    }

    /**
     * Pads the container by all four insets of mask 519 and stores the top inset on the spacer
     * holder. It then sizes a spacer view to the bottom inset and returns InsetsSnapshot.CONSUMED
     * rather than the incoming insets.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val container: View = first as ViewGroup
        val host = second as InsetsHost

        val values = insets.impl.getInsets(519)
        val left = values.left
        val top = values.top
        val right = values.right
        val bottom = values.bottom
        container.setPadding(left, top, right, bottom)
        val spacer = host.spacer
        spacer.topInset = top
        val reference: Reference<*>? = spacer.spacerRef
        val existing: View? = if (reference != null) {
            reference.get() as View?
        } else {
            null
        }
        // The old spacer is reused only if its weak reference is still live and it shares the
        // container's parent. Otherwise a new one is added, so moving the container to another
        // parent creates a fresh spacer.
        if (existing != null && existing.parent == container.parent) {
            existing.layoutParams.height = bottom
        } else {
            val spacerView = View(spacer.context)
            val params = FrameLayout.LayoutParams(-1, bottom)
            params.gravity = 80
            spacerView.layoutParams = params
            // Elevation is the dimension value plus 1, keeping the spacer one unit above that
            // level.
            spacerView.elevation = container.resources.getDimension(2131165316) + 1.0f
            (container.parent as ViewGroup).addView(spacerView)
            // Held weakly, so this reference alone does not keep a removed spacer view alive.
            spacer.spacerRef = WeakReference(spacerView)
            spacer.refresh()
            spacer.applyStyle()
        }
        return InsetsSnapshot.CONSUMED
    }

    /**
     * Decides what to do with fetched update info. A downloaded update calls session.onStart when
     * no activity is visible; otherwise it records the application state and registers the
     * session's listener with ApplicationStatus. For an available, allowed update, the pop-up
     * shows only when the last pop-up time and the router's last start are both older than their
     * intervals. It then records the show time, starts the flow for the configured type and
     * observes the resulting task.
     */
    override fun onSuccess(result: Any?) {

        val processProvider = first as ProcessProvider
        val appUpdateController = second as AppUpdateController

        val appUpdateInfo = result as AppUpdateInfo
        val installStatus = appUpdateInfo.installStatus
        val installState = InstallState.fromStatus(installStatus)
        // Availability codes 0 to 3 map one to one; any other code becomes UNKNOWN.
        val updateState = when (appUpdateInfo.updateAvailability) {
            0 -> UpdateState.UNKNOWN
            1 -> UpdateState.UPDATE_NOT_AVAILABLE
            2 -> UpdateState.UPDATE_AVAILABLE
            3 -> UpdateState.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            else -> UpdateState.UNKNOWN
        }
        val isUpdateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(UpdateTypeMapper.toSdkType(appUpdateController.config.updateType))
        val session = processProvider.components as SessionComponents
        val coordinator = session.coordinator
        if (installState == InstallState.DOWNLOADED) {
            if (!ApplicationStatus.hasVisibleActivities()) {
                session.onStart()
                return
            }
            session.retryCount = ApplicationStatus.getStateForApplication()
            ApplicationStatus.g(session.listener)
            return
        }
        val navigator = session.navigator
        // A missing pop-up time defaults to 0, so on the first check the elapsed time is the whole
        // clock value and the interval test passes.
        if (updateState == UpdateState.UPDATE_AVAILABLE && isUpdateTypeAllowed
            && System.currentTimeMillis() - coordinator.prefs.getLong("last_pop_up_show_time_rustore", 0L) > navigator.popupIntervalMs) {
            val router = session.router
            val lastStartTime = router.lastStartTime
            if (lastStartTime == router.unsetTime || System.currentTimeMillis() - lastStartTime > navigator.startIntervalMs) {
                // The show time is stored before the flow starts, so even a failing flow waits a
                // full interval before the next pop-up.
                coordinator.prefs.edit().putLong("last_pop_up_show_time_rustore", System.currentTimeMillis()).apply()
                val dispatcher = session.dispatcher
                if (dispatcher != null) {
                    (dispatcher.metrics as UpdateMetrics).events.report("in_app_update_popup")
                }
                AppLoggers.getLogger("main").i("shown in app updates popup")
                val flowCallback = UpdateFlowCallback(17.toByte())
                flowCallback.session = session
                Logger6.onCreated()
                val controller = session as AppUpdateController
                val updateManager = controller.updateManager
                (updateManager.listeners as CopyOnWriteArraySet<Any?>).add(controller.installListener)
                val builder = AppUpdateOptions.Builder()
                builder.appUpdateType(UpdateTypeMapper.toSdkType(controller.config.updateType))
                val options = builder.build()
                val clientLazy = updateManager.clientLazy as ClientLazy
                val analytics = updateManager.analytics as UpdateAnalytics
                updateManager.options = options
                val task: UpdateTask
                // Only availability 2 with an unused info object starts an update. The other two
                // cases report an error to analytics and use a TaskSource built from ErrorFactory,
                // which reaches the same observers.
                if (appUpdateInfo.updateAvailability != 2) {
                    analytics.reportError(options.appUpdateType, "update not available")
                    task = TaskSource(ErrorFactory(24.toByte(), 1))
                } else if (appUpdateInfo.isUsed) {
                    // the used flag is internal to the update SDK
                    analytics.reportError(options.appUpdateType,
                        "AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again")
                    task = TaskSource(ErrorFactory(25.toByte(), 1))
                } else {
                    val appUpdateType = options.appUpdateType
                    val event = AnalyticsEvent("updateStart.request", analytics.typeParams(appUpdateType))
                    val reporter = EventReporter(analytics, event, 3.toByte())
                    val actionTask = ActionTask()
                    actionTask.action = reporter
                    Logger6.onCreated()
                    // The start analytics event is sent on the IO executor as a detached task,
                    // apart from the update task.
                    TaskRunner.runDetached(TaskSchedulers.subscribeOn(actionTask, IoExecutor.get()), ErrorFactory.onError)
                    val startType = options.appUpdateType
                    // Type 1 and type 2 each send a single StartUpdateRequest; any other type
                    // first runs a ClientRequest call and chains the start request after it.
                    if (startType != 1) {
                        if (startType != 2) {
                            val client = clientLazy.value as UpdateClient
                            val source = client.call(ClientRequest(client, 2.toByte()))
                            val request = StartUpdateRequest(client, appUpdateInfo, 3.toByte())
                            val chained = ChainedTask(1.toByte())
                            chained.upstream = source
                            chained.next = request
                            Logger6.onCreated()
                            task = TaskSchedulers.subscribeOn(chained, IoExecutor.get())
                        } else {
                            val client = clientLazy.value as UpdateClient
                            val scheduled = TaskSchedulers.subscribeOn(client.call(StartUpdateRequest(client, appUpdateInfo, 2.toByte())), IoExecutor.get())
                            val source = TaskSource(1.toByte())
                            task = source
                            source.upstream = scheduled
                            Logger6.onCreated()
                        }
                    } else {
                        val client = clientLazy.value as UpdateClient
                        val request = StartUpdateRequest(client, appUpdateInfo, 1.toByte())
                        task = TaskSchedulers.subscribeOn(TaskSource(request), IoExecutor.get())
                    }
                }
                // The task is observed twice: success goes to the flow callback and failure to the
                // controller.
                val handle = TaskWrappers.wrap(task)
                val successAdapter = CallbackAdapter()
                successAdapter.callback = flowCallback
                Logger6.onCreated()
                handle.observe(successAdapter, null)
                val failureAdapter = CallbackAdapter()
                failureAdapter.callback = controller
                Logger6.onCreated()
                handle.observe(null, failureAdapter)
            }
        }
    }

    /**
     * Kind 0x1A passes the captured FullSuggest to the source's d; any other kind passes an
     * IntentSuggest to g.
     */
    override fun run() {

        val suggestsSource = first as SuggestsSource
        when (kind) {
            0x1A.toByte() -> {
                suggestsSource.d(second as FullSuggest)
                return
            }

            else -> {}
        }
        suggestsSource.g(second as IntentSuggest)
    }


    /**
     * Returns DebugSectionSerializer for the class name DebugSection. Every other name falls
     * through to the registry's base selector, which is queried with the captured string rather
     * than className.
     */
    override fun select(className: String): KSerializer<*> {

        val registry = first as SerializerRegistry
        val str = second as String

        if (className == "DebugSection") {
            DebugSection.serializer()
            return DebugSectionSerializer
        }
        return registry.base.select(str)
    }

}
