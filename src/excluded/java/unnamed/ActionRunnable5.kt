/*
 * Runs one of many small deferred actions, chosen by an opcode byte and fed by up to three untyped
 * values that are cast inside the chosen branch. A caller builds an instance with the opcode and
 * the owner, firstArg and secondArg values, then hands it to a thread, handler or task poster,
 * which calls run(). run() dispatches to a private method that reads the three fields, casts them
 * to the types that opcode expects and does the work. The actions cover list-model diffing, track
 * preloading, work-completion bookkeeping, secure-window flags, push channels, an OCR speed
 * benchmark, video encoder session setup, IME commits, tab-observer dispatch and widget previews.
 * commitRichContent builds a second instance with opcode 24, so the bytes it reads are committed
 * later by commitImeText on a posted task.
 */
package unnamed

import J.N
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonWriter
import android.util.Log
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RemoteViews
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.yandex.auth.browser.api.PassportUiTheme
import com.yandex.auth.browser.api.account.PassportAccountInfo
import io.appmetrica.analytics.AppMetrica
import java.io.ByteArrayOutputStream
import java.io.StringReader
import java.io.StringWriter
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import org.chromium.base.Callback
import org.chromium.base.task.PostTask
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.content.browser.input.ImeAdapterImpl
import org.chromium.content_public.browser.WebContents
import ru.yandex.searchplugin.notifications.db.NotificationChannelDatabase
import ru.yandex.video.m3.data.dto.VideoData
import ru.yandex.video.m3.player.provider.model.SurfaceSize
import ru.yandex.video.m3.preload_manager.PreloadComponent
import ru.yandex.video.m3.preload_manager.PreloadManager
import ru.yandex.weatherplugin.widgets.settings.WeatherWidgetDebugSettingsInfoFragment
import ru.yandex.weatherplugin.widgets.settings.WeatherWidgetSettingsInfoFragment

/**
 * The opcode is fixed at construction, but the three argument fields are mutable and may be filled
 * after the primary constructor, as commitRichContent does. Every branch casts the fields without
 * checks, so an instance whose fields do not match its opcode fails with a ClassCastException
 * inside run().
 */
class ActionRunnable5(val opcode: Byte) : Runnable {

    /**
     * Receiver of the action in most branches; for opcode 1 it is instead the uri string used as
     * the task key.
     */
    var owner: Any? = null
    /**
     * First argument, whose type depends on the opcode: for example, the new item list for opcode
     * 0 or the tab list for opcodes 20 and 21.
     */
    var firstArg: Any? = null
    /**
     * Second argument; deliverValue passes it on unchanged, so it may be null there.
     */
    var secondArg: Any? = null

    /**
     * Sets all three arguments at once; the values are stored as given and are only checked when
     * run() casts them.
     */
    constructor(owner: Any?, firstArg: Any?, secondArg: Any?, opcode: Byte) : this(opcode) {
        this.owner = owner
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds the opcode-20 action for dispatchRequestUpdate; the tab list goes into firstArg and
     * the group id into secondArg, matching the order in which dispatchRequestUpdate reads them.
     */
    constructor(registry: TabModelObservers, groupId: TabGroupId, tabs: ArrayList<*>) : this(20.toByte()) {
        this.owner = registry
        this.secondArg = groupId
        this.firstArg = tabs
    }

    override fun run() {
        // Dispatches on the opcode as an int. Values 0 to 28 each select one action; any other
        // value, including the negative range of a byte, falls through to applyWidgetPreview.
        when (opcode.toInt()) {
            0 -> { updateItems() }
            1 -> { cancelTracksRequest() }
            2 -> { requestTracks() }
            3 -> { onWorkExecuted() }
            4 -> { updateSecureFlag() }
            5 -> { updatePushChannels() }
            6 -> { invokeWithTarget() }
            7 -> { runOcrBenchmark() }
            8 -> { configureEncoderSession() }
            9 -> { onRequestDone() }
            10 -> { applyQuery() }
            11 -> { reportError() }
            12 -> { recordNavigation() }
            13 -> { checkUrl() }
            14 -> { openNeuroPanel() }
            15 -> { processEntry() }
            16 -> { provideSurface() }
            // Opcode 17 updates the account like opcode 18, then also stores true under
            // hide_sync_promo in Prefs right after updateAccount returns.
            17 -> {
                (owner as PassportAccountManager).updateAccount(firstArg as PassportAccountInfo, secondArg as Callback<Any?>)
                Prefs.putBoolean("hide_sync_promo", true)
            }
            18 -> { notifyAccountUpdate() }
            19 -> { dispatchStateChange() }
            20 -> { dispatchRequestUpdate() }
            21 -> { dispatchUuidChange() }
            22 -> { deliverBitmapResult() }
            23 -> { updateImeSelection() }
            24 -> { commitImeText() }
            25 -> { commitRichContent() }
            26 -> { openAuthScreen() }
            27 -> { pushTextPreview() }
            28 -> { deliverValue() }
            else -> { applyWidgetPreview() }
        }
    }

    /**
     * Replaces the model's item list when it differs from the new one, keeping each surviving
     * item's cachedState. Each old item is looked up by equals() in the new list; a missing one
     * marks a change, and a found one is compared field by field. Example: old [a, b] and new [a,
     * b, c] with equal fields leave changed false in the loop, but the size test 2 != 3 still
     * triggers the update.
     */
    private fun updateItems() {
        val modelOwner = owner as ModelOwner
        val newItems = firstArg as ArrayList<*>
        val newExtras = secondArg as List<*>
        val model = modelOwner.model as ItemListModel
        val oldItems = model.items
        val size = oldItems.size
        var changed = false
        var index = 0
        while (index < size) {
            val oldItem = oldItems[index] as ListItem
            // The index is advanced before the lookup, so the continue on a missing item still
            // moves to the next element.
            index++
            val position = newItems.indexOf(oldItem)
            if (position == -1) {
                changed = true
                continue
            }
            val newItem = newItems[position] as ListItem
            // TextUtils.equals treats two nulls as equal, so a field that is null on both sides
            // counts as unchanged.
            val same = TextUtils.equals(oldItem.id, newItem.id) && TextUtils.equals(oldItem.title, newItem.title)
                    && TextUtils.equals(oldItem.subtitle, newItem.subtitle) && TextUtils.equals(oldItem.description, newItem.description)
                    && TextUtils.equals(oldItem.iconUri, newItem.iconUri) && TextUtils.equals(oldItem.groupId, newItem.groupId)
                    && oldItem.type == newItem.type && oldItem.state == newItem.state && oldItem.flags == newItem.flags
            changed = changed or !same
            // Cached state moves to the matching new item whether or not its fields changed, so
            // the replacement list keeps it.
            newItem.cachedState = oldItem.cachedState
        }
        // Extras are compared with equals(). Listeners and onItemsUpdated fire only when the items
        // or the extras differ, so an identical list causes no notifications.
        if ((changed or (model.items.size != newItems.size)) || newExtras != model.extras) {
            model.items = newItems
            model.extras = newExtras
            // Listeners are notified only after both items and extras are stored, so they observe
            // the new values.
            for (listener in model.listeners as HashSet<ItemsListener>) {
                listener.onItemsChanged()
            }
            model.onItemsUpdated()
        }
    }

    /**
     * Detaches one callback from the preload task registered under the uri held in owner. The
     * download helper is released and the task unregistered only once its callback set is empty,
     * so other callers merged into the same task keep receiving results. An unknown uri does
     * nothing.
     */
    private fun cancelTracksRequest() {
        val uri = owner as String
        val callback = firstArg as TracksCallback
        val manager = secondArg as PreloadManager
        PreloadLog.logger.debug("Running cancel(), uri = " + uri + ", callback = " + callback)
        val task = manager.activeTasks.get(uri) as PreloadTask?
        if (task != null) {
            val callbacks = task.callbacks
            callbacks.remove(callback)
            if (callbacks.isEmpty()) {
                task.downloadHelper.release()
                val taskManager = task.manager
                val taskKey = task.key
                Looper.myLooper() == taskManager.handler.looper
                taskManager.activeTasks.remove(taskKey)
            }
        }
    }

    /**
     * Resolves track information for a preload request in one of three ways. A cached list for the
     * request's cache key is returned at once; an in-flight task for that key gets the callback
     * added; otherwise a new task and download helper are built and preparation is started.
     */
    private fun requestTracks() {
        val request = owner as PreloadRequest
        val manager = firstArg as PreloadManager
        val callback = secondArg as TracksCallback
        val logger = PreloadLog.logger
        logger.debug("Running getTracks(), preloadRequest = " + request)
        val constraints = request.constraints
        val manifestUrl = request.manifestUrl
        val cacheKey = request.cacheKey
        val cachedTracks = manager.tracksCache.get(cacheKey) as List<*>?
        if (cachedTracks != null) {
            logger.debug("getTracks() cache hit,preloadRequest = " + request)
            // A cache hit calls back synchronously, with the list and a null second argument.
            callback.invoke(cachedTracks, null)
        } else {
            val activeTask = manager.activeTasks.get(cacheKey) as PreloadTask?
            if (activeTask != null) {
                logger.debug("getTracks() merge to existing request, preloadRequest = " + request)
                // Merged callbacks are kept in the task's set, and cancelTracksRequest uses that
                // set to decide when to release the task.
                activeTask.callbacks.add(callback)
            } else {
                logger.debug("getTracks() new request, preloadRequest = " + request)
                val task = PreloadTask()
                task.manager = manager
                task.request = request
                task.callbacks = mutableSetOf<Function2<*, *, *>>(callback)
                val dependencies = manager.dependencies
                val surfaceState = ((dependencies.componentHolder as ComponentHolder).component as PreloadComponent).surfaceState
                val sizeHolder = surfaceState.sizeHolder
                surfaceState.accessed = true
                // The selection size is the surface size capped by the request constraints, and a
                // null cap becomes Int.MAX_VALUE so the surface value is kept. Example: surface
                // height 1080 with maxHeight 720 gives 720; with maxHeight null it gives 1080.
                val surfaceHeight = (sizeHolder.value as SurfaceSize).height
                val maxHeight = constraints.maxHeight
                val height = Math.min(surfaceHeight, maxHeight ?: Int.MAX_VALUE)
                surfaceState.accessed = true
                val surfaceWidth = (sizeHolder.value as SurfaceSize).width
                val maxWidth = constraints.maxWidth
                val width = Math.min(surfaceWidth, maxWidth ?: Int.MAX_VALUE)
                val mediaEntry = MediaEntry.fromUri(manifestUrl)
                val playbackInfo = mediaEntry.playbackInfo
                val videoData: VideoData = request.videoData
                val selectorFactory = (dependencies.selectorFactory as (Any?) -> Any?).invoke(videoData) as TrackSelectorFactory
                val params = SelectionParams(7.toByte())
                params.maxWidth = width
                params.maxHeight = height
                val bitrateSupplier = BitrateEstimatorSupplier(15.toByte())
                bitrateSupplier.params = params
                Instrumentation.mark()
                params.bitrateSupplier = bitrateSupplier
                val formatFilter = FormatFilter(20.toByte())
                Instrumentation.mark()
                params.formatFilter = formatFilter
                Instrumentation.mark()
                val trackSelector = selectorFactory.create(params)
                val bandwidthMeter = dependencies.bandwidthMeter as BandwidthMeterHandle
                val rendererProvider: RendererProvider = dependencies.rendererProvider as DefaultRendererProvider
                val dataSourceFactory = dependencies.dataSourceFactory as DataSourceFactoryHandle
                // For the content type that inferContentType reports as 4, no progressive media
                // source is created, and the helper is later reported prepared through the
                // notifier path instead of a source thread.
                val mediaSource: MediaSourceHandle?
                if (MediaUtil.inferContentType(playbackInfo.uri, playbackInfo.mimeType) == 4) {
                    mediaSource = null
                } else {
                    val extractors = Extractors.DEFAULT
                    mediaSource = ProgressiveSourceFactory(dataSourceFactory, extractors).create(mediaEntry)
                }
                val renderers = rendererProvider.createRenderers(MediaUtil.createHandler(null), NoOpVideoListener(), NoOpAudioListener(),
                        NoOpOutputListener(18.toByte()), NoOpOutputListener(19.toByte()))
                val rendererList = RendererList(18.toByte())
                // The renderers are copied into the list, and each one is initialised with its own
                // index in that array.
                rendererList.renderers = renderers.copyOf()
                for (i in renderers.indices) {
                    (rendererList.renderers as Array<MediaRenderer>)[i].init(i, PlayerIds.UNSET, Clocks.DEFAULT)
                }
                Instrumentation.mark()
                val helper = TrackDownloadHelper()
                helper.mediaSource = mediaSource
                helper.trackSelector = trackSelector
                helper.rendererList = rendererList
                helper.scratch = SparseIntArray()
                trackSelector.invalidationListener = NoOpInvalidationListener(29.toByte())
                trackSelector.bandwidthMeter = bandwidthMeter
                val callbackHandler: Handler = MediaUtil.createHandler(null)
                helper.callbackHandler = callbackHandler
                helper.window = TimelineWindow()
                Instrumentation.mark()
                task.downloadHelper = helper
                task.key = cacheKey
                Instrumentation.mark()
                val taskManager = task.manager
                Looper.myLooper() == taskManager.handler.looper
                // The task is registered under its cache key before preparation starts. A second
                // request for the same key while this one runs is therefore merged instead of
                // starting another download.
                taskManager.activeTasks.put(cacheKey, task)
                val helperCallback = PreloadCallback(9.toByte())
                helperCallback.manager = taskManager
                helperCallback.task = task
                Instrumentation.mark()
                // The helper was just created, so the state check expects it to have no callback
                // yet.
                Assertions.checkState(helper.callback == null)
                helper.callback = helperCallback
                if (mediaSource != null) {
                    val preparer = MediaPreparer()
                    preparer.mediaSource = mediaSource
                    preparer.downloadHelper = helper
                    preparer.allocator = AllocatorHolder(3.toByte())
                    preparer.pendingPeriods = ArrayList<Any?>()
                    val preparerCallback = PreparerCallback(3.toByte())
                    preparerCallback.preparer = preparer
                    Instrumentation.mark()
                    preparer.downloadHelperHandler = MediaUtil.createHandler(preparerCallback)
                    // Preparation runs on a dedicated handler thread. Message 1 sent to its
                    // handler starts the work there, and the preparer is given
                    // downloadHelperHandler as its way back.
                    val thread = HandlerThread("YP:YDownloadHelper")
                    preparer.mediaSourceThread = thread
                    thread.start()
                    val looper = thread.looper
                    val sourceHandler = Handler(looper, preparer)
                    preparer.mediaSourceHandler = sourceHandler
                    sourceHandler.sendEmptyMessage(1)
                    Instrumentation.mark()
                    helper.mediaPreparer = preparer
                } else {
                    val notifier = PreparedNotifier(22.toByte())
                    notifier.helper = helper
                    notifier.callback = helperCallback
                    Instrumentation.mark()
                    // Without a media source, the helper is reported prepared by posting a
                    // notifier to the callback handler, so the callback still arrives
                    // asynchronously rather than inside this call.
                    callbackHandler.post(notifier)
                }
            }
        }
    }

    /**
     * Waits for a worker's result future. Then, under the processor lock, it unregisters the
     * worker and tells every execution listener the worker's id and whether to reschedule.
     */
    private fun onWorkExecuted() {
        val processor = owner as TaskProcessor
        val future = firstArg as ResultFuture
        val worker = secondArg as WorkerRunner
        var reschedule = true
        try {
            // get() blocks before the lock is taken. If the wait is interrupted or the work threw,
            // reschedule keeps its default of true.
            reschedule = future.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        synchronized(processor.lock) {
            val id = WorkSpecIds.generationalIdOf(worker.workSpec)
            val workSpecId = id.workSpecId
            // Identity comparison: the entry is removed only if the running worker for this id is
            // still this same instance, so a newer worker registered under the id stays.
            if (processor.findRunningWorker(workSpecId) === worker) {
                processor.removeRunningWorker(workSpecId)
            }
            WorkLogger.get().debug(TaskProcessor.TAG, TaskProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
            val listeners = processor.executionListeners
            val size = listeners.size
            var index = 0
            // Listeners are called in list order while the lock is still held.
            while (index < size) {
                val listener = listeners[index]
                index++
                (listener as WorkExecutionListener).onExecuted(id, reschedule)
            }
        }
    }

    /**
     * Applies or removes FLAG_SECURE on the activity window according to the toggle, tracking at
     * most one activity and one lifecycle observer in the controller. With no window, nothing
     * happens.
     */
    private fun updateSecureFlag() {
        val activity = owner as FragmentActivity
        val source = firstArg as SecureToggleSource
        val controller = secondArg as SecureWindowController
        val window: Window? = activity.window
        if (window != null) {
            if ((source as SecureToggle).enabled) {
                var current: FragmentActivity? = null
                val ref: Reference<*>? = controller.activityRef as WeakReference<*>?
                if (ref != null) {
                    current = ref.get() as FragmentActivity?
                }
                // Nothing is done when this activity is already tracked with an observer.
                // Otherwise, an observer left on a different tracked activity is removed before
                // this activity takes over.
                if (current !== activity || controller.observer as LifecycleCleanupObserver? == null) {
                    if (current != null && current !== activity) {
                        val observer = controller.observer as LifecycleCleanupObserver?
                        if (observer != null) {
                            current.lifecycle.removeObserver(observer)
                        }
                    } else if (current === activity) {
                        val observer = controller.observer as LifecycleCleanupObserver?
                        if (observer != null) {
                            activity.lifecycle.removeObserver(observer)
                        }
                    }
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    // A weak reference keeps the controller from holding the activity alive; the
                    // new observer carries a cleanup that is given the controller.
                    controller.activityRef = WeakReference(activity)
                    val cleanup = SecureFlagCleanup(12.toByte())
                    cleanup.controller = controller
                    Instrumentation.mark()
                    val observer = LifecycleCleanupObserver(1.toByte())
                    observer.callback = cleanup
                    Instrumentation.mark()
                    controller.observer = observer
                    activity.lifecycle.addObserver(observer)
                }
            } else {
                // Disabling clears the flag and removes the observer from this activity. It resets
                // the controller only if the controller was tracking this activity, so disabling
                // from another activity leaves that tracking in place.
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                val observer = controller.observer as LifecycleCleanupObserver?
                if (observer != null) {
                    activity.lifecycle.removeObserver(observer)
                }
                val ref: Reference<*>? = controller.activityRef as WeakReference<*>?
                if ((if (ref != null) ref.get() as FragmentActivity? else null) === activity) {
                    controller.activityRef = null
                    controller.observer = null
                }
            }
        }
    }

    /**
     * Creates the push channel manager on first use and stores it in the holder, then makes sure
     * the channels exist before applying the changes. firstArg carries the added list and
     * secondArg the removed one, while update takes the removed list first.
     */
    private fun updatePushChannels() {
        val task = owner as PushChannelsTask
        val removed = secondArg as List<*>
        val added = firstArg as List<*>
        val holder = task.holder
        var manager = holder.manager as PushChannelManager?
        if (manager == null) {
            val context: Context = holder.application as Application
            val supplier = ChannelSetSupplier(29.toByte())
            supplier.context = context
            Instrumentation.mark()
            val channels = PushChannelSet()
            val silentName = context.getString(2132090902)
            // Three channel descriptors are built, each with a fixed id and a name read from
            // string resources.
            channels.silent = ChannelDescriptor("portal_pushes_silent", silentName)
            val defaultName = context.getString(2132090903)
            channels.regular = ChannelDescriptor("portal_pushes_default", defaultName)
            val lowName = context.getString(2132090904)
            channels.low = ChannelDescriptor("portal_pushes_low", lowName)
            Instrumentation.mark()
            supplier.channels = channels
            val notificationManager = context.getSystemService("notification") as NotificationManager?
            var channelSource: ChannelSource? = supplier.channels as PushChannelSet?
            if (channelSource == null) {
                // A lazy source wrapping the supplier is used only when the supplier has no
                // channel set.
                val fallback = LazyChannelSource()
                channelSource = fallback
                fallback.supplier = supplier
                Instrumentation.mark()
            }
            // The channel database is also built here, so the whole manager is constructed once
            // per holder.
            val database = DatabaseFactory.builder(context,
                    NotificationChannelDatabase::class.java, "db_notification_channel").build() as NotificationChannelDatabase
            manager = PushChannelManager(context, channelSource, notificationManager, database)
            holder.manager = manager
        }
        manager.ensureChannels()
        manager.update(removed, added)
    }

    /**
     * Calls the handler only when the target provider yields a non-null target. The argument
     * provider is evaluated only in that case, so it never runs for a null target.
     */
    private fun invokeWithTarget() {
        val targetProvider = owner as () -> Any?
        val handler = firstArg as TargetHandler
        val argumentProvider = secondArg as () -> Any?
        val target = targetProvider.invoke() as TargetState?
        if (target != null) {
            handler.invoke(target, argumentProvider.invoke())
        }
    }

    /**
     * Decides whether realtime OCR should use server recognition and how often it may send
     * requests. The decision rests on connectivity, a reachability ping and an on-device benchmark
     * whose result is cached per version. Every early exit that rules out the server sets
     * useServerRecognition to false and the interval to Int.MAX_VALUE.
     */
    private fun runOcrBenchmark() {
        val benchmark = owner as OcrBenchmark
        val version = firstArg as String
        val lang = secondArg as String
        val context = benchmark.context
        val netClient = benchmark.netClient
        if (NetworkUtils.isConnected(context)) {
            // On the transport that hasTransport checks with 2, an active network that is roaming
            // turns server use off.
            if (NetworkUtils.hasTransport(context, 2)) {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                val info: NetworkInfo?
                if (connectivityManager == null) {
                    info = null
                } else {
                    info = connectivityManager.activeNetworkInfo
                }
                if (info != null && info.isRoaming) {
                    benchmark.useServerRecognition = false
                    benchmark.requestIntervalMs = Int.MAX_VALUE
                    return
                }
            }
            // The ping has a 400 ms timeout; any NetException, including a timeout, is treated as
            // the server being unreachable.
            try {
                val ping = netClient.request("https://translate-api.example/ping")
                ping.timeoutMs = 400
                ping.execute()
            } catch (e: NetException) {
                benchmark.useServerRecognition = false
                benchmark.requestIntervalMs = Int.MAX_VALUE
                return
            }
            val stored = (benchmark.storage.preferences as SharedPreferences)
                    .getString("realtime_ocr_benchmark_results_v2", null)
            // A stored result is reused only if its version equals the requested one; a mismatch
            // or a missing entry forces a new benchmark.
            var result: OcrBenchmarkResult?
            if (stored != null) {
                result = JsonReader(StringReader(stored)).use { reader -> BenchmarkJson.parse(reader) }
                if ((if (result != null) result.version as String? else null) != version) {
                    result = null
                }
            } else {
                result = null
            }
            if (result == null) {
                var fresh: OcrBenchmarkResult? = null
                // No benchmark runs for the language code sr. The result stays null, and the
                // decision below treats a null result as zero elapsed time.
                if (lang != "sr") {
                    val recognizer = benchmark.recognizer
                    val indent2 = kotlin.text.b.p(2, " ")
                    val indent4 = kotlin.text.b.p(4, " ")
                    val indent8 = kotlin.text.b.p(8, " ")
                    // The benchmark text is six copies of one sentence, some indented and some
                    // separated by blank lines, so recognition must preserve line order and drop
                    // empty lines to match.
                    val benchmarkText = StringUtil.concat(StringJoins.concat("The quick brown fox jumps over the lazy dog.\n", indent2,
                            "The quick brown fox jumps over the lazy dog.\n", indent4,
                            "The quick brown fox jumps over the lazy dog.\n"), indent8,
                            "The quick brown fox jumps over the lazy dog.\n\n\n\nThe quick brown fox jumps over the lazy dog.\nThe quick brown fox jumps over the lazy dog.\n")
                    val paint = TextPaint(1)
                    paint.color = -16777216
                    paint.textSize = 32.0f
                    val alignment = Layout.Alignment.ALIGN_NORMAL
                    // The text is laid out 768 pixels wide and drawn on a solid-filled 768 by 1024
                    // bitmap with a 48-pixel offset; save and restore confine the translate to
                    // this draw.
                    val layout: Layout = StaticLayout(benchmarkText, paint, 768, alignment, 1.0f, 0.0f, false)
                    val bitmap = Bitmap.createBitmap(768, 1024, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.save()
                    canvas.drawColor(-1)
                    canvas.translate(48.0f, 48.0f)
                    layout.draw(canvas)
                    canvas.restore()
                    val recognition = recognizer.recognize(ImageInputs.fromBitmap(bitmap), lang, RecognitionCallbacks(17.toByte()))
                    // The expected text is the normalised source lines with the empty ones
                    // filtered out, joined by newlines.
                    val lines = benchmarkText.split("\n")
                    val normalizedLines = ArrayList<String>(lines.size)
                    for (line in lines) {
                        StringUtil.addNormalized(line, normalizedLines)
                    }
                    val expectedText = normalizedLines.filter { it.length > 0 }.joinToString("\n")
                    val recognizedLines = TextLayout.lines(recognition.blocks)
                    // Recognised lines are split at <wbr> markers into separate pieces and joined
                    // by newlines, so correct is true only for an exact line-by-line match.
                    val recognizedText = recognizedLines
                            .map { line -> (line as RecognizedLine).text?.split("<wbr>") ?: emptyList() }
                            .flatten()
                            .joinToString("\n")
                    val correct = expectedText == recognizedText
                    // Both timing values are dereferenced with !!, so a recognition without
                    // timings or without a detection time throws here.
                    val detectionMs: Long = recognition.timings!!.detectionMs!!
                    val totalMs = recognition.timings!!.totalMs
                    fresh = OcrBenchmarkResult(version, lang, correct, detectionMs, totalMs)
                    val storage = benchmark.storage
                    val json = StringWriter()
                    JsonWriter(json).use { writer -> fresh.writeTo(writer) }
                    val serialized = json.toString()
                    // The fresh result is serialised to JSON and stored under the same key it is
                    // read from, so the next call with this version reuses it.
                    com.appsflyer.internal.k.m(storage.preferences as SharedPreferences,
                            "realtime_ocr_benchmark_results_v2", serialized)
                    // After each fresh run, a metrics event is reported with the session id,
                    // version, language, correctness and both timings.
                    val reporter = benchmark.metrics.reporter as MetricsReporter
                    val params = ArrayMap<String, Any?>(0)
                    params.put("sid", (reporter.session as SessionInfo).sid)
                    params.put("version", version)
                    params.put("lang", lang)
                    params.put("correct", correct)
                    params.put("detection_time", detectionMs)
                    params.put("total_time", totalMs)
                    (reporter.sink as EventSink).report("ocr_realtime_benchmark", params)
                }
                result = fresh
            }
            // Server recognition is chosen for sr or when elapsedMs exceeds 1000, and a null
            // result counts as 0. Example: 1200 gives server true and slow true; 800 gives server
            // false but slow true; 500 gives both false.
            benchmark.useServerRecognition = lang == "sr" || (result?.elapsedMs ?: 0L) > 1000L
            val slow = (result?.elapsedMs ?: 0L) > 600L
            val onTransport = NetworkUtils.hasTransport(benchmark.context, 1)
            // The 40 ms interval applies only when the result is slow (above 600) and hasTransport
            // with 1 is true; every other case gets Int.MAX_VALUE.
            if (slow && onTransport) {
                benchmark.requestIntervalMs = 40
                return
            }
            benchmark.requestIntervalMs = Int.MAX_VALUE
            return
        }
        // With no connection at all, server recognition is off and the interval is Int.MAX_VALUE.
        benchmark.useServerRecognition = false
        benchmark.requestIntervalMs = Int.MAX_VALUE
    }

    /**
     * Starts a new video encoder session for a surface request that has not been serviced yet,
     * unless the current session is already handling this same request.
     */
    private fun configureEncoderSession() {
        val recorder = owner as VideoRecorder
        val request = firstArg as SurfaceRequestHandle
        val timebase = secondArg as EncoderTimebase
        if (!request.isServiced()) {
            val current = (recorder.captureState as CaptureState).encoderSession
            // State ordinals 0, 2 and 4 fall through to creating a session. Ordinals 1 and 3
            // return only when the current session holds this very request; with a different
            // request they also fall through. Any other ordinal reports an illegal state and
            // stops.
            when (SessionStates.ordinalOf(current.state)) {
                0, 2, 4 -> {
                }
                1, 3 -> if (current.surfaceRequest as SurfaceRequestHandle? === request) {
                    request.isServiced()
                    Objects.toString((recorder.captureState as CaptureState).encoderSession)
                    return
                }
                else -> {
                    Failures.illegalState(SessionStateNames.nameOf(current.state), "State ", " is not handled")
                    return
                }
            }
            val captureState = recorder.captureState as CaptureState
            val encoderFactory = captureState.encoderFactory
            val sequentialExecutor = captureState.sequentialExecutor
            val executor: Executor = captureState.executor
            val session = EncoderSession(encoderFactory, sequentialExecutor, executor)
            val mediaSpec = CaptureState.unwrap((recorder.captureState as CaptureState).mediaSpec) as MediaSpec
            val dynamicRange = request.dynamicRange
            val settings = EncoderConfigResolver.resolve(mediaSpec, (recorder.captureState as CaptureState).encoderInfoFinder, dynamicRange)
            val videoSpec = mediaSpec.videoSpec
            val resolution: Size = request.resolution
            val frameRateRange: Range<*> = request.frameRateRange
            val profile = settings.profile
            val mimeType = settings.mimeType
            val configSupplier: ConfigSupplier
            // A resolved encoder profile selects the profile-based config supplier; otherwise the
            // default supplier receives the same inputs without a profile.
            if (profile != null) {
                val supplier = ProfileConfigSupplier()
                configSupplier = supplier
                supplier.mimeType = mimeType
                supplier.timebase = timebase
                supplier.videoSpec = videoSpec
                supplier.resolution = resolution
                supplier.profile = profile
                supplier.dynamicRange = dynamicRange
                supplier.frameRateRange = frameRateRange
                Instrumentation.mark()
            } else {
                val supplier = DefaultConfigSupplier()
                configSupplier = supplier
                supplier.mimeType = mimeType
                supplier.timebase = timebase
                supplier.videoSpec = videoSpec
                supplier.resolution = resolution
                supplier.dynamicRange = dynamicRange
                supplier.frameRateRange = frameRateRange
                Instrumentation.mark()
            }
            var config = configSupplier.get() as EncoderConfig
            val fixDataSpace = (recorder.captureState as CaptureState).fixDataSpace
            // The config is rebuilt only when three things hold: it leaves the data space
            // unspecified, fixDataSpace is set, and the device has the default-data-space quirk.
            // Every field is copied, and only the data space is replaced by STANDARD.
            if (config.dataSpace === DataSpace.UNSPECIFIED) {
                val quirk = DeviceQuirkRegistry.quirks.get(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                if (fixDataSpace && quirk != null) {
                    val dataSpace = DataSpace.STANDARD
                    val builder = EncoderConfigBuilder(3.toByte())
                    builder.mimeType = config.mimeType
                    builder.profile = config.profile
                    builder.inputTimebase = config.inputTimebase
                    builder.resolution = config.resolution
                    builder.colorFormat = config.colorFormat
                    builder.dataSpace = config.dataSpace
                    builder.captureFrameRate = config.captureFrameRate
                    builder.encodeFrameRate = config.encodeFrameRate
                    builder.iFrameInterval = config.iFrameInterval
                    builder.bitrate = config.bitrate
                    if (dataSpace == null) {
                        Failures.nullPointer("Null dataSpace")
                        return
                    }
                    builder.dataSpace = dataSpace
                    config = builder.build()
                }
            }
            val configured: ListenableTask
            // configure is accepted only on a session whose state ordinal is 0; otherwise a failed
            // task carrying an IllegalStateException takes the place of the configure future.
            if (SessionStates.ordinalOf(session.state) != 0) {
                val message = "configure() shouldn't be called in " + SessionStateNames.nameOf(session.state)
                val error = IllegalStateException(message)
                configured = FailedTask(1.toByte(), error)
            } else {
                // The session moves to state 2 and keeps the request before its ready, released
                // and configure futures are created.
                session.state = 2
                session.surfaceRequest = request
                Log.d("VideoEncoderSession", "Create VideoEncoderSession: " + session)
                val readyAction = SessionFutureAction(0.toByte())
                readyAction.session = session
                Instrumentation.mark()
                session.readyFuture = FutureAdapter.getFuture(readyAction)
                val releaseAction = SessionFutureAction(1.toByte())
                releaseAction.session = session
                Instrumentation.mark()
                session.releasedFuture = FutureAdapter.getFuture(releaseAction)
                val configureAction = ConfigureAction(16.toByte())
                configureAction.session = session
                configureAction.request = request
                configureAction.config = config
                Instrumentation.mark()
                val configureFuture: CompletableTask = FutureAdapter.getFuture(configureAction)
                val completion = ConfigureCompletion()
                completion.session = session
                Instrumentation.mark()
                // The completion callback runs on the session's executor once configuration
                // finishes.
                FutureUtils.addCallback(configureFuture, completion, session.executor as Executor)
                configured = FutureUtils.nonCancelling(configureFuture)
            }
            val state = recorder.captureState as CaptureState
            // The new session replaces the current one immediately, whether or not configuration
            // succeeds; the swap callback then receives the outcome on the sequential executor.
            state.encoderSession = session
            val swapCallback = SessionSwapCallback(14.toByte())
            swapCallback.recorder = recorder
            swapCallback.session = session
            Instrumentation.mark()
            FutureUtils.addCallback(configured, swapCallback, state.sequentialExecutor)
            return
        }
        request.isServiced()
        Objects.toString((recorder.captureState as CaptureState).encoderSession)
    }

    /**
     * Removes the finished request from the monitor's pending set; the listener appears only in
     * the debug log.
     */
    private fun onRequestDone() {
        val monitor = owner as RequestMonitor
        val listener = firstArg as RequestListener
        val request = secondArg as CompletableTask
        Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor)
        monitor.pendingRequests.remove(request)
    }

    /**
     * Stores the new query in the current state and records the item's badge at the item's
     * position when it has one. The presenter is refreshed in either case.
     */
    private fun applyQuery() {
        val task = owner as QueryUpdateTask
        val query = firstArg as String
        val item = secondArg as SuggestItem
        val state = task.stateRef.value as QueryState
        val presenter = state.presenter
        state.query = query
        val badge = item.badge()
        if (badge != null) {
            val adapter = presenter.adapter
            val position = item.position()
            adapter.state.badges.put(position, badge)
            // dirty is set only when a badge was stored.
            presenter.dirty = true
        }
        presenter.refresh()
    }

    /**
     * Reports the message and throwable to AppMetrica only when the reporting config is enabled;
     * otherwise the error is dropped.
     */
    private fun reportError() {
        val reporter = owner as ErrorReporter
        val message = firstArg as String
        val error = secondArg as Throwable
        if ((reporter.config as ReportingConfig).isEnabled()) {
            AppMetrica.reportError(message, error)
        }
    }

    /**
     * Appends a history entry stamped with the current wall-clock time, trims the history, then
     * notifies the tracker with the new entry.
     */
    private fun recordNavigation() {
        val recorder = owner as NavigationRecorder
        val uri = firstArg as Uri
        val page = secondArg as PageInfo
        val tracker = recorder.tracker as HistoryTracker
        val currentTimeMillis = System.currentTimeMillis()
        val history = (tracker.history as LazyValue).value as NavigationHistory
        val entry = HistoryEntry(uri, page, null, currentTimeMillis)
        history.entries.push(entry)
        // Trimming happens after the push, so the new entry is already part of the list being
        // trimmed.
        history.trim()
        // The history is read again from the same lazy holder that received the push.
        tracker.onEntryAdded((tracker.history as LazyValue).value as NavigationHistory, entry)
    }

    /**
     * Runs the check on the calling thread, then posts a task carrying the callback and the result
     * through TaskPoster, so the callback runs in that posted task rather than inline.
     */
    private fun checkUrl() {
        val checker = owner as UrlChecker
        val url = firstArg as String
        val callback = secondArg as Callback<*>
        val result = checker.check(url)
        val task = BooleanResultTask(16.toByte())
        task.callback = callback
        task.result = result
        Instrumentation.mark()
        TaskPoster.post(task, 7)
    }

    /**
     * Opens the neuro panel through a native call. The entry point is chosen from the source
     * string, and the method decides whether to show the bottom bar and the promo.
     */
    private fun openNeuroPanel() {
        val launcher = owner as NeuroPanelLauncher
        val source = firstArg as String
        val query = secondArg as String?
        val activeTab = launcher.activeTab as TabLiveData
        val bottomBar = (launcher.bottomBarRef as ViewRef).view
        val panelController = launcher.panelController as NeuroPanelController
        val tab = activeTab.value
        val contents: WebContents?
        if (tab != null) {
            contents = tab.webContents()
        } else {
            contents = null
        }
        // Web contents are passed on only when they exist and are shown; otherwise null goes to
        // the native call.
        val visibleContents = if (contents != null && contents.isShown) contents else null
        // Example: the onboarding source gives 15, page_menu or ntp_menu gives 12, and any other
        // source, including an unknown one, gives 14.
        val entryPoint = when (source) {
            "ntp_neuro_instruments_panel_onboarding" -> 15
            "page_menu", "ntp_menu" -> 12
            else -> 14
        }
        val showBottomBar: Boolean
        // Only entry point 14 can open the panel directly or touch the promo; for 12 and 15 the
        // bottom bar is left unchanged.
        if (entryPoint == 14) {
            val panelFlag = NeuroFeatures.panelFlag
            if (panelFlag.isEnabled() && (launcher.availability as PanelAvailability).canOpen()) {
                val transition = PanelTransition.NEURO_FROM_BOTTOM
                // When the panel flag is on and the launcher allows opening, a panel command is
                // dispatched and the bottom bar is made visible at once. showBottomBar therefore
                // stays false, so the bar is not changed again after the native call.
                panelController.dispatch(PanelCommand(70, transition, true))
                if (bottomBar != null) {
                    (bottomBar as BottomBarHost).view.visibility = 0
                }
                showBottomBar = false
            } else {
                val promoRef = (launcher.promoRef as ViewRef).view
                if (promoRef != null) {
                    val promoProvider = promoRef as LazyPromo
                    if (panelController.isAvailable() && !panelController.isOpening) {
                        val promo = promoProvider.get() as PromoController
                        // The shown and counted promo events are sent only when the panel flag is
                        // off.
                        if (!panelFlag.isEnabled()) {
                            val tracker = promo.tracker
                            val event = promo.eventLazy.value as PromoEvent
                            val sink = tracker.sink
                            sink.onShown(event)
                            sink.onCounted(event)
                        }
                        // On the promo path, the bottom bar is shown after the native call only if
                        // the bottom-bar promo flag is on.
                        showBottomBar = PromoFeatures.bottomBarFlag.isEnabled()
                    } else {
                        showBottomBar = false
                    }
                } else {
                    showBottomBar = false
                }
            }
        } else {
            showBottomBar = false
        }
        val profile: Profile = ProfileManager.a()
        val url = UrlUtils.buildEntryUrl(entryPoint, "https://")
        // A null query becomes an empty string for the native call.
        val queryText = query ?: ""
        val incognito = (launcher.incognito as IncognitoState).isActive()
        N.VIJOOOOZ(0, entryPoint, ((launcher.services as ComponentProvider).get() as BrowserServices).nativeHost().pointer,
                profile, visibleContents, url, queryText, incognito)
        // Visibility 0 is the platform's visible state for a view.
        if (showBottomBar && bottomBar != null) {
            (bottomBar as BottomBarHost).view.visibility = 0
        }
    }

    /**
     * Hands the context and map entry to the owner's processEntry unchanged.
     */
    private fun processEntry() {
        (owner as EntryProcessor).processEntry(firstArg as ProcessingContext, secondArg as Map.Entry<*, *>)
    }

    /**
     * Gives a surface request to the preview's surface callback, or declines it if the current
     * surface was invalidated.
     */
    private fun provideSurface() {
        val preview = owner as SurfaceViewPreview
        val request = firstArg as SurfaceRequestHandle
        val listener = secondArg as ConfigureAction
        val surfaceCallback = preview.surfaceCallback
        // Any pending request is cancelled first, so a new request always replaces the old one.
        surfaceCallback.cancelPending()
        // An invalidated-surface flag is consumed once: it is cleared, the request is told no
        // surface will come, and its cancellation completer is set to null.
        if (surfaceCallback.surfaceInvalidated) {
            surfaceCallback.surfaceInvalidated = false
            request.willNotProvideSurface()
            request.cancellationCompleter.set(null)
        } else {
            surfaceCallback.surfaceRequest = request
            surfaceCallback.completionListener = listener
            val size = request.resolution
            surfaceCallback.targetSize = size
            surfaceCallback.surfaceProvided = false
            // When the callback cannot complete with the existing surface, the holder is given the
            // requested fixed size so that a surface of that size is created.
            if (!surfaceCallback.tryToComplete()) {
                Log.d("SurfaceViewImpl", "Wait for new Surface creation.")
                surfaceCallback.preview.surfaceView.holder.setFixedSize(size.width, size.height)
            }
        }
    }

    /**
     * Performs the same account update as opcode 17, without setting the hide_sync_promo
     * preference.
     */
    private fun notifyAccountUpdate() {
        val task = owner as AccountUpdateTask
        val account = firstArg as PassportAccountInfo
        val done = secondArg as Callback<Any?>
        (task.accountManager as PassportAccountManager).updateAccount(account, done)
    }

    /**
     * Observers are looked up by the old tab's group, and each one receives the new tab first and
     * the old tab second.
     */
    private fun dispatchStateChange() {
        val registry = owner as TabModelObservers
        val oldTab = firstArg as TabInfo
        val newTab = secondArg as TabInfo
        val observers = registry.observersForGroup(oldTab.getGroupId())
        while (observers.hasNext()) {
            (observers.next() as TabModelObserver).onTabGroupChanged(newTab, oldTab)
        }
    }

    /**
     * Notifies the observers of one group that its tab list was updated; this is the action built
     * by the opcode-20 constructor.
     */
    private fun dispatchRequestUpdate() {
        val registry = owner as TabModelObservers
        val groupId = secondArg as TabGroupId
        val tabs = firstArg as ArrayList<*>
        val observers = registry.observersForGroup(groupId)
        while (observers.hasNext()) {
            (observers.next() as TabModelObserver).onGroupTabsUpdated(groupId, tabs)
        }
    }

    private fun dispatchUuidChange() {
        val registry = owner as TabModelObservers
        val tabs = firstArg as ArrayList<*>
        val uuid = secondArg as UUID
        // Observers are chosen from the first tab only, so an empty list throws
        // IndexOutOfBoundsException before any observer is called.
        val observers = registry.observersForTab(tabs[0] as BrowserTab)
        while (observers.hasNext()) {
            (observers.next() as TabModelObserver).onTabsClosed(tabs, uuid)
        }
    }

    /**
     * Runs the processor on the bitmap on the current thread and passes its return value straight
     * to the callback.
     */
    private fun deliverBitmapResult() {
        (owner as Callback<Any?>).onResult((firstArg as BitmapProcessor).invoke(secondArg as Bitmap))
    }

    /**
     * Forwards the selection and composition bounds to the input method manager for the adapter's
     * view; if no manager is available, nothing is sent.
     */
    private fun updateImeSelection() {
        val delegate = owner as ImeDelegate
        val selection = firstArg as SelectionRange
        val composition = secondArg as SelectionRange
        val imeAdapter: ImeAdapterImpl = delegate.imeAdapter
        val selectionStart = selection.start
        val selectionEnd = selection.end
        val compositionStart = composition.start
        val compositionEnd = composition.end
        val wrapper = imeAdapter.b
        val view: ViewGroup = imeAdapter.f()
        val manager: InputMethodManager? = wrapper.a.a()
        if (manager != null) {
            manager.updateSelection(view, selectionStart, selectionEnd, compositionStart, compositionEnd)
        }
    }

    /**
     * Runs imeAdapter.m() first, then commits the byte content with its mime type through N.ZJOO
     * only when imeAdapter.l() returns true.
     */
    private fun commitImeText() {
        val delegate = owner as ImeDelegate
        val content = firstArg as ByteArray
        val mimeType = secondArg as String
        val imeAdapter: ImeAdapterImpl = delegate.imeAdapter
        imeAdapter.m()
        if (imeAdapter.l()) {
            N.ZJOO(4, imeAdapter.a, content, mimeType)
        }
    }

    /**
     * Reads the whole content behind an input-method URI into memory, then posts an opcode-24
     * action to commit it.
     */
    private fun commitRichContent() {
        val delegate = owner as ImeDelegate
        val inputContentInfo = firstArg as InputContentInfo
        val mimeType = secondArg as String
        // Permission is requested before the URI is opened, so the content resolver can read it.
        inputContentInfo.requestPermission()
        try {
            CommonUtils.appContext.contentResolver.openInputStream(inputContentInfo.contentUri).use { stream ->
                if (stream == null) {
                    throw IllegalStateException("Failed to open input stream.")
                }
                val output = ByteArrayOutputStream()
                // Content is copied in 8192-byte chunks until read returns -1; for example, a
                // 20000-byte item takes three reads of 8192, 8192 and 3616 bytes.
                val buffer = ByteArray(8192)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                val bytes = output.toByteArray()
                // A new instance with opcode 24 carries the delegate, the bytes and the mime type
                // to commitImeText on the posted task.
                val commitTask = ActionRunnable5(24.toByte())
                commitTask.owner = delegate
                commitTask.firstArg = bytes
                commitTask.secondArg = mimeType
                Instrumentation.mark()
                PostTask.c(commitTask, 7)
            }
        } catch (e: Exception) {
            // Any failure, including a null stream, is logged and the commit is dropped; use
            // closes the stream in every case.
            Log.e("cr_Ime", "Failed to commit rich content.", e)
        }
    }

    /**
     * Opens the auth screen for the given account, with a theme parsed from themeName.
     */
    private fun openAuthScreen() {
        val launcher = owner as AuthLauncher
        val accountName = firstArg as String
        val themeName = secondArg as String
        val screen = launcher.screen
        val length = themeName.length
        val themeProvider = launcher.themeProvider
        var theme: PassportUiTheme?
        if (length == 0) {
            // An empty theme name keeps the provider's current theme.
            theme = themeProvider.currentPassportTheme()
        } else {
            // Lowercasing with Locale.US keeps the match independent of the device locale. Only
            // dark and system are recognised; every other value becomes LIGHT. Example: DARK gives
            // DARK, and Auto gives LIGHT.
            val normalized = themeName.lowercase(Locale.US)
            if (normalized == "dark") {
                theme = PassportUiTheme.DARK
            } else if (normalized == "system") {
                theme = PassportUiTheme.FOLLOW_SYSTEM
            } else {
                theme = PassportUiTheme.LIGHT
            }
            if (theme == null) {
                theme = PassportUiTheme.LIGHT
            }
        }
        val resultHandler = AuthResultHandler()
        val authRequest = AuthRequest(accountName, resultHandler, theme, false, null, null, null, false, false, 2040)
        (screen as AuthScreenController).open(authRequest)
    }

    /**
     * Resets the renderer, then asks its speaker to play the text in the given language.
     */
    private fun pushTextPreview() {
        val task = owner as TextPreviewTask
        val text = firstArg as String
        val language = secondArg as String
        val renderer = task.host.renderer as PreviewRenderer
        renderer.reset()
        val speaker = renderer.speaker
        // The last flag is the inverse of the sound switch, so it is true when the switch is off.
        val request = SpeechRequest(text, language, 1.0f, !renderer.config.soundSwitch.isEnabled())
        (speaker as SpeechPlayer).play(request, 2)
    }

    /**
     * Hands secondArg to the consumer unchanged; a null value is passed through as is.
     */
    private fun deliverValue() {
        val dispatcher = owner as ValueDispatcher
        val consumer = firstArg as ValueConsumer
        val value = secondArg
        consumer.accept(value)
    }

    /**
     * Reapplies the remote views into the preview container and passes the widget info to the
     * settings controller, then enables the settings and debug rows.
     */
    private fun applyWidgetPreview() {
        val binder = owner as WidgetPreviewBinder
        val remoteViews = firstArg as RemoteViews
        val widgetInfo = secondArg as WidgetInfo
        remoteViews.reapply(binder.context, binder.previewContainer)
        val controller = binder.settingsController
        controller.applyWidgetInfo(widgetInfo)
        val settings: WeatherWidgetSettingsInfoFragment? = controller.settingsFragment
        // Rows are enabled only when both the settings fragment and the debug fragment exist; if
        // either is missing, no row changes.
        if (settings != null && controller.debugSettingsFragment != null) {
            settings.locationRow.isEnabled = true
            settings.themeRow.isEnabled = true
            settings.transparencyRow.isEnabled = true
            settings.updateRow.isEnabled = true
            settings.notificationsRow.isEnabled = true
            val debugSettings: WeatherWidgetDebugSettingsInfoFragment = controller.debugSettingsFragment
            debugSettings.serverRow.isEnabled = true
            debugSettings.logsRow.isEnabled = true
            debugSettings.cacheRow.isEnabled = true
            debugSettings.forecastRow.isEnabled = true
            debugSettings.experimentsRow.isEnabled = true
        }
        if (com.yandex.android.common.logger.Log.isEnabled()) {
            widgetInfo.widgetId
        }
    }
}
