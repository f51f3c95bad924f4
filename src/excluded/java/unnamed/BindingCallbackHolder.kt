/*
 * Adapts a single untyped `target` object to many small callback and provider interfaces, so one
 * class can serve as a link handler, card view binding, auth or error listener, image matrix
 * updater and similar hooks. Each method casts `target` to the concrete type it needs, so a holder
 * works only for the methods that match the object it was built with; any other call throws
 * ClassCastException. A few callbacks also branch on the `kind` byte, which picks one of several
 * behaviours for the same interface method. The class also decodes several barcodes from one image
 * by recursive cropping, deletes cached track rows through a generated SQL statement, and renders
 * content offscreen into a bitmap inside a suspending call.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.yandex.android.common.logger.Log
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl
import com.yandex.music.databases.user.UserDatabase
import com.yandex.oem.callerid.ICallStatsResult
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.Pair
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.content.browser.input.DateTimeChooserAndroid
import ru.yandex.aon.library.search.domain.models.feedback.Feedback

/**
 * `kind` is fixed at construction and selects the branch taken in onError, onFailure and
 * onSuccess; `target` is mutable and is the object every method casts and delegates to.
 */
class BindingCallbackHolder @JvmOverloads constructor(
    @JvmField val kind: Byte,
    @JvmField var target: Any? = null
) : LinkHandler, ThemedViewBinding, ModelHolder, StateFactory, PaymentStateSource, ResultTransformer,
    IconListener, FragmentServiceFactory, SessionSource, MenuItemListener, AuthListener, AsyncResultCallback,
    ImageMatrixUpdater, ResultListener, ErrorListener {
    companion object {
        /**
         * A shared zero-length array of decode results, for callers that need an empty result
         * array.
         */
        @JvmField
        val EMPTY_ARRAY: Array<DecodeResult> = emptyArray()

        @JvmStatic
        fun wrapEntries(list: List<TrackCacheRow>): ArrayList<TrackCacheEntry> {
            // Converts each row into a TrackCacheEntry in input order, copying the cache info
            // value into a new CacheInfo; an empty list gives an empty ArrayList.
            val arrayList = ArrayList<TrackCacheEntry>(CollectionSizes.sizeOrDefault(list, 10))
            for (row in list) {
                arrayList.add(TrackCacheEntry(row.trackId, CacheInfo(row.cacheInfo.value)))
            }
            return arrayList
        }
    }

    private fun ignoreError(error: Throwable) = Unit

    override fun openUrl(
        url: String?,
        withAuth: Boolean
    ): Boolean = if (withAuth) {
        // With `withAuth` set, the URL goes to the config's navigator and the call always reports
        // it as handled. The integer passed to `open` depends on a shared feature toggle.
        val linkConfig = target as WebLinkConfig
        val navigator = linkConfig.navigator
        val context = linkConfig.context
        navigator.open(context, url, if (FeatureToggles.shared.isEnabled()) 50 else 31)
        true
    } else {
        // Without auth, the result is whatever openLink decides.
        openLink(url)
    }

    override fun applyTint(color: Int) {
        // The caption, subtitle and title all get the same text tint, and the icon gets a colour
        // filter built from that colour. A view of the wrong type throws at its cast, and any
        // views after it stay untinted.
        val views = target as CardViews
        ViewTints.tintText(views.caption as TextView, color)
        ViewTints.tintText(views.subtitle as TextView, color)
        val icon = views.icon as ImageView
        icon.setColorFilter(ViewTints.colorFilter(color, icon))
        ViewTints.tintText(views.title as TextView, color)
    }

    override fun getIconView(): View = (target as CardViews).icon as ImageView
    override fun getModel(): Any = target as CardModel
    override fun createState(): ViewState = ViewState()
    override fun getSubtitleView(): TextView = (target as CardViews).subtitle as TextView
    override fun isModel(value: Any?): Boolean = value is CardModel
    /**
     * Reads the current value of the activity's `q` holder and throws if it is not a
     * BindCardModel.
     */
    override fun getStateFlow(): PaymentModel = (target as BindCardActivity).q.value as BindCardModel
    /**
     * Runs the target function on the input and wraps its return value with ResultFutures.wrap.
     */
    override fun apply(input: Any?): PendingResult = ResultFutures.wrap((target as ResultFunction).apply(input))
    /**
     * The `type` argument is ignored: the result is always the FeatureService resolved from the
     * fragment's component services.
     */
    override fun findService(fragment: Fragment, type: Class<*>?): Any = (FragmentComponents.of(fragment) as FragmentComponent).services()
        .resolve(FeatureService::class.java)

    override fun openLink(url: String?): Boolean {
        // Returns true only when the config has a link target, the URL parses to a non-null Uri,
        // and UriFilters does not exclude it; only in that case does the handler receive the Uri.
        // A missing link target or an excluded URI gives false.
        val linkTarget = (target as WebLinkConfig).linkTarget
        if (linkTarget != null) {
            val uri = Uri.parse(url)
            if (uri != null) {
                val handler = linkTarget.handler as UriHandler
                if (!UriFilters.isExcluded(uri)) {
                    handler.handle(uri)
                    return true
                }
            }
        }
        return false
    }

    override fun getSession(): SessionHandle = (target as SessionOwner).session()
    override fun getContainer(): ConstraintLayout = (target as CardViews).container as ConstraintLayout

    override fun onMenuItemSelected(item: MenuItem) {
        // Only this one menu item id opens the personal info screen, using the target's activity;
        // all other items are ignored.
        if (item.itemId == 2131428203) {
            ScreenNavigator.open((target as PersonalInfoScreen).activity as Activity, "personal info")
        }
    }

    fun reportTimestamp() {
        val nativePointer = (target as DateTimeChooserAndroid).a
        // Returns early when the chooser's pointer field `a` is zero, so no native call is made
        // with a zero pointer.
        if (nativePointer == 0L) {
            return
        }
        N.VJ(248, nativePointer)
    }

    override fun getRoot(): FrameLayout = (target as CardViews).root as FrameLayout
    override fun setLoading(
        isLoading: Boolean
    ) = Unit

    // Centres the drawable inside the padded view bounds.
    override fun updateImageMatrix(view: CenteredImageView) {
        val matrix = target as Matrix
        val drawable: Drawable? = view.drawable
        // With no drawable the matrix and the view are left unchanged.
        if (drawable != null) {
            // Example: a view 200 wide with 10 padding on each side and an 80-wide drawable gives
            // (200 - 10 - 10 - 80) / 2 = 50 as the x offset. Half-pixel results are rounded to
            // whole pixels, so the image lands on pixel boundaries.
            matrix.setTranslate(
                Math.round(
                    (view.width - view.paddingLeft - view.paddingRight
                        - drawable.intrinsicWidth) / 2.0f
                ).toFloat(),
                Math.round(
                    (view.height - view.paddingTop - view.paddingBottom
                        - drawable.intrinsicHeight) / 2.0f
                ).toFloat()
            )
            // The matrix is assigned only when it differs from the view's current one, so an
            // unchanged position causes no update. The same target Matrix is reused across calls.
            if (matrix != view.imageMatrix) {
                view.imageMatrix = matrix
            }
        }
    }

    override fun onDetached() = Unit

    fun createComposeHost(context: HostContext, options: HostOptions?): ComposeHost {
        val host = ComposeHost(context)
        val strategy: CompositionStrategy
        // With options, the composition's disposal follows the owner's lifecycle; without options,
        // the standard strategy is used.
        if (options != null) {
            val lifecycle = options.owner.lifecycle()
            val disposeStrategy = LifecycleDisposeStrategy(0)
            strategy = disposeStrategy
            disposeStrategy.lifecycle = lifecycle
            ObjectHooks.onCreated()
        } else {
            strategy = DefaultCompositionStrategies.standard
        }
        val composeView = host.composeView
        composeView.setViewCompositionStrategy(strategy)
        // A null target skips the attach listener. A non-null target of another type throws here.
        val owner = target as HostLifecycleOwner?
        if (owner != null) {
            val hostRef = HostRef()
            hostRef.host = host
            ObjectHooks.onCreated()
            // The listener holds both the lifecycle owner and a reference to the new host, so it
            // can act on the host when the view attaches or detaches.
            val listener = AttachStateListener(3.toByte())
            listener.owner = owner
            listener.hostRef = hostRef
            ObjectHooks.onCreated()
            composeView.addOnAttachStateChangeListener(listener)
        }
        return host
    }

    override fun getTitleView(): TextView = (target as CardViews).title as TextView
    override fun onReset() = Unit

    fun getUserDao(
        name: String?
    ): TrackCacheDao = ((target as DatabaseProvider).database(name) as UserDatabase).w()

    override fun finishActivity() {
        ((((target as PersonalInfoScreen).host as ActivityHost).activity) as PersonalInfoActivityImpl).finish()
    }

    override fun onError(error: Throwable) {
        when (kind) {
            // Only kind 10 acts, and every other kind ignores the error.
            10.toByte() -> {
                val flow = target as AuthFlow
                val controller = flow.controller
                val analytics = controller.analytics
                val message = error.message
                // A null message is reported as an empty string, so the analytics map never holds
                // null.
                val text = message ?: ""
                analytics.reportEventWithParams("wm_auth_error", mapOf(Pair("message", text)))
                // Both in-progress flags are cleared before the error event is dispatched, and the
                // progress tracker is marked failed last.
                flow.authorizing = false
                flow.awaitingResult = false
                controller.dispatch(AuthErrorEvent(error))
                controller.progressTracker.onFailed()
            }

            else -> {}
        }
    }

    override fun onFailure(throwable: Throwable) {
        when (kind) {
            // Kind 21 reports a MediaCodec.CodecException with code 1 and any other throwable with
            // code 0, passing the message and the throwable each time.
            21.toByte() -> {
                val z = throwable is MediaCodec.CodecException
                val reporter = (target as CodecSession).reporter as ErrorReporter
                if (z) {
                    val codecException = throwable as MediaCodec.CodecException
                    reporter.report(1, codecException.message, codecException)
                } else {
                    reporter.report(0, throwable.message, throwable)
                }
            }

            else -> (target as ReleasableHandle).close()
        }
    }

    override fun onResult(result: Any?) {
        val feedback = result as Feedback
        val model = target as FeedbackViewModel
        // Stores the feedback on the view model, then emits a screen event carrying the model's
        // current query, then emits the feedback paired with 2000 as its delay value, in that
        // order.
        model.feedback = feedback
        val screenEvents = model.screenEvents
        val query = model.query
        val event = FeedbackScreenEvent()
        event.query = query
        ObjectHooks.onCreated()
        screenEvents.m(event)
        val feedbackEvents = model.feedbackEvents
        val delay: Int = 2000
        feedbackEvents.m(androidx.core.util.Pair(feedback, delay))
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            // Only kind 8 acts: it copies the two stats values into the result fields `a` and `b`
            // and passes the result to the callback. Kind 21 and all other kinds do nothing.
            8.toByte() -> {
                val stats = value as CallStats
                val listener = target as CallStatsCallback
                val result = ICallStatsResult()
                result.a = stats.firstValue()
                result.b = stats.secondValue()
                listener.onSuccess(result)
            }

            21.toByte() -> {}
            else -> {}
        }
    }

    override fun getCaptionView(): View = (target as CardViews).caption as TextView

    override fun onAuthSuccess() {
        val flow = target as AuthFlow
        val controller = flow.controller
        // Reports success, then marks the controller authorized.
        controller.analytics.reportEvent("wm_auth_successful")
        controller.onAuthorized()
        controller.authorized = true
        val timer = controller.sessionTimer
        // The main-thread check comes before the timer's metrics are read. Metrics are stamped
        // with elapsed realtime only when they exist.
        ThreadChecks.ensureMainThread()
        val metrics = timer.metrics as TimingMetrics?
        if (metrics != null) {
            metrics.completedAt = SystemClock.elapsedRealtime()
        }
        flow.authorizing = false
        controller.progressTracker.onSucceeded()
        val dispatcher = controller.dispatcher
        val continuation = AuthContinuation(0.toByte())
        continuation.flow = flow
        ObjectHooks.onCreated()
        // The flow continuation is submitted to the dispatcher. The returned task is stored in the
        // controller's second delegated property through the subscription delegate.
        val task = dispatcher.submit(continuation)
        controller.subscriptionDelegate.update(AuthController.delegatedProperties[1], controller, task)
    }

    override fun applyIcon(update: IconUpdate) {
        val delegate = (target as IconController).delegate
        // Does nothing when the controller has no delegate.
        delegate?.onIconUpdate(update)
    }

    fun deleteTracksFromCache(
        userId: String?,
        trackIds: List<*>
    ) {
        val dao = getUserDao(userId)
        // Builds one DELETE statement with placeholders from SqlPlaceholders.append sized to the
        // number of track ids. The ids travel separately as `args` and are never written into the
        // SQL text.
        val builder = StringBuilder()
        builder.append("DELETE FROM auto_tracks_cache_info WHERE track_id IN (")
        SqlPlaceholders.append(trackIds.size, builder)
        val sql = builder.append(")").toString()
        val database = dao.database
        // The action carries the SQL and its arguments into DbCalls.perform, which runs it against
        // the DAO's database.
        val action = SqlStatementAction(2.toByte())
        action.sql = sql
        action.args = trackIds
        ObjectHooks.onCreated()
        DbCalls.perform(database, false, true, action)
    }

    // Decodes the image, then recurses into the areas left of, above, right of and below the found code.
    fun collectTiles(
        image: BinaryImage,
        hints: Map<*, *>?,
        results: ArrayList<DecodeResult>,
        baseX: Int,
        baseY: Int,
        depth: Int
    ) {
        // Calls with a depth above 4 return at once, which bounds the recursion. A failed decode
        // ends only this branch and leaves earlier results in place.
        if (depth <= 4) {
            val result: DecodeResult
            try {
                result = (target as BarcodeDecoder).decode(image, hints)
            } catch (e: DecodeFailedException) {
                return
            }
            val size = results.size
            var index = 0
            var existing: DecodeResult? = null
            // Scans existing results for one with the same text. Only if none matches is the new
            // result added, with its points shifted by baseX/baseY into the coordinates of the
            // uncropped image. A duplicate is not added but still drives the sub-crops below.
            do {
                if (index >= size) {
                    val points = result.points
                    val translated: DecodeResult
                    if (points == null) {
                        translated = result
                    } else {
                        // Null points stay null in the shifted array. The copied result keeps the
                        // text, bytes, format and timestamp, and gets the original metadata added.
                        val shifted = arrayOfNulls<DetectedPoint>(points.size)
                        for (i in points.indices) {
                            val point = points[i]
                            if (point != null) {
                                shifted[i] = DetectedPoint(point.x + baseX, point.y + baseY)
                            }
                        }
                        translated = DecodeResult(result.text, result.rawBytes, result.bitCount, shifted, result.format, result.timestamp)
                        translated.addMetadata(result.metadata)
                    }
                    results.add(translated)
                    break
                }
                existing = results[index]
                index++
            } while (existing!!.text != result.text)
            val points = result.points
            if (points != null && points.size != 0) {
                val source = (image.binarizer as ImageBinarizer).source as ImageSource
                val width = source.width
                val height = source.height
                // The bounding box starts with its minimum at the source size and its maximum at
                // zero, so the first non-null point sets every bound.
                var minX = width.toFloat()
                var minY = height.toFloat()
                var maxX = 0.0f
                var maxY = 0.0f
                for (point in points) {
                    if (point != null) {
                        val x = point.x
                        val y = point.y
                        if (x < minX) {
                            minX = x
                        }
                        if (y < minY) {
                            minY = y
                        }
                        if (x > maxX) {
                            maxX = x
                        }
                        if (y > maxY) {
                            maxY = y
                        }
                    }
                }
                // Each side strip wider than 100 pixels is decoded again one level deeper.
                // Example: in a 1000×800 image with points spanning x 300..600, the left crop is
                // 300 wide at offset 0, and the right crop starts at 600 with width 400 and adds
                // 600 to baseX.
                if (minX > 100.0f) {
                    collectTiles(image.crop(0, 0, minX.toInt(), height), hints, results, baseX, baseY, depth + 1)
                }
                if (minY > 100.0f) {
                    collectTiles(image.crop(0, 0, width, minY.toInt()), hints, results, baseX, baseY, depth + 1)
                }
                // The right and bottom strips are the only ones that move the origin, so only they
                // add their offset to baseX or baseY.
                if (maxX < width - 100) {
                    val left = maxX.toInt()
                    collectTiles(image.crop(left, 0, width - left, height), hints, results, baseX + left, baseY, depth + 1)
                }
                if (maxY < height - 100) {
                    val top = maxY.toInt()
                    collectTiles(image.crop(0, top, width, height - top), hints, results, baseX, baseY + top, depth + 1)
                }
            }
        }
    }

    fun getPreferenceSets(): LinkedHashMap<String, StringSetValue> {
        val linkedHashMap = LinkedHashMap<String, StringSetValue>()
        val store = target as PreferenceStore
        // For every key the store reports, reads the string set from SharedPreferences with a
        // fresh empty set as the default, so a key missing from the preferences maps to an empty
        // set. Insertion order follows the store's key order.
        for (key in store.all().keys as Set<String>) {
            val set = LinkedHashSet<String>()
            linkedHashMap[key] = StringSetValue(
                (store.preferences as SharedPreferences).getStringSet(
                    key,
                    set
                )
            )
        }
        return linkedHashMap
    }

    /**
     * 8 is View.GONE, so the progress view is hidden and takes no layout space.
     */
    override fun hideCardProgress(): Unit = ((target as BindCardActivity).h0() as BindCardBinding).progressView
        .setVisibility(8)

    // Renders the result off-screen in a hidden overlay and captures it as a bitmap.
    suspend fun renderBitmap(request: SnapshotRequest): Result<Bitmap> {
        val container = target as ViewGroup
        return suspendCancellableCoroutine { continuation ->
            val source = request.source.createBitmap()
            // A source that yields no bitmap, or a result that is not text, completes the call
            // with Result.failure instead of throwing.
            if (source == null) {
                continuation.resume(Result.failure(IllegalArgumentException("Can't create bitmap")))
            } else {
                val snapshotResult = request.result
                val textResult = if (snapshotResult is TextSnapshotResult) snapshotResult else null
                val text = if (textResult != null) textResult.text else null
                if (text == null) {
                    continuation.resume(Result.failure(IllegalStateException("Illegal result type")))
                } else if (container.isLaidOut && !container.isLayoutRequested) {
                    // If the coroutine is already cancelled, nothing is built and this branch does
                    // not resume it.
                    if (continuation.isActive) {
                        val layout = FrameLayout(container.context)
                        // Registered before the overlay is attached, so a cancellation at any
                        // later point hands the overlay to CancelOverlayHandler.
                        continuation.invokeOnCancellation(CancelOverlayHandler(this@BindingCallbackHolder, layout, 4.toByte()))
                        val view = ComposeView(container.context)
                        val content = SnapshotContent(this@BindingCallbackHolder, source, request, text)
                        view.setContent(ComposableBlock(193376098, content, true))
                        layout.addView(view, FrameLayout.LayoutParams(-1, -1))
                        // 4 is View.INVISIBLE: the overlay takes part in layout without being
                        // shown. Index 0 adds it beneath the container's other children, and -1 is
                        // MATCH_PARENT for both dimensions.
                        layout.visibility = 4
                        container.addView(layout, 0, FrameLayout.LayoutParams(-1, -1))
                        // If the overlay is already laid out, the capture happens at once;
                        // otherwise OverlayLayoutListener receives the view and continuation and
                        // finishes the work after layout.
                        if (layout.isLaidOut && !layout.isLayoutRequested) {
                            var bitmap: Bitmap? = null
                            try {
                                bitmap = ViewSnapshots.capture(view)
                            } catch (e: IllegalStateException) {
                                // A failed capture resumes with that failure and leaves `bitmap`
                                // null, so the success resume below is skipped. The
                                // DetachOverlayTask is posted either way.
                                continuation.resume(Result.failure(e))
                            } catch (e: OutOfMemoryError) {
                                continuation.resume(Result.failure(e))
                            }
                            container.post(DetachOverlayTask(this@BindingCallbackHolder, layout, 19.toByte()))
                            if (bitmap != null) {
                                continuation.resume(Result.success(bitmap))
                            }
                        } else {
                            layout.addOnLayoutChangeListener(OverlayLayoutListener(view, continuation, this@BindingCallbackHolder, layout))
                        }
                    }
                } else {
                    val listener = ContainerLayoutListener(1.toByte())
                    listener.continuation = continuation
                    listener.holder = this@BindingCallbackHolder
                    listener.source = source
                    listener.request = request
                    listener.text = text
                    ObjectHooks.onCreated()
                    container.addOnLayoutChangeListener(listener)
                }
            }
        }
    }

    fun reportFraction(fraction: Double) {
        val nativePointer = (target as DateTimeChooserAndroid).a
        // Same zero-pointer guard as reportTimestamp, after which the fraction and the pointer go
        // to N.VDJ.
        if (nativePointer == 0L) {
            return
        }
        N.VDJ(fraction, nativePointer)
    }

    override fun onErrorObject(serializable: Serializable) {
        // The payload must be a ServiceException, or the cast throws.
        val error: Throwable = serializable as ServiceException
        if (Log.a()) {
            error.message
        }
        val listener = target as CallStatsCallback
        val message = error.message
        // The callback gets the error message, or an empty string when the message is null.
        listener.onError(message ?: "")
    }
}
