/*
 * Each method casts target to the one type it needs, such as ResultSink, SslErrorHandler,
 * AnalyticsContext, AdParser, SuspendingLoader, ViewStructure, Dependencies or ContextHolder. An
 * instance therefore serves only the methods matching what it wraps, and the others throw
 * ClassCastException. The value constructor sets target directly, the no-argument one stores a
 * logger created for this bridge, and the Int one leaves target null.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStructure
import android.webkit.SslErrorHandler
import androidx.core.widget.NestedScrollView
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.IReporter
import org.json.JSONException

// Adapts the wrapped target object to several callback and factory interfaces.
class ViewBridge : ResultCallback, ScrollPresenterFactory, ViewStateFactory, SslDecisionCallback, VastEventFactory {
    var target: Any? = null

    constructor(value: Any?) {
        target = value
    }

    override fun onException(status: Exception?) {
        (target as ResultSink).fail(status)
    }

    constructor() {
        val loggerWrapper = PushLogging.logger
        val maxLevel = LogLevelDefaults.maxLevel
        val defaultLogger = LoggerDefaults.defaultLogger
        target = loggerWrapper.createLogger(this)
    }

    /**
     * The base params are copied into a new LinkedHashMap, so the event does not share the
     * context's map.
     */
    override fun createVastRequest(type: Any?): AnalyticsEvent {
        type as VastWrapperRequest
        val params = (target as AnalyticsContext).baseParams()
        return AnalyticsEvent("vast_wrapper_request", LinkedHashMap(params), null)
    }

    override fun proceedSsl() {
        (target as SslErrorHandler?)?.proceed()
    }

    override fun createVastResponse(
        value: HttpResult?,
        status: Int,
        type: Any?,
        headers: RequestInfo?
    ): AnalyticsEvent {
        type as VastWrapperRequest
        val vastResponse = value?.body as VastDocument?
        val analytic = if (204 == status) {
            LoadStatus.NO_ADS
        } else if (vastResponse != null && status == 200) {
            if ((vastResponse.wrapper.ads as ArrayList<*>).isEmpty()) LoadStatus.NO_ADS else LoadStatus.SUCCESS
        } else {
            LoadStatus.ERROR
        }

        val params = (target as AnalyticsContext).baseParams()
        // Map plus puts "status" last, so it replaces any status key already in the base params.
        val merged = params + mapOf(Pair("status", analytic.value))
        return AnalyticsEvent("vast_wrapper_response", LinkedHashMap(merged), null)
    }

    /**
     * An empty or null body returns null without calling the parser. Null headers become an empty
     * map, JSON and ad-format errors are logged and yield null, and other exceptions propagate.
     */
    fun fetchAdResponse(session: AdResponse): ParsedAd? {
        val body = TextDecoding.toText(ResponseBodies.read(session))
        if (body != null && body.length != 0) {
            val headers = HeaderMap(session.headers ?: emptyMap())
            try {
                return (target as AdParser).parse(body, headers)
            } catch (e: JSONException) {
                ErrorLog.log(e)
                return null
            } catch (e: AdFormatException) {
                ErrorLog.log(e)
                return null
            }
        }
        return null
    }

    suspend fun callSuspend(s: String): Result<Any?> {
        return (target as SuspendingLoader).load(s)
    }

    /**
     * Target stays null here.
     */
    constructor(i: Int)

    fun getViewStructure(): ViewStructure? {
        return target as ViewStructure?
    }

    override fun createViewState(view: View?): ViewStateHolder {
        val adapter = target as Dependencies
        val scope = adapter.scope()
        val dispatchers = adapter.dispatchers()
        val parent = adapter.parent as ViewComponent
        return ViewStateHolder(view, scope, dispatchers, parent.viewModel(), parent.viewModel())
    }

    fun getExtras(): Bundle? {
        return (target as ViewStructure).extras
    }

    fun setClassName(session: String) {
        (target as ViewStructure).setClassName(session)
    }

    fun setContentDescription(value: String) {
        (target as ViewStructure).setContentDescription(value)
    }

    /**
     * Scroll offsets are passed as 0, so only position and size are set.
     */
    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (target as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    /**
     * Every key and value is cast to String?, so a non-string entry throws partway through, after
     * earlier entries are already stored.
     */
    fun reportEnvironment(entity: LinkedHashMap<*, *>) {
        val reporter: IReporter =
            AppMetrica.getReporter(
                (target as ContextHolder).context as Context?,
                "YOUR_APPMETRICA_API_KEY"
            )

        for (entry in entity.entries) {
            reporter.putAppEnvironmentValue(entry.key as String?, entry.value as String?)
        }
    }

    /**
     * The id is set with null package and type names.
     */
    fun setId(i: Int, session: String) {
        (target as ViewStructure).setId(i, null, null, session)
    }

    override fun notifyResult(prompt: TaskResult?) {
        (target as ResultSink).complete(prompt)
    }

    fun setText(text: CharSequence?) {
        (target as ViewStructure).setText(text)
    }

    /**
     * Assembles the presenter from the Dependencies target. The LazyProvider is built over a
     * ComponentRef and a ComponentProvider that both point back to the same dependencies.
     */
    override fun createPresenter(view: NestedScrollView?): ScrollPresenter {
        val adapter = target as Dependencies
        val item_adapter = adapter.lifecycle()
        val item_adapter2 = ComponentAction(adapter, 2, 12.toByte())
        val host = adapter.parent as HostComponent
        val item = host.resources()
        val id = adapter.scope()
        val componentRef = ComponentRef()
        componentRef.ref = adapter
        Logger8.trace()
        val componentProvider = ComponentProvider(0)
        componentProvider.ref = adapter
        Logger8.trace()
        val dayjs = LazyProvider(ProviderPair(componentRef, componentProvider))
        val lifecycle_scope_wrapper = adapter.settings()
        val feature_context = host.theme()
        val status_bar_color = host.navigator()
        val item_size = adapter.analytics()
        val item_count_state_flag = adapter.dispatchers()
        return ScrollPresenter(
            view,
            item_adapter,
            item_adapter2,
            item,
            id,
            dayjs,
            lifecycle_scope_wrapper,
            feature_context,
            status_bar_color,
            item_size,
            item_count_state_flag
        )
    }

    /**
     * Sets only the size, passing 0 for foreground color, background color and style.
     */
    fun setTextSize(size: Float) {
        (target as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    /**
     * A null target makes this, like proceedSsl, a no-op.
     */
    override fun onCancelled() {
        (target as SslErrorHandler?)?.cancel()
    }
}
