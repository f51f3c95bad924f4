/*
 * Acts as one shared holder of five untyped slots whose meaning is set by the constructor or
 * factory that built the instance, so one class can back several unrelated screens and helpers.
 * Each method casts the slots to the types its own role needs. Calling a method on an instance
 * built for another role fails with a ClassCastException or a null error. In the document-scanner
 * role, the result view, the launch params and a lazily built controller are read by the scanner
 * callbacks, while fourth parks a rendered page and fifth a pending retry action. In the
 * Compose-hosting role, setContent and ensureComposition create a ComposeView in fifth, which
 * measure, layout and draw then size and paint inside the host's padding.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Range
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ComposeViewContext
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.yandex.browser.net.SimpleUrlLoaderBridge
import com.yandex.browser.preferences.activities.CardmanCardsListActivity
import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView
import com.yandex.smartcamera.docscanner.dewarper.base.ImageDewarperPoints
import com.yandex.smartcamera.docscanner.impl.DocScannerResultViewAbs
import com.yandex.suggest.composite.SuggestsSourceException
import com.yandex.suggest.composite.SuggestsSourceListener
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.NavigationSuggest
import java.io.IOException
import java.net.MalformedURLException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import org.chromium.base.Callback
import org.chromium.ui.modelutil.PropertyModel

/**
 * Общий держатель состояния: пять слотов, смысл которых зависит от конструктора,
 * которым создан объект.
 */
class DocScannerResultPresenter : ContainerHost, ActivityDelegate, SuggestsSourceListener, DocSaveListener {

    /**
     * Primary object of the current role, for example a host view, the scanner result view, an
     * activity, a context, a suggests listener, a loader bridge or a lazily compiled pattern; each
     * method casts it to what its role expects.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, such as launch params, a session holder, Compose content, a listener registry,
     * an observer or a feedback request sender, depending on the role.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot; in the scanner role it is the lazy controller read by scanController(), and in
     * the Compose role it is the key compared by setContent.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot; besides fixed dependencies it is reused as mutable state, such as a page
     * waiting for the view, the Compose parent context or the last non-empty suggests result.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Fifth slot, most often mutable state: a pending retry action, the created ComposeView, the
     * omnibox controller, a work job or loader start options.
     */
    @JvmField
    var fifth: Any? = null

    constructor()

    constructor(view: View) {
        first = view
    }

    /**
     * Cards-list role: onCreated later reads all four slots, so they are assigned before the
     * lifecycle observer is registered.
     */
    constructor(activity: BaseActivity, sessionHolder: SessionHolder, repository: CardsRepository, binderRef: ObjectRef) {
        first = activity
        second = sessionHolder
        third = repository
        fourth = binderRef
        val lifecycle = activity.lifecycle
        // The observer gets a back reference to this presenter, which lets its lifecycle callbacks
        // reach onCreated and the other handlers.
        val observer = LifecycleObserverAdapter(3.toByte())
        observer.presenter = this
        InitBarrier.mark()
        // addObserver can dispatch catch-up events right away to bring the observer to the current
        // state, so the back reference must already be set.
        lifecycle.addObserver(observer)
    }

    constructor(context: Context, config: AudioConfig, stateStore: AudioStateStore, callbacks: AudioFocusCallbacks) {
        first = config
        second = stateStore
        third = callbacks
        // Looks up the system service by the "audio" name; the nullable cast leaves fourth null if
        // no AudioManager is returned.
        fourth = context.getSystemService("audio") as AudioManager?
    }

    /**
     * Stores the five values as given; used by roles such as parse, buildAudioSettings,
     * buildComponent and createVideoApi, which then expect those exact types in those slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        context: Context,
        clientFactory: RequestClientFactory,
        identity: ClientIdentity,
        networkInfoProvider: NetworkInfoProvider,
        executor: BackgroundExecutor
    ) {
        // Keeps the application context, which lives as long as the process, instead of the passed
        // context. The remaining slots do not follow the parameter order: identity goes to second,
        // provider to third, factory to fourth and executor to fifth, which is how
        // requestResources and downloadAssets read them.
        first = context.applicationContext
        second = identity
        third = networkInfoProvider
        fourth = clientFactory
        fifth = executor
    }

    constructor(
        view: DocScannerResultViewAbs,
        analytics: ScanAnalytics,
        launchParams: LaunchParams,
        pages: PageRepository,
        toolsConfig: ToolsConfig,
        editorConfig: EditorConfig
    ) {
        // Scanner role: fourth and fifth start null and later hold a page that is waiting for the
        // view and a pending retry action.
        first = view
        second = launchParams
        val factory = ControllerFactory(9.toByte())
        factory.presenter = this
        factory.analytics = analytics
        factory.pages = pages
        factory.toolsConfig = toolsConfig
        factory.editorConfig = editorConfig
        InitBarrier.mark()
        // The controller is not built here; the factory receives everything it needs, and the lazy
        // wrapper in third is what scanController() unwraps on each call.
        third = Lazies.of(factory)
    }

    fun measure(widthSpec: Int, heightSpec: Int): ComposeView? {
        // Measures the ComposeView against the host's specs minus its padding, clamping each size
        // at zero and keeping the original mode. For example, a width spec of size 300 with 16 px
        // left and right padding gives the child 268 px. Returns null while no ComposeView exists.
        val host = first as View
        val composeView = fifth as ComposeView? ?: return null
        val horizontalPadding = host.paddingLeft + host.paddingRight
        val verticalPadding = host.paddingTop + host.paddingBottom
        val width = View.MeasureSpec.getSize(widthSpec) - horizontalPadding
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(if (width < 0) 0 else width, View.MeasureSpec.getMode(widthSpec))
        val height = View.MeasureSpec.getSize(heightSpec) - verticalPadding
        composeView.measure(
            childWidthSpec,
            View.MeasureSpec.makeMeasureSpec(if (height >= 0) height else 0, View.MeasureSpec.getMode(heightSpec))
        )
        return composeView
    }

    fun onBackPressed(): Boolean {
        // Consumes back only while the editor is visible and the controller already has a result,
        // switching back to the result screen; otherwise it returns false so the caller handles
        // back itself.
        val view = first as DocScannerResultViewAbs
        if (ViewUtils.isVisible(view.editorView) && scanController().hasResult()) {
            view.setEditorVisible(false)
            view.setResultVisible(true)
            return true
        }
        return false
    }

    fun onEditCancelled() {
        // Reports the cancel with the view's current angle and mode before returning to the result
        // screen.
        val controller = scanController()
        val view: ScanView = first as DocScannerResultViewAbs
        controller.reportEditCancelled(view.angle, view.currentMode)
        (view as ResultView).showResult()
    }

    fun onProcessingError(error: Throwable) {
        // Marks the controller as failed first, then switches the view to its error state and
        // shows the error.
        scanController().onProcessingFailed()
        val view = first as DocScannerResultViewAbs
        view.showState(3, null)
        view.setErrorVisible(true)
    }

    fun onProcessingStarted(bitmap: Bitmap) {
        val view = first as DocScannerResultViewAbs
        // Clears any earlier error before showing the scanning state and the source bitmap; a
        // missing scan container only skips the image.
        view.setErrorVisible(false)
        view.setScanningVisible(true)
        val container = view.imageScanContainer
        if (container != null) {
            container.setImage(bitmap)
        }
    }

    fun onCreated() {
        // Starts a new session id each time the screen is created, so later requests are tied to
        // it.
        val sessionHolder = second as SessionHolder
        val sessionId = SessionIds.generate()
        sessionHolder.session.id = sessionId
        val binder = (fourth as ObjectRef).value
        // The binder reference may be empty; the queued action is sent only when a binder is
        // present.
        if (binder != null) {
            val cardsBinder = binder as CardsBinder
            val queue = cardsBinder.queue
            val action = QueuedAction(29.toByte())
            action.target = cardsBinder
            InitBarrier.mark()
            queue.enqueue(action)
        }
        // The request sender is rebuilt on every onCreated call from the activity in first.
        fifth = RequestSender(first as BaseActivity)
        val repository = third as CardsRepository
        val listener = CardsListener(7.toByte())
        listener.presenter = this
        InitBarrier.mark()
        val results = CardsResultHolder(6.toByte())
        // Fetches cards only when the service reference holds a value, and does nothing otherwise.
        // Success and error callbacks share one results holder, and the request carries the
        // default headers.
        val service = repository.serviceRef.value
        if (service != null) {
            val cardsService = (service as LazyProvider).get() as CardsService
            val onSuccess = CardsSuccessCallback(repository, listener, results)
            val onError = CardsErrorCallback(repository, results)
            val executor = cardsService.executor
            val options = RequestOptions(6.toByte())
            options.headers = RequestHeaders.defaults()
            executor.execute(options, Callbacks.listOf(onSuccess, onError))
        }
    }

    fun onEditClicked(angle: Int) {
        val controller = scanController()
        val view = first as DocScannerResultViewAbs
        // The open is reported even when no edit is available; the editor is shown only if
        // currentEdit() returns one, and otherwise the result screen stays as it was.
        controller.reportEditOpened(angle, view.currentMode)
        val edit = scanController().currentEdit()
        if (edit != null) {
            view.setResultVisible(false)
            view.openEditor(edit.bitmap, angle, edit.points)
            view.setEditorVisible(true)
        }
    }

    fun onEditApplied(points: ImageDewarperPoints, newPoints: ImageDewarperPoints) {
        val controller = scanController()
        val view = first as DocScannerResultViewAbs
        // Reports with both the old and the new points, then returns to an existing result or
        // falls back to showResult() when there is none.
        controller.reportEditApplied(view.angle, view.currentMode, points, newPoints)
        if (scanController().hasResult()) {
            view.setEditorVisible(false)
            view.setResultVisible(true)
            return
        }
        (view as ResultView).showResult()
    }

    fun onCropApplied(bitmap: Bitmap, points: ImageDewarperPoints, newPoints: ImageDewarperPoints) {
        // Puts the cropped bitmap into the scanning state and closes the editor. The controller
        // gets only the new points, while the report carries both the old and the new points.
        val view = first as DocScannerResultViewAbs
        view.setErrorVisible(false)
        view.setScanningVisible(true)
        val container = view.imageScanContainer
        if (container != null) {
            container.setImage(bitmap)
        }
        view.setEditorVisible(false)
        val controller = scanController()
        controller.setResultImage(bitmap, newPoints)
        controller.reportCropApplied(view.angle, view.currentMode, points, newPoints)
    }

    /**
     * Builds the edit_show event directly, without a controller report method. The analytics must
     * be a DefaultScanAnalytics, or the cast throws. The params come from angle, mode, points and
     * auto mode, and the session info is added to them.
     */
    fun onEditShown(points: ImageDewarperPoints) {
        val controller = scanController()
        val view: ScanView = first as DocScannerResultViewAbs
        val angle = view.angle
        val currentMode = view.currentMode
        val analytics = controller.analytics
        val autoMode = controller.isAutoMode()
        val sessionInfo = controller.sessionInfo()
        val defaultAnalytics = analytics as DefaultScanAnalytics
        val reporter = defaultAnalytics.reporter
        val params = defaultAnalytics.editParams(angle, currentMode, points, autoMode)
        DefaultScanAnalytics.putSession(params, sessionInfo)
        reporter.report("edit_show", params)
    }

    fun release() {
        // Destroys the controller reached through the lazy slot; the scanner methods that go
        // through scanController() must not be called on this instance afterward.
        scanController().destroy()
    }

    fun onScanFailed(error: Throwable, bitmap: Bitmap) {
        // Marks the failure and parks a retry holding the bitmap in fifth; retryPending() runs it.
        // Unlike the dewarp and success paths, this one does not check the scan container's
        // visibility.
        scanController().onProcessingFailed()
        val retry = RetryAction(20.toByte())
        retry.bitmap = bitmap
        retry.presenter = this
        InitBarrier.mark()
        fifth = retry
    }

    fun onDewarpFailed(error: Throwable, bitmap: Bitmap, cropped: Boolean) {
        val controller = scanController()
        val width = bitmap.width
        val height = bitmap.height
        val view = first as DocScannerResultViewAbs
        // The error is always reported, but a retry is parked only while the scan container is
        // visible.
        controller.reportScanError(error, width, height, view.angle, view.currentMode)
        if (ViewUtils.isVisible(view.imageScanContainer)) {
            val retry = DewarpRetryAction(5.toByte())
            retry.cropped = cropped
            retry.presenter = this
            retry.bitmap = bitmap
            InitBarrier.mark()
            fifth = retry
        }
    }

    fun onScanSucceeded(output: ScanOutput) {
        val bitmap = output.bitmap
        val view = first as DocScannerResultViewAbs
        // Shows the result and reports its size and source. While the scan container is still
        // visible, a follow-up action is parked in fifth for retryPending().
        view.setResult(bitmap)
        val controller = scanController()
        val width = bitmap.width
        val height = bitmap.height
        val angle = view.angle
        controller.reportScanSuccess(output.source, output.stats, width, height, angle)
        if (ViewUtils.isVisible(view.imageScanContainer)) {
            val retry = ScanRetryAction(6.toByte())
            retry.presenter = this
            InitBarrier.mark()
            fifth = retry
        }
    }

    fun onModeSelected(mode: String) {
        // Reports the mode change with the current angle; the view's mode itself is not changed
        // here.
        scanController().reportModeChanged((first as DocScannerResultViewAbs).angle, mode)
    }

    fun updateBadgeVisibility() {
        val fragment = first as ToolbarFragment
        // Returns early until the fragment reports it is ready.
        if (!fragment.isReady()) {
            return
        }
        if (fragment.badgeView == null) {
            // getView() is called when badgeView is still null; if badgeView is null after that,
            // the !! below throws a NullPointerException.
            fragment.getView()
        }
        // The values 8 and 0 are View.GONE and View.VISIBLE, so the badge shows only when
        // BadgeConfig finds the configured type, that is, when indexOfBadge does not return -1.
        fragment.badgeView!!.visibility = if (BadgeConfig.indexOfBadge((second as BadgeConfig).type) == -1) 8 else 0
    }

    fun onFilterChanged(previousFilter: String, filter: String) {
        val controller = scanController()
        // Reports the change before applying it, so the report carries both the previous and the
        // new filter.
        controller.reportFilterChanged((first as DocScannerResultViewAbs).angle, previousFilter, filter)
        controller.applyFilter(filter)
    }

    fun onInitError(error: Throwable) {
        // Only reports error_init and keeps the screen open; onSyncError, by contrast, also closes
        // it.
        val analytics = scanController().analytics as DefaultScanAnalytics
        val reporter = analytics.reporter
        val params = analytics.baseParams()
        params["error"] = ErrorDescriber.describe(error)
        reporter.report("error_init", params)
    }

    fun onCloseClicked() {
        // An expanded tools panel is collapsed before the controller closes the screen with the
        // launch source.
        if ((scanController().toolsPanel as ToolsPanel).state.expanded) {
            (scanController().toolsPanel as ToolsPanel).collapse()
        }
        scanController().close((second as LaunchParams).source)
    }

    fun onSyncError(error: Throwable) {
        val controller = scanController()
        val analytics = controller.analytics as DefaultScanAnalytics
        val reporter = analytics.reporter
        val params = analytics.baseParams()
        params["error"] = ErrorDescriber.describe(error)
        reporter.report("error_sync", params)
        controller.close((second as LaunchParams).source)
    }

    fun onPageChanged(page: Int, byUser: Boolean) {
        scanController().reportPageChanged(page, (first as DocScannerResultViewAbs).currentMode, byUser)
    }

    fun onFilterPanelToggled(shown: Boolean) {
        val view: ScanView = first as DocScannerResultViewAbs
        if (shown) {
            scanController().reportFilterPanelShown(view.angle, view.currentMode)
        }
    }

    fun onEditDiscarded() {
        val controller = scanController()
        val view: ScanView = first as DocScannerResultViewAbs
        controller.reportEditDiscarded(view.angle, view.currentMode)
        (view as ResultView).showResult()
    }

    fun finishScan() {
        scanController().close((second as LaunchParams).source)
    }

    override fun getContainer(): ViewGroup {
        return (fourth as LazyValue).value as ViewGroup
    }

    /**
     * Shows the page right away and reports its size when the view can take it; otherwise it parks
     * the page in fourth and asks the view to request it, and showPendingPage() shows it later.
     */
    fun onPageRendered(index: Int, bitmap: Bitmap) {
        val page = RenderedPage(index, bitmap)
        val view = first as DocScannerResultViewAbs
        if (view.isPageReady()) {
            view.showPage(page)
            val controller = scanController()
            val width = bitmap.width
            val height = bitmap.height
            controller.reportPageShown(width, view.currentMode, height, index)
            return
        }
        // страница покажется позже, когда вью будет готова
        fourth = page
        view.requestPage()
    }

    override fun onFinished() {
        // Context-search role: first is the downstream listener, second a string for the empty
        // result, third the query, fourth the last non-empty result and fifth the suggests holder.
        val query = third as String?
        val listener = first as SuggestsSourceListener
        val suggests = fifth as ContextSearchSuggests
        val state = suggests.state
        // fourth stays null when every result in this round was empty, so the listener still
        // receives one explicit empty result.
        if (fourth == null) {
            listener.onSuggestsReceived(suggests.emptyResult(second as String?, arrayOf<Double>()))
        } else if (query != state.lastQuery) {
            val metrics = suggests.metrics
            val uptimeMillis = SystemClock.uptimeMillis()
            val showStart = metrics.showStart
            ThreadAsserts.assertMainThread()
            if (showStart != null) {
                val startMillis = showStart.toLong()
                metrics.histograms.recordTime("ContextSearch.SuggestsShowTime", uptimeMillis - startMillis, TimeUnit.MILLISECONDS)
            }
            metrics.showStart = null
        }
        // Records the query as the last one whichever branch ran, and only then forwards
        // onFinished.
        state.lastQuery = query
        listener.onFinished()
    }

    fun retryPending() {
        // The parked action runs once: after it is invoked, the scanning state is hidden and fifth
        // is cleared, so a second call does nothing until a new action is stored.
        val action = fifth as (() -> Any?)?
        if (action != null) {
            action.invoke()
            (first as DocScannerResultViewAbs).setScanningVisible(false)
            fifth = null
        }
    }

    override fun onQueryChanged(query: String) {
        // Before onCreate creates the controller or after onDestroy clears it, fifth is null and
        // the query is ignored.
        val controller = fifth as OmniboxController?
        if (controller != null) {
            controller.setQuery(query)
        }
    }

    fun showPendingPage() {
        // Pairs with onPageRendered: the parked page in fourth is shown only once the view reports
        // it is ready.
        val view = first as DocScannerResultViewAbs
        if (view.isPageReady()) {
            val page = fourth as RenderedPage?
            if (page != null) {
                view.showPage(page)
            }
        }
    }

    override fun onSaved(destination: String, uri: String) {
        // Only the three destinations GALLERY, SHARE and Y_DISK are reported; any other value
        // skips reporting, but the view is still told that saving finished.
        when (destination) {
            "GALLERY" -> scanController().reportSavedToGallery(uri)
            "SHARE" -> scanController().reportShared(uri)
            "Y_DISK" -> scanController().reportSavedToDisk(uri)
        }
        (first as DocScannerResultViewAbs).onSaveCompleted()
    }

    fun downloadAssets(response: LocationResponse) {
        // The display metrics are read again for each asset; the suffix comes from densityDpi, so
        // 320 gives "icon_xhdpi.png" for base "icon", and any density not listed, such as 240,
        // falls back to hdpi.
        val context = first as Context
        for (entry in (response.assets as Map<*, *>).entries) {
            val asset = entry.value as RemoteAsset
            val baseUrl = asset.baseUrl
            val metrics = DisplayMetrics()
            (context.getSystemService("window") as WindowManager).defaultDisplay.getMetrics(metrics)
            val densityDpi = metrics.densityDpi
            // суффикс ресурса по плотности экрана
            val density = when (densityDpi) {
                120 -> "ldpi"
                160 -> "mdpi"
                320, 480, 640 -> "xhdpi"
                else -> "hdpi"
            }
            val url = baseUrl + "_" + density + ".png"
            val name = asset.name
            val request = DownloadRequest()
            request.uri = Uri.parse(url)
            InitBarrier.mark()
            // Each asset gets its own request client, and the download runs as a task on the
            // background executor, so the loop does not wait for it.
            val client = (fourth as RequestClientFactory).create()
            (fifth as BackgroundExecutor).execute(AssetDownloadTask(this, client, request, name, url))
        }
        // The stored version is updated as soon as all tasks are queued, without waiting for any
        // download to finish.
        AssetStore.get(context).updateVersion(response.version)
    }

    override fun onNavigationSuggest(suggest: NavigationSuggest) {}

    fun resetMode() {
        (first as DocScannerResultViewAbs).currentMode = "None"
        val panel = scanController().toolsPanel as ToolsPanel
        panel.active = false
        panel.host.notifyChanged(14, Collections.singletonList(panel.item))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    /**
     * Needs three lazy patterns in first, second and third, a SimpleDateFormat in fourth and a
     * name-to-code map in fifth. Only a missing or empty timestamp throws ParseException; the code
     * list and the label are optional.
     */
    @Throws(ParseException::class)
    fun parse(header: String): TimestampInfo {
        val matcher = ((first as Lazy<*>).value as Pattern).matcher(header)
        if (!matcher.find()) {
            throw ParseException("No timestamp", 0)
        }
        val timestampText = matcher.group(1) ?: throw ParseException("Bad timestamp", 0)
        // A literal Z is replaced by +0000 before parsing, so "12:00:00Z" becomes "12:00:00+0000",
        // a numeric zone the format can read.
        val timestamp = (fourth as SimpleDateFormat).parse(Regex("Z").replace(timestampText, "+0000")).time
        val listMatcher = ((second as Lazy<*>).value as Pattern).matcher(header)
        val codes: List<Int>
        // The codes come from group 2, and the check on groupCount keeps group(2) from being
        // called on a pattern that has fewer groups.
        if (listMatcher.find() && listMatcher.groupCount() >= 2) {
            val listText = listMatcher.group(2)
            if (listText == null) {
                codes = emptyList()
            } else {
                val result = ArrayList<Int>()
                // With a limit of 0, Kotlin's split keeps trailing empties, which dropLastWhile
                // then removes, so "a,b," gives [a, b] and "a,,b" still keeps its middle empty
                // name.
                val parts = Regex(",").split(listText, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (part in parts) {
                    // Names that the map does not know are dropped without an error, so the list
                    // can be shorter than the header's list.
                    val code = (fifth as Map<*, *>)[part] as Int?
                    if (code != null) {
                        result.add(code)
                    }
                }
                codes = result
            }
        } else {
            codes = emptyList()
        }
        val labelMatcher = ((third as Lazy<*>).value as Pattern).matcher(header)
        // The label is null when the third pattern does not match.
        val label = if (labelMatcher.find()) labelMatcher.group(1) else null
        val info = TimestampInfo()
        info.timestamp = timestamp
        info.codes = codes
        info.label = label
        InitBarrier.mark()
        return info
    }

    override fun onDestroy() {
        (second as ListenerRegistry).removeListener(fourth as RegistryListener)
        fifth = null
    }

    suspend fun loadStates(source: StateSource, mode: StateMode): Any? {
        // DISABLED returns at once without touching the repository.
        if (mode == StateMode.DISABLED) {
            return StateResult(true)
        }
        // ACTIVE_STATE_ONLY uses just the first stored state, or none if the list is empty, and
        // includes the active state. ALL uses every state and includes the active state. Any other
        // enabled mode uses every state without the active one.
        val activeOnly = mode == StateMode.ACTIVE_STATE_ONLY
        val includeActive = mode == StateMode.ACTIVE_STATE_ONLY || mode == StateMode.ALL
        val snapshot = (fifth as StateRepository).snapshot(source)
        val states = snapshot.store.states().value as List<*>
        val selected: List<*> = if (activeOnly) listOfNotNull(states.firstOrNull()) else states
        val results = selected.map { item ->
            val entry = item as StateEntry
            val key = entry.key
            // Each entry is queried in the scope for its key at the snapshot's version, with a
            // fresh buffer seeded by the entry's timestamp, and the per-entry results are merged
            // into one.
            val scope = snapshot.scopeFor(key.id(), snapshot.version())
            val timestamp = entry.timestamp
            val buffer = StateBuffer(timestamp, ArrayList<Any?>(), null, 12)
            StateQueries.run(StateQuery(scope, snapshot, key, this, includeActive, activeOnly, buffer, null)) as StateResult
        }
        return StateMerger.merge(results)
    }

    override fun onSaveFailed(destination: String, uri: String, error: Throwable) {
        // Hides the progress before the error is reported and shown.
        val view = first as DocScannerResultViewAbs
        view.hideSaveProgress()
        scanController().reportSaveError(uri, error)
        view.showSaveError()
    }

    suspend fun sendLeftoverFeedback(batches: List<*>) {
        val result = (second as RequestSender).send(batches)
        when (result) {
            is SendSuccess -> {}
            is HttpFailure -> {
                val code = result.code
                // Returning here keeps the stored entries for a later attempt, as for codes 401,
                // 408 and 429, anything below 400 and 500 or above. Any other 4xx code, such as
                // 404, is logged and then deleted like a success.
                if (code == 401 || code == 408 || code == 429 || 400 > code || code >= 500) {
                    return
                }
                LogUtils.logWithCode("Unexpected client HTTP error while sending feedback: ", code, 5, "LeftoverFeedbackReporter", null)
            }
            is NetworkFailure -> return
            else -> throw NoWhenBranchMatchedException()
        }
        val store = first as FeedbackStore
        // Collects the id of every entry in every batch, so the whole sent set is deleted at once.
        val ids = batches.flatMap { (it as FeedbackBatch).entries as Iterable<FeedbackEntry> }.map { it.id }
        (store.dao as FeedbackDao).deleteByIds(ids)
    }

    override fun onCreate() {
        val activity = first as CardmanCardsListActivity
        val supportActionBar = activity.supportActionBar
        // The action bar is required because the custom view, title and home settings below change
        // it.
        Checks.notNull(supportActionBar, "Cards list action bar must not be null")
        val omnibox = activity.findViewById<SearchAppOmniboxView>(2131431844)
        val controller = OmniboxController(activity, omnibox, null)
        // The controller is stored before the menu and listener are set, and onQueryChanged and
        // onDestroy reach it through fifth.
        fifth = controller
        controller.setMenu(2131755013)
        val omniboxController = fifth as OmniboxController
        // The listener keeps a back reference to this presenter, which lets omnibox events come
        // back here.
        val listener = OmniboxListener(1.toByte())
        listener.presenter = this
        InitBarrier.mark()
        omniboxController.listener = listener
        supportActionBar.enableCustomView()
        supportActionBar.disableTitle()
        supportActionBar.setHomeAsUpEnabled(true)
        supportActionBar.setHomeContentDescription(2132086076)
        (second as ListenerRegistry).addListener(fourth as RegistryListener)
    }

    fun setContent(parent: CompositionContext, key: Int, content: @Composable () -> Unit) {
        val host = first as View
        // Does nothing when the parent context is the same instance and the key is equal; any
        // other change rebuilds the composition.
        if (fourth as CompositionContext? === parent) {
            val currentKey = third as Int?
            if (currentKey != null && currentKey == key) {
                return
            }
        }
        fourth = parent
        third = key
        second = content
        val composeView = fifth as ComposeView?
        if (composeView != null) {
            // The old composition is disposed and dropped before the new content is used, so two
            // ComposeViews never coexist.
            composeView.disposeComposition()
        }
        fifth = null
        // A detached host gets no composition here, because ensureComposition requires the host to
        // be attached, so building waits for a later ensureComposition call.
        if (host.isAttachedToWindow) {
            ensureComposition()
        }
        // Requests layout and a redraw, so measure, layout and draw act on the new view or on its
        // absence.
        host.requestLayout()
        host.invalidate()
    }

    override fun requestApplyInsets() {
        val view = getContainer()
        // Asks the container, not this object's own view, to dispatch insets again, which leads
        // back to applyInsets.
        ViewCompat.requestApplyInsets(view)
    }

    fun startAudioFocusObserver(scope: WorkScope): AudioFocusHandle {
        // Starts the observer as a named coroutine in the given scope. The completion handler
        // points back to this presenter, and the returned handle wraps the same job.
        val job = Coroutines.launchNamed(scope, "AudioFocusObserver-start", null, AudioFocusTask(this, null, 0.toByte()), 6)
        val completion = AudioFocusCompletion(9.toByte())
        completion.presenter = this
        InitBarrier.mark()
        job.invokeOnCompletion(completion)
        val handle = AudioFocusHandle(0.toByte())
        handle.job = job
        InitBarrier.mark()
        return handle
    }

    override fun onSuggestsReceived(result: SuggestsSourceResult) {
        val container = result.container
        // Empty results are ignored completely: they are not stored in fourth, not given to the
        // adapter and not forwarded.
        if (!container.items.isEmpty()) {
            fourth = result
            (fifth as ContextSearchSuggests).adapter.update(container)
            (first as SuggestsSourceListener).onSuggestsReceived(result)
        }
    }

    override fun onError(error: SuggestsSourceException) {
        (first as SuggestsSourceListener).onError(error)
    }

    fun destroyLoader() {
        // Passes the bridge and its native pointer to N.VJO, then clears first, so a repeated call
        // finds null and does nothing.
        val bridge = first as SimpleUrlLoaderBridge?
        if (bridge != null) {
            N.VJO(20, bridge.nativePointer, bridge)
            first = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onSaveResult(destination: String, result: SaveResult) {
        val bitmap = result.bitmap
        val view = first as DocScannerResultViewAbs
        view.hideSaveProgress()
        // Each destination expects one result type: GALLERY and SHARE need a UriSaveResult, and
        // Y_DISK needs a DiskSaveResult. Any other pair, such as SHARE with a DiskSaveResult,
        // reaches the throw.
        if ("GALLERY" == destination && result is UriSaveResult) {
            view.showSavedToGallery(bitmap, result.uri)
            return
        }
        if ("SHARE" == destination && result is UriSaveResult) {
            view.share(result.uri)
            return
        }
        if ("Y_DISK" != destination || result !is DiskSaveResult) {
            throw UnexpectedResultError(2.toByte())
        }
        view.showSavedToDisk(result.path, bitmap)
    }

    override fun onFullSuggest(suggest: FullSuggest) {
        (first as SuggestsSourceListener).onFullSuggest(suggest)
    }

    fun buildAudioSettings(): AudioSettings {
        // Collects the names of the missing required ranges; with both null the message is
        // "Missing required properties: bitrate sampleRate".
        var missing = if (first == null) " bitrate" else ""
        if (fourth == null) {
            missing = missing + " sampleRate"
        }
        if (missing.isEmpty()) {
            val bitrate = first as Range<*>?
            val encoding = second as Int
            val source = third as Int
            val sampleRate = fourth as Range<*>?
            val channelCount = fifth as Int
            val settings = AudioSettings()
            settings.bitrate = bitrate
            settings.encoding = encoding
            settings.source = source
            settings.sampleRate = sampleRate
            settings.channelCount = channelCount
            InitBarrier.mark()
            return settings
        }
        throw IllegalStateException("Missing required properties:$missing")
    }

    fun buildComponent(): ModuleComponent {
        // The four required slots are checked against their expected classes before use; the
        // logger in fifth may be null.
        Requirements.check(Activity::class.java, first as Activity?)
        Requirements.check(ModuleDependencies::class.java, second as ModuleDependencies?)
        Requirements.check(ModuleConfig::class.java, third as ModuleConfig?)
        Requirements.check(ModuleSettings::class.java, fourth as ModuleSettings?)
        val dependencies = second as ModuleDependencies?
        val activity = first as Activity?
        val config = third as ModuleConfig?
        val settings = fourth as ModuleSettings?
        val logger = fifth as ModuleLogger?
        val component = ModuleComponent()
        component.activity = activity
        component.config = config
        component.logger = logger
        // Settings go through an instance provider into a factory, and dependencies are wrapped in
        // two nested providers; each chain is then passed to CachedProviders.of.
        val settingsInstance = InstanceProvider.of(settings)
        val settingsFactory = SettingsProviderFactory(14.toByte())
        settingsFactory.source = settingsInstance
        InitBarrier.mark()
        component.settingsProvider = CachedProviders.of(settingsFactory)
        val dependencyFactory = DependencyProvider(27.toByte())
        dependencyFactory.source = dependencies
        InitBarrier.mark()
        val wrappedFactory = DependencyProvider(23.toByte())
        wrappedFactory.source = dependencyFactory
        InitBarrier.mark()
        component.dependenciesProvider = CachedProviders.of(wrappedFactory)
        InitBarrier.mark()
        return component
    }

    fun bind(binder: ViewBinder, model: PropertyModel, view: View) {
        // Binds first, then runs the actions in fifth in list order.
        binder.bind(model, view)
        val actions = fifth as ArrayList<*>
        // The size is read once, so actions added by a running action are not run in this pass.
        val size = actions.size
        for (i in 0 until size) {
            (actions[i] as Runnable).run()
        }
    }

    fun createVideoApi(): VideoApi {
        val httpClient = first as OkHttpClient?
        val tokenProvider = second as TokenProvider?
        val credentials = fourth as VideoCredentials
        val token = credentials.token()
        val sessionId = credentials.sessionId()
        val decorator = RequestDecorator(22.toByte())
        // A null token still produces an auth header with an empty value, while the client itself
        // keeps the null token.
        val headerValue = token ?: ""
        val authHeader = AuthHeader()
        authHeader.value = headerValue
        InitBarrier.mark()
        val endpoint = ApiEndpoint(authHeader, "runtime.video.cloud.example", decorator)
        val client = VideoApiClient()
        client.httpClient = httpClient
        client.tokenProvider = tokenProvider
        client.endpoint = endpoint
        client.token = token
        client.sessionId = sessionId
        InitBarrier.mark()
        credentials.sessionId()
        // A null scope is allowed and is stored as is on the returned api.
        val scope = fifth as WorkScope?
        val api = VideoApi()
        api.client = client
        api.scope = scope
        InitBarrier.mark()
        return api
    }

    fun ensureComposition() {
        val host = first as View
        // Does nothing when a ComposeView already exists or when either the content or the parent
        // context is missing.
        if (fifth as ComposeView? == null) {
            val content = second as (@Composable () -> Unit)?
            if (content != null) {
                val parent = fourth as CompositionContext?
                if (parent != null) {
                    val context = host.context
                    val view = ComposeView(context)
                    try {
                        view.layoutDirection = host.layoutDirection
                        view.setParentCompositionContext(parent)
                        view.setContent(content)
                        // The host must provide a lifecycle owner and a saved-state registry
                        // owner; the view-model store owner is optional and may be null.
                        val owner = host.findViewTreeLifecycleOwner()
                            ?: throw IllegalStateException("Composed into a View which doesn't propagate ViewTreeLifecycleOwner!")
                        val registryOwner = host.findViewTreeSavedStateRegistryOwner()
                            ?: throw IllegalStateException("Composed into a View which doesn't propagate ViewTreeSavedStateRegistryOwner!")
                        val viewModelStoreOwner = host.findViewTreeViewModelStoreOwner()
                        val composeContext = ComposeViewContext(host, parent, owner, registryOwner, viewModelStoreOwner)
                        // Composition is only created for an attached host; setContent relies on
                        // this by calling here only when the host is attached.
                        if (!composeContext.view.isAttachedToWindow) {
                            throw IllegalStateException("createComposition requires the ComposeViewContext's view to be attached to a window.")
                        }
                        view.setComposeViewContext(composeContext)
                        view.createComposition()
                        // Stored only after the composition is created, so any failure leaves
                        // fifth null.
                        fifth = view
                        return
                    } catch (e: Throwable) {
                        // Any failure disposes the half-built view before rethrowing, so no
                        // composition is left behind.
                        view.disposeComposition()
                        throw e
                    }
                }
            }
        }
    }

    fun draw(canvas: Canvas) {
        val host = first as View
        var composeView: View? = fifth as ComposeView?
        if (composeView != null) {
            // A view with zero width or height is skipped without drawing.
            if (composeView.width <= 0 || composeView.height <= 0) {
                composeView = null
            }
            if (composeView != null) {
                val save = canvas.save()
                try {
                    // Draws at the padding offset to match layout, which places the child at (0,0)
                    // of the padded area, and clips to the child's size.
                    canvas.translate(host.paddingLeft.toFloat(), host.paddingTop.toFloat())
                    canvas.clipRect(0, 0, composeView.width, composeView.height)
                    composeView.draw(canvas)
                } finally {
                    // restoreToCount in finally undoes the translate and the clip even if the
                    // child's draw throws.
                    canvas.restoreToCount(save)
                }
                return
            }
        }
    }

    fun scanController(): DocScannerController {
        // Each scanner callback gets its controller here, so third must hold the lazy value set by
        // the scanner constructor.
        return (third as LazyValue).value as DocScannerController
    }

    suspend fun joinAudioFocusJob() {
        // The job is read under the lock, and the lock is released before join, so it is never
        // held while suspended.
        val lock = fourth as ReentrantLock
        lock.lock()
        val job = try {
            fifth as Job?
        } finally {
            lock.unlock()
        }
        if (job != null) {
            job.join()
        }
    }

    fun layout(width: Int, height: Int) {
        val host = first as View
        val composeView = fifth as ComposeView?
        if (composeView != null) {
            // Lays the child out in the host's size minus padding, clamped at zero; a width of 20
            // with 16 px padding on each side gives -12, which becomes 0.
            val innerWidth = width - host.paddingLeft - host.paddingRight
            val clampedWidth = if (innerWidth < 0) 0 else innerWidth
            val innerHeight = height - host.paddingTop - host.paddingBottom
            composeView.layout(0, 0, clampedWidth, if (innerHeight < 0) 0 else innerHeight)
        }
    }

    fun requestResources(): Boolean {
        val info = (third as NetworkInfoProvider).getNetworkInfo()
        val mcc = info.mcc
        val mnc = info.mnc
        val cellId = info.cellId
        val lac = info.lac
        val signalStrength = info.signalStrength
        val wifiNetworks = info.wifiNetworks
        val builder = StringBuilder()
        // The cell part is added only when mcc is present, for example
        // "cellid=mcc,mnc,lac,cellId,signal&".
        if (mcc != null) {
            builder.append("cellid=$mcc,$mnc,$lac,$cellId,$signalStrength&")
        }
        if (wifiNetworks != null && !wifiNetworks.isEmpty()) {
            val wifiBuilder = StringBuilder("wifi=")
            val size = wifiNetworks.size
            var position = 1
            for (i in 0 until wifiNetworks.size) {
                val result = wifiNetworks[i] as ScanResult
                wifiBuilder.append(result.BSSID + "," + result.level)
                // The counter puts a ";" between entries but not after the last one, so two
                // networks give "wifi=B1,-40;B2,-70" followed by "&".
                if (position != size) {
                    wifiBuilder.append(";")
                }
                position++
            }
            builder.append(wifiBuilder)
            builder.append("&")
        }
        val query = builder.toString()
        val identity = second as ClientIdentity?
        val request = LocationRequest()
        request.extra = null
        request.identity = identity
        request.query = query
        InitBarrier.mark()
        // A new request client is created for each call.
        val client = (fourth as RequestClientFactory).create()
        try {
            val response = client.execute(request) as LocationResponse
            // True only when a response arrives that is not marked failed; a failed response or an
            // IOException gives false. The asset downloads are only queued before this returns.
            if (!response.failed) {
                downloadAssets(response)
                return true
            }
        } catch (e: IOException) {
        }
        return false
    }

    fun applyInsets(view: View) {
        val rootWindowInsets = view.rootWindowInsets
        // 519 — маска типов системных отступов
        val insets = if (rootWindowInsets != null) {
            WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null).getInsets(519)
        } else {
            null
        }
        // A view with no root insets is treated as having zero insets.
        val rect = if (insets == null) {
            Rect()
        } else {
            Rect(insets.left, insets.top, insets.right, insets.bottom)
        }
        val margins = (second as MarginsHolder).margins
        // In immersive mode the side and top margins follow the system insets while the bottom
        // margin stays 0; the bottom inset instead becomes the bottom panel's padding and the
        // spacer's height.
        if ((third as ImmersiveState).enabled.value as Boolean) {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.leftMargin = rect.left
                params.topMargin = rect.top
                params.rightMargin = rect.right
                params.bottomMargin = 0
                view.layoutParams = params
            }
            // The panel and the spacer are looked up in the container and may be missing; either
            // one is skipped when absent.
            val bottomPanel = getContainer().findViewById<View>(2131427623)
            if (bottomPanel != null) {
                val bottom = rect.bottom
                bottomPanel.updatePadding(bottom = bottom)
            }
            val bottomSpacer = getContainer().findViewById<View>(2131427619)
            if (bottomSpacer != null) {
                bottomSpacer.updateLayoutParams { height = rect.bottom }
                return
            }
        } else {
            // Outside immersive mode the stored margins are restored, and layoutParams are
            // reassigned only when a value differs, because setting them requests a new layout.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val leftMargin = layoutParams.leftMargin
            val left = margins.left
            if (leftMargin != left || layoutParams.topMargin != margins.top || layoutParams.rightMargin != margins.right ||
                layoutParams.bottomMargin != margins.bottom
            ) {
                layoutParams.leftMargin = left
                layoutParams.topMargin = margins.top
                layoutParams.rightMargin = margins.right
                layoutParams.bottomMargin = margins.bottom
                view.layoutParams = layoutParams
            }
            // Resets the bottom padding and the spacer height to 0, undoing the immersive branch.
            val bottomPanel = getContainer().findViewById<View>(2131427623)
            if (bottomPanel != null) {
                bottomPanel.updatePadding(bottom = 0)
            }
            val bottomSpacer = getContainer().findViewById<View>(2131427619)
            if (bottomSpacer != null) {
                bottomSpacer.updateLayoutParams { height = 0 }
            }
        }
    }

    companion object {
        /**
         * Shared instances created once with the companion and kept for the life of the process.
         */
        @JvmField
        val FACTORY = SharedFactory(10.toByte())

        @JvmField
        val EMPTY_STATE = EmptyState()

        /**
         * Переставляет 5-битные каналы пикселей RGB555 в диапазоне [from, to]:
         * режим -1 меняет местами младший и старший каналы, режим -2 — средний и старший.
         */
        @JvmStatic
        fun swapChannels(pixels: IntArray, mode: Int, from: Int, to: Int) {
            // The range is inclusive at both ends, and a mode other than -1 or -2 leaves the array
            // untouched. With mode -1, the pixel 3137 (high 3, middle 2, low 1) becomes 1091 (high
            // 1, middle 2, low 3). Bits above the three channels are dropped.
            var index = from
            if (mode != -2) {
                if (mode == -1) {
                    while (index <= to) {
                        val pixel = pixels[index]
                        pixels[index] = (pixel shr 10 and 0x1f) or (((pixel and 0x1f) shl 10) or ((pixel shr 5 and 0x1f) shl 5))
                        index++
                    }
                }
            } else {
                while (index <= to) {
                    val pixel = pixels[index]
                    // With mode -2 the low channel stays, and 3137 becomes 2145 (high 2, middle 3,
                    // low 1).
                    pixels[index] = (pixel and 0x1f) or (((pixel shr 5 and 0x1f) shl 10) or ((pixel shr 10 and 0x1f) shl 5))
                    index++
                }
            }
        }

        /**
         * Переводит значение из разрядности fromBits в toBits.
         */
        @JvmStatic
        fun scaleBits(value: Int, fromBits: Int, toBits: Int): Int {
            // Shifts left to widen and right to narrow, then masks to toBits. For example, 31 from
            // 5 to 8 bits gives 248, 255 from 8 to 5 bits gives 31, and equal sizes only mask.
            return (if (toBits > fromBits) value shl (toBits - fromBits) else value shr (fromBits - toBits)) and ((1 shl toBits) - 1)
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun create(params: UrlRequestParams, onDestroy: Runnable, callback: Callback<*>): DocScannerResultPresenter {
            // Builds a loader presenter: fifth holds the start options, second the observer, third
            // the callback, fourth the onDestroy runnable, and first the bridge once it exists.
            val url = params.url
            val requestType = params.requestType
            val loadFlags = params.loadFlags
            val headers = params.headers
            val method = params.method
            val body = params.body
            val bodyBuffer = body?.asReadOnlyBuffer()
            val allowCookies = params.allowCookies
            val saveCookies = params.saveCookies
            val sendCredentials = params.sendCredentials
            val bypassCache = params.bypassCache
            val disableCache = params.disableCache
            val highPriority = params.highPriority
            val timeoutMs = params.timeoutMs
            val streaming = params.streaming
            val startOptions = LoaderStartOptions()
            startOptions.timeoutMs = timeoutMs
            startOptions.streaming = streaming
            InitBarrier.mark()
            val observer = params.observer
            val loader = DocScannerResultPresenter()
            loader.fifth = startOptions
            loader.second = observer
            loader.third = callback
            loader.fourth = onDestroy
            val headerMap = headers as Map<*, *>
            // Headers are flattened into two parallel arrays in the map's iteration order, so
            // names[i] pairs with values[i].
            val names = arrayOfNulls<String>(headerMap.size)
            val values = arrayOfNulls<String>(headerMap.size)
            var index = 0
            for (entry in headerMap.entries) {
                names[index] = entry.key as String?
                values[index] = entry.value as String?
                index++
            }
            // A non-empty string returned for the header arrays stops creation with
            // MalformedURLException before any native loader exists.
            val error = N.OOO(3, names, values) as String?
            if (!TextUtils.isEmpty(error)) {
                throw MalformedURLException("Fetch failed with error: $error. Url $url.")
            }
            val bridge = SimpleUrlLoaderBridge()
            // The bridge gets its owner before the native call that receives it.
            bridge.owner = loader
            val pointer = N.JIIOOOOOOZZZZZZZ(
                requestType, loadFlags, bridge, url, names, values, method, bodyBuffer,
                allowCookies, saveCookies, sendCredentials, true, bypassCache, disableCache, highPriority
            )
            bridge.nativePointer = pointer
            InitBarrier.mark()
            // first is set before the zero-pointer check, so the bridge is already stored when
            // that check throws.
            loader.first = bridge
            // A zero pointer means no loader was created; the URL is logged and a
            // MalformedURLException is thrown.
            if (pointer == 0L) {
                val message = "url $url is invalid"
                val exception = MalformedURLException(message)
                LoggerRegistry.get("main").error(message, url, exception)
                throw exception
            }
            InitBarrier.mark()
            val options = loader.fifth as LoaderStartOptions
            // The timeout and the streaming flag come from the options stored in fifth at the
            // start of create.
            N.VIJOZ(0, options.timeoutMs, pointer, bridge, options.streaming)
            return loader
        }
    }
}
