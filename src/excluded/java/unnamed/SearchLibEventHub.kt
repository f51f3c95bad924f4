/*
 * Routes search-library callbacks (statistics, errors, favicon processing, widget and ad
 * analytics, prerender matching and fragment transactions) through two untyped fields, host and
 * helper. Each method casts those fields to the type it needs, so which methods work depends on
 * what the chosen constructor stored. A mismatch fails with ClassCastException at the cast.
 * Reporting methods build a task or event from their arguments and hand it to an executor or
 * sender held in the fields. The companion adds two standalone converters that use neither field.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.dashboard.dashboardservice.browser.FaviconProcessor
import com.yandex.browser.dashboard.dashboardservice.icon.FavIconData
import com.yandex.browser.prerender.CustomPrerenderMatcher
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import org.chromium.content_public.browser.WebContents

class SearchLibEventHub : StatReporter, IconProcessor, WidgetReporter, CustomPrerenderMatcher {

    /**
     * Set by every constructor except the no-argument one; its runtime type decides which methods
     * can be called without a cast failure.
     */
    @JvmField
    var host: Any? = null

    /**
     * Left null by the activity constructor, so methods that cast helper to a non-null type fail
     * on an instance built that way.
     */
    @JvmField
    var helper: Any? = null

    constructor()

    constructor(activity: YandexBrowserMainActivity) {
        host = activity
    }

    /**
     * All three checks must pass: the URL must equal host's Uri string exactly, helper must accept
     * the query, and the contents must not be restricted; the first failing check returns false.
     */
    override fun matches(url: String, query: String, contents: WebContents): Boolean {
        if (url != (host as Uri).toString()) return false
        if (!(helper as UrlMatcher).accepts(query)) return false
        return !WebContentsChecks.isRestricted(contents)
    }

    /**
     * Stores a fresh MutableStateFlow holding null as helper.
     */
    constructor(source: LoaderSource) {
        host = source
        helper = MutableStateFlow(null)
    }

    /**
     * The name and params are stored on the task, which is wrapped in a NamedTask with a fixed
     * label and handed to helper's executor; the caller does not run the reporting itself.
     */
    override fun reportEvent(name: String, params: LinkedHashMap<String, Any?>) {
        val executor = helper as TaskExecutor
        val task = DispatchTask(18.toByte())
        task.target = this
        task.secondArg = params
        task.firstArg = name
        InitTracker.mark()
        executor.execute(NamedTask(task, "SearchLibStatEventReporter#reportEvent"))
    }

    /**
     * Same hand-off as reportEvent, except that the message and throwable are passed to the task's
     * constructor.
     */
    override fun reportError(message: String, error: Throwable) {
        val executor = helper as TaskExecutor
        val task = ErrorReportTask(this, message, error, 11.toByte())
        executor.execute(NamedTask(task, "SearchLibStatEventReporter#reportError"))
    }

    /**
     * When the bitmap is wider than the limit stored in helper, it is wrapped as-is, with a color
     * of 0 replaced by -1; otherwise host processes it. Example: with a limit of 64, a 128-wide
     * bitmap becomes FavIconData(color or -1, bitmap) without calling host, and a 64-wide one goes
     * to host.
     */
    override fun processFavicon(bitmap: Bitmap, color: Int, scale: Float): FavIconData {
        val maxSize = helper as WeakViewRef
        return if (bitmap.width > (maxSize.get() as Number).toInt()) {
            val iconColor = if (color == 0) -1 else color
            FavIconData(iconColor, bitmap)
        } else {
            (host as FaviconProcessor).processIcon(bitmap, 0, color, scale)
        }
    }

    constructor(host: Any?, helper: Any?) {
        this.host = host
        this.helper = helper
    }

    override fun reportWidgetEvent(category: String, name: String) {
        (host as WidgetStatLogger).logEvent(category, name)
    }

    /**
     * Builds the click parameters from the element, the provider's simple class name (null when no
     * provider class resolves) and the design string; extra, when given, is merged in before
     * logging.
     */
    fun reportWidgetClick(context: Context, element: String, widgetId: Int?, extra: InfoCollector?) {
        val logger = host as WidgetStatLogger
        val providerClass = WidgetProviders.resolve(context, widgetId).providerClass()
        val params = WidgetStatLogger.newParams(3)
        val values = params.values
        values.put("element", element)
        values.put("widgetProvider", providerClass?.simpleName)
        values.put("widgetDesign", getWidgetDesign(providerClass))
        if (extra != null) {
            params.merge(extra)
        }
        logger.report("searchlib_widget_clicked", params)
    }

    fun reportBidderTokenSuccess(request: AdRequestInfo, stub: StubInfo?) {
        // putValue takes the value first and the key second.
        val params = SearchUrlUtils.buildAdParams(request)
        val store = params.store as LinkedHashMap<String, Any?>
        val status = ResultStatus.SUCCESS
        params.putValue("success", "status")
        params.putValue((helper as DurationTracker).groupByKey(DurationKeys.total), "durations")
        // stub_reason is written straight into the store only when a stub with a non-null reason
        // is given.
        val reason = if (stub != null) stub.reason else null
        if (reason != null) {
            store["stub_reason"] = reason
        }
        val eventType = AdEventType.AD_LOADING_RESULT
        val source = params.source as AdContext
        // The event gets a copy of the store, so later changes to params do not reach the sent
        // map.
        val map = LinkedHashMap(store)
        val event = AnalyticsEvent("open_bidding_token_generation_result", map, source)
        (host as NetworkSource).send(event)
    }

    /**
     * Sends the same event name as the success report, told apart by the status error and a fixed
     * failure reason; no stub reason is added.
     */
    fun reportBidderTokenFailure(request: AdRequestInfo) {
        val params = SearchUrlUtils.buildAdParams(request)
        val status = ResultStatus.SUCCESS
        params.putValue("error", "status")
        params.putValue("Cannot load bidder token. Token generation failed", "failure_reason")
        params.putValue((helper as DurationTracker).groupByKey(DurationKeys.total), "durations")
        val eventType = AdEventType.AD_LOADING_RESULT
        val store = params.store as LinkedHashMap<String, Any?>
        val source = params.source as AdContext
        val map = LinkedHashMap(store)
        val event = AnalyticsEvent("open_bidding_token_generation_result", map, source)
        (host as NetworkSource).send(event)
    }

    /**
     * Loads through host and keeps the value in helper's AtomicReference; a null result is not
     * cached, so the loader runs again on the next call.
     */
    suspend fun getOrLoad(): Any? {
        val cache = helper as AtomicReference<Any?>
        if (cache.get() == null) {
            val loader = host as SuspendLoader
            val loaded = loader.invoke()
            cache.set(loaded)
        }
        return cache.get()
    }

    /**
     * The result depends only on helper's enabled state: roundedCorners when enabled, default
     * otherwise.
     */
    fun getWidgetDesign(providerClass: Class<*>?): String {
        return if ((helper as ContentStateSource).isEnabled()) "roundedCorners" else "default"
    }

    /**
     * If the fragment manager has not saved its state, a transaction is created, filled by
     * function1 and committed, then function runs and helper is cleared. Otherwise both callbacks
     * are stored in helper as a PendingTransaction without touching the manager.
     */
    fun runWhenStateSaved(function: () -> Unit, function1: (androidx.fragment.app.a) -> Unit) {
        val activity = host as FragmentActivity
        if (!activity.supportFragmentManager.isStateSaved) {
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = androidx.fragment.app.a(supportFragmentManager)
            function1(transaction)
            transaction.r()
            function()
            helper = null
        } else {
            helper = PendingTransaction(function1, function, 22.toByte())
        }
    }

    /**
     * Uses a DefaultCallback as the follow-up action after the transaction.
     */
    fun runAfterSave(function: (androidx.fragment.app.a) -> Unit) {
        runWhenStateSaved(DefaultCallback(9.toByte()), function)
    }

    fun postUpdate(value: String, flag: Boolean) {
        // Fails early when the helper is not the expected settings object.
        helper as UpdateSettings
        // The value and flag go on an UpdateTask run by the shared background executor rather than
        // by helper.
        val executor = BackgroundExecutors.shared
        val task = UpdateTask(2.toByte())
        task.owner = this
        task.flag = flag
        task.value = value
        InitTracker.mark()
        executor.execute(task)
    }

    companion object {

        @JvmStatic
        fun resultFor(info: AccountInfo?): StatusResult {
            // A null info counts as ready; otherwise its isReady decides the first argument of
            // StatusResult.
            val flag = if (info != null) info.isReady() else true
            return if (flag) StatusResult(true, info, 13.toByte()) else StatusResult(
                false,
                info,
                13.toByte()
            )
        }

        @JvmStatic
        fun convertItems(list: ArrayList<*>): ArrayList<Any?> {
            // Every element is cast to LocalizedException, so any other element, null included,
            // throws; the order of the input is kept.
            val result = ArrayList<Any?>(CollectionsUtil.sizeOrDefault(list, 10))
            val size = list.size
            var index = 0
            while (index < size) {
                val item = list[index]
                index++
                val exception = item as LocalizedException
                result.add(ItemWrapper(exception))
            }
            return result
        }
    }
}
