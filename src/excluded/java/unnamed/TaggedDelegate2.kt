/*
 * A single class implements many callback interfaces, and each method casts the untyped target to
 * the type it expects. An instance therefore works only for the interfaces that match what target
 * holds. For the swipe callbacks, the kind byte picks the route: 9 forwards to a SwipeHost's
 * listener, and any other value goes to a ValueHolder10. Other members cover relay state mapping,
 * item and page counts, subscription removal, a blocking IO request, option and payment results,
 * metrics samples and QR event reporting.
 */
package unnamed

import com.yandex.android.common.logger.Log
import com.yandex.payment.sdk.core.data.PaymentKitError
import com.yandex.pulse.metrics.MetricsState
import kotlin.coroutines.coroutineContext
import kotlin.text.StringsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import java.util.Objects

class TaggedDelegate2(val kind: Byte, attribute: Any?) : ViewItemsHolder, TaggedCallback, SerializationProvider, TaggedListener, ClickHandler3, ResultCallback23, Marker, ResultCallback15 {
    /**
     * Every callback casts this object; a cast to the wrong type throws ClassCastException.
     */
    var target: Any? = attribute

    /**
     * A payload merges into the target state; idle, reset and skip all map to None.
     */
    override fun mapAction(action: RelayAction): Any? = when (action) {
        is PayloadAction -> RelayStates.merge(target as RelayState, RelayPayloads.toState(action.payload))
        is IdleAction, is ResetAction, is SkipAction -> RelayState.None
    }

    /**
     * Sums span items, the gaps between them and the content remainder. Example: spanCount 3,
     * itemSize 10, gapSize 2, contentStart 0 and contentEnd 5 give 2*2 + 10*3 + 5 = 39. With zero
     * spans, only the remainder is returned.
     */
    override fun getItemCount(): Int {
        val session = target as MediaSession3
        val layout = session.getLayout()
        val spanCount = session.getSpanCount()
        val remainder = -layout.contentStart + layout.contentEnd
        if (spanCount == 0) return remainder
        val count = spanCount.toLong()
        // computed in 64 bits and clamped to Int.MAX_VALUE on overflow
        val total = (count - 1L) * layout.gapSize + layout.itemSize * count + remainder
        return (if (total > 2147483647L) 2147483647L else total).toInt()
    }

    override fun rejectRelay(request: RelayRequest): Any? = throw RelayUnsupportedException("not used in relay")

    override fun emptyValue(query: RelayQuery): Any? = RelayState.None

    override fun onSwipeProgress(progress: Float, velocity: Float) {
        when (kind.toInt()) {
            9 -> (target as SwipeHost).swipeListener.onSwipeProgress(progress, velocity)
            else -> (target as ValueHolder10).swipeProgress(progress, velocity)
        }
    }

    override fun onSwipeEnded(position: Int) {
        when (kind.toInt()) {
            9 -> (target as SwipeHost).swipeListener.onSwipeEnded(position)
            else -> (target as ValueHolder10).swipeEnded(position)
        }
    }

    /**
     * Kinds other than 9 always report the swipe as handled after forwarding it.
     */
    override fun onSwipeLeft(position: Int): Boolean = when (kind.toInt()) {
        9 -> (target as SwipeHost).swipeListener.onSwipeLeft(position)
        else -> {
            (target as ValueHolder10).swipeLeft(position)
            true
        }
    }

    override fun onSwipeRight(position: Int): Boolean = when (kind.toInt()) {
        9 -> (target as SwipeHost).swipeListener.onSwipeRight(position)
        else -> {
            (target as ValueHolder10).swipeRight(position)
            true
        }
    }

    constructor(kind: Byte) : this(kind, null)
    /**
     * Uses kind 12 with the host's gesture listener, so the swipe callbacks take the ValueHolder10
     * branch.
     */
    constructor(host: SwipeViewHost) : this(12, host.swipeView.swipeGestureListener as ValueHolder10)

    /**
     * Releases the shared service only when this removal empties the subscriber list. A repeat
     * call, or a call by a non-member, removes nothing and releases nothing.
     */
    fun unsubscribe() {
        val registry = target as SubscriptionRegistry
        val subscribers = registry.subscribers
        if (subscribers.remove(this) && subscribers.isEmpty()) {
            (registry.service.get() as SharedService).release()
        }
        if (Log.a()) {
            subscribers.size
            Objects.toString(this)
        }
    }

    /**
     * Runs the request task interruptibly on the IO dispatcher and casts its result to String. On
     * an exception, ensureActive throws cancellation first if the coroutine was cancelled;
     * otherwise the original exception is rethrown.
     */
    suspend fun sendAndAwait(message: String): String {
        try {
            val task = SendRequestTask(28.toByte())
            task.message = message
            task.owner = this
            Instrumentation.onLambdaCreated()
            return runInterruptible(Dispatchers.IO, task as () -> Any?) as String
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            throw e
        }
    }

    override fun emptyResult(command: RelayCommand): Any? = RelayState.None

    fun onButtonClick() {
        val section = target as OpcodeSection0
        section.analytics.logClick("button")
        section.handleClick()
    }

    /**
     * Only a non-null selected index changes anything. If currentOption() is null, the params
     * assignment is skipped but refresh still runs.
     */
    override fun onResult(result: Any?) {
        val options = result as OptionsResult
        val controller = target as OptionsController
        val index = options.selectedIndex
        if (index != null) {
            val params = (options.items[index] as OptionItem).params
            controller.currentOption()?.params = params
            controller.refresh()
        }
    }

    override fun onError(e: Throwable) = (target as OptionsController).showError(e)

    override fun onError2(error: Any?) {
        error as PaymentKitError
        val model = target as PaymentFlowModel
        // The model is reset before the Failed state is posted.
        model.reset()
        model.state.post(PaymentFlowState.Failed)
    }

    override fun onSuccess(result: Any?) {
        val response = result as PaymentResult
        (target as PaymentFlowModel).handleResult(StringsKt.B0(10, response.code))
    }

    override fun mapResultValue(result: RelayResult): Any? =
        RelayStates.merge(target as RelayState, RelayResults.toState(result.value))

    /**
     * Computes pageIndex*itemsPerPage + currentPage in 64 bits and clamps the result to
     * Int.MAX_VALUE. Example: pageIndex 2, itemsPerPage 10 and currentPage 3 give 23.
     */
    override fun getExtent(): Int = (target as MediaSession3).run {
        val l = getPageIndex().toLong() * itemsPerPage + currentPage
        if (l > 0x7FFFFFFFL) 0x7FFFFFFF else l.toInt()
    }

    override fun getPageCount(): Int = LayoutMath.totalExtent((target as MediaSession3).getLayout())

    /**
     * Replaces the store's contents with the samples, where null only clears it, and then calls
     * a() on the state.
     */
    override fun setItems(samples: Array<MetricsSample>?) {
        val state = target as MetricsState
        val store = state.d
        store.clear()
        samples?.toList()?.let { store.putAll(it) }
        state.a()
    }

    /**
     * Returns null, not an empty array, when the store is empty.
     */
    override fun getItems(): Array<MetricsSample>? {
        val store = (target as MetricsState).d
        if (store.count() > 0) {
            return (store.values() as Collection<MetricsSample>).toTypedArray()
        }
        return null
    }

    /**
     * Reports the scan's source, format, category and action names as show parameters.
     */
    override fun logImageSearchShow(source: QrSource, info: QrScanInfo) {
        val reporter = target as QrEventReporter
        val sourceName = source.toString()
        val format = info.format.name
        val category = info.category.name
        val actions = info.actions.map { it.actionName() }
        val params = QrShowParams(27.toByte())
        params.source = sourceName
        params.format = format
        params.category = category
        params.actions = actions
        Instrumentation.onLambdaCreated()
        reporter.report("IMAGE_SEARCH_QR_SHOW", params)
    }

    override fun logImageSearchAction(action: QrAction) {
        val reporter = target as QrEventReporter
        val name = action.actionName()
        val params = QrEventParams(23.toByte())
        params.value = name
        Instrumentation.onLambdaCreated()
        reporter.report("IMAGE_SEARCH_QR_ACTION", params)
    }

    override fun logImageSearchHide(reason: QrHideReason) {
        val reporter = target as QrEventReporter
        val name = reason.toString()
        val params = QrEventParams(21.toByte())
        params.value = name
        Instrumentation.onLambdaCreated()
        reporter.report("IMAGE_SEARCH_QR_HIDE", params)
    }
}
