/*
 * Routes a single-argument callback to one of many unrelated handlers, using the Byte kind chosen
 * at construction. Each branch casts target and p1 to the types it expects, acts on them, and
 * returns a value: a Results outcome, a built request or task, a Boolean, or Unit. Kinds 0 to 28
 * each have their own branch, and any other kind value runs the lexeme styling branch at the end.
 * The card-binding pollers keep one-shot flags across repeated invocations so that a URL is opened
 * or a screen finished only once per poller. Most other branches push data into views, presenters
 * or listeners held by target.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.yandex.browser.preferences.activities.BroSettingsActivity
import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.overlay.BottomSheetFlexOverlayController
import com.yandex.suggest.richview.view.RichViewController
import com.yandex.suggest.richview.view.SuggestRichView
import com.yandex.suggest.view.SuggestController
import java.net.URI
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.min

/**
 * kind is fixed and picks the branch; target is mutable and is read only when invoke runs. Its
 * runtime type must match what the chosen branch casts it to, or the cast throws
 * ClassCastException.
 */
class CallbackDispatcher7(
    val kind: Byte,
    var target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Leaves target null. Every branch casts target to a non-null type, so target must be assigned
     * before invoke is called or the cast fails at runtime.
     */
    constructor(kind: Byte) : this(kind, null)

    /**
     * p1 is the callback argument. Its expected type depends on kind in the same way as target.
     * The result is whatever the chosen branch evaluates to, or null from branches that return
     * early.
     */
    override fun invoke(p1: Any?): Any? {
        // A negative Byte converts to a negative Int and, like any value above 28, reaches the
        // final else branch.
        return when (kind.toInt()) {

            // Builds a purchase request. The token, uid and origin come from the profile projected
            // out of the stored reply, and only the purchase token comes from the incoming reply's
            // payload.
            0 -> {
                val reply = target as PurchaseReply
                val data = (p1 as PurchaseReply).payload()
                // Projects the stored reply through a ProjectionLambda of kind 16 and resolves it
                // into the PurchaseContext that supplies the request's identity fields.
                val profile = Projections.project(reply, ProjectionLambda(16.toByte())).resolve() as PurchaseContext

                val purchaseToken = data.optString("purchase_token")

                val result = PurchaseRequest(profile.token, profile.uid, profile.origin)
                result.purchaseToken = purchaseToken
                Logger6.fence()

                result
            }

            // Maps one card-verification poll response onto a poll action. success and failure end
            // polling. in_progress, created and 3ds_required hand the response back to the poller.
            // Any other status becomes a failure that quotes the status, status code and rc.
            1 -> {
                val poller = target as BindingPoller
                val purchaseResult = p1 as VerificationResponse

                val rc = purchaseResult.rc
                val internalStatus = purchaseResult.status

                when (internalStatus) {
                    "success" -> Results.success(PollAction.done)
                    "failure" -> {
                        // The failure's error kind is derived from the numeric rc of the response,
                        // and the mobile backend is recorded as the source.
                        val apiEx = ErrorKinds.fromCode(rc)
                        val mobileBackend = ErrorSource.mobile_backend
                        Results.failure(BindingError(apiEx, mobileBackend, null, internalStatus, "Card verification failed with rc: $rc}"))
                    }
                    "in_progress" -> poller.poll(purchaseResult)
                    "3ds_status_received" -> {
                        // statusReported lives on the poller and is shared with kind 3, so the
                        // navigator is finished at most once per poller, however many responses
                        // arrive with this status.
                        if (!poller.statusReported) {
                            poller.statusReported = true
                            poller.navigator.finish()
                        }
                        // After finishing the 3DS screen, polling keeps retrying until a terminal
                        // status arrives.
                        Results.success(PollAction.retry)
                    }
                    "created" -> poller.poll(purchaseResult)
                    "3ds_required" -> poller.poll(purchaseResult)
                    else -> {
                        val apiEx = ErrorKinds.fromCode(rc)
                        val mobileBackend = ErrorSource.mobile_backend
                        Results.failure(BindingError(apiEx, mobileBackend, null, internalStatus, "Undefined binding verification status: <VerificationResponse: status - $internalStatus, status code - ${purchaseResult.statusCode}, rc - $rc>"))
                    }
                }
            }

            // Handles a payment-status poll that may ask for a notification URL to be opened. The
            // URL task is posted only on the first wait_for_notification response that carries
            // both a URL and an id.
            2 -> {
                val poller = target as NotificationBindingPoller
                val res = p1 as DiehardResponse
                val notificationId = res.notificationId
                val notificationUrl = res.notificationUrl

                // Binds status so the fallback branch can put it into the failure message.
                when (val status = res.status) {
                    "success" -> Results.success(PollAction.done)
                    "wait_for_notification" -> {
                        // A RuntimeException thrown anywhere in this branch becomes an
                        // unexpected-error failure rather than escaping invoke.
                        try {
                            // notificationSent is set before the URL is parsed. If parsing fails,
                            // a later response will not retry it, because the flag is already
                            // true.
                            if (notificationUrl != null && notificationId != null && !poller.notificationSent) {
                                poller.notificationSent = true

                                val urlTarget = try {
                                    // java.net.URI rejects malformed strings, for example one
                                    // containing a space, and throws. The catch turns that into a
                                    // null target, which is then reported as an unparsable URL.
                                    val uri = Uri.parse(URI(notificationUrl).toString())
                                    val parsed = UrlTarget()
                                    parsed.uri = uri
                                    Logger6.fence()
                                    parsed
                                } catch (ex: Throwable) {
                                    null
                                }

                                if (urlTarget == null) {
                                    // This return leaves invoke itself, not just the when, with a
                                    // failure Results value.
                                    return Results.failure(BindingErrors.unparsableUrl(notificationUrl, res))
                                }

                                // Reads the callback from the poller's holder. The task will need
                                // it on the main thread.
                                val callback = (poller.callbacks as CallbackHolder).callback as Function1<*, *>
                                // Packs the callback, the parsed URL target and the notification
                                // id into a kind-12 UrlOpenTask. MainThread.post then runs it on
                                // the main thread instead of the polling thread.
                                val task = UrlOpenTask(12.toByte())
                                task.callback = callback
                                task.target = urlTarget
                                task.notificationId = notificationId
                                Logger6.fence()
                                MainThread.post(task)
                            }

                            // Reached both after posting and when a guard skipped the post, so
                            // repeated wait responses keep polling.
                            Results.success(PollAction.retry)
                        } catch (ex: RuntimeException) {
                            Results.failure(BindingErrors.unexpected(res, ex))
                        }
                    }
                    else -> {
                        // Statuses other than success and wait_for_notification are failures, with
                        // the error kind derived from the whole DiehardResponse.
                        val apiEx = DiehardErrors.kindOf(res)
                        val diehard = ErrorSource.diehard
                        Results.failure(BindingError(apiEx, diehard, null, status, "Undefined binding payment status: <DiehardResponse: status - $status, desc - ${res.desc}>"))
                    }
                }
            }

            // The 3DS variant of the payment poller. It opens the redirect URL once, reports 3DS
            // start and finish analytics once each, and keeps retrying until success or an unknown
            // status.
            3 -> {
                val poller = target as BindingPoller
                val res = p1 as DiehardResponse
                val navigator = poller.navigator
                val analytics = poller.analytics
                // Read once before the status switch and used below to detect a terminal 3DS
                // outcome.
                val threeDsStatus = res.threeDsStatus

                when (val status = res.status) {
                    "success" -> Results.success(PollAction.done)
                    "wait_for_notification" -> {
                        try {
                            val redirectUrl = res.redirectUrl

                            // urlOpened makes sure the redirect page is opened only once across
                            // polls. The flag is set before parsing, so an unparsable URL is not
                            // tried again.
                            if (redirectUrl != null && !poller.urlOpened) {
                                poller.urlOpened = true

                                val urlTarget = try {
                                    val uri = Uri.parse(URI(redirectUrl).toString())
                                    val parsed = UrlTarget()
                                    parsed.uri = uri
                                    Logger6.fence()
                                    parsed
                                } catch (ex: Throwable) {
                                    null
                                }

                                if (urlTarget == null) {
                                    // A redirect that java.net.URI cannot parse ends the poll with
                                    // a dedicated failure, and no 3DS-started event is reported.
                                    return Results.failure(BindingErrors.unparsableRedirect(res))
                                }

                                // The started event is reported before navigating, so analytics
                                // records the start even if openUrl fails.
                                val startedEvent = BindingEvents.threeDsStarted()
                                (analytics as AnalyticsReporter).report(startedEvent)

                                navigator.openUrl(urlTarget)
                            }

                            // Only success or failed count as a finished 3DS. Any other value,
                            // including null, keeps the screen open. statusReported then stops a
                            // second finished event and a second finish call.
                            if (!poller.statusReported && (threeDsStatus == "success" || threeDsStatus == "failed")) {
                                poller.statusReported = true
                                val finishedEvent = BindingEvents.threeDsFinished(threeDsStatus)
                                (analytics as AnalyticsReporter).report(finishedEvent)

                                navigator.finish()
                            }

                            Results.success(PollAction.retry)
                        } catch (ex: RuntimeException) {
                            Results.failure(BindingErrors.unexpected(res, ex))
                        }
                    }
                    else -> {
                        val apiEx = DiehardErrors.kindOf(res)
                        val diehard = ErrorSource.diehard
                        Results.failure(BindingError(apiEx, diehard, null, status, "Undefined binding payment status: <DiehardResponse: status - $status, desc - ${res.desc}>"))
                    }
                }
            }

            // Returns a bound card built from the source's own card id. The BindResult argument
            // does not contribute to it.
            4 -> {
                val source = target as CardBindingSource
                val bindResponse = p1 as BindResult
                BoundCard(source.cardId, null)
            }

            // Turns a card id response into a named binding task. It fills the bind parameters,
            // builds an analytics event, and returns the task after attaching it to the event
            // report.
            5 -> {
                val binder = target as NewCardBinder
                val cardId = p1 as CardIdResponse

                val account = binder.account.uid
                val keys = binder.credentials.token
                val cardSource = cardId.source
                val cardNumberLastDigits = cardId.lastDigits
                // The region id is sent only when the binder has no pending card. Otherwise the
                // parameter is null.
                val temporalUid: Int? = if (binder.pendingCard == null) binder.regionId else null

                val params = BindCardParams()
                params.account = account
                params.token = keys
                params.source = cardSource
                params.lastDigits = cardNumberLastDigits
                params.regionId = temporalUid
                Logger6.fence()

                val bindNewCard = binder.analytics
                val map = LinkedHashMap<Any?, Any?>()
                val integerType = ValueType.integer
                // The escaped literal is the event's description text. The same LinkedHashMap
                // instance is passed in both map positions.
                val analyticsData = EventParams.describe(
                    "\u0417\u0430\u043f\u0440\u043e\u0441 \u043d\u0430 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0443: \u0437\u0430\u043f\u0440\u043e\u0441 \u0432 DieHard \u043d\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0435 cardID",
                    map, "description", map)
                // The shared eventus counter is advanced before use. Its new value, appended to
                // the current session id, becomes this event's eventus_id, so consecutive events
                // in one session get distinct ids.
                val counter = EventCounters.eventus
                counter.value = EventParams.incremented(1, counter.value)
                // Arguments are value first, then key.
                analyticsData.put(SessionIds.current() + counter.value, "eventus_id")
                analyticsData.setName("bind_new_card_binding")
                val event = AnalyticsEvent("bind_new_card_binding", analyticsData)

                val taskFactory = binder.tasks
                val taskAnalytics = taskFactory.analytics
                // A kind-25 BindCardCall carries the task factory and the filled params. It is
                // wrapped into the task named new_card_binding.
                val call = BindCardCall(25.toByte())
                call.factory = taskFactory
                call.params = params
                Logger6.fence()

                // The same task object is reported with the event and returned, so the caller
                // receives the task the analytics reporter was given.
                val t1 = BindingTasks.named("new_card_binding", taskAnalytics, call)
                (bindNewCard as AnalyticsReporter).reportWithTask(event, t1)
                t1
            }

            6 -> {
                (target as BitmapHolder).bitmap = p1 as Bitmap?
                Unit
            }

            // Predicate: true exactly when the GATT connection's device address equals the
            // matcher's address.
            7 -> {
                val gatt = target as BluetoothGatt
                val matcher = p1 as DeviceMatcher
                gatt.device.address == matcher.address()
            }

            // Fills the card preview with loaded data. The logo is loaded into its image view, the
            // card is shown, and the title and subtitle text replace their skeleton placeholders.
            8 -> {
                val preview = target as CardPreview
                val cardDto = p1 as CardInfo

                // Marks the preview as shown before the views are touched.
                preview.shown = true

                val binder = preview.views

                preview.imageLoader.load(cardDto.logoUrl, binder.logo as ImageView)

                (binder.card as CardView).visibility = View.VISIBLE

                val title = binder.title as TextView
                title.text = cardDto.title
                title.visibility = View.VISIBLE
                // The skeleton collapses only after the real title is visible, which avoids a
                // frame with neither shown.
                Views.collapse(binder.titleSkeleton)

                val subtitle = binder.subtitle as TextView
                subtitle.text = cardDto.subtitle
                subtitle.visibility = View.VISIBLE
                Views.collapse(binder.subtitleSkeleton)
                Unit
            }

            // Closes the hosting container if one is found. The fragment argument is not used, and
            // a missing host is ignored.
            9 -> {
                val fragmentOwner = target as CardListFragment
                val fragment = p1 as Fragment
                fragmentOwner.findHost()?.close()
                Unit
            }

            // Result of a connection check. The pending check is cleared first, so it is no longer
            // pending when reconnect runs, and a reconnect starts only when p1 reports a
            // disconnection.
            10 -> {
                val watcher = target as ConnectionWatcher
                val isDisconnected = p1 as Boolean

                watcher.pendingCheck = null

                if (isDisconnected) {
                    watcher.reconnect()
                }
                Unit
            }

            // Applies visibility flags from the actions state to the three action views and the
            // primary label.
            11 -> {
                val actions = target as CardActionsView
                val color = p1 as CardActionsState

                Views.setShown(actions.primaryView, color.primaryVisible())
                Views.setShown(actions.secondaryView, color.secondaryVisible())
                Views.setShown(actions.extraView, color.extraVisible())
                val label = actions.primaryLabel
                Views.setShown(label, color.primaryVisible())
                // The primary label is both shown and enabled by the same flag, so a hidden label
                // is also disabled.
                label.isEnabled = color.primaryVisible()
                Unit
            }

            12 -> {
                // Same as kind 9 for the details fragment: the host is closed if found, and the
                // fragment argument is not used.
                val fragmentOwner = target as CardDetailsFragment
                val fragment = p1 as Fragment
                fragmentOwner.findHost()?.close()
                Unit
            }

            // Border drawing for a shape. It derives a pixel stroke width from the node's width
            // and the density, then picks a drawing strategy by outline type: generic path,
            // rounded rect or plain rect. When the conditions on this line fail, it draws an
            // EmptyDrawer.
            13 -> {
                val node = target as BorderNode
                val cs = p1 as CacheScope
                val r = node.width

                // Requires a non-negative width in pixels and a positive smaller side. A
                // zero-sized area, or a negative width, goes to the empty drawer at the end.
                if (cs.getDensity() * r >= 0f && Sizes.minDimension(cs.params.size()) > 0f) {
                    // A width that DpMath.same reports as 0 becomes a 1-pixel line. Otherwise the
                    // width is scaled by density and rounded up, for example 2 at density 2.5
                    // gives ceil(5.0) = 5.
                    val rawWidth = if (DpMath.same(node.width, 0f)) {
                        1f
                    } else {
                        val width = node.width
                        ceil(cs.getDensity() * width)
                    }

                    // The stroke is capped at half the smaller side, rounded up. For size 100x40
                    // the cap is ceil(20) = 20, so a 5-pixel stroke stays 5 and halfStroke is 2.5.
                    val strokeWidth = min(rawWidth, ceil(Sizes.minDimension(cs.params.size()) / 2f))
                    val halfStroke = strokeWidth / 2f

                    // offsets and sizes are two floats packed into one long
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                            (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Each float's raw bits fill half of the long: width sits in the high 32 bits
                    // and height in the low 32 bits. Subtracting the stroke gives the inset size,
                    // for example 100x40 minus 5 gives 95x35.
                    val insetWidth = Float.fromBits((cs.params.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((cs.params.size() and 0xffffffffL).toInt()) - strokeWidth
                    val topLeft2 = (insetWidth.toRawBits().toLong() shl 32) or
                            (insetHeight.toRawBits().toLong() and 0xffffffffL)

                    // size is true when two strokes are wider than the smaller side, for example
                    // 10 > 40 is false. In that case the border would cover the whole shape, so
                    // each branch fills instead of stroking.
                    val doubleStroke = strokeWidth * 2.0f
                    val size = doubleStroke > Sizes.minDimension(cs.params.size())

                    // The outline is computed for the current size, layout direction and density
                    // (cs), so its type decides which branch below runs.
                    val contentOutline = node.shape.createOutline_Pq9zytI(cs.params.size(), cs.params.getLayoutDirection(), cs)
                    when (contentOutline) {
                        is GenericOutline -> {
                            val borderColor = node.brush
                            val path = contentOutline.path

                            // When the doubled stroke covers the shape, the generic outline goes
                            // straight to GenericBorderDrawer and skips the offscreen bitmap path.
                            if (size) {
                                val drawer = GenericBorderDrawer(0.toByte())
                                drawer.outline = contentOutline
                                drawer.brush = borderColor
                                Logger6.fence()
                                cs.onDraw(drawer)
                            } else {
                                // config is 1 when a tint filter is built and 0 when there is no
                                // brush. It is passed to the bitmap buffer and compared with the
                                // cached buffer below.
                                val config: Int
                                val borderFilter: TintFilter?
                                if (borderColor != null) {
                                    // The brush color is made fully opaque for the filter; its
                                    // alpha is set to 1.0.
                                    val color = borderColor.color.copy(alpha = 1.0f)
                                    val colorFilter: ColorFilter
                                    // API level 29 and later builds the filter through
                                    // BlendFilters; older levels fall back to a
                                    // PorterDuffColorFilter. Both use blend mode value 5 from the
                                    // same ColorInts ARGB color.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        BlendFilters.check()
                                        colorFilter = BlendFilters.create(ColorInts.toArgb(color), BlendModes.toBlendMode(5))
                                    } else {
                                        val argb = ColorInts.toArgb(color)
                                        val mode: PorterDuff.Mode = BlendModes.toPorterDuffMode(5)
                                        colorFilter = PorterDuffColorFilter(argb, mode)
                                    }
                                    val tint = TintFilter()
                                    tint.filter = colorFilter
                                    tint.color = color
                                    tint.mode = 5
                                    Logger6.fence()
                                    borderFilter = tint
                                    config = 1
                                } else {
                                    borderFilter = null
                                    config = 0
                                }

                                // The bitmap only needs to cover the outline path's bounds. Their
                                // top-left corner becomes the bitmap's origin through the
                                // translation below.
                                val bounds = (path as PlatformPath).bounds()
                                val top = bounds.top
                                val left = bounds.left

                                // The cache and its path are created lazily on the node and reused
                                // by later draws. The path is reset each time, so old geometry
                                // does not leak into the new border.
                                var cache = node.cache
                                if (cache == null) {
                                    cache = BorderImageCache()
                                    node.cache = cache
                                }
                                var borderPath = cache.path
                                if (borderPath == null) {
                                    borderPath = PlatformPaths.create()
                                    cache.path = borderPath
                                }
                                borderPath.reset()
                                PathShape.appendRect(borderPath, bounds)
                                // Combines the bounds rectangle with the outline path using op
                                // code 0 and writes the result back into borderPath.
                                borderPath.op(borderPath, path, 0)

                                val bitmapRef = BitmapRef(0)
                                // Packs the bitmap size, with each side rounded up to whole
                                // pixels, the same way as the sizes above: for bounds width 99.2
                                // and height 39.5, the image is 100 by 40.
                                val imageSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                        (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)

                                val cachedState = node.cache
                                var buffer = cachedState.buffer
                                var canvas = cachedState.canvas

                                // Wraps the cached buffer's config in an ImageConfig for
                                // comparison. With no buffer, the wrapper is null.
                                val currentConfig: ImageConfig? = if (buffer != null) {
                                    val value = buffer.config()
                                    val imageConfig = ImageConfig()
                                    imageConfig.value = value
                                    Logger6.fence()
                                    imageConfig
                                } else {
                                    null
                                }

                                val configMatches: Int
                                // A cached config value of 0 is accepted as matching whatever is
                                // needed now. Any other value must equal config exactly, and a
                                // missing buffer never matches.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    val bufferConfig: ImageConfig? = if (buffer != null) {
                                        val value = buffer.config()
                                        val imageConfig = ImageConfig()
                                        imageConfig.value = value
                                        Logger6.fence()
                                        imageConfig
                                    } else {
                                        null
                                    }
                                    configMatches = if (bufferConfig == null || config != bufferConfig.value) 0 else 1
                                } else {
                                    configMatches = 1
                                }

                                // the cached bitmap is reused only if it is big enough and has the right config
                                val reusable = buffer != null && canvas != null &&
                                        !((imageSize shr 32).toInt() > buffer.bitmap.width) &&
                                        !((imageSize and 0xffffffffL).toInt() > buffer.bitmap.height) &&
                                        configMatches != 0
                                // Example: a cached 128x64 buffer is reused for a 120x60 image,
                                // but a 130x60 image makes a new buffer and canvas, which replace
                                // the cached ones.
                                if (!reusable) {
                                    buffer = Images.createBuffer((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config, 24)
                                    cachedState.buffer = buffer
                                    canvas = BitmapCanvases.wrap(buffer)
                                    cachedState.canvas = canvas
                                }

                                // The canvas drawer is cached on the node too. Its params are
                                // borrowed below for the offscreen canvas.
                                var imageCanvas = cachedState.drawer
                                if (imageCanvas == null) {
                                    imageCanvas = CanvasDrawer()
                                    cachedState.drawer = imageCanvas
                                }
                                val imageCtx = imageCanvas.context
                                val drawParams = imageCanvas.params
                                val drawSize = Images.toFloatSize(imageSize)
                                val drawScope: DrawingScope = imageCanvas
                                val layoutDirection = cs.params.getLayoutDirection()

                                // The drawer's current density, direction, canvas and size are
                                // saved before being pointed at the offscreen bitmap. They are
                                // restored after drawing, so the shared drawer is left as it was
                                // found.
                                val previousDensity = drawParams.density
                                val previousDirection = drawParams.layoutDirection
                                val previousCanvas = drawParams.canvas
                                val previousSize = drawParams.size
                                drawParams.density = cs
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = canvas
                                drawParams.size = drawSize

                                canvas.save()
                                // Clears the reused bitmap area with the base color before
                                // anything new is drawn, so pixels from an earlier, larger border
                                // do not show.
                                DrawingScope.drawRectWith(drawScope, Colors.baseColor, 0L, drawSize, 0.0f, null, 0, 58)
                                // Shifting by minus the bounds' top-left puts the path's corner at
                                // the bitmap's 0,0. The finally block below shifts back even if
                                // drawing throws.
                                val dx = -left
                                val dy = -top
                                (imageCtx.transform as CanvasTransform).translate(dx, dy)
                                try {
                                    // The outline path is stroked at twice the stroke width, which
                                    // is presumably why the clipping below is needed.
                                    DrawingScope.drawPathWith(drawScope, contentOutline.path, borderColor, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), null, 0, 52)
                                    // Scale factors add one pixel per axis around the centre, for
                                    // example (100+1)/100 = 1.01 for a 100-pixel-wide scope,
                                    // before borderPath is drawn.
                                    val scaleX = (Float.fromBits((drawScope.size() shr 32).toInt()) + 1.0f) /
                                            Float.fromBits((drawScope.size() shr 32).toInt())
                                    val scaleY = (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                            Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                                    val pivot = drawScope.center()
                                    val savedSize = imageCtx.currentSize()
                                    // The scale is applied inside its own save/restore, and the
                                    // saved size is put back afterwards, so only the borderPath
                                    // draw is scaled.
                                    imageCtx.canvas().save()
                                    try {
                                        (imageCtx.transform as CanvasTransform).scale(scaleX, scaleY, pivot)
                                        DrawingScope.drawPathWith(drawScope, borderPath, borderColor, 0.0f, null, null, 0, 28)
                                    } finally {
                                        imageCtx.canvas().restore()
                                        imageCtx.setCurrentSize(savedSize)
                                    }
                                } finally {
                                    (imageCtx.transform as CanvasTransform).translate(-dx, -dy)
                                }
                                canvas.restore()

                                drawParams.density = previousDensity
                                drawParams.layoutDirection = previousDirection
                                drawParams.canvas = previousCanvas
                                drawParams.size = previousSize

                                // Prepares the finished bitmap for drawing, then stores the buffer
                                // in the reference handed to the image drawer.
                                buffer.bitmap.prepareToDraw()
                                bitmapRef.buffer = buffer

                                // A kind-1 BorderImageDrawer draws the bitmap at the path bounds
                                // with the cached size and the optional tint filter.
                                val borderImageBrush = BorderImageDrawer(1.toByte())
                                borderImageBrush.bounds = bounds
                                borderImageBrush.image = bitmapRef
                                borderImageBrush.size = imageSize
                                borderImageBrush.tint = borderFilter
                                Logger6.fence()

                                cs.onDraw(borderImageBrush)
                            }
                        }
                        is RoundedOutline -> {
                            val borderColor = node.brush
                            val rect = contentOutline.roundRect
                            // Corner radii checked by CornerRects.isSimple go to the direct
                            // rounded-rect drawer. The top-left radius stands in for all corners
                            // there.
                            val simple = CornerRects.isSimple(rect)
                            val radius = rect.topLeftRadius

                            // The drawer gets the packed offset topLeft and size topLeft2 computed
                            // above, plus fillWhole to fill instead of stroke when the border
                            // covers the shape.
                            if (simple) {
                                val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                                val drawer = RoundBorderDrawer()
                                drawer.fillWhole = size
                                drawer.brush = borderColor
                                drawer.cornerRadius = radius
                                drawer.halfStroke = halfStroke
                                drawer.strokeWidth = strokeWidth
                                drawer.topLeft = topLeft
                                drawer.borderSize = topLeft2
                                drawer.stroke = stroke
                                Logger6.fence()
                                cs.onDraw(drawer)
                            } else {
                                // Corners that are not simple need an explicit path, built in the
                                // node's cached path object, which is created on first use.
                                var contentOwner = node.cache
                                if (contentOwner == null) {
                                    contentOwner = BorderImageCache()
                                    node.cache = contentOwner
                                }
                                var borderPath = contentOwner.path
                                if (borderPath == null) {
                                    borderPath = PlatformPaths.create()
                                    contentOwner.path = borderPath
                                }
                                borderPath.reset()
                                PathShape.appendRoundRect(borderPath, rect)

                                // Only when the stroke is thinner than the shape does the inner
                                // rounded rect get cut out. Otherwise the full rounded rect is
                                // drawn filled.
                                if (!size) {
                                    val subtractedPath = PlatformPaths.create()
                                    // The inner rect runs from (stroke, stroke) to (width -
                                    // stroke, height - stroke), for example 5,5 to 95,35 for
                                    // 100x40 with a 5-pixel stroke. Each radius is shrunk by the
                                    // stroke.
                                    val inset = rect.width() - strokeWidth
                                    val inset2 = rect.height() - strokeWidth
                                    val topLeftRadius = Radii.shrink(strokeWidth, radius)
                                    val topRightRadius = Radii.shrink(strokeWidth, rect.topRightRadius)
                                    val bottomLeftRadius = Radii.shrink(strokeWidth, rect.bottomLeftRadius)
                                    val bottomRightRadius = Radii.shrink(strokeWidth, rect.bottomRightRadius)

                                    PathShape.appendRoundRect(subtractedPath, CornerRect(strokeWidth, strokeWidth, inset, inset2,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))

                                    // Applies op code 0 with the inner path, writing the result
                                    // into borderPath, which PathBorderDrawer then fills.
                                    borderPath.op(borderPath, subtractedPath, 0)
                                }

                                val drawer = PathBorderDrawer(29.toByte())
                                drawer.path = borderPath
                                drawer.brush = borderColor
                                Logger6.fence()
                                cs.onDraw(drawer)
                            }
                        }
                        is RectOutline -> {
                            val borderColor = node.brush

                            // With a covering stroke, the whole size is filled from 0. Otherwise a
                            // stroke is centred half a stroke inside, for example offset 2.5,2.5
                            // and size 95x35.
                            val offset = if (size) 0L else topLeft
                            val rectSize = if (size) cs.params.size() else topLeft2
                            val cornerRadius: BorderStyleSpec = if (size) FillStyle.INSTANCE else StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)

                            val drawer = RectBorderDrawer(0.toByte())
                            drawer.brush = borderColor
                            drawer.offset = offset
                            drawer.size = rectSize
                            drawer.style = cornerRadius
                            Logger6.fence()
                            cs.onDraw(drawer)
                        }
                        else -> {
                            // An outline of any other type reaches WhenGuard.noBranch and yields
                            // null.
                            WhenGuard.noBranch()
                            null
                        }
                    }
                } else {
                    // Used when the stroke or the area failed the check above; a kind-20
                    // EmptyDrawer is handed to onDraw.
                    cs.onDraw(EmptyDrawer(20.toByte()))
                }
            }

            // Swaps between loaded and loading header views. The icon has no loading counterpart,
            // so in the loading state it is only hidden.
            14 -> {
                val views = target as CardHeaderViews
                val loaded = p1 as Boolean
                if (loaded) {
                    views.loadedTitle.visibility = View.VISIBLE
                    views.loadedSubtitle.visibility = View.VISIBLE
                    views.loadedIcon.visibility = View.VISIBLE
                    views.loadingTitle.visibility = View.GONE
                    views.loadingSubtitle.visibility = View.GONE
                } else {
                    views.loadedTitle.visibility = View.GONE
                    views.loadedSubtitle.visibility = View.GONE
                    views.loadedIcon.visibility = View.GONE
                    views.loadingTitle.visibility = View.VISIBLE
                    views.loadingSubtitle.visibility = View.VISIBLE
                }
                Unit
            }

            // Fills the header texts and icon when a header is given. refresh runs in either case,
            // even for a null header, which leaves the old texts in place.
            15 -> {
                val controller = target as CardHeaderController
                val cb = p1 as CardHeader?
                if (cb != null) {
                    (controller.views.value as CardHeaderViews).run {
                        titleText.text = cb.title
                        descriptionText.text = cb.description
                        (controller.iconLoader.value as IconLoader).load(cb.iconUrl, iconView)
                    }
                }
                controller.refresh()
                Unit
            }

            // Stores the new state in both the presenter and its holder before showing details. A
            // state whose details() is null updates both without calling showDetails.
            16 -> {
                val presenter = target as DetailsPresenter
                val order = p1 as DetailsState
                presenter.state = order
                presenter.stateHolder.state = order
                order.details()?.let(presenter::showDetails)
                Unit
            }

            // Dismisses the item whose id is p1 and tags the dismissal as coming from a swipe
            // gesture.
            17 -> {
                val handler = target as SwipeDismissHandler
                (handler.dismisser as DismissController).dismiss(p1 as String, DismissSource.SWIPE_GESTURE)
                Unit
            }

            // Handles a click on a tab suggest. It records the suggest, fills either the rich
            // suggest view or the plain query text, reinstalls the click handlers, and notifies
            // the query listener.
            18 -> {
                val handler = target as TabSuggestClickHandler
                val suggest = p1 as TabSuggestItem
                val suggestTitle = suggest.title
                val screen = handler.screen as TabSuggestScreen
                val richView = screen.richView
                val views = screen.views
                // These locals hold the suggest's request and session ids despite their names.
                // They are passed on below in that order.
                val wordOffsetInQueryFromSuggest = suggest.requestId
                val offsetInQueryFromSuggest = suggest.sessionId

                screen.currentSuggest = suggest

                // An empty query falls back to the suggest title, for example query "" and title
                // "news" give "news".
                val originalQuery = suggest.query.takeIf { it.isNotEmpty() } ?: suggestTitle

                if ((richView.value as SuggestRichView?) != null) {
                    // The parameters sent to the rich view. A new random UUID is generated on
                    // every click, so each click gets its own request id.
                    val params = mapOf(
                        "PARAM_KEY_TAB_TITLE" to suggest.tabTitle,
                        "PARAM_KEY_TAB_URL" to suggest.tabUrl,
                        "PARAM_KEY_LEFT_CONTEXT" to suggest.leftContext,
                        "PARAM_KEY_RIGHT_CONTEXT" to suggest.rightContext,
                        "PARAM_KEY_REQUEST_ID" to UUID.randomUUID().toString(),
                        "PARAM_KEY_QUERY" to originalQuery
                    )

                    // The query state, if present, remembers the query and parameters, clears any
                    // pending value, and records the session and request ids.
                    val queryState = screen.queryStateRef.value
                    if (queryState != null) {
                        val state = queryState as TabSuggestQueryState
                        state.queryWithParams = originalQuery to params
                        state.pending = null
                        state.sessionId = offsetInQueryFromSuggest
                        state.requestId = wordOffsetInQueryFromSuggest
                    }

                    val view = richView.value as SuggestRichView?
                    if (view != null) {
                        val controller: RichViewController? = view.controller
                        if (controller != null) {
                            // The session parameters object is read from controller.b and given
                            // params. If any link in the chain is null, nothing is sent.
                            val sessionParameters: SuggestController.UserSessionParameters? = controller.b
                            sessionParameters?.b(params)
                        }
                    }

                    val view1 = richView.value as SuggestRichView?
                    if (view1 != null) {
                        val controller: RichViewController? = view1.controller
                        // Calls c on the controller with 0 and the suggest title, if the view and
                        // controller exist.
                        controller?.c(0, suggestTitle)
                    }

                    screen.setRichMode(true)
                } else {
                    (views.queryText.value as TextView?)?.text = originalQuery
                    screen.setRichMode(false)
                }

                (views.suggestContainer.value as ConstraintLayout?)?.let { container ->
                    val action = TabSuggestClickAction(18.toByte())
                    // A kind-18 action bound to this screen and suggest is set as the container's
                    // click listener on every click, replacing the previous one.
                    action.screen = screen
                    action.suggest = suggest
                    Logger6.fence()
                    container.setOnClickListener(action)
                }
                (views.closeButton.value as ImageView?)?.let { button ->
                    val action = TabSuggestScreenAction(4.toByte())
                    // A kind-4 screen action is set as the close button's click listener.
                    action.screen = screen
                    Logger6.fence()
                    button.setOnClickListener(action)
                }

                // The listener receives the query, then the session id, then the request id, in
                // that order.
                val listener = screen.listenerRef.value
                if (listener != null) {
                    (listener as TabSuggestListener).onQuery(originalQuery, offsetInQueryFromSuggest, wordOffsetInQueryFromSuggest)
                }

                TabSuggestState(TabSuggestStatus.READY)
                Unit
            }

            // Forwards the event to the relay's listener. With no listener, the event is dropped.
            19 -> {
                val relay = target as TabSuggestEventRelay
                val suggestEvent = p1 as TabSuggestEvent
                relay.listener?.invoke(suggestEvent)
                Unit
            }

            // Delegates to a static method of BottomSheetFlexOverlayController with the controller
            // and the overlay state, and returns what it returns.
            20 -> {
                BottomSheetFlexOverlayController.`$r8$lambda$RG_1YwmHBR6YLllTBW7HPdvXaqc`(
                    target as BottomSheetFlexOverlayController, p1 as OverlayState)
            }

            // A touch on the panel first dispatches a user-requested hide. It then records how far
            // below the panel top the touch was, for example y 300 with top 250 gives 50.
            21 -> {
                val resizer = target as PanelResizer
                val event = p1 as MotionEvent
                resizer.dispatch(HideRequest(HideReason.USER_REQUEST))
                resizer.dragOffset = event.y - resizer.panel.top()
                Unit
            }

            // Forwards a Float offset to the relay's listener unchanged.
            22 -> {
                val relay = target as OffsetRelay
                val mutatedOffset = p1 as Float
                (relay.listener as OffsetListener).onOffset(mutatedOffset)
                Unit
            }

            // Applies a theme from a TypedArray, using fixed attribute indices, to each view of
            // the tab suggest screen. getColor's second argument is used when the attribute has no
            // value.
            23 -> {
                val views = target as TabSuggestViews
                val style = p1 as TypedArray

                (views.root.value as LinearLayout).let { view ->
                    view.background = style.getDrawable(3)
                }

                (views.panel.value as LinearLayout?)?.let { view ->
                    view.background = style.getDrawable(7)
                }

                (views.panelIcon.value as ImageView?)?.let { view ->
                    view.setImageDrawable(style.getDrawable(8))
                }

                (views.searchIcon.value as ImageView).let { view ->
                    view.imageTintList = ColorStateList.valueOf(style.getColor(12, Color.WHITE))
                }

                (views.queryText.value as TextView?)?.let { view ->
                    view.setTextColor(style.getColor(6, Color.BLACK))
                }

                (views.hintText.value as TextView?)?.let { view ->
                    view.setTextColor(style.getColor(2, Color.GRAY))
                }

                (views.urlText.value as TextView?)?.let { view ->
                    view.setTextColor(style.getColor(16, Color.GRAY))
                }

                (views.arrowIcon.value as ImageView).let { view ->
                    view.imageTintList = ColorStateList.valueOf(style.getColor(5, Color.GRAY))
                }

                (views.suggestContainer.value as ConstraintLayout?)?.let {
                    // The suggest container uses the same drawable index as the panel, 7.
                    it.background = style.getDrawable(7)
                }

                (views.suggestSubtitle.value as TextView?)?.let {
                    // Subtitle, URL and footer text all share color index 16.
                    it.setTextColor(style.getColor(16, Color.GRAY))
                }

                (views.closeButton.value as ImageView?)?.let {
                    it.setImageDrawable(style.getDrawable(11))
                }

                (views.captionText.value as TextView?)?.let {
                    it.setTextColor(style.getColor(14, Color.GRAY))
                }

                (views.footerText.value as TextView?)?.let {
                    it.setTextColor(style.getColor(16, Color.GRAY))
                }

                // The voice button's background is themed only when voice search is available.
                // Otherwise it keeps its current background.
                if (views.voiceSearch.isAvailable()) {
                    (views.voiceButton.value as ImageView?)?.let {
                        it.background = style.getDrawable(1)
                    }
                }

                (views.richView.value as SuggestRichView?)?.run {
                    // The rich view is themed by the views holder itself, if the view exists.
                    views.applyTheme(this)
                }

                // Every registered theme listener gets the same TypedArray, after the built-in
                // views have been styled.
                for (suggestThemeListener in views.themeListeners) {
                    (suggestThemeListener as Function1<TypedArray, Any?>).invoke(style)
                }
                Unit
            }

            // Any draw pass requests invalidation. The scope argument is not read.
            24 -> {
                val invalidator = target as DrawInvalidator
                val scope = p1 as DrawingScope
                invalidator.invalidate()
                Unit
            }

            // Copies the holder's option into the given passport entity.
            25 -> {
                val holder = target as PassportOptionHolder
                (p1 as com.yandex.passport.internal.entities.c).a = holder.option as com.yandex.passport.api.o
                Unit
            }

            // Any click on the given view acts as a back press on the settings activity.
            26 -> {
                val activity = target as BroSettingsActivity
                val view = p1 as View
                activity.onBackPressed()
                Unit
            }

            // Reacts to contacts settings events. Category toggles update and persist one
            // category, and mode selections are resolved into applied, permission-required or
            // unchanged outcomes, each re-rendering the list when a view is attached.
            27 -> {
                val adapterOwner = target as ListAdapterHolder
                val status = p1 as ContactsSettingsEvent

                val manager = adapterOwner.presenter

                // The mode store holds the current contacts mode. The state mapper combines
                // categories and mode into the rendered list.
                val ldhResultListener = manager.modeStore
                val retainResult = manager.stateMapper

                when (status) {
                    is CategoryToggled -> {
                        val prevStatus = status.item
                        val enabled = status.enabled
                        // The item is changed in place and the categories are marked dirty before
                        // remapping, so the rendered list already shows the new value.
                        prevStatus.enabled = enabled

                        val categories = manager.categories
                        categories.dirty = true

                        val result = retainResult.map(categories, ldhResultListener.current())

                        // Rendering is skipped when no view is attached. The update task below is
                        // still submitted.
                        if (manager.hasView()) {
                            val adapterHolder = manager.view() as ListAdapterHolder
                            adapterHolder.render(result)
                        }

                        val updater = manager.categoryUpdater
                        // The task key is built from the category id, for example id 7 gives
                        // "category_7".
                        val key = "category_${prevStatus.category.id}"
                        val task = CategoryUpdateTask(12.toByte())
                        task.key = key
                        task.enabled = enabled
                        task.presenter = manager
                        Logger6.fence()
                        // pendingItem is set before submit, so the updater already holds the item
                        // when the task is handed over.
                        updater.pendingItem = prevStatus
                        updater.submit(task)
                    }
                    is ModeSelected -> {
                        val newContactsStatus = status.mode
                        // The current mode is read before resolving. The unchanged outcome below
                        // renders with this value.
                        val localResult = ldhResultListener.current()
                        val resolver = manager.modeResolver
                        val key = status.enabled
                        val externalResult = resolver.resolve(newContactsStatus, key)

                        when (externalResult) {
                            is ModeApplied -> {
                                val appliedState = externalResult.state
                                ldhResultListener.save(appliedState)

                                // Analytics names exist only for ordinals 0 and 1. Any other
                                // ordinal makes invoke return null after the mode is saved but
                                // before reporting or rendering.
                                val contactsStatusText = when (newContactsStatus.ordinal) {
                                    0 -> "contacts_only"
                                    1 -> "trusted_contacts"
                                    else -> {
                                        WhenGuard.noBranch()
                                        return null
                                    }
                                }
                                ContactsAnalytics.reportMode(contactsStatusText, key)

                                val result = retainResult.map(manager.categories, appliedState)
                                if (manager.hasView()) {
                                    val adapterHolder = manager.view() as ListAdapterHolder
                                    adapterHolder.render(result)
                                }
                            }
                            is PermissionRequired -> {
                                if (manager.hasView()) {
                                    val adapterHolder = manager.view() as ListAdapterHolder
                                    val contactsStatus = ContactsMode.ContactsOnly
                                    val context: Context? = adapterHolder.context

                                    if (context != null) {
                                        // The pending mode is recorded before the permission
                                        // check, so it is set whether the mode is applied at once
                                        // or after the permission request.
                                        adapterHolder.pendingMode = contactsStatus

                                        // With READ_CONTACTS already granted, ContactsOnly is
                                        // applied straight away with true. Otherwise the
                                        // permission is requested with request code 1001.
                                        if (ContactsPermission.isGranted(context)) {
                                            adapterHolder.presenter.applyMode(contactsStatus, true)
                                        } else {
                                            adapterHolder.requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 1001)
                                        }
                                    }
                                }
                            }
                            is ModeUnchanged -> {
                                // Re-renders with the mode read before resolving, so the list
                                // returns to the stored state.
                                val result = retainResult.map(manager.categories, localResult)
                                if (manager.hasView()) {
                                    val adapterHolder = manager.view() as ListAdapterHolder
                                    adapterHolder.render(result)
                                }
                            }
                            else -> {
                                WhenGuard.noBranch()
                                return null
                            }
                        }
                    }
                    else -> {
                        WhenGuard.noBranch()
                        return null
                    }
                }
                Unit
            }

            // Any trigger emits a reset event whose selection runs from 0 to 0, with every extra
            // set to null.
            28 -> {
                val controller = target as ResetController
                val trigger = p1 as ResetTrigger
                controller.events.emit(ResetEvent(ResetPayload(Selection(0, 0, SelectionExtras(null, null, null)))))
                Unit
            }

            else -> {
                // Default branch for kinds above 28 or negative. It restyles the lexeme named by
                // p1 and either rebuilds or just refreshes the renderer, depending on whether its
                // appearance changed.
                val renderer = target as LexemeRenderer
                val lexems = p1 as String

                Objects.toString(renderer.currentTheme)

                val lexemSynchronizer = renderer.styleSync
                // Thread checks run before reading the palette here and before reading the default
                // style below.
                ThreadChecks.check()
                val themeDependantColor = lexemSynchronizer.palette as LexemePalette

                // User-defined styles are searched first, then the base styles. Only a lexeme
                // found in neither falls back to the synchronizer's default style.
                val lexemInUserDefinedTheme = LexemeStyles.find(lexems, themeDependantColor.userStyles)
                    ?: LexemeStyles.find(lexems, themeDependantColor.baseStyles)

                val nextLexemStyle: LexemeStyle = if (lexemInUserDefinedTheme == null) {
                    ThreadChecks.check()
                    lexemSynchronizer.defaultStyle as LexemeStyle
                } else {
                    // A found style is copied rather than shared, so changing currentStyle later
                    // does not alter the palette entry.
                    LexemeStyleSync.copyOf(lexemInUserDefinedTheme, null)
                }

                // Compared against the style still current before the assignment on the next line.
                // Swapping the two steps would always compare a style with itself.
                val lexemHasChangedAppearance = nextLexemStyle.appearance != (lexemSynchronizer.currentStyle as LexemeStyle).appearance

                lexemSynchronizer.currentStyle = nextLexemStyle

                val lexemStyle = lexemSynchronizer.currentStyle as LexemeStyle
                val localTextInBuilder = renderer.textBuilder
                val textThemedComponent = lexemStyle.name

                // The style is updated in both cases. A changed appearance forces a full rebuild,
                // while an unchanged one only refreshes the inner renderer.
                renderer.updateStyle()
                if (lexemHasChangedAppearance) {
                    renderer.rebuild()
                } else {
                    renderer.renderer.refresh()
                }

                val textThemeApplicable = renderer.themeApplier

                // The theme is applied last, after the style switch and the redraw request.
                textThemeApplicable.apply()
                Unit
            }
        }
    }
}
