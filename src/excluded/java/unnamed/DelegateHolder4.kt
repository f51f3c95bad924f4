/*
 * Holds one untyped delegate and a kind byte, and implements many unrelated callbacks by casting
 * delegate to the type each callback expects. Callers must pair a holder with the delegate that
 * matches the methods they call, or the cast throws ClassCastException. Only getValue2 branches on
 * kind. The looper constructor fixes kind 4 and wraps a Handler, which post, postDelayed and
 * runOnHandlerThread depend on. Other methods build location query parameters, record keyboard
 * timing histograms, forward native statistics events, create a controller, open a database
 * connection, delete metrics rows and register asset paths.
 */
package unnamed

import J.N
import android.content.Context
import android.content.res.AssetManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.yandex.browser.YandexBrowserMainActivity
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.chromium.content_public.browser.WebContents
import org.json.JSONArray

class DelegateHolder4(
    val kind: Byte,
    var delegate: Any?,
) : DatabaseDriver,
    KeyFilter,
    RecordsListener,
    ParamsContributor,
    JsonArrayType,
    ControllerFactory,
    ValueSupplier7 {

    /**
     * Leaves delegate null, so it must be assigned before any method that casts it is called.
     */
    constructor(kind: Byte) :
        this(
            kind,
            delegate = null,
        )

    /**
     * Uses kind 4 and a HandlerWrapper around a Handler on the given looper, which is the delegate
     * type the posting methods cast to.
     */
    constructor(looper: Looper) :
        this(
            4.toByte(),
            HandlerWrapper(Handler(looper)),
        )

    /**
     * Kind 28 builds the result from an AppContextHolder's context. Every other kind expects a
     * ModuleProvider and returns a new PlayServiceClient; if the module has no context, it reports
     * a null-pointer failure and returns null.
     */
    override fun getValue2(): Any? =
        when (kind) {
            28.toByte() -> PlayServices.create(
                (delegate as AppContextHolder)
                    .context,
            )

            else -> {
                val context = (delegate as ModuleProvider).module.context
                val client: PlayServiceClient?
                if (context != null) {
                    client = PlayServiceClient(context)
                } else {
                    Failures.nullPointer("Cannot return null from a non-@Nullable @Provides method")
                    client = null
                }
                client
            }
        }

    /**
     * True when the KeyRegistry delegate has no entry under the key, so an empty registry reports
     * every key as missing.
     */
    override fun isMissingKey(s: String): Boolean =
        (delegate as KeyRegistry)
            .entries
            .containsKey(s)
            .not()

    /**
     * Reuses the Rect delegate as scratch space that getGlobalVisibleRect fills. Returns 0 when
     * the view is hidden or not on screen. Otherwise it returns the visible area as a whole
     * percent of the full size: a 100x200 view with 100x50 visible gives 5000*100/20000 = 25.
     */
    fun visiblePercent(view: View): Int {
        val rect = delegate as Rect
        return if (!view.isShown || !view.getGlobalVisibleRect(rect)) 0 else {
            rect.height() * rect.width() * 100 / (view.height * view.width)
        }
    }

    /**
     * Runs block at once when called on the handler's own looper thread. Otherwise it wraps block
     * in a kind-4 TypedRunnable and posts it, so it runs later in queue order.
     */
    fun runOnHandlerThread(block: Function0<*>) {
        val handler = (delegate as HandlerWrapper).handler
        if (handler.looper == Looper.myLooper()) {
            block.invoke()
            return
        }
        val task = TypedRunnable(4.toByte())
        task.action = block
        Logger6.afterInit()
        handler.post(task)
    }

    /**
     * When the list has no records, the placeholder is updated before the refresh. The refresh
     * runs either way, and the items argument is not read.
     */
    override fun onItemsUpdated(items: ArrayList<*>) {
        val thread = delegate as RecordListManager
        if (thread.records.count() == 0) {
            thread.placeholder.update()
        }
        thread.refresh()
    }

    override fun notifyRecordsChanged(records: ArrayList<*>) {
        val recordProvider = delegate as RecordListManager
        recordProvider.refresh()
    }

    override fun isJsonArray(array: Any?): Boolean =
        array is JSONArray

    override fun getJsonArray(): Any =
        delegate as JSONArray

    /**
     * Adds up to three parameters. cellid needs non-empty country and network codes and non-null
     * area code and cell id; the five values are comma-joined in Locale.US, e.g.
     * 250,01,1234,5678,-70. mcc is added when joinOrNull returns a colon-joined value. wifi maps
     * each network through the kind-29 transform and joins them with semicolons; it is skipped
     * when the list is null or empty.
     */
    override fun setCallback(params: QueryParams) {
        val encoder = delegate as CellLocationData
        val countryCode = encoder.countryCode?.takeUnless { it.isEmpty() }
        if (countryCode != null) {
            val networkCode = encoder.networkCode?.takeUnless { it.isEmpty() }
            if (networkCode != null) {
                val areaCode = encoder.areaCode
                if (areaCode != null) {
                    val cellId = encoder.cellId
                    if (cellId != null) {
                        params.add(
                            "cellid",
                            String.format(
                                Locale.US,
                                "%1\$s,%2\$s,%3\$s,%4\$s,%5\$d",
                                countryCode,
                                networkCode,
                                areaCode,
                                cellId,
                                encoder.signalStrength,
                            ),
                        )
                    }
                }
            }
        }

        val mcc = JoinUtils.joinOrNull(":", encoder.countryCodes as Collection<*>)

        if (mcc != null) {
            params.add("mcc", mcc)
        }

        val wifiNetworks = encoder.wifiNetworks?.takeUnless { it.isEmpty() }

        if (wifiNetworks != null) {
            params.add(
                "wifi",
                wifiNetworks.joinToString(
                    ";",
                    transform = DispatchingTransform(29.toByte()),
                ),
            )
        }
    }

    /**
     * Asks each resolver in list order and returns the first non-null answer. It returns null when
     * the list is empty or no resolver answers. lookupSecondary does the same with
     * resolveSecondary.
     */
    fun lookupPrimary(partner: String): String? {
        for (resolver in delegate as List<PartnerResolver>) {
            val result = resolver.resolvePrimary(partner)
            if (result != null) {
                return result
            }
        }
        return null
    }

    fun lookupSecondary(partner: String): String? {
        for (resolver in delegate as List<PartnerResolver>) {
            val result = resolver.resolveSecondary(partner)
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun isAvailable(): Boolean =
        true

    /**
     * Records only while the query-entered sampling tracker is running, then resets the tracker so
     * one hide yields one sample. The elapsed time is counted from the tracker's startTime on the
     * uptime clock, which does not advance during deep sleep.
     */
    fun recordKeyboardHidden() {
        val v = delegate as BrowserScreenController
        val visibilityCounter = v.metricsHolder.keyboardMetrics.queryEnteredTracker
        val timeTracker = visibilityCounter.sampling
        if (!timeTracker.isRunning) {
            return
        }

        val histograms =
            visibilityCounter.histograms
        val millis = (SystemClock.uptimeMillis() - visibilityCounter.startTime)
        val success = (if (timeTracker.isSampled) 1 else 0)
        HistogramUtils.recordSampled(
            histograms,
            "ABRO.LoadPageInNewTab.QueryEnteredToKeyboardHidden",
            millis,
            success,
        )
        timeTracker.reset()
    }

    /**
     * Handles two independent trackers: first the dashboard tracker if its sampling is running,
     * then the page tracker if it is pending.
     */
    fun recordKeyboardShown() {
        val a = delegate as BrowserScreenController
        val platform =
            a.metricsHolder.keyboardMetrics
        val visibilityCounter = platform.dashboardTracker
        val histograms = visibilityCounter.histograms
        val samplingTimeTracker = visibilityCounter.sampling
        val unit = TimeUnit.MILLISECONDS
        if (samplingTimeTracker.isRunning) {
            val first: Boolean
            val suffix: String
            // On the first show, the suffix is .Cold if coldStart was set and .Unknown otherwise.
            // Both flags are then updated so later shows take the .Warm branch. In the .Unknown
            // case first is true, which forces the sample flag to 0.
            if (!visibilityCounter.wasShown) {
                val coldStart = visibilityCounter.coldStart
                first = !coldStart
                suffix = if (coldStart) ".Cold" else ".Unknown"
                visibilityCounter.coldStart = false
                visibilityCounter.wasShown = true
            } else {
                suffix = ".Warm"
                first = false
            }

            val now = SystemClock.uptimeMillis()
            val n = (now - visibilityCounter.tapTime)
            val sample =
                if (first) 0 else if (samplingTimeTracker.isSampled) 1 else 0
            val str = "ABRO.KeyboardShownFromDashboard.OmniboxTapToKeyboardShown"
            HistogramUtils.recordSampled(
                histograms,
                str,
                n,
                sample,
            )
            // Records the same duration a second time under the name plus its suffix, e.g.
            // ...OmniboxTapToKeyboardShown.Cold.
            histograms.recordTime(str + suffix, n, unit)
            samplingTimeTracker.reset()
            // The span runs from tap time to the same now value used for the histogram, so the
            // trace and the metric agree.
            visibilityCounter.traceRecorder.recordSpan(
                visibilityCounter.tapTime,
                now,
                "ABRO.KeyboardShownFromDashboard.OmniboxTapToKeyboardShown",
            )
        }

        val pageTracker = platform.pageTracker
        if (!pageTracker.isPending) {
            return
        }

        (pageTracker.histograms as HistogramRecorder).recordTime(
            "ABRO.KeyboardFromPage.OmniboxTapToKeyboardShown",
            SystemClock.uptimeMillis() - pageTracker.tapTime,
            unit,
        )
        // Clearing the flag means the page metric records at most once per pending tap.
        pageTracker.isPending = false
    }

    /**
     * Skips the native call when there is no handle or its pointer is 0. The version and event are
     * passed through unchanged.
     */
    fun recordNativeEvent(event: StatsEvent, version: Int) {
        val delegate = delegate as StatisticsBridge
        val statistics = delegate.nativeHandle
        if (statistics != null) {
            val id = statistics.pointer
            if (id != 0L) {
                N.VIJO(
                    9,
                    version,
                    id,
                    event,
                )
            }
        }
    }

    fun recordWebContentsEvent(event: StatsEvent, rawEvent: WebContents, version: Int) {
        val delegate = delegate as StatisticsBridge
        val statistics = delegate.nativeHandle
        if (statistics != null) {
            // Unlike recordNativeEvent, this does not skip a zero pointer; it passes the pointer
            // to checkInitialized along with a message.
            NativeChecks.checkInitialized(statistics.pointer, "Native is not initialized")
            N.VIJOO(
                2,
                version,
                statistics.pointer,
                event,
                rawEvent,
            )
        }
    }

    /**
     * Lazily creates the state cache and the kind-1 dependency holder and stores them on the
     * component, so later calls reuse them. taskRunner is requested twice: once for the
     * dependencies and once for the controller.
     */
    override fun create(): BrowserController {
        val delegate = delegate as BrowserComponent2
        val activity = delegate.parent.getActivity()
        val screenState = delegate.parent.getScreenState()
        val contentHelper = delegate.contentHelper()
        val taskRunner = delegate.taskRunner()
        var stateCache = delegate.stateCache
        if (stateCache == null) {
            stateCache = StateCache()
            delegate.stateCache = stateCache
        }
        var dependencyHolder = delegate.dependencyHolder
        if (dependencyHolder == null) {
            val source = DependencySource()
            dependencyHolder = TypedHolder(1.toByte(), source)
            delegate.dependencyHolder = dependencyHolder
        }
        val sessionTracker = delegate.sessionTracker()
        val dependencies = ControllerDependencies(contentHelper, taskRunner, stateCache, dependencyHolder, sessionTracker)
        val controllerTaskRunner = delegate.taskRunner()
        return BrowserController(
            activity,
            screenState,
            dependencies,
            controllerTaskRunner,
        )
    }

    /**
     * A null configured name means in-memory, so only ":memory:" is accepted. Otherwise the names
     * must match exactly or by their last path segment; for example, a configured /data/db/app.db
     * accepts app.db. On a mismatch it reports invalidArgument and returns null.
     */
    override fun openDatabase(fileName: String): DbConnection? {
        val delegate = delegate as OpenHelper
        val databaseName = delegate.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                Exceptions.invalidArgument("This driver is configured to open an in-memory database but a file-based named '$fileName' was requested.")
                return null
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            Exceptions.invalidArgument("This driver is configured to open a database named '${delegate.databaseName}' but '$fileName' was requested.")
            return null
        }
        return SupportConnection(delegate.openWritableDatabase())
    }

    /**
     * Each record becomes its tag plus its formatted UUID as UTF-8 bytes, rendered as SQL blob
     * literals in one DELETE inside a non-exclusive transaction. On failure the transaction ends
     * without being marked successful, and the error is rethrown wrapped in StorageException. On
     * success the final endTransaction commits.
     */
    fun deleteMetricsEvents(eventsToDelete: List<MetricsEventRecord>) {
        val storage = delegate as MetricsStorage
        val blobs = eventsToDelete.map {
            UuidBlob(it.tag, UuidFormatter.format(it.uuid).toByteArray(Charsets.UTF_8))
        }
        val database = storage.database
        val sql = (
            "\n            DELETE FROM metrics_event_table\n            WHERE _id IN (\n                SELECT _id FROM metrics_event_table\n                WHERE uuid IN (" +
                blobs.joinToString(transform = SqlLiterals.blobLiteral) +
                ")\n            )\n        "
            ).trimIndent()
        try {
            (database.value as SQLiteDatabase).beginTransactionNonExclusive()
            (database.value as SQLiteDatabase).execSQL(sql)
            (database.value as SQLiteDatabase).setTransactionSuccessful()
        } catch (e: Throwable) {
            try {
                throw StorageException(e)
            } finally {
                (database.value as SQLiteDatabase).endTransaction()
            }
        }
        (database.value as SQLiteDatabase).endTransaction()
    }

    /**
     * Returns a kind-28 settings provider that reads from the same CellLocationData delegate
     * setCallback uses.
     */
    override fun settings(): SettingsProvider {
        val encoder = delegate as CellLocationData
        val provider = TypedSettingsProvider(28.toByte())
        provider.source = encoder
        Logger6.afterInit()
        return provider
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        (delegate as HandlerWrapper).handler
            .postDelayed(task, delayMillis)
    }

    fun post(task: Runnable) {
        (delegate as HandlerWrapper).handler
            .post(task)
    }

    /**
     * Does nothing when there is no back action. Otherwise it reports a back action and shows the
     * go-back dialog with default options and the minimal theme.
     */
    fun showGoBackDialog() {
        val v = delegate as BrowserScreenController
        val backAction = v.backAction ?: return
        val host = backAction.host as DialogHost
        val context: Context =
            host.activity as YandexBrowserMainActivity
        host.reportAction(
            "back",
        )
        val presenter = host.dialogPresenter as DialogPresenter
        val options = DialogOptions()
        val style = DialogStyles.DEFAULT
        options.applyDefaults()
        presenter.show(
            context,
            options,
            false,
            false,
            DialogTheme.MINIMAL,
            context.getString(
                com.yandex.browser.R.string.lma_dialog_go_back_title,
            ),
            null,
        )
    }

    /**
     * Synchronized on this holder, so calls through the same holder add their asset paths one at a
     * time.
     */
    @Synchronized
    fun addAssetPaths(context: Context, files: HashSet<File>) {
        val assets = context.assets
        for (file in files) {
            addAssetPath(assets, file)
        }
    }

    companion object {
        @JvmStatic
        fun isMainThread(): Boolean =
            Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun addAssetPath(manager: AssetManager, file: File): Int {
            // Calls AssetManager.addAssetPath by reflection with the file path, logs the integer
            // it returns and passes that integer back.
            val intValue = ReflectionUtils.invokeMethod(
                manager,
                "addAssetPath",
                Int::class.javaObjectType,
                String::class.java,
                file.path,
            ) as Int
            Log.d("SplitCompat", "addAssetPath completed with $intValue")
            return intValue
        }
    }
}
