/*
 * A Function0 that runs one of 29 numbered small actions, or a fallback, chosen by a byte kind, on
 * two untyped payload slots. A caller builds it with a kind and the two payloads, then invokes it
 * later. Each branch casts first and second to the types it expects, so a payload that does not
 * match its kind fails with ClassCastException at invoke time. Most branches deliver a result to a
 * callback or update the state held by first and return Unit, while some return a computed value
 * instead.
 */
package unnamed
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Matrix4f
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import com.yandex.browser.books.reader.BookReaderView
import com.yandex.payment.sdk.core.data.BoundCard
import com.yandex.payment.sdk.core.data.BoundSbpToken
import com.yandex.payment.sdk.core.data.PaymentKitError

import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.Pair

import org.fbreader.text.Position

class DeferredAction3 : Function0<Any?> {

    /**
     * Picks the branch in invoke. Any value outside 0..28, including negative bytes, which stay
     * negative after toInt, takes the fallback branch.
     */
    val kind: Byte
    /**
     * Payload slot whose required type depends on kind. Null survives the casts only in branches
     * that never cast it to a non-null type, such as kinds 2, 22 and 27 for this slot, or kinds 2,
     * 14 and 27 for second.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Leaves both payload slots null, so they must be assigned before invoke for any kind that
     * casts them to a non-null type.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The return value depends on kind: Unit for most kinds, but kind 2 yields a value, kind 3
     * yields true, kinds 22 and 23 yield a nullable name, kind 25 yields a Float, and kinds 7, 9,
     * 24, 27 and the fallback pass on whatever their call returns.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val first = first as ResultCallback23
                val second = second as List<SuggestItem>

                // Keep only the first item for each key
                val seenKeys = HashSet<Any?>()
                val filtered = ArrayList<SuggestItem>()
                for (item in second) {
                    // HashSet.add returns false for a key already seen, so later duplicates are
                    // dropped and the original order is kept. For example, keys a, b, a become a,
                    // b, and all null keys count as one key.
                    if (seenKeys.add(item.key)) {
                        filtered.add(item)
                    }
                }

                // A null subtitle becomes an empty string. An empty input still reaches onSuccess,
                // as an empty list.
                val mapped = ArrayList<SuggestResult>(filtered.size)
                for (item in filtered) {
                    mapped.add(
                        SuggestResult(
                            Uri.parse(item.url),
                            item.title,
                            item.key,
                            item.subtitle ?: "",
                            item.score,
                            SuggestUtils.parseBoolean(item.flagA),
                            SuggestUtils.parseValue(item.flagB),
                        ),
                    )
                }

                first.onSuccess(mapped)
                Unit
            }
            1 -> {
                val first = first as BaseCaptureController
                val second = second as CaptureRequest2

                // Drops the frame if the last accepted one was too recent. With minIntervalMs 100
                // and 40 ms elapsed, nothing happens. The throttle is reset only after a frame
                // passes, so the interval is measured between accepted frames.
                if (first.anchorThrottle.elapsed(TimeUnit.MILLISECONDS) < first.config.minIntervalMs) {
                    return Unit
                }

                first.anchorThrottle.reset()

                val rotationProvider = first.orientationProvider
                // The difference between display rotation and sensor orientation is normalised
                // before the landscape test.
                val rotationDelta = KeyTextureBinder.normalize(
                    rotationProvider.displayRotation - rotationProvider.sensorOrientation,
                )
                val isLandscape = KeyTextureBinder.isLandscape(rotationDelta)

                // In landscape the frame dimensions are kept; otherwise they are swapped. For
                // example, a 1920x1080 frame in portrait gives a 1080x1920 preview size.
                val width = second.prepare().let { if (isLandscape) second.frameWidth else second.frameHeight }
                val height = second.prepare().let { if (isLandscape) second.frameHeight else second.frameWidth }

                // Listeners hear about a size only when it changes. The size is tracked even when
                // capture is unavailable, because the availability check comes after this.
                if (first.previewSize.width != width || first.previewSize.height != height) {
                    first.previewSize = Size(width, height)
                    first.onPreviewSizeChanged(width, height)
                }

                if (!first.isAvailable) {
                    return Unit
                }

                second.prepare()
                // A RESET request restarts the zoom throttle before the state-based routing below.
                if (second.mode == CaptureMode.RESET) {
                    first.zoomThrottle.reset()
                }

                // State 1 starts a new capture, state 2 submits to the running one, and any other
                // state drops the request.
                if (first.captureState.state.get() == 1) {
                    first.startCapture(second, null)
                    return Unit
                }

                if (first.captureState.state.get() == 2) {
                    val pendingAction = first.pendingAction
                    // A pending action with a locked anchor is unlocked, and the pipeline is
                    // flushed, before the new request is submitted.
                    if (pendingAction != null && first.isAnchorLocked) {
                        first.releaseAnchor()
                        val captureState = first.captureState
                        // The flush holds the captureState monitor.
                        synchronized(captureState) {
                            captureState.pipeline.flush()
                        }
                        first.isAnchorLocked = false
                    }

                    first.captureState.submit(second, false)
                    return Unit
                }

                Unit
            }
            2 -> {
                val first = first as ListenerHolder?
                val second = second as ContentValue?
                if (first == null) {
                    second
                } else {
                    val listeners = first.transformers
                    if (!listeners.isEmpty()) {
                        // Each transformer sees initial and current both set to the stored value
                        // and may replace current. The last current is written back, so
                        // transformers run in list order and later ones see earlier changes.
                        val value = ValueHolder()
                        value.initial = first.value
                        value.current = first.value
                        Logger6.fence()

                        // The size is read once, so a transformer appended during the loop is not
                        // run in this pass.
                        val size = listeners.size
                        var i = 0
                        while (i < size) {
                            val listener = listeners[i] as Function1<ValueHolder, Unit>
                            listener.invoke(value)
                            i++
                        }

                        first.value = value.current
                    }

                    // Falls back to second when the stored value ends up null.
                    val result = first.value ?: second
                    result
                }
            }
            3 -> {
                val first = first as CoroutineScope
                val second = second as Action2

                // Launches the wrapped action in the given scope and reports true at once, without
                // waiting for the coroutine.
                CoroutineLauncher2.launch(first, null, null, ConsumerAction(second, null, 0), 3)
                true
            }
            4 -> {
                val first = first as ResultCallback23
                val second = second as BoundSbpTokenSource

                first.onSuccess(BoundSbpToken(second.tokenId, second.memberId))
                Unit
            }
            5 -> {
                val first = first as ResultCallback23
                val second = second as DownloadTaskHolder

                // Ordinal 0 reports Correct and ordinal 1 reports Incorrect, each with the
                // holder's counter. Any other ordinal is reported as an error, returns null and
                // never calls the callback.
                when (second.task.ordinal) {
                    0 -> {
                        val result = VerificationStatus.Correct

                        val model = ResultModel()
                        model.status = result
                        model.counter = second.counter
                        Logger6.fence()
                        first.onSuccess(model)
                        Unit
                    }
                    1 -> {
                        val result = VerificationStatus.Incorrect

                        val model = ResultModel()
                        model.status = result
                        model.counter = second.counter
                        Logger6.fence()
                        first.onSuccess(model)
                        Unit
                    }
                    else -> {
                        ErrorReporter3.report()
                        null
                    }
                }
            }
            6 -> {
                val first = first as ResultCallback23
                val second = second as ResultSource

                val model = ResultModel2()
                model.value = second.value
                Logger6.fence()
                first.onSuccess(model)
                Unit
            }
            7 -> {
                val first = first as ServiceScope
                val second = second as KClassRef
                first.handler.dispatch(second)
            }
            8 -> {
                val first = first as Div2BindingQueue
                val second = second as DeferredTask
                first.runDeferredTask(second)
                Unit
            }
            9 -> {
                val first = first as Div2BindingQueue
                val second = second as Function0<Unit>
                first.uiCallbacks.add(second)
            }
            10 -> {
                val first = first as BackKeyListener2
                val second = second as PollingException
                val result = PaymentKitError.CREATOR
                // The polling exception is converted to a payment error and goes to onError, not
                // onSuccess.
                first.onError(SummaryHelper.toPaymentError(second))
                Unit
            }
            11 -> {
                val first = first as BackKeyListener2
                val second = second as ResultPair2
                val cardToken = second.cardId

                // Only the card id is passed on; the second BoundCard argument is null.
                first.onSuccess(BoundCard(cardToken, null))
                Unit
            }
            12 -> {
                val first = first as SyncManager2
                val second = second as Unit
                first.onSuccess(second)
                Unit
            }
            13 -> {
                val first = first as SharedStateHolder2
                val second = second as TextHolder
                (first.callback as TextResultCallback).onSuccess(TextResult(second.content.toString()))
                Unit
            }
            14 -> {
                val first = first as TypedHolder2
                val second = second as TextEventBase?
                val result = first.callback as TextResultCallback
                // Anything that is not a TextEvent, including null, produces a result with empty
                // text.
                result.onSuccess(if (second is TextEvent) TextResult(second.text, second.extra) else TextResult(""))
                Unit
            }
            15 -> {
                val first = first as MutableState<Any?>
                val second = second as ItemDeleteState

                // The flag is cleared even when there is no pending key.
                first.setValue(false)

                val key = second.pendingKey
                // With a pending key, the key is removed from the stored list, a cancel_delete
                // action is reported under blacklist, and the pending key and holder are cleared.
                // Without one, only the flag changes.
                if (key != null) {
                    val blacklist = second.storeProvider.get() as StringListStore
                    blacklist.removeKey(key)

                    val analyticsReporter = second.reporterHolder.reporter as AnalyticsSink
                    val displayKey = "blacklist" as String
                    val params = CapacityMath.createMap(Pair("action", "cancel_delete"))
                    analyticsReporter.report(displayKey, params)

                    second.pendingKey = null
                    second.clear()
                }

                Unit
            }
            16 -> {
                val first = first as BlurHelper
                val second = second as Bitmap
                // Both allocations are created from the same bitmap, one as input and one as
                // output.
                val firstAllocation = Allocation.createFromBitmap(first.rs, second)
                val secondAllocation = Allocation.createFromBitmap(first.rs, second)

                // The matrix is diagonal, scaling the first three channels by 0.6 and keeping the
                // fourth. With no colorMatrix, the output allocation still holds the original
                // pixels, so the bitmap is copied back unchanged.
                first.colorMatrix?.let { colorMatrix ->
                    colorMatrix.setColorMatrix(Matrix4f(floatArrayOf(0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f)))
                    colorMatrix.forEach(firstAllocation, secondAllocation)
                }

                // The result is written back into the caller's bitmap in place. Both allocations
                // are destroyed only after the copy.
                secondAllocation.copyTo(second)
                firstAllocation.destroy()
                secondAllocation.destroy()
                Unit
            }
            17 -> {
                val first = first as getLoginViewModel
                val second = second as ShadowEffectCache
                // The radius scales with the current view height. For example, a height of 200
                // with heightFactor 0.1 gives 20.
                val radius = (first.view as View).height * first.heightFactor
                val renderEffect = second.createEffect(first.effectType, radius, first.color as Int?)
                (first.view as View).setRenderEffect(renderEffect)
                Unit
            }
            18 -> {
                val first = first as Position
                val second = second as BookReaderView
                val companion = BookReaderView.stability
                "Wasn't able to find vocalizing page. Wanted to be on $first, book[${ViewUtils4.describe(second.book())}]"
            }
            19 -> {
                val first = first as RenderCoordinator
                val second = second as RenderRequest
                val width = second.width
                val height = second.height
                // A plain request always marks the state active and rebuilds the render task
                // immediately at the new size.
                first.setState(RenderState(first, width, height, true))
                first.renderTask.update(first.requestBuilder.build(width, height))
                Unit
            }
            20 -> {
                val first = first as RenderCoordinator
                val second = second as RenderSession
                val width = second.width
                val height = second.height
                first.setState(RenderState(first, width, height, second.active))

                // Immediate sessions update the task at once. Otherwise the current async task is
                // cancelled and a single-item pending collection targeting the task is stored
                // instead.
                if (second.immediate) {
                    val requestBuilder = first.requestBuilder
                    val task = first.renderTask
                    task.update(requestBuilder.build(width, height))
                } else {
                    val task = first.renderTask
                    val asyncTask = task.task as RemoveCallbacksTask
                    asyncTask.cancel()

                    val builder = CollectionBuilder(1)
                    builder.target = task
                    Logger6.fence()
                    task.pending = ItemCollection.create(builder)
                }

                Unit
            }
            21 -> {
                val first = first as StateBinder
                val second = second as ObserverDispatcher2
                first.observers.add(second)
                Unit
            }
            22 -> {
                val second = second as File
                val sanitized = BitmapLoader.sanitize(second.name)
                // The first slot is unused. A name that sanitises to an empty string becomes null.
                if (sanitized.length > 0) sanitized else null
            }
            23 -> {
                val first = first as BitmapLoader
                val second = second as Uri
                val result = ContentResolverHelper.query(first.resolver, second)
                // A failed query is logged, then treated like a missing name, so the branch
                // returns null.
                if (ResultHolder.failureOf(result) != null) {
                    AudioLogger.logFailure()
                }

                val filename = if (result is FailureMarker) null else result as String?
                if (filename != null) {
                    val sanitized = BitmapLoader.sanitize(filename)
                    if (sanitized.length > 0) sanitized else null
                } else {
                    null
                }
            }
            24 -> {
                val first = first as ViewGroup
                val second = second as ExperimentsCoordinator
                val target = first.findViewById<ViewStub>(R.id.epub_reader_view_stub)
                // If the stub is missing, an error is logged and null is returned. Otherwise the
                // inflated result is returned.
                if (target != null) {
                    ((second.provider as ProvidersFactory).get() as BookPlayerViewFactory).inflate(target)
                } else {
                    Logger3.error("No book player view found")
                    null
                }
            }
            25 -> {
                val first = first as TaskDispatcher
                val second = second as FloatOffset
                val pixels = (first.invoke() as Number).toFloat()

                // The provider's number plus the offset; for example, 12 and 4 give 16.
                pixels + second.offset
            }
            26 -> {
                val first = first as SilentModeFilter
                val second = second as SilentEvent
                val groups = first.groups
                val group = groups["is_silent_mode"] as ListenerGroup?
                if (group != null) {
                    group.removeListener(second)
                    // An emptied group is removed from the map, so an empty is_silent_mode entry
                    // is not kept.
                    if (group.isEmpty()) {
                        groups.remove("is_silent_mode")
                    }
                }

                Unit
            }
            27 -> {
                val first = first as Function1<Any?, Any?>
                val second = second
                // Passes second straight to the function and returns whatever it returns.
                first.invoke(second)
            }
            28 -> {
                val first = first as ContextHolder12
                val second = second as ConnectivityReceiver
                val context = first.context
                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // It is caught and logged at level 5, so this kind returns Unit either way.
                try {
                    context.unregisterReceiver(second)
                    Unit
                } catch (e: Exception) {
                    Logs.log(5, null, e, "Failed to unregister connectivity receiver")
                }
                Unit
            }
            else -> {
                val first = first as ValueProvider6<*>
                val second = second as ValueProvider6<*>
                // Start and current are both read from first's holder and the target from
                // second's, then all are passed to combine.
                val start = (first.value as FloatHolder).value
                val current = (first.value as FloatHolder).value
                val target = (second.value as FloatHolder).value

                MathUtils.combine(start, current, (second.value as FloatHolder).value, target)
            }
        }
    }
}
