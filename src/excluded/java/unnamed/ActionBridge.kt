/*
 * Forwards calls from many callback, provider and sink interfaces to one target object. Each
 * method casts target to the type it needs, so only methods matching the object passed as target
 * can run without a ClassCastException. The type code set by each constructor is read only by
 * onSuccess. The two longest routines serve image loading: mapRequest builds a cache key from the
 * first matching keyer, and readFromCache decides whether a memory-cache hit still fits the
 * requested size and precision.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.TextView

import androidx.collection.arrayMapOf

import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView
import com.yandex.payment.sdk.core.data.PaymentKitError

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.math.abs

import org.chromium.ui.permissions.PermissionCallback

/**
 * target is mutable and stays null after the one-argument constructor until assigned; every
 * forwarding method needs it set to the matching type.
 */
class ActionBridge(val type: Byte, var target: Any?) : PromoContent, AsyncCallback, PathSink, StateObservable, PaymentCallback, PermissionCallback, ResultObserver, SapReporter, LabelProvider, ValueRange, BridgeEventHandler {

    constructor(
        type: Byte,
    ) : this(
        type,
        null,
    )

    /**
     * Uses code 16, with a LayoutInflater built from the holder as target.
     */
    constructor(
        t: ContextHolder7,
    ) : this(
        16,
        LayoutInflater.from(
            t,
        ),
    )

    constructor(
        t: PermissionRequestHost,
        transform: PermissionResultHandler,
    ) : this(
        18,
        transform,
    )

    /**
     * Uses code 13 with the activity as target, and registers a new RegistryEntry in the
     * dependencies' registry as a side effect of construction.
     */
    constructor(
        t: AliceActivity,
        transform: Dependencies,
    ) : this(
        13,
        t,
    ) {
        val d = RegistryEntry()
        (transform.registry as Registry).register(
            d,
        )
    }

    override fun handleWebEvent(
        evt: BridgeEvent,
        callback: EventCallback,
    ) {
        // Events that are not routed are dropped without invoking callback.
        if (evt !is RoutedEvent) {
            return
        }

        val params = evt.params

        when (evt.route) {
            "web" -> {
                // A web route with no url ends here silently, while a url of a non-string type
                // throws from the cast.
                val url = params[ "url" ] as String? ?: return

                (target as WebEventHandler).handleWebEvent(
                    WebOpenEvent().apply {
                        // The url becomes the event name, and the whole parameter map is passed as
                        // its value, so the target still sees every parameter.
                        name = url
                        value = params
                    },
                    callback,
                )
            }
        }
    }

    override fun moveTo(x: Float, y: Float) { (target as PathWriter).moveBy(x, y) }

    override fun getTextRes(): Int { return 2132096629 }

    override fun rQuadTo(x1: Float, y1: Float, x2: Float, y2: Float) { (target as PathWriter).path.rQuadTo(x1, y1, x2, y2) }

    override fun close() { (target as PathWriter).closeContour() }

    /**
     * Each report sends a "sap" event keyed by action; reportChoice nests the boolean under choice
     * inside the action map.
     */
    override fun reportOpen() { (target as AnalyticsSink).report("sap", arrayMapOf(Pair("action", "open"))) }

    override fun addObserver(watch: StateObserver) { (target as StateHolder).observers.add(watch) }

    override fun rLineTo(x: Float, y: Float) { (target as PathWriter).path.rLineTo( x, y) }

    /**
     * Unlike the other text getters, which return fixed resource ids, getTitle needs a Resources
     * target.
     */
    override fun getTitle(): String { return (target as Resources).getString(2132086410) }

    override fun reportDetail() { (target as AnalyticsSink).report("sap", arrayMapOf(Pair("action", "detail"))) }

    override fun getDescriptionRes(): Int { return 2132083431 }

    override fun isVisible(): Boolean { return true }

    override fun reportChoice(choice: Boolean) { (target as AnalyticsSink).report("sap", arrayMapOf(Pair("action", arrayMapOf(Pair("choice", choice))))) }

    override fun getSubtitleRes(): Int { return 2132096627 }

    /**
     * getCount, getMinValue and getMaxValue delegate to another ValueRange and pass on any null it
     * returns.
     */
    override fun getCount(): Int? { return (target as ValueRange).getCount() }

    /**
     * Suspends until the controller answers through the callback, then returns the controller's
     * current state rather than the requested one.
     */
    suspend fun fetchSuspend(state: TargetState): TargetState {
        val controller = target as StateController

        // Waits until the controller reports back through the callback.
        suspendCancellableCoroutine<Any?> { continuation ->
            val callback = CallbackBridge(
                2.toByte(),
            )
            // The callback holds the continuation as its target, which links the controller's
            // answer back to this coroutine.
            callback.target = continuation
            ThreadGuard.check()
            controller.requestState(
                state,
                callback,
            )
        }

        return controller.currentState(
            false,
        )
    }

    fun getState(): TargetState { return (target as StateController).currentState(false) }

    /**
     * Returns the memory-cache entry only if cache reads are enabled and the cached image still
     * satisfies the request; every failed check yields null.
     */
    fun readFromCache(transform: LoadRequest, key: CacheKey8, size: TargetSize, dispatcher: ScaleMode): CacheResult? {
        val precision = transform.precision
        if (!transform.cacheMode.readEnabled) {
            return null
        }

        // A missing memory cache and a missing entry both yield null.
        val response = (target as Logger5).memoryCache()?.get2(key) ?: return null

        val image = response.image
        // Only bitmap images are checked against the request's allowed config, and a bitmap with
        // no config is judged as ARGB_8888.
        val valid = if (image is BitmapHolder) {
            BitmapConfigs.isConfigValid(transform, image.bitmap.config ?: Bitmap.Config.ARGB_8888)
        } else {
            true
        }

        if (!valid) {
            return null
        }

        // When the key records the size it was built for, only that exact size string matches, and
        // the pixel comparison below is skipped.
        val cachedSize = key.extras["coil#size"] as String?
        if (cachedSize != null) {
            if (cachedSize != size.toString()) {
                return null
            }
        } else {
            // A missing or non-boolean sampled flag counts as not sampled.
            val sampled = response.extras["coil#is_sampled"] as? Boolean ?: false
            // Only a sampled image or an exact request for a bounded size needs the size check.
            if (sampled || size != TargetSize.UNBOUNDED && precision != PrecisionMode.INEXACT) {
                val width = image.width
                val height = image.height
                // For bitmaps, the request's size limit caps the target size; other images are
                // treated as unbounded.
                val actual = if (image is BitmapHolder) {
                    RequestExtras.lookup(
                        transform,
                        ExtraKeys.SIZE_LIMIT,
                    ) as TargetSize
                } else {
                    TargetSize.UNBOUNDED
                }
                // Non-pixel dimensions count as Int.MAX_VALUE, so each axis takes the smaller of
                // the requested and limit pixel sizes; for example, a requested width of 200 with
                // a limit of 150 gives dw 150.
                val dw = minOf((size.width as? PixelDimension)?.px ?: Int.MAX_VALUE, (actual.width as? PixelDimension)?.px ?: Int.MAX_VALUE)
                val dh = minOf((size.height as? PixelDimension)?.px ?: Int.MAX_VALUE, (actual.height as? PixelDimension)?.px ?: Int.MAX_VALUE)
                // s and ds are the scales that would fit the cached image to dw and dh; a 300×200
                // image with dw 150 and dh 150 gives s 0.5 and ds 0.75.
                var s = dw.toDouble() / width
                val ds = dh.toDouble() / height

                // If either axis is unbounded, FIT is used whatever mode was requested.
                val mode = if (dw != Int.MAX_VALUE && dh != Int.MAX_VALUE) dispatcher else ScaleMode.FIT
                // Ordinal 0 keeps the larger scale and ordinal 1 the smaller; diff is the pixel
                // gap on the kept axis, and s ends as the kept scale. In the example, ordinal 0
                // keeps ds 0.75 with diff |150−200| = 50, and ordinal 1 keeps 0.5 with diff
                // |150−300| = 150.
                val diff = when (mode.ordinal) {
                    0 -> {
                        if (s > ds) {
                            abs(dw - width)
                        } else {
                            s = ds
                            abs(dh - height)
                        }
                    }
                    1 -> {
                        if (s < ds) {
                            abs(dw - width)
                        } else {
                            s = ds
                            abs(dh - height)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // A gap of one pixel or less is accepted. Otherwise precision ordinal 0 demands a
                // scale of exactly 1.0, and ordinal 1 accepts only downscaling; in the example
                // only ordinal 1 keeps the hit.
                if (diff > 1) {
                    when (precision.ordinal) {
                        0 -> {
                            if (s != 1.0) {
                                return null
                            }
                        }
                        1 -> {
                            if (!(s <= 1.0)) {
                                return null
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        return response
    }

    /**
     * onError and onResult complete a ResultTask, while onFailure fails a SettableResult, so each
     * needs a different target type.
     */
    override fun onError(error: Throwable) { (target as ResultTask).fail(error) }

    override fun onFailure(error: Throwable) { (target as SettableResult).setError(error) }

    override fun onResult(value: Any?) { (target as ResultTask).deliver(value as TaskResult) }

    /**
     * Code 0 sets the result and turns any exception thrown by set into an error on the same
     * result; every other code sends PaymentSucceeded over the target's event channel.
     */
    override fun onSuccess(input: Any?) {
        when (type.toInt()) {
            0 -> {
                val x = target as SettableResult
                try {
                    x.set(input)
                } catch (e: Throwable) {
                    x.setError(e)
                }
            }
            else -> {
                val result = input as PaymentResult
                val sink = target as PaymentResultTarget
                (sink as EventChannel).send(PaymentSucceeded(result))
            }
        }
    }

    override fun getLabel(): String {
        target as LabelOwner
        return ""
    }

    /**
     * Returns null when there is no controller, no current tab, or a delegate that is not a
     * TabContentsDelegate. Otherwise it returns the focus helper, but only when the host's px flag
     * is set, and the empty box's value when it is not.
     */
    fun getPageState(): PageState? {
        val controller = (target as PlaylistValue).tabController
        if (controller != null) {
            val tab = controller.currentTab()
            val delegate = if (tab != null) tab.getActiveWebContents().delegate else null
            val contents = delegate as? TabContentsDelegate
            if (contents != null) {
                val box = if (contents.tabFeatureHost.px) {
                    ValueBox(contents.getFocusHelper())
                } else {
                    ValueBox.EMPTY
                }
                return box.value as PageState?
            }
        }
        return null
    }

    /**
     * Permission counts as granted only when at least one result exists and every result is
     * PERMISSION_GRANTED; an empty array is treated as denial.
     */
    override fun r(grantResults: IntArray, permissions: Array<String>) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            (target as PermissionResultHandler).onPermissionGranted()
        } else {
            (target as PermissionResultHandler).onPermissionDenied()
        }
    }

    override fun getActionRes(): Int { return 2132096628 }

    /**
     * Failures go out as PaymentFailed on the same channel onSuccess uses; an argument that is not
     * a PaymentKitError throws from the cast.
     */
    override fun onError2(error: Any?) {
        val e = error as PaymentKitError
        val sink = target as PaymentResultTarget
        (sink as EventChannel).send(
            PaymentFailed(
                e,
            ),
        )
    }

    override fun getMinValue(): Int? { return (target as ValueRange).getMinValue() }

    override fun getMaxValue(): Int? { return (target as ValueRange).getMaxValue() }

    /**
     * Returns null when caching is disabled or no keyer produces a key; the first keyer whose
     * matcher accepts the model and returns a non-null key wins, so keyer order decides.
     */
    fun mapRequest(input: LoadRequest, model: Any, options: Parameters, handler: ProviderDispatcher): CacheKey8? {
        if (input.cacheMode == CacheMode.DISABLED) {
            return null
        }

        return (target as Logger5).components
            .keyers
            .firstNotNullOfOrNull { pair -> pair.first.takeIf { _ -> (pair.second as TypeMatcherImpl).matches(model) }?.key(model, options) }
            ?.run {
                // With a non-empty transform list, the key extras are copied and the requested
                // size is added under coil#size, which readFromCache later compares exactly; the
                // request's own map is left unchanged.
                if ((RequestExtras.lookup(input, ExtraKeys.TRANSFORM_LIST) as List<*>).isNotEmpty()) {
                    CacheKey8(
                        this,
                        LinkedHashMap(input.keyExtras).apply {
                            put("coil#size", options.size.toString())
                        },
                    )
                } else {
                    CacheKey8(this, input.keyExtras)
                }
            }
    }

    /**
     * Does nothing when the omnibox view is absent; otherwise it sets the title, marks it shown,
     * and requests layout so the new text is measured.
     */
    fun setSearchText(text: String) {
        val view = (target as AliceActivity).findViewById<SearchAppOmniboxView>(2131431844)
        if (view != null) {
            val titleView: TextView = OmniboxViewHolder(view).titleView
            titleView.setText(text)
            ViewTagStore.setShown(titleView, true)
            titleView.requestLayout()
        }
    }
}
