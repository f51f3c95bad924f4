/*
 * Holds three untyped slots whose meaning depends entirely on which constructor filled them, and
 * every method casts those slots back to the types it expects. Methods therefore come in groups
 * that only work with their matching constructor. The no-argument constructor feeds the timing
 * counters (addViewObtaining, addBlockingTask, addViewRequest, reset, getAdditionalStats). The
 * list-and-recycler constructor feeds getAdapter and prefetchAround. fromActivity feeds
 * buildScannerComponent. The keyboard, button-size, listener, permission, transcoding and
 * reflection methods each read their own slot layout. A method called on a holder built another
 * way fails at its first cast.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.yandex.auth.browser.impl.PassportAccountsProviderImpl
import com.yandex.div.core.view2.Div2View

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Locale
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

import org.chromium.content_public.browser.WebContents
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The class implements several unrelated interfaces, but only the overrides whose slot layout
 * matches the constructor used can run without a cast failure.
 */
class MultiComponentHolder : WebSessionFactory, FabSize, TextDeleteActions, DrawableTranscoder, ThreeDsLauncher,
    ListenerRegistry, PermissionsResultListener {

    /**
     * The first slot; its type is set by the constructor or by fromActivity, for example an
     * application Context, a TimingStats total, a recycler view or a required return type for
     * getMethod.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second slot; depending on construction it holds things such as a lazy value,
     * long-request TimingStats, the adapter, a listener map or a method name.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The third slot; depending on construction it holds things such as a per-tag stats map, a
     * prefetcher, a button, permission states, parameter types or the app graph.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the application context rather than the given context, then wraps two initializers in
     * lazies. Each initializer receives this holder as owner, so it can read the slots when first
     * evaluated.
     */
    constructor(context: Context) {
        primary = context.applicationContext
        val firstInitializer = HolderInitializer(0.toByte())
        firstInitializer.owner = this
        InitHooks.onObjectReady()
        secondary = Lazies.of(firstInitializer)
        val secondInitializer = HolderInitializer(1.toByte())
        secondInitializer.owner = this
        InitHooks.onObjectReady()
        tertiary = Lazies.of(secondInitializer)
    }

    /**
     * Sets up the timing-counter layout: primary is the overall total, secondary collects long
     * requests, and tertiary maps a tag to its own stats, starting empty.
     */
    constructor() {
        primary = TimingStats()
        secondary = TimingStats()
        tertiary = ArrayMap<String, TimingStats>(0)
    }

    /**
     * The callbacks object in tertiary is created here, so it is not shared between holders.
     */
    constructor(source: RequestSource, handler: RequestHandler) {
        this.primary = source
        this.secondary = handler
        tertiary = RequestCallbacks(5.toByte())
    }

    constructor(first: Any?, second: Any?, third: Any?) {
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Starts with ThreadState.NONE and an empty list; no method shown here reads this layout.
     */
    constructor(application: Application) {
        this.primary = application
        secondary = ThreadState.NONE
        tertiary = ArrayList<Any?>()
    }

    /**
     * Applies the current theme's text colours to the title and subtitle once. It then subscribes
     * a listener owned by this holder, so later theme changes can reach the stored views.
     */
    constructor(context: Context, finder: ViewFinder, themes: ThemeObservable) {
        this.primary = context
        val title = finder.findView(R.id.title) as TextView
        this.secondary = title
        val subtitle = finder.findView(R.id.subtitle) as TextView
        tertiary = subtitle
        val theme: ThemeState = themes.theme
        title.setTextColor(theme.palette.primaryTextColor(context))
        subtitle.setTextColor(theme.palette.secondaryTextColor(context))
        val listener = ThemeChangeListener(1.toByte())
        listener.owner = this
        InitHooks.onObjectReady()
        themes.subscribe(listener)
    }

    /**
     * Picks a back-callback delegate by platform level: API 34 and above get the animation
     * delegate, API 33 gets the invoked-callback delegate, and older levels leave primary null.
     */
    constructor(backHandler: PredictiveBackHandler, view: View) {
        val sdk = Build.VERSION.SDK_INT
        primary = if (sdk >= 34) BackAnimationCallbackDelegate() else if (sdk >= 33) BackInvokedCallbackDelegate() else null
        this.secondary = backHandler
        this.tertiary = view
    }

    /**
     * The slots are filled in reverse order of the parameters: the store goes to tertiary and the
     * mapper to primary.
     */
    constructor(store: StateStore, reducer: StateReducer, mapper: StateMapper) {
        this.tertiary = store
        this.secondary = reducer
        this.primary = mapper
    }

    /**
     * Wires a recycler adapter and its prefetcher through one shared AdapterHolder. The binder,
     * prefetch callback, id provider and count provider all receive the holder before the adapter
     * exists. The adapter is stored into the holder last, so none of those objects may read it
     * during construction.
     */
    constructor(list: List<*>, recyclerView: ScrollableRecyclerView, divView: Div2View, resolver: BindingContext, path: DivPath) {
        this.primary = recyclerView
        val adapterHolder = AdapterHolder(0)
        val binder = DivItemBinder(22.toByte())
        binder.holder = adapterHolder
        binder.divView = divView
        binder.resolver = resolver
        binder.path = path
        InitHooks.onObjectReady()
        val comparator = ItemComparator(9.toByte())
        val bindingFactory = ItemBindingFactory(binder, comparator, false)
        @Suppress("UNUSED_VARIABLE")
        val sharedPool = ItemPrefetcher.sharedPool
        val prefetchCallback = PrefetchCallback(13.toByte())
        prefetchCallback.owner = this
        prefetchCallback.holder = adapterHolder
        InitHooks.onObjectReady()
        val idProvider = ItemIdProvider(2.toByte())
        idProvider.holder = adapterHolder
        InitHooks.onObjectReady()
        val countProvider = ItemCountProvider(6.toByte())
        countProvider.holder = adapterHolder
        InitHooks.onObjectReady()
        val emptyCallback = EmptyCallback(15.toByte())
        val prefetcher = ItemPrefetcher(bindingFactory, divView, prefetchCallback, idProvider, countProvider, emptyCallback)
        this.tertiary = prefetcher
        // The adapter gets the prefetcher, a weak-keyed state map and a change notifier that
        // forwards to its own notifyRawItemChanged.
        val adapter = RecyclerAdapterBridge(list)
        adapter.prefetcher = prefetcher
        adapter.bindMode = 1
        val stateTracker = WeakStateTracker(11.toByte())
        stateTracker.states = WeakHashMap<Any?, Any?>()
        InitHooks.onObjectReady()
        adapter.stateTracker = stateTracker
        val notifier = ItemChangeNotifier()
        notifier.onItemChanged = adapter::notifyRawItemChanged
        InitHooks.onObjectReady()
        adapter.changeNotifier = notifier
        // RecyclerView only allows stable ids to be switched on before any observer is registered,
        // which holds for this freshly built adapter.
        adapter.setHasStableIds(true)
        InitHooks.onObjectReady()
        adapterHolder.adapter = adapter
        secondary = adapter
    }

    /**
     * Leaves all three slots null; fromActivity uses it and fills them afterwards.
     */
    constructor(marker: Int)

    /**
     * Adds one blocking task to the overall total only; per-tag counts are kept by
     * addViewObtaining.
     */
    fun addBlockingTask(l: Long) {
        val timingStats = primary as TimingStats
        timingStats.totalNanos += l
        timingStats.count++
    }

    /**
     * Adds the time to the overall total without changing its count. Only requests of at least
     * 1,000,000 ns also add time and a count to secondary, which getAdditionalStats reports as
     * long requests.
     */
    fun addViewRequest(nanos: Long) {
        (primary as TimingStats).totalNanos += nanos
        // Requests of a millisecond or longer are tracked separately
        if (nanos >= 1000000L) {
            val longRequests = secondary as TimingStats
            longRequests.totalNanos += nanos
            longRequests.count++
        }
    }

    /**
     * Chooses a transcoder by the drawable's runtime type. A BitmapDrawable's bitmap is wrapped
     * with the reuse pool from primary and passed to the bitmap transcoder in secondary. A
     * GifImageDrawable goes to the transcoder in tertiary. Any other drawable, including null,
     * yields null.
     */
    override fun transcode(resource: TranscodeResource, options: TranscodeOptions): TranscodeResource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = secondary as BitmapResourceTranscoder
            val bitmap: Bitmap = drawable.bitmap
            return bitmapTranscoder.transcode(PooledBitmapResource.obtain(primary as BitmapReusePool, bitmap), options)
        }
        if (drawable is GifImageDrawable) {
            return (tertiary as GifResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Builds a new session on every call from the three slots; the slot objects themselves are
     * shared between sessions.
     */
    override fun create(): WebSession {
        val webContents = primary as WebContents
        val provider = secondary as GraphProvider
        val settings = tertiary as WebSessionSettings
        val session = WebContentsSession()
        session.webContents = webContents
        session.provider = provider
        session.settings = settings
        InitHooks.onObjectReady()
        return session
    }

    /**
     * Looks the configuration up in the holder's parcel cache under a fixed key. The factory,
     * which owns this holder, is only used by the cache when it must create the value.
     */
    fun getAdConfiguration(): AdConfig {
        val cache = (primary as AdHolder).cache as ParcelCache
        val factory = HolderValueFactory(2.toByte())
        factory.owner = this
        InitHooks.onObjectReady()
        return cache.getOrCreate("com.monetization.ads.core.model.AdConfiguration", factory) as AdConfig
    }

    /**
     * Removal and the empty check happen under the map's lock. This lets only the removal that
     * empties the map schedule RegistryTask 0 on the shared scheduled executor.
     */
    override fun removeListener(listener: ChangeListener) {
        val listeners = secondary as HashMap<ChangeListener, Executor>
        synchronized(listeners) {
            listeners.remove(listener)
            if (listeners.isEmpty()) {
                val service: ScheduledExecutorService = BackgroundExecutors.scheduled()
                val task = RegistryTask(0.toByte())
                task.owner = this
                InitHooks.onObjectReady()
                service.execute(task)
            }
        }
    }

    /**
     * Zeroes every counter but keeps the tag keys in the per-tag map, so later reports still
     * iterate them. getAdditionalStats skips them while their count is zero.
     */
    fun reset() {
        val total = primary as TimingStats
        total.totalNanos = 0L
        total.count = 0
        val longRequests = secondary as TimingStats
        longRequests.totalNanos = 0L
        longRequests.count = 0
        for (entry in (tertiary as ArrayMap<String, TimingStats>).entries) {
            val value = entry.value
            value.totalNanos = 0L
            value.count = 0
        }
    }

    /**
     * Sends the same key code as deleteKeyPressed, with -1 for both coordinates, the given repeat
     * count and no long press.
     */
    override fun deleteBackward(count: Int) {
        (tertiary as KeyEventDispatcher).onKey(-5, -1, -1, count, false)
    }

    /**
     * Under the map's lock, the first listener added to an empty map schedules RegistryTask 1 on
     * the shared executor. Every later listener instead gets a notify task run on its own
     * executor. Adding a listener again replaces its executor and, since the map is not empty,
     * also runs the notify task.
     */
    override fun addListener(executor: Executor, listener: ChangeListener) {
        val listeners = secondary as HashMap<ChangeListener, Executor>
        synchronized(listeners) {
            val wasEmpty = listeners.isEmpty()
            listeners[listener] = executor
            if (wasEmpty) {
                val service: ScheduledExecutorService = BackgroundExecutors.scheduled()
                val task = RegistryTask(1.toByte())
                task.owner = this
                InitHooks.onObjectReady()
                service.execute(task)
            } else {
                val notifyTask = ListenerNotifyTask(23.toByte())
                notifyTask.owner = this
                notifyTask.listener = listener
                InitHooks.onObjectReady()
                executor.execute(notifyTask)
            }
        }
    }

    /**
     * With a non-empty selection, this sends a single backward delete and reports the normalized
     * selected text to the editor unless it normalizes to empty. With no selection, or an empty
     * one, it only tells the delete listener, passing false.
     */
    override fun deleteSelection() {
        val host = primary as KeyboardHost
        val selectedText = host.editor().inputConnection.getSelectedText(0)
        if (selectedText != null && selectedText.length != 0) {
            deleteBackward(1)
            val text = DeletedText.normalize(selectedText.toString())
            if (!DeletedText.isEmpty(text)) {
                host.editor().onTextDeleted(text)
            }
            return
        }
        (host.deleteListener as DeleteListener).notifyDelete(false)
    }

    /**
     * Each call creates a fresh producer owned by this holder and wraps it as an observable flow.
     */
    override fun observeState(): ObservableState {
        val producer = StateProducer(10.toByte())
        producer.owner = this
        InitHooks.onObjectReady()
        return Flows.fromProducer(producer)
    }

    /**
     * Reads J2 from the button in tertiary. A value of -1 defers to the size source in primary. A
     * value of 0 or -2 uses the measured height of the adapter's view. Any other value, for
     * example 120, is returned unchanged.
     */
    override fun getHeight(): Int {
        val height = (tertiary as ExtendedFloatingActionButton).J2
        if (height == -1) {
            return (primary as SizeSource).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return ((secondary as FabSizeAdapter).view as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Both padding getters return the button's own values directly, with no fallback.
     */
    override fun getPaddingEnd(): Int {
        return (tertiary as ExtendedFloatingActionButton).C2
    }

    override fun getPaddingStart(): Int {
        return (tertiary as ExtendedFloatingActionButton).B2
    }

    /**
     * Uses the same rules as getHeight but on I2. For 0 or -2 it asks the adapter in secondary for
     * its width instead of reading a measured size.
     */
    override fun getWidth(): Int {
        val width = (tertiary as ExtendedFloatingActionButton).I2
        if (width == -1) {
            return (primary as SizeSource).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (secondary as FabSizeAdapter).getWidth()
    }

    /**
     * The third request argument is the negation of the payment_3ds flag, whose default is false.
     * When the flag is missing or off, true is passed. The callback carries the listener and
     * context to the launcher.
     */
    override fun launchThreeDs(context: Context, listener: ThreeDsListener) {
        val request = PaymentRequest(
            primary as PaymentConfig, tertiary as PaymentAnalytics,
            !FeatureFlags.isEnabled(FeatureConfig.current, "payment_3ds", false)
        )
        val launcher = secondary as PaymentLauncher
        val callback = PaymentResultCallback(16.toByte())
        callback.listener = listener
        callback.context = context
        InitHooks.onObjectReady()
        launcher.launch(request, callback)
    }

    /**
     * With an empty required list, all returns true, so the granted result is sent. A required
     * permission absent from the results counts as denied, and the first matching result decides
     * each permission.
     */
    override fun onPermissionsResult(results: List<*>) {
        val required = tertiary as ArrayList<PermissionState>
        // Every required permission must be present in the results and granted or limited
        val allGranted = required.all { requiredState ->
            val result = results.firstOrNull { (it as PermissionState).permission == requiredState.permission } as PermissionState?
            result != null && (result.granted || result.limited)
        }
        // Exactly one result is sent: granted results carry secondary, and denied results carry
        // Unit.
        val callback = primary as ResultCallback
        if (allGranted) {
            callback.invoke(GrantedResult(secondary))
            return
        }
        callback.invoke(DeniedResult(Unit))
    }

    /**
     * Does nothing at cursor 0 or without text before the cursor. Otherwise it deletes from the
     * start of the previous word up to the cursor. For example, cursor 11 with a word start of 6
     * sends deleteBackward(5).
     */
    override fun deleteWordBackward() {
        val connection = (primary as KeyboardHost).editor().inputConnection
        val cursor = connection.cursorPosition()
        if (cursor != 0) {
            val before = connection.textBeforeCursor()
            if (before != null) {
                val selectedText = connection.getSelectedText(0)
                // The selected text is appended after the text before the cursor before the word
                // boundary is searched.
                val wordStart = findWordStart(cursor, 1, if (selectedText != null) TextUtils.concat(before, selectedText) else before)
                if (wordStart < cursor) {
                    deleteBackward(cursor - wordStart)
                }
            }
        }
    }

    /**
     * Works like getAdConfiguration but uses the parcel cache held in tertiary and a factory of
     * kind 3.
     */
    fun getResponseReportData(): ResponseReportInfo {
        val cache = tertiary as ParcelCache
        val factory = HolderValueFactory(3.toByte())
        factory.owner = this
        InitHooks.onObjectReady()
        return cache.getOrCreate("com.monetization.ads.base.report.response.ResponseReportData", factory) as ResponseReportInfo
    }

    /**
     * Forwards a single press at the given coordinates, marking whether it was a long press.
     */
    override fun deleteKeyPressed(x: Int, y: Int, longPress: Boolean) {
        (tertiary as KeyEventDispatcher).onKey(-5, x, y, 1, longPress)
    }

    /**
     * Composing text is finished before the selection changes. The selection then spans from the
     * start of the count-th word back to the cursor.
     */
    override fun selectWordsBackward(count: Int) {
        val editor = (primary as KeyboardHost).editor()
        val connection = editor.inputConnection
        val cursor = connection.cursorPosition()
        if (cursor != 0) {
            val before = connection.textBeforeCursor()
            if (before != null) {
                editor.finishComposingText()
                val selectedText = connection.getSelectedText(0)
                connection.setSelection(
                    findWordStart(cursor, count, if (selectedText != null) TextUtils.concat(before, selectedText) else before),
                    cursor
                )
            }
        }
    }

    /**
     * Builds a report keyed by readable labels, with times converted from nanoseconds to
     * microseconds by integer division. For example, a tag with count 2 and 5,000,000 ns gives an
     * average of 2,500,000 ns, reported as 2500 µs. Tags and long requests with zero count are
     * left out.
     */
    fun getAdditionalStats(): HashMap<String, Any?> {
        val longRequests = secondary as TimingStats
        val map = HashMap<String, Any?>()
        val total = primary as TimingStats
        map["view obtaining - total count"] = total.count
        map["view obtaining - total time (\u00b5s)"] = StatsValues.format(total.totalNanos / 1000L)
        for ((key, value) in tertiary as ArrayMap<String, TimingStats>) {
            if (value.count > 0) {
                map["blocking view obtaining for " + key + " - count"] = value.count
                val averageNanos = if (value.count != 0) value.totalNanos / value.count else 0L
                map["blocking view obtaining for " + key + " - avg time (\u00b5s)"] = StatsValues.format(averageNanos / 1000L)
            }
        }
        if (longRequests.count > 0) {
            map["long view requests - count"] = longRequests.count
            val averageNanos = if (longRequests.count != 0) longRequests.totalNanos / longRequests.count else 0L
            map["long view requests - avg time (\u00b5s)"] = StatsValues.format(averageNanos / 1000L)
        }
        return map
    }

    /**
     * Only valid for the list-and-recycler constructor, which stores the adapter in secondary.
     */
    fun getAdapter(): RecyclerAdapterBridge {
        return secondary as RecyclerAdapterBridge
    }

    /**
     * Needs the fromActivity layout: a Context in primary, a FragmentActivity in secondary and the
     * app graph in tertiary. Shared dependencies are created lazily in the graph with
     * double-checked locking. Other parts are built new on each call before the builder produces
     * the component.
     */
    fun buildScannerComponent(): ScannerComponent {
        val builder = ScannerComponentBuilder(false)
        builder.settings = (tertiary as AppGraphImpl).scannerSettings()
        val graph = tertiary as AppGraphImpl
        var uploaderDeps: Any = graph.imageUploaderDeps
        // The graph field holds an UninitializedMarker until first use. The code locks on that
        // marker, re-reads the field and creates the value only if it is still the marker, so
        // concurrent callers store a single instance.
        if (uploaderDeps is UninitializedMarker) {
            synchronized(uploaderDeps) {
                var current: Any = graph.imageUploaderDeps
                if (current is UninitializedMarker) {
                    val config = graph.uploadConfig()
                    val networkProvider = GraphProvider(graph, 244, 1.toByte())
                    val authProvider = GraphProvider(graph, 98, 1.toByte())
                    val storageProvider = GraphProvider(graph, 81, 1.toByte())
                    val reporterProvider = GraphProvider(graph, 246, 1.toByte())
                    val clientProvider = GraphProvider(graph, 255, 1.toByte())
                    val settingsProvider = GraphProvider(graph, 38, 1.toByte())
                    val deps = ImageUploaderDeps()
                    current = deps
                    deps.config = config
                    deps.networkProvider = networkProvider
                    deps.authProvider = authProvider
                    deps.storageProvider = storageProvider
                    deps.reporterProvider = reporterProvider
                    deps.clientProvider = clientProvider
                    deps.settingsProvider = settingsProvider
                    InitHooks.onObjectReady()
                    graph.imageUploaderDeps = current
                }
                uploaderDeps = current
            }
        }
        val deps = uploaderDeps as ImageUploaderDeps
        val activity = secondary as FragmentActivity
        val intent: Intent? = activity.intent
        val uploader: Any
        // A missing intent counts as false. The translate uploader is chosen only when the intent
        // carries the extra set to true; otherwise a full uploader is built on the main looper
        // with the shared dependencies.
        if (if (intent != null) intent.getBooleanExtra("EXTRA_TRANSLATE_IMAGE_UPLOADER_USING", false) else false) {
            val translateUploader = TranslateImageUploader()
            uploader = translateUploader
            translateUploader.activity = activity
            InitHooks.onObjectReady()
        } else {
            val picker = ImagePickerLauncher(activity)
            val config = deps.config
            val networkProvider = deps.networkProvider
            val authProvider = deps.authProvider
            val storageProvider = deps.storageProvider
            val reporterProvider = deps.reporterProvider
            // The upload client is resolved from its provider now, while the other dependencies
            // stay providers inside the uploader.
            val client = deps.clientProvider.get() as UploadClient
            val settingsProvider = deps.settingsProvider
            val impl = ImageUploaderImpl()
            val mainLooper = Looper.getMainLooper()
            impl.mainHandler = Handler(mainLooper)
            impl.pendingUpload = null
            impl.config = config
            impl.networkProvider = networkProvider
            impl.activity = activity
            impl.authProvider = authProvider
            impl.storageProvider = storageProvider
            impl.reporterProvider = reporterProvider
            impl.client = client
            impl.picker = picker
            impl.settingsProvider = settingsProvider
            InitHooks.onObjectReady()
            uploader = impl
        }
        builder.uploader = uploader
        val historyGraph = tertiary as AppGraph
        Objects.requireNonNull(historyGraph)
        val historyStore = ScannerHistoryStore()
        historyStore.graph = historyGraph
        InitHooks.onObjectReady()
        // History is wrapped in a deferred value, so the history store is only consulted when the
        // scanner reads it.
        val deferredHistory = DeferredValue(2.toByte())
        deferredHistory.source = historyStore
        InitHooks.onObjectReady()
        builder.history = deferredHistory
        val accountsGraph = tertiary as AppGraphImpl
        val accounts: Any
        // The graph's flag chooses between lazily shared passport account dependencies and the
        // plain account provider.
        if (accountsGraph.usePassportAccounts) {
            var accountDeps: Any = accountsGraph.passportAccountDeps
            if (accountDeps is UninitializedMarker) {
                synchronized(accountDeps) {
                    var current: Any = accountsGraph.passportAccountDeps
                    if (current is UninitializedMarker) {
                        val accountProvider = accountsGraph.accountProvider()
                        val passportProvider: PassportAccountsProviderImpl = accountsGraph.passportAccountsProvider()
                        val authHeaders = accountsGraph.authHeaders()
                        val tokenStore = AuthTokenStore()
                        val mapper = AccountInfoMapper()
                        val passportDeps = PassportAccountDeps()
                        current = passportDeps
                        passportDeps.accountProvider = accountProvider
                        passportDeps.passportProvider = passportProvider
                        passportDeps.authHeaders = authHeaders
                        passportDeps.tokenStore = tokenStore
                        passportDeps.mapper = mapper
                        InitHooks.onObjectReady()
                        accountsGraph.passportAccountDeps = current
                    }
                    accountDeps = current
                }
            }
            accounts = accountDeps as PassportAccountDeps
        } else {
            accounts = accountsGraph.accountProvider()
        }
        builder.accounts = accounts
        builder.experiments = (tertiary as AppGraphImpl).experiments()
        val context = primary as Context
        val resources = ScannerResources()
        resources.context = context
        InitHooks.onObjectReady()
        val imageLoader = (tertiary as AppGraphImpl).imageLoader()
        builder.imageLoader = ScannerImageLoader(context, resources, imageLoader, null)
        var actions: List<Any?>
        try {
            // Parses the built-in barcode action list. Uppercasing with Locale.US keeps the enum
            // lookup independent of the device locale. Items that are not JSON objects are
            // skipped.
            val jsonArray: JSONArray = JSONObject("{\"barcode_actions\":[{\"barcode_type\":\"qr_code\",\"service_id\":\"edadeal\",\"service_name\":\"\u0415\u0434\u0430\u0434\u0438\u043b\",\"service_icon_url\":\"https://yastatic.net/s3/edadeal-public-static/web/app/09617d2559644/static/img/edadeal.svg\",\"regexp\":\"^(?=.*(fn|FN)=\\\\s*\\\\d+)(?=.*(fp|FP)=\\\\s*\\\\d+)(?=.*(i|I)=\\\\s*\\\\d+)(?=.*(t|T)=\\\\s*\\\\d+).*$\",\"action_url_template\":\"https://edadeal.ru/cashbacks/upload?qr={%encoded_string%}&utm_source=portal&utm_medium=pp&utm_campaign=scanner&utm_content=android&utm_term=uploadCheck\"},{\"barcode_type\":\"qr_code\",\"service_id\":\"yandex_money_receipt\",\"service_name\":\"\u042eMoney\",\"service_icon_url\":\"https://api.yastatic.net/morda-logo/i/yandex-app/informer/services/money.3.png\",\"regexp\":\"^ST0001[1-3].*$\",\"action_url_template\":\"https://yoomoney.ru/shop/barcode?barcode={%encoded_string%}\"}]}")
                .getJSONArray("barcode_actions")
            val length = jsonArray.length()
            val parsed = ArrayList<Any?>(length)
            actions = parsed
            val count = jsonArray.length()
            for (i in 0 until count) {
                val item = jsonArray.get(i)
                if (item is JSONObject) {
                    val type = BarcodeType.valueOf(item.getString("barcode_type").uppercase(Locale.US))
                    val serviceId = item.getString("service_id")
                    val serviceName = item.getString("service_name")
                    val iconUrl = item.getString("service_icon_url")
                    val regexp = item.getString("regexp")
                    val actionUrlTemplate = item.getString("action_url_template")
                    parsed.add(BarcodeAction(type, serviceId, serviceName, iconUrl, regexp, actionUrlTemplate))
                }
            }
        } catch (e: JSONException) {
            actions = emptyList()
        } catch (e: IllegalArgumentException) {
            actions = emptyList()
        }
        // The handlers form a chain: the format handler, listing eleven barcode types, passes to
        // the action handler with the parsed actions, which passes to the matcher.
        val actionHandler = BarcodeHandler(0.toByte())
        actionHandler.next = BarcodeMatcher(19.toByte())
        actionHandler.items = actions
        InitHooks.onObjectReady()
        val formatHandler = BarcodeHandler(1.toByte())
        formatHandler.next = actionHandler
        formatHandler.items = listOf(
            BarcodeType.CODABAR, BarcodeType.CODE_39, BarcodeType.CODE_93, BarcodeType.CODE_128, BarcodeType.EAN_8,
            BarcodeType.EAN_13, BarcodeType.ITF, BarcodeType.UPC_A, BarcodeType.UPC_E, BarcodeType.DATA_MATRIX,
            BarcodeType.QR_CODE
        )
        InitHooks.onObjectReady()
        val scanConfig = BarcodeScanConfig()
        scanConfig.actionHandler = actionHandler
        scanConfig.formatHandler = formatHandler
        scanConfig.mode = BarcodeMode.QR_ADAPTER
        InitHooks.onObjectReady()
        builder.scanConfig = scanConfig
        // The application reference is shared through the graph with the same marker-and-lock
        // pattern used for the other dependencies.
        val appGraph = tertiary as AppGraphImpl
        var appHolder: Any = appGraph.applicationHolder
        if (appHolder is UninitializedMarker) {
            synchronized(appHolder) {
                var current: Any = appGraph.applicationHolder
                if (current is UninitializedMarker) {
                    val application: Application = appGraph.application
                    val holder = ApplicationHolder()
                    current = holder
                    holder.application = application
                    InitHooks.onObjectReady()
                    appGraph.applicationHolder = current
                }
                appHolder = current
            }
        }
        val application = (appHolder as ApplicationHolder).application
        val applicationRef = ScannerApplicationRef()
        applicationRef.application = application
        InitHooks.onObjectReady()
        builder.application = applicationRef
        val networkGraph = tertiary as AppGraphImpl
        var networkHolder: Any = networkGraph.scannerNetwork
        // The scanner network is created once per graph, but its API object is lazy, so the
        // network client, location provider and clock are only combined on first use.
        if (networkHolder is UninitializedMarker) {
            synchronized(networkHolder) {
                var current: Any = networkGraph.scannerNetwork
                if (current is UninitializedMarker) {
                    val networkClient = networkGraph.networkClient()
                    val locationProvider = networkGraph.coreDeps.locationProvider()
                    val clock = networkGraph.clock()
                    val network = ScannerNetwork()
                    current = network
                    val networkInit = ScannerNetworkInit(26.toByte())
                    networkInit.locationProvider = locationProvider
                    networkInit.networkClient = networkClient
                    networkInit.clock = clock
                    InitHooks.onObjectReady()
                    network.api = Lazies.of(networkInit)
                    InitHooks.onObjectReady()
                    networkGraph.scannerNetwork = current
                }
                networkHolder = current
            }
        }
        builder.network = networkHolder as ScannerNetwork
        return builder.build()
    }

    /**
     * Walks backward by code points, so surrogate pairs move as one unit. Each round skips
     * separators directly before the position, then stops just after the next separator. When the
     * sequence is shorter than the cursor, offset maps the result back to an absolute position.
     * For example, with "hello world", cursor 11, one word and a space as separator, the result is
     * 6.
     */
    fun findWordStart(cursor: Int, words: Int, sequence: CharSequence?): Int {
        // Null or empty text returns position 0 whatever the cursor is.
        if (sequence.isNullOrEmpty()) {
            return 0
        }
        val offset = Math.max(0, cursor - sequence.length)
        var position = Math.min(cursor, sequence.length)
        val separators = secondary as WordSeparators
        var remaining = words
        // If no separator is found, position reaches 0 and later rounds change nothing.
        while (remaining > 0) {
            // Skip separators right before the position, then stop at the next separator
            var skippingSeparators = true
            while (position > 0) {
                val codePoint = Character.codePointBefore(sequence, position)
                val charCount = Character.charCount(codePoint)
                position -= charCount
                if (skippingSeparators) {
                    if (!separators.isSeparator(codePoint, charCount)) {
                        skippingSeparators = false
                    }
                    continue
                }
                if (separators.isSeparator(codePoint, charCount)) {
                    position += charCount
                    break
                }
            }
            remaining--
        }
        return position + offset
    }

    /**
     * Looks up the public method named by secondary with the parameter types in tertiary. It
     * returns null when primary is a required return type that the found method's return type
     * cannot be assigned to.
     */
    fun getMethod(cls: Class<*>): Method? {
        val method = findPublicMethod(cls, secondary as String?, tertiary as Array<Class<*>>?)
        if (method != null) {
            val returnType = primary as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                return null
            }
        }
        return method
    }

    /**
     * A value of 0 becomes -2, which is ViewGroup.LayoutParams.WRAP_CONTENT. Other values,
     * including -1 (MATCH_PARENT), pass through unchanged.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = tertiary as ExtendedFloatingActionButton
        val width = fab.I2
        val height = fab.J2
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    /**
     * A missing or mismatched method throws AssertionError. IllegalAccessException is wrapped as
     * AssertionError. Exceptions thrown by the target stay wrapped in InvocationTargetException
     * for the caller. A null args array is treated as no arguments.
     */
    @Throws(InvocationTargetException::class)
    fun invoke(args: Array<Any?>?, target: Any): Any? {
        val method = getMethod(target.javaClass)
            ?: throw AssertionError("Method " + (secondary as String?) + " not supported for object " + target)
        try {
            return method.invoke(target, *(args ?: emptyArray()))
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: $method")
            error.initCause(e)
            throw error
        }
    }

    /**
     * A missing method returns silently, and an inaccessible one is skipped. An exception from the
     * target is rethrown unwrapped if it is a RuntimeException; otherwise it becomes an
     * AssertionError carrying the cause.
     */
    fun invokeOptionalUnchecked(args: Array<Any?>?, target: Any) {
        try {
            val method = getMethod(target.javaClass) ?: return
            try {
                method.invoke(target, *(args ?: emptyArray()))
            } catch (e: IllegalAccessException) {
                // Inaccessible optional methods are skipped
            }
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(cause)
            throw error
        }
    }

    /**
     * Same unwrapping as invokeOptionalUnchecked, but a missing method still throws AssertionError
     * through invoke.
     */
    fun invokeUnchecked(args: Array<Any?>?, target: Any): Any? {
        try {
            return invoke(args, target)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(cause)
            throw error
        }
    }

    /**
     * Clamps the position into the adapter's range and prefetches up to three items from there.
     * With ten items, position 12 prefetches only item 9, while position 4 prefetches items 4 to
     * 6. An empty adapter returns before clamping, which avoids an empty coerceIn range.
     */
    fun prefetchAround(position: Int) {
        val adapter = secondary as RecyclerAdapterBridge
        if (adapter.rawItemCount() == 0) {
            return
        }
        val start = position.coerceIn(0, adapter.rawItemCount() - 1)
        (tertiary as ItemPrefetcher).prefetch(
            primary as ScrollableRecyclerView,
            start until Math.min(start + 3, adapter.rawItemCount())
        )
    }

    /**
     * The first time a tag is seen, its stats entry is created, so the map grows by one key per
     * distinct tag. Each call adds the time and one count to both the overall total and that tag's
     * entry.
     */
    fun addViewObtaining(nanos: Long, tag: String) {
        val total = primary as TimingStats
        total.totalNanos += nanos
        total.count++
        val perTag = tertiary as ArrayMap<String, TimingStats>
        var stats = perTag[tag]
        if (stats == null) {
            stats = TimingStats()
            perTag[tag] = stats
        }
        stats.totalNanos += nanos
        stats.count++
    }

    companion object {
        /**
         * Volatile, so a holder written by one thread is seen fully by others reading this field.
         */
        @Volatile
        @JvmField
        var instance: MultiComponentHolder? = null

        @JvmField
        val factory = InstanceFactory(0)

        /**
         * Fills the slots in the layout buildScannerComponent expects: the application context,
         * the activity itself, and the app graph from AppComponents.
         */
        @JvmStatic
        fun fromActivity(activity: FragmentActivity): MultiComponentHolder {
            val holder = MultiComponentHolder(0)
            holder.primary = activity.applicationContext
            holder.secondary = activity
            holder.tertiary = AppComponents.get().graph()
            InitHooks.onObjectReady()
            return holder
        }

        /**
         * Non-public classes are skipped by recursing into their superclass, so the method found
         * belongs to a public class. A null class, or reaching the top of the hierarchy, returns
         * null, as does a missing method.
         */
        @JvmStatic
        fun findPublicMethod(cls: Class<*>?, name: String?, parameterTypes: Array<Class<*>>?): Method? {
            var method: Method? = null
            if (cls != null) {
                val modifiers: Int
                try {
                    // Non-public classes are skipped in favour of their superclass
                    if (cls.modifiers and Modifier.PUBLIC == 0) {
                        return findPublicMethod(cls.superclass, name, parameterTypes)
                    }
                    method = cls.getMethod(name, *(parameterTypes ?: emptyArray()))
                    modifiers = method.modifiers
                } catch (e: NoSuchMethodException) {
                    return method
                }
                // A method found on a public class is returned only if it is itself public.
                if (modifiers and Modifier.PUBLIC != 0) {
                    return method
                }
            }
            return null
        }
    }
}
