/*
 * Keeps three untyped slots, context, state and holder, that each constructor fills with different
 * objects. Every instance method casts those slots back to the types one particular constructor
 * stored, so a method only works on an instance built for it. The roles include serving a bitmap
 * from a lazy value and writing it as JPEG, PNG or PDF, and blocking URLs whose host is outside an
 * allowed set. They also include assembling ad block results from creatives, buffering formatted
 * text runs, splitting a camera input into output edges, recording shown screens and posting
 * lifecycle events. Companion helpers check adapter configuration, check attachment and collect
 * mediation results.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.OutputStream
import java.util.AbstractMap
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.text.StringsKt
import ru.yandex.searchlib.widget.ext.preferences.informerlines.WidgetConfigurationActivity
import yads.AdapterConfig

/**
 * The overrides of ResourceLoader, ImageRequestUtils2 and TokenProvider2 each read slots set by a
 * specific constructor, so calling one on an instance built by another constructor fails at the
 * first cast.
 */
class AdContentHolder : ResourceLoader, ImageRequestUtils2, TokenProvider2 {

    /**
     * First slot: the owner scope, bitmap source, entry point host, camera processor or a
     * caller-supplied value, depending on the constructor.
     */
    @JvmField
    var context: Any? = null

    /**
     * Second slot: the parent holder, MIME type string, camera reference, entry point cache or a
     * caller value; writeBitmap reads it as the MIME type and append and flush as the text buffer.
     */
    @JvmField
    var state: Any? = null

    /**
     * Third slot; append, flush, scheduleOnFrame and transform overwrite it at run time, so its
     * content can change after construction.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Only owner, parent and callback are kept; scopeKey and container are accepted but not
     * stored.
     */
    constructor(owner: OwnerScope, parent: AdContentHolder, callback: () -> Any?, scopeKey: ScopeKey, container: HarmonyContainer) {
        context = owner
        state = parent
        holder = callback
    }

    /**
     * The BitmapLoader gets this instance as owner and is wrapped by LazyValues.create; getBitmap
     * and writeBitmap later read holder as that LazyValue.
     */
    constructor(source: BitmapSource, mimeType: String) {
        context = source
        state = mimeType
        val loader = BitmapLoader(4.toByte())
        loader.owner = this
        LambdaMarker.mark()
        holder = LazyValues.create(loader)
    }

    /**
     * Places the three values unchanged; the methods that read them decide their types.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        context = first
        state = second
        holder = third
    }

    /**
     * The order is swapped: the camera goes into state and the processor into context, which is
     * where transform, processOutputEdge and releaseSurface look for them.
     */
    constructor(camera: CameraRef, processor: HostedLoadData) {
        state = camera
        context = processor
    }

    /**
     * Pairs the host with a fresh HostedEntryPointCache and a SuspendingVersionChecker owned by
     * this instance.
     */
    constructor(host: EntryPointHost) {
        context = host
        state = HostedEntryPointCache()
        val checker = SuspendingVersionChecker(2.toByte())
        checker.owner = this
        LambdaMarker.mark()
        holder = checker
    }

    /**
     * Leaves all three slots null, so they must be assigned before any method that casts them to a
     * non-null type.
     */
    constructor()

    override fun getBitmap(): Bitmap {
        return (holder as LazyValue).value as Bitmap
    }

    /**
     * Returns false when the parsed host is in the set held in holder. Otherwise it logs an
     * IllegalAccessException naming the URL and the allowed set, invokes the blocked callback in
     * state and returns true. A URL with no host yields a null host, which passes only if the set
     * contains null.
     */
    override fun shouldPreventLoading(url: String): Boolean {
        val uri = Uri.parse(url)
        val allowedHosts = holder as Set<*>
        if (allowedHosts.contains(uri.host)) {
            return false
        }
        (context as ErrorLogger).report(
            "Details loading prevented!",
            error = IllegalAccessException("Url '$url' is outside allowed domains $allowedHosts")
        )
        (state as BlockedCallback).invoke()
        return true
    }

    /**
     * Builds the result in two stages. First each creative of the unit becomes a CreativeView with
     * its own style, component builder, tracking bundle and controller. Then a unit-level
     * AdController and LifecycleManager are built over the resulting creative set, and one
     * observer is wired into every presenter component. state must hold CreativeFactories, holder
     * a Mediator and context an Android Context.
     */
    fun buildAdResponse(adBlock: AdBlock, request: AdRequestData, session: AdSession, listener: AdEventListener): AdBlockResult {
        val impressionTracker = ImpressionTracker()
        val factories = state as CreativeFactories
        val creativeViews = ArrayList<Any?>()
        val creatives: Iterable<*> = adBlock.unit.creatives
        val iterator = creatives.iterator()
        var index = 0
        while (iterator.hasNext()) {
            // nextIndex is computed up front and assigned at the end, so index stays the current
            // creative's position for the whole body.
            val nextIndex = index + 1
            val creative = iterator.next() as Creative
            val style = lcStyle()
            style.creative = creative
            LambdaMarker.mark()
            val appContext = factories.context as Context
            val builder = ComponentBuilder(appContext, creative, request, style)
            val openUrls = UrlLists.combine(creative.openUrlHandlers, null)
            val trackers = UrlLists.combine(creative.eventTrackers, null)
            // Per-creative tracking combines the creative's open-URL handlers and event trackers;
            // the unit-level bundle later puts click and impression URLs in the same argument
            // positions.
            val tracking = TrackingBundle(
                creative.events,
                openUrls,
                trackers,
                creative.kind,
                creative.extras,
                creative.meta,
                6.toByte()
            )
            // Every creative controller shares the single impressionTracker, which the unit-level
            // ImpressionHook also holds. index and adBlock.slots go to CollectionsKt.U, whose
            // result is passed as the slot argument.
            val controller = (factories.mediator as Mediator).createController(
                adBlock,
                tracking,
                style,
                session,
                impressionTracker,
                creative,
                CollectionsKt.U(index, adBlock.slots) as BlockSlot?,
                Placement.BLOCK_INNER_CREATIVE
            )
            val hostContext = (factories.contextHolder as ContextHolder).context
            creativeViews.add(CreativeView(hostContext, creative, builder, request, controller, listener))
            index = nextIndex
        }

        val creativeSet = CreativeSet()
        creativeSet.items = creativeViews
        // With no creatives, firstOrNull gives null and the nullable cast keeps it null instead of
        // failing.
        creativeSet.first = creativeViews.firstOrNull() as PlayableCreative?
        LambdaMarker.mark()
        val mediator = holder as Mediator
        val unit = adBlock.unit
        val unitEvents = unit.events
        val clickUrls = UrlLists.combine(null, unit.clickUrls)
        val impressionUrls = UrlLists.combine(null, unit.impressionUrls)
        val unitTracking = TrackingBundle(unitEvents, clickUrls, impressionUrls, "ad_unit", unit.extras, null, 6.toByte())

        // Lazily creates the process-wide registry (double-checked locking).
        var registry = SharedRegistry.instance
        if (registry == null) {
            synchronized(SharedRegistry.lock) {
                registry = SharedRegistry.instance
                if (registry == null) {
                    registry = SharedRegistry()
                    SharedRegistry.instance = registry
                }
            }
        }
        // The same registry instance feeds both the EventSource and the RegistryBinding below.
        val eventSource = EventSource(unitEvents, registry)
        val eventProvider = mediator.eventProvider
        val blockInfo = adBlock.info
        val unitState = PermissionRequest(eventSource, blockInfo)
        unitState.creatives = creativeSet
        unitState.eventProvider = eventProvider
        LambdaMarker.mark()
        val unitEventsHolder = UnitEvents()
        unitEventsHolder.events = unitEvents
        LambdaMarker.mark()
        val impressionHook = ImpressionHook(0)
        impressionHook.tracker = impressionTracker
        LambdaMarker.mark()
        val sharedProvider = mediator.eventProvider
        val binding = RegistryBinding(eventSource, registry, sharedProvider, 22.toByte())
        val environment = mediator.environment
        val renderer = mediator.renderer
        val media = mediator.media
        val defaults = mediator.defaults
        val features = mediator.features
        // The two nulls fill optional arguments; Placement.BLOCK marks this unit-level controller,
        // unlike the BLOCK_INNER_CREATIVE placement given to each creative.
        val controller = AdController(
            adBlock,
            environment,
            unitState,
            unitTracking,
            unitEventsHolder,
            session,
            impressionHook,
            binding,
            renderer,
            media,
            sharedProvider,
            defaults,
            features,
            null,
            null,
            Placement.BLOCK
        )
        val appContext = context as Context
        val result = AdBlockResult()
        result.creatives = creativeSet
        result.request = request
        val supplier = CreativeSetSupplier(0.toByte())
        supplier.creatives = creativeSet
        LambdaMarker.mark()
        val lifecycleManager = LifecycleManager(appContext, controller, listener, supplier)
        result.lifecycleManager = lifecycleManager
        val observerLambda = ObserverLambda(22.toByte())
        val viewState = lifecycleManager.viewState
        // One observer is created with the "ad_unit" tag and the manager's view state, set to
        // CUSTOM mode and then assigned to each component below.
        val observer = BaseLifecycleObserverController(environment, "ad_unit", viewState, observerLambda)
        observer.mode = ObserverMode.CUSTOM

        // Every component of the presenter reports to the same observer.
        (lifecycleManager.videoComponent.delegate as ObserverSlot).observer = observer
        lifecycleManager.progressComponent.tracker = observer
        val visibility = lifecycleManager.visibilityComponent.binding
        visibility.holder = observer
        ((visibility.state as ObserverSlot).target as ObservedView).observer = observer
        val webHost = lifecycleManager.webHost
        // The HTML component's click observer receives a helper built from the observer and the
        // manager's web host, not the observer itself.
        val helper = formatHelper(observer, webHost)
        (((lifecycleManager.htmlComponent.section as SectionHolder).bundle as TrackingBundle).payload as ClickObserver).helper = helper
        (lifecycleManager.audioComponent.content as AudioObserver).observer = observer
        LambdaMarker.mark()
        return result
    }

    /**
     * Buffers text in the StringBuilder held in state. A change of format object triggers a flush
     * that emits the buffered run under the old format, so consecutive appends with the same
     * format object merge into one run. Empty text is ignored and leaves the current format
     * unchanged.
     */
    fun append(text: String, format: TextFormat?) {
        if (text.length == 0) {
            return
        }
        // Reference comparison: two equal but distinct TextFormat objects still start a new run.
        if (holder as TextFormat? !== format) {
            flush()
        }
        holder = format
        (state as StringBuilder).append(text)
    }

    /**
     * Requests output for one entry of the edge map that transform built. The input resolution and
     * the spec's crop, rotation and mirroring form a CameraInput, which includes the camera
     * reference only when the input has a camera transform. The future is attached to an
     * OutputCallback bound to this instance and the edge, with the main-thread executor.
     */
    fun processOutputEdge(input: StreamEdge, entry: Map.Entry<*, *>) {
        val edge = entry.value as StreamEdge
        CamLog.debug("SurfaceProcessorNode", "     -> outputEdge = $edge")
        val cameraInput = CameraInput.of(
            input.spec.resolution,
            (entry.key as OutputSpec).cropRect,
            if (input.hasCameraTransform) state as CameraRef? else null,
            (entry.key as OutputSpec).rotationDegrees,
            (entry.key as OutputSpec).mirroring
        )
        val future = edge.requestOutput((entry.key as OutputSpec).format, cameraInput, null)
        val callback = OutputCallback(25.toByte(), false)
        callback.owner = this
        callback.edge = edge
        LambdaMarker.mark()
        FutureCallbacks.attach(future, callback, ExecutorProvider.mainThread())
    }

    /**
     * The task records its owner, a new CompletionSignal and the calling thread before it is
     * enqueued on the TaskQueue in context with the queue's handle and 0L.
     */
    fun startTask(): LoopTask {
        val task = LoopTask()
        task.owner = this
        task.signal = CompletionSignal()
        task.thread = Thread.currentThread()
        LambdaMarker.mark()
        val queue = context as TaskQueue
        queue.enqueue(task, queue.handle, 0L)
        return task
    }

    /**
     * Encodes the bitmap by the MIME type in state: JPEG at quality 90, PNG at 100, or a one-page
     * PDF sized to the bitmap. Any other type raises an alert and returns false.
     */
    override fun writeBitmap(stream: OutputStream): Boolean {
        val bitmap = (holder as LazyValue).value as Bitmap
        when (state as String) {
            "image/jpeg" -> {
                // Returns compress's own result, so a failed encode yields false.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            }
            "image/png" -> {
                // PNG is lossless, so Bitmap.compress ignores the quality value here.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            "application/pdf" -> {
                val pdfDocument = PdfDocument()
                // The page matches the bitmap's pixel width and height and is page 1; drawing at
                // the origin with no paint fills the whole page with the image.
                val create = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
                val startPage = pdfDocument.startPage(create)
                startPage.canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                pdfDocument.finishPage(startPage)
                // close runs even when writeTo throws; the exception still reaches the caller.
                try {
                    pdfDocument.writeTo(stream)
                } finally {
                    pdfDocument.close()
                }
                return true
            }
            else -> {
                Alerts.report("File extension is not supported!")
                return false
            }
        }
    }

    /**
     * Moves the buffered text into the list in context as a FormattedRun, then clears the buffer
     * and the current format. With no current format it returns before clearing. Any buffered text
     * then stays and is emitted with the next format that gets flushed: appending "a" with null
     * and then "b" with F yields one run "ab" under F.
     */
    fun flush() {
        val buffer = state as StringBuilder
        val format = holder as TextFormat? ?: return
        // An empty buffer produces no run, but the format is still reset below.
        if (buffer.length > 0) {
            (context as ArrayList<Any?>).add(FormattedRun(buffer.toString(), format))
        }
        buffer.setLength(0)
        holder = null
    }

    /**
     * The event goes first to the screen manager's dispatcher with the source item from state,
     * then to the observer in holder.
     */
    override fun onEvent(event: ScreenEvent) {
        (context as ScreenManager).events.dispatch(state as ActivityItem?, event)
        (holder as ScreenObserver).onEvent(event)
    }

    /**
     * Records that a screen was shown. It increments a per-screen counter, records the key of each
     * item matching the screen id across the registered sources, and stamps the start time when
     * the source is the start source. It then opens the screen's action URI, notifies every hook
     * and finally tells the observer in holder.
     */
    override fun recordShown(shown: ShownScreen) {
        val source = state as ActivityItem?
        val manager = context as ScreenManager
        val storage = manager.storage
        val screen = shown.screen
        // For a screen id 7 the key is shown_screen_7; the first show stores 1, because a missing
        // count reads as 0.
        val counterKey = "shown_screen_" + screen.id
        val counters = storage.counters
        val editor = counters.edit()
        var index = 0
        // SharedPreferences.apply writes asynchronously, so the call returns before the count is
        // on disk.
        editor.putInt(counterKey, counters.getInt(counterKey, 0) + 1).apply()
        val registry = manager.registry
        val id = screen.id
        val entries = registry.entries
        val keys = ArrayList<Any?>()
        // A null from ref.get() or a null item list contributes Empties.list, so that entry adds
        // no keys.
        for (entry in entries as CopyOnWriteArrayList<ScreenEntry>) {
            val screenSource = entry.ref.get() as ScreenSource?
            val items = if (screenSource != null) (screenSource as ScreenState).value as List<*>? else null
            val screenKeys: Any
            if (items != null) {
                val matching = ArrayList<Any?>()
                for (item in items) {
                    if ((item as ScreenItem).info.screenId == id) {
                        matching.add(item)
                    }
                }
                val mapped = ArrayList<Any?>(SizeHints.orDefault(matching, 10))
                screenKeys = mapped
                val size = matching.size
                var position = 0
                while (position < size) {
                    val item = matching.get(position)
                    position++
                    mapped.add((item as ScreenItem).info.key)
                }
            } else {
                screenKeys = Empties.list
            }
            CollectionOps.addAllTo(screenKeys as Iterable<*>, keys)
        }
        // Each collected key, in collection order, is passed to storage.record.
        val size = keys.size
        while (index < size) {
            val key = keys.get(index)
            index++
            storage.record(key as String)
        }
        if (source is StartSource) {
            val currentTimeMillis = System.currentTimeMillis()
            val startPrefs = storage.startPrefs
            // Only a time later than the stored one (0 if none) is written, so the stored start
            // time never moves backwards.
            if (currentTimeMillis > startPrefs.getLong("last_time_shown_on_start", 0L)) {
                com.appsflyer.internal.k.l(startPrefs, "last_time_shown_on_start", currentTimeMillis)
            }
        }
        val action = screen.action()
        // A screen without an action, or an action without a URI, opens nothing.
        if (action != null) {
            val uri = action.uri
            if (uri != null) {
                manager.linkHandler.open(uri)
            }
        }
        val details = shown.details()
        val hooks = manager.events.hooks
        if (hooks != null) {
            // A hook of kind 0 gets a ShownEvent with the details on its channel. Any other kind
            // reports a "divpro" analytics event whose source depends on how the screen was
            // opened.
            for (hook in hooks as Set<ScreenHook>) {
                when (hook.kind) {
                    0 -> {
                        val sink = hook.target as EventSink
                        val event = ShownEvent()
                        event.details = details
                        LambdaMarker.mark()
                        (sink as EventChannel).send(event)
                    }
                    else -> {
                        val reporter = (hook.target as AnalyticsHook).reporter
                        val origin: Any?
                        if (source is DeeplinkSource) {
                            origin = "deeplink"
                        } else if (source is NamedSource) {
                            origin = source.name
                        } else if (source!! == StartSource.instance) {
                            origin = "start"
                        } else {
                            if (source !is CustomSource) {
                                Errors.noWhenBranch()
                                continue
                            }
                            origin = source.name
                        }
                        // For group g and name n the logId is open_g_n.
                        val logId = "open_" + details.group + "_" + details.name
                        val pairs = arrayOf<Pair<*, *>>(Pair("logId", logId), Pair("source", origin))
                        reporter.report("divpro", MapBuilder.of(*pairs))
                    }
                }
            }
        }
        (holder as ScreenObserver).onShown(details)
    }

    /**
     * checkAttached raises its state error when holder is null; otherwise the component comes from
     * the activity's U().
     */
    fun requireConfiguration(): ConfigurationComponent {
        checkAttached(holder as WidgetConfigurationActivity?)
        return (holder as WidgetConfigurationActivity).U() as ConfigurationComponent
    }

    /**
     * Any previously posted DispatchTask is run directly before the new one is created. The new
     * task is posted at the front of the Handler queue in state and remembered in holder for the
     * next call.
     */
    fun scheduleOnFrame(event: LifecycleStep) {
        val pending = holder as DispatchTask?
        pending?.run()
        val lifecycle = context as LifecycleRegistry
        val task = DispatchTask(4.toByte())
        task.lifecycle = lifecycle
        task.event = event
        LambdaMarker.mark()
        holder = task
        (state as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Releases the processor held in context, then posts an OwnerTask bound to this instance
     * through MainThread.post.
     */
    fun releaseSurface() {
        (context as HostedLoadData).release()
        val task = OwnerTask(20.toByte())
        task.owner = this
        LambdaMarker.mark()
        MainThread.post(task)
    }

    /**
     * Builds one output StreamEdge per output spec, keyed by that spec, in a new EdgeMap stored in
     * holder. It then hands the input to the processor, requests each output, adds an EdgeListener
     * per edge and registers an EdgeCloser on the input. MainThread.check runs before holder is
     * replaced.
     */
    fun transform(request: TransformRequest): EdgeMap {
        MainThread.check()
        val processor = context as HostedLoadData
        val processorName = processor.toString()
        val input = request.input
        CamLog.debug(
            "SurfaceProcessorNode",
            "SurfaceProcessorNode Transform (Processor=$processorName\n   inputEdge = $input"
        )
        val outputs = request.outputs
        val iterator = outputs.iterator()
        while (iterator.hasNext()) {
            CamLog.debug("SurfaceProcessorNode", "   outputConfig = " + (iterator.next() as OutputSpec))
        }
        // Each call replaces any map built by an earlier transform.
        holder = EdgeMap()
        for (spec in outputs as List<OutputSpec>) {
            val edges = holder as AbstractMap<Any?, Any?>
            val cropRect = spec.cropRect
            val rotationDegrees = spec.rotationDegrees
            val mirroring = spec.mirroring
            // Each output starts from its own copy of the input matrix and then appends the
            // crop-to-output mapping.
            val matrix = Matrix(input.transform)
            val cropRectF = RectF(cropRect)
            val size = spec.size
            matrix.postConcat(TransformMath.mapRect(cropRectF, TransformMath.sizeToRect(size), rotationDegrees, mirroring))
            // The crop size, rotated by the spec rotation, is checked with
            // TransformMath.matchesAspect against the output size before the edge is built.
            Asserts.check(
                TransformMath.matchesAspect(
                    TransformMath.rotateSize(TransformMath.sizeOf(cropRect), rotationDegrees),
                    false,
                    size
                )
            )
            val outputRect = Rect(0, 0, size.width, size.height)
            val builder = input.spec.toBuilder()
            builder.resolution = size
            val streamConfig = builder.build()
            // The edge rotation is the input rotation minus the spec's: 90 and 90 give 0.
            // Mirroring is set only when exactly one of input and spec is mirrored.
            edges.put(
                spec,
                StreamEdge(
                    spec.targets,
                    spec.format,
                    streamConfig,
                    matrix,
                    false,
                    outputRect,
                    input.rotationDegrees - rotationDegrees,
                    -1,
                    input.mirroring != mirroring
                )
            )
        }
        // The input goes to the processor before any output is requested in the loop below.
        processor.onInput(input.toInputRequest(state as CameraRef?, true))
        for (entry in (holder as EdgeMap).entries) {
            processOutputEdge(input, entry)
            val edge = entry.value as StreamEdge
            val edgeListener = EdgeListener(15.toByte())
            edgeListener.owner = this
            edgeListener.input = input
            edgeListener.entry = entry
            LambdaMarker.mark()
            edge.addListener(edgeListener)
        }
        val edges = holder as EdgeMap
        val closer = EdgeCloser(2.toByte())
        closer.edges = edges
        LambdaMarker.mark()
        // The closer keeps the map built here and joins the input's close listeners.
        input.closeListeners.add(closer)
        return holder as EdgeMap
    }

    /**
     * Pushes the stored reader_dark_mode preference into the live data through m. When the
     * preference is absent, the current darkMode setting is the fallback, or false if that is
     * null.
     */
    fun refreshDarkMode() {
        val liveData: LiveData<Any?> = holder as MutableLiveData<Any?>
        val readerPrefs = context as ReaderPrefs
        val saved = ((state as ReaderSettings).darkMode as PreferenceValue).current() as Boolean?
        val fallback = saved ?: false
        liveData.m(readerPrefs.preferences.getBoolean("reader_dark_mode", fallback))
    }

    companion object {

        /**
         * Returns MediationResults holding one "undefined" AdapterResult with error 1003 when the
         * input list is empty or when nothing remains after loading and post-processing. Otherwise
         * it wraps the post-processed list. Loading runs through ScopeRunner with the given
         * timeout, and post-processing runs on a context built from the background dispatcher.
         */
        @JvmStatic
        suspend fun fetchMediationResults(
            holder: AdContentHolder,
            request: BiddingRequest,
            tracker: BiddingTracker,
            list: List<*>,
            timeout: Long
        ): Any? {
            if (list.isEmpty()) {
                val error = MediationError(
                    "No mediation data was received. Possibly, Client Bidding adapters are not connected",
                    1003
                )
                val result = AdapterResult("undefined", error)
                val results = Collections.singletonList(result)
                return MediationResults(results)
            }
            val loaded = ScopeRunner.runScoped(BiddingLoadLambda(timeout, list, null, request, holder, tracker)) as List<*>
            val dispatchContext: CoroutineContext = ContextBuilder.forDispatcher(DispatcherSet.background)
            val filtered = ContextSwitcher.switchTo(
                dispatchContext,
                com.yandex.passport.internal.ui.domik.identifier.b(loaded, null, 15.toByte())
            ) as List<*>
            if (filtered.isEmpty()) {
                val error = MediationError(
                    "No mediation data was received. Possibly, Client Bidding adapters are not connected",
                    1003
                )
                val result = AdapterResult("undefined", error)
                val results = Collections.singletonList(result)
                return MediationResults(results)
            }
            return MediationResults(filtered)
        }

        @JvmStatic
        fun checkLevelPlayParams(holder: AdContentHolder, config: AdapterConfig) {
            if (StringsKt.R(config.networkName, "LevelPlay", true)) {
                val requiredKeys: Iterable<*> = ListFactory.of("app_key", "placement_name")
                val missing = ArrayList<Any?>()
                for (key in requiredKeys) {
                    if (!config.parameters.containsKey(key as String)) {
                        missing.add(key)
                    }
                }
                if (!missing.isEmpty()) {
                    Errors.fail("Required configuration parameters are missing")
                }
            }
        }

        /**
         * Only null reaches StateErrors.fail; any non-null object returns at once.
         */
        @JvmStatic
        fun checkAttached(obj: Any?) {
            if (obj != null) {
                return
            }
            StateErrors.fail("Called before onAttach or after onDetach")
        }
    }
}
