/*
 * Selects one of many unrelated behaviours per instance: the byte given to the constructor picks a
 * branch of invoke, and target holds the single object that branch casts and works on. Callers
 * create an instance with an id and then set target before the first invoke; the secondary
 * constructor does both for id 6. Each branch casts target and the argument to the types it
 * expects, so a mismatched pairing fails with a ClassCastException. Action branches return Unit;
 * the others return a Boolean match, a Float, a looked-up value or the captured object itself.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.currentValueOf

import com.yandex.android.common.logger.Log
import com.yandex.browser.lib.morda.feed.ads.flex.actions.LoadMordaFeedAdsAction

import java.util.IdentityHashMap
import java.util.LinkedHashMap

import kotlin.collections.CollectionsKt
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import org.chromium.content_public.browser.WebContents

import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmSpeechRecognizerViewImpl
import ru.yandex.video.m3.list_player_manager.model.InternalVideo
import ru.yandex.video.m3.ott.data.dto.Ott
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy
import ru.yandex.video.m3.ott.data.dto.drm.DrmRequestParams

/**
 * Function object whose behaviour is selected by [id]; [target] holds the captured value.
 */
class BoundLambda(@JvmField val id: Byte) : (Any?) -> Any? {
    /**
     * Read once at the start of invoke, so reassigning it affects only later calls, never one
     * already running.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds the id 6 variant, which turns a pair into an IoT start-service action and sends it
     * through the host's action sink.
     */
    constructor(jsBridge: WebBridgeHost) : this(6.toByte()) {
        this.target = jsBridge
    }

    /**
     * Ids 0 through 28 have their own branches; any other id, including negative bytes after
     * toInt, falls to the text-filter predicate at the end.
     */
    override fun invoke(o: Any?): Any? {
        val captured = target
        return when (id.toInt()) {
            0 -> {
                val node = captured as BottomLineNode
                val scope = o as ContentDrawer
                // lineWidth is in dp and is multiplied by the scope's density to get pixels, e.g.
                // 2 dp at density 3 gives a 6 px strip.
                val lineWidth = (node.lineWidth.current() as DpBox).value
                val lineWidthPx = scope.density * lineWidth
                val shapePath = AndroidPath3.createPathWrapper()
                val shape = node.shape
                // Without an explicit shape on the node, the shape comes from the current shape
                // scheme read through the composition local; either way it becomes an outline for
                // the current draw size and layout direction.
                val outline = (shape ?: ShapeTokens.shapeFor(
                    node.currentValueOf(ShapeTokens.LocalShapes) as ShapeScheme,
                    ShapeToken.NODE_SHAPE,
                )).createOutline_Pq9zytI(scope.drawParams.size(), scope.drawParams.layoutDirection, scope)
                // Each outline kind is added to shapePath its own way; any other kind calls
                // ErrorReporter3.unreachable and returns null without recording a draw.
                if (outline is RectangleOutline) {
                    OutlinePaths.addRect(shapePath, outline.rect)
                } else if (outline is RoundedOutline) {
                    OutlinePaths.addRoundRect(shapePath, outline.roundRect)
                } else {
                    if (outline !is GenericOutline) {
                        ErrorReporter3.unreachable()
                        return null
                    }
                    OutlinePaths.addPath(shapePath, outline.path)
                }
                // Strip of lineWidthPx along the bottom edge, clipped to the node's shape.
                val linePath = AndroidPath3.createPathWrapper()
                // The size Long packs two float bit patterns, width in the high 32 bits and height
                // in the low 32, so with height 100 px and a 6 px line top is 94.
                val top = Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt()) - lineWidthPx
                val right = Float.fromBits((scope.drawParams.size() shr 32).toInt())
                val bottom = Float.fromBits((scope.drawParams.size() and 0xffffffffL).toInt())
                val direction = PathDirection.CounterClockwise
                if (0.0f.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                    AndroidPath3.invalidRect("Invalid rectangle, make sure no value is NaN")
                    throw NullPointerException()
                }
                // The wrapper's RectF is created on first use and reused for later rectangles on
                // the same path.
                var rect = linePath.rectF
                if (rect == null) {
                    rect = RectF()
                    linePath.rectF = rect
                }
                rect.set(0.0f, top, right, bottom)
                linePath.internalPath.addRect(rect, AndroidPath3.toNativeDirection(direction))
                val clippedPath = AndroidPath3.createPathWrapper()
                clippedPath.op(linePath, shapePath, 1)
                // The clipped path and the node go to DispatchLambda2 variant 1, which is recorded
                // on the scope rather than drawn here.
                val drawBlock = DispatchLambda2(1.toByte())
                drawBlock.path = clippedPath
                drawBlock.node = node
                Logger6.publish()
                scope.record(drawBlock)
            }
            1 -> {
                val call = captured as CompletableCall
                val response = o as CachedResponse?
                val released = call.released
                val callback = call.callback
                // Nothing is delivered once the call is released. A cached response is reported as
                // a successful fetch with status 200, its headers and an empty byte array when its
                // body is null; without one, the request goes to the fetcher and the returned
                // handle is kept as pendingFetch.
                if (!released) {
                    if (response != null) {
                        val body = response.body
                        val bytes = body ?: ByteArray(0)
                        val headers = response.headers
                        val fetchResponse = FetchResponse(false, 200, 0, bytes, headers, NoEntries, null, null, null, null)
                        callback.onResult(FetchSuccess(fetchResponse))
                    } else {
                        call.pendingFetch = call.fetcher.fetch(call.request, callback)
                    }
                }
                Unit
            }
            2 -> {
                val component = captured as AppComponent
                val cause = o as CorruptionError?
                val metrics = component.metrics()
                // Reports a data-store corruption event with the current timestamp and the
                // possibly null cause, then returns a completed outcome.
                metrics.report(false, "data_store", "corruption", metrics.timestamp(), cause)
                Outcomes.completed()
            }
            // Looks up the page for the given index and returns the result of passing its items to
            // CollectionsKt.H.
            3 -> CollectionsKt.H((captured as PageStore).pageAt(o as Int?).items as Iterable<*>)
            4 -> {
                val content = captured as InternalVideo.Content
                val asset = o as ru.yandex.video.m3.ott.data.dto.c
                // Copies the first-frame URL, its hash and the live flag from the content onto the
                // asset; a null live flag is stored as false.
                asset.h = content.firstFrameUrl
                asset.j = content.firstFrameHash
                val isUgcLive = content.isUgcLive
                asset.i = isUgcLive ?: false
                if (content.ottParams != null) {
                    val drmProxy: DrmProxy? = asset.d
                    val drmRequestParams: DrmRequestParams? = drmProxy?.drmRequestParams
                    val watchSessionId = drmRequestParams?.watchSessionId
                    // Tracking data is built only when OTT parameters exist. They are copied into
                    // a new map, so removing licenses leaves the content's map untouched;
                    // fromBlock and kpId are kept only when they are strings, and deviceType falls
                    // back to App when missing or of another type. The watch session id is null
                    // when the asset has no DRM proxy or request params.
                    val params = LinkedHashMap(content.ottParams!!)
                    params.remove("licenses")
                    val fromBlock = params["fromBlock"] as? String
                    val kpId = params["kpId"] as? String
                    val deviceType = params["deviceType"] as? Ott.DeviceType ?: Ott.DeviceType.App
                    asset.m = Ott.TrackingData(params, false, fromBlock, watchSessionId, kpId, deviceType)
                }
                Unit
            }
            5 -> {
                val source = captured as SpotterConfigSource
                val settings = o as SpotterSettings
                val storage = source.storage
                val webInfo = source.webInfo
                val paths = storage.paths
                // The models directory is the resolved root path with /spotter_models appended.
                val modelsPath = paths.resolve(paths.rootKey, null) + "/spotter_models"
                settings.modelsPathSetting.value = modelsPath
                val credentials = source.credentials
                val apiKey = credentials.apiKey
                settings.apiKeySetting.value = apiKey
                settings.density = source.context.resources.displayMetrics.density
                val identity = source.identity
                val deviceId = identity.deviceId()
                // Device id, uuid and cookie overwrite the settings only when non-null, and uid
                // only when non-empty, so values already in the settings survive missing inputs.
                if (deviceId != null) {
                    settings.deviceId = deviceId
                }
                settings.appVersion = "2.3"
                settings.userAgent = webInfo.userAgent
                val uid = credentials.uid()
                if (uid != null && uid.length > 0) {
                    settings.uid = uid
                }
                val uuid = identity.uuid()
                if (uuid != null) {
                    settings.uuid = uuid
                }
                // The cookie is looked up in the web info's header map under the lowercase key
                // cookie.
                val cookie = webInfo.headers["cookie"] as String?
                if (cookie != null) {
                    settings.cookie = cookie
                }
                settings.loggingMode = Log.a()
                settings.testEnvironment = source.environment.isTesting()
                Unit
            }
            6 -> {
                val host = captured as WebBridgeHost
                val pair = o as Pair<*, *>?
                val sink = host.actionSink
                // The pair becomes the action's parameter map and is also kept as its payload; the
                // sink must already be set, or the non-null assertion throws.
                val params = mapOf(pair)
                val action = IotStartServiceAction("iot_fragment_start_service", params)
                action.payload = pair
                Logger6.publish()
                sink!!.dispatch(action)
                Unit
            }
            7 -> {
                // Returns the captured binding unchanged; the activity argument is only cast,
                // never used.
                val binding = captured as ActivityBinding?
                o as ComponentActivity?
                binding
            }
            8 -> {
                val webContents = captured as WebContents?
                val tab = (o as TabEvent).tab
                // Hands the event's tab a WebContentsTask variant 13 holding the captured web
                // contents.
                val task = WebContentsTask(13.toByte())
                task.webContents = webContents
                Logger6.publish()
                tab.execute(task)
                Unit
            }
            // Stores the argument as the holder's query; a null argument clears it.
            9 -> {
                (captured as QueryHolder).query = o as String?
                Unit
            }
            10 -> {
                // Rebuilds the keyboard frame from the editor's input mode and the current theme's
                // style, then picks the keyboard for the current editor info and sets it on the
                // keyboard view. The Int argument is ignored, and inputConfig must be set or the
                // assertion throws.
                val frameFactory = captured as KeyboardFrameFactory
                o as Int?
                val host = frameFactory.host
                val layout = host.layoutController()
                val theme = layout.themeProvider.currentTheme()
                val inputConfig = layout.editorState.inputConfig!!
                frameFactory.frame = layout.buildFrame(inputConfig.mode, ThemeStyles.styleOf(theme))
                val currentLayout = host.layoutController()
                val keyboardType = EditorInputTypes.keyboardTypeOf(currentLayout.inputService.currentInputEditorInfo, true)
                val keyboard = currentLayout.keyboardProvider.keyboardFor(keyboardType)
                (host.keyboardView as KeyboardViewController).setKeyboard(keyboard)
                Unit
            }
            11 -> {
                // Returns the captured Unit unchanged; the argument is only cast.
                val unit = captured as Unit?
                o as Unit?
                unit
            }
            // Appends the argument as the last segment of the languages layout setup route; a null
            // argument fails the String cast.
            12 -> {
                (captured as Navigator).navigate("languages_layout_setup/" + (o as String))
                Unit
            }
            13 -> {
                val source = captured as SpotterSettings
                val copy = o as SpotterSettings
                // The two delegated settings are read through their delegates, using the first two
                // delegated properties, and written to the copy as plain values; every other field
                // is assigned directly, so any mutable object among them ends up shared by both
                // settings.
                val properties = SpotterSettings.delegatedProperties
                val modelsPath = source.modelsPathSetting.getValue(source, properties[0]) as String?
                copy.modelsPathSetting.value = modelsPath
                val apiKey = source.apiKeySetting.getValue(source, properties[1]) as String?
                copy.apiKeySetting.value = apiKey
                copy.density = source.density
                copy.deviceId = source.deviceId
                copy.appVersion = source.appVersion
                copy.userAgent = source.userAgent
                copy.uid = source.uid
                copy.uuid = source.uuid
                copy.cookie = source.cookie
                copy.loggingMode = source.loggingMode
                copy.testEnvironment = source.testEnvironment
                copy.extras = source.extras
                copy.flags = source.flags
                copy.overrides = source.overrides
                Unit
            }
            14 -> {
                // Removes the job from the tracker's map only while the tracker is open; once
                // closed, the map is left as it is.
                val tracker = captured as JobTracker
                val job = o as TrackedJob?
                if (!tracker.closed) {
                    @Suppress("UNCHECKED_CAST")
                    (tracker.jobs as LinkedHashMap<Any?, Any?>).remove(job)
                }
                Unit
            }
            15 -> {
                // Matches pairs whose second element equals the captured key using equals, so a
                // null key matches pairs with a null second element.
                val key = captured as StateKey?
                (o as Pair<*, *>).second == key
            }
            16 -> {
                // Same equality match as id 15, against the captured strings source.
                val stringsSource = captured as StringsSource?
                (o as Pair<*, *>).second == stringsSource
            }
            17 -> {
                val state = captured as ListScrollState
                // The incoming delta is negated here and the consumed amount negated again on
                // return, so the caller sees consumption in its own sign.
                var delta = -(o as Float)
                val layoutResult = state.layoutResult
                var consumed = 0.0f
                // A negative delta needs room to scroll forward and a positive one room to scroll
                // backward; otherwise nothing is consumed and 0 is returned.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // pendingScroll must be within half a pixel on entry; a larger leftover from
                    // an earlier step fails the precondition.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions5.fail("entered drag with non-zero pending scroll")
                        throw NullPointerException()
                    }
                    state.pendingScroll += delta
                    // Movement is applied in whole pixels: once the accumulated scroll passes half
                    // a pixel it is rounded, e.g. 2.7 becomes 3, and the current layout snapshot
                    // is shifted by that amount.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = DimensionUtils.roundToInt(pending)
                        val snapshot = layoutResult as SnapshotValue
                        val shifted = (snapshot.value as LayoutSnapshot).withScrollDelta(rounded, !state.lookaheadDone)
                        var applied: LayoutSnapshot? = null
                        // The shift is used only if the main snapshot and, when present, the
                        // approach result both accept it; otherwise a remeasure is requested and
                        // the old snapshot is reported instead.
                        if (shifted != null) {
                            val approach = state.approachResult
                            if (approach != null) {
                                val shiftedApproach = approach.withScrollDelta(rounded, true)
                                if (shiftedApproach != null) {
                                    state.approachResult = shiftedApproach
                                    applied = shifted
                                }
                            } else {
                                applied = shifted
                            }
                        }
                        if (applied != null) {
                            state.applyResult(applied, state.lookaheadDone, true)
                            state.layoutInvalidator.value = Unit
                            // The scrolled amount reported is the change in pendingScroll across
                            // this step.
                            state.onScrolled(pending - state.pendingScroll, applied)
                        } else {
                            val remeasurer = state.remeasurer
                            if (remeasurer != null) {
                                remeasurer.requestRemeasure()
                            }
                            state.onScrolled(pending - state.pendingScroll, snapshot.value as LayoutSnapshot)
                        }
                    }
                    // Any remainder still above half a pixel counts as not consumed: it is taken
                    // off delta and pendingScroll is reset, so the next drag passes the entry
                    // check.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            18 -> {
                // Identity match: true only when the entry's owner is the very same instance as
                // the captured owner, or both are null.
                val owner = captured as CallbackOwner?
                (o as CallbackEntry).owner === owner
            }
            19 -> {
                // Dismisses the sheet only when the argument is true.
                val sheet = captured as UpdateRequestSheet
                if (o as Boolean) {
                    sheet.dismiss()
                }
                Unit
            }
            20 -> {
                // Returns the stored result; the argument is only cast.
                val pendingValue = captured as PendingValue
                o as Void?
                pendingValue.result
            }
            21 -> {
                val formatter = captured as TextFormatter
                val format = o as ParagraphFormat
                // Default indents are filled in only when formatting is enabled and neither indent
                // is set; a paragraph with just one indent set keeps both as they are.
                if (formatter.settings.isEnabled() && format.startIndent == null && format.endIndent == null) {
                    val indent = TextFormatter.DEFAULT_INDENT
                    format.startIndent = indent
                    format.endIndent = indent
                }
                Unit
            }
            22 -> {
                // Forwards the possibly null snapshot to the collector's listener.
                val collector = captured as StatsCollector
                val snapshot = o as StatsSnapshot?
                collector.listener.onStats(snapshot)
                Unit
            }
            23 -> {
                // Both views get the same alpha, so they fade together.
                val views = captured as FadeViews
                val alpha = o as Float
                views.first.setAlpha(alpha)
                views.second.setAlpha(alpha)
                Unit
            }
            24 -> {
                val animator = captured as ProgressAnimator
                // The new progress is stored before redraw runs, so the redraw sees it.
                animator.progress = o as Float
                animator.redraw.run()
                Unit
            }
            25 -> {
                val recognizerView = captured as LlmSpeechRecognizerViewImpl
                val view = o as View
                // True when the view's hit rectangle overlaps that of recognizerView.u or
                // recognizerView.t; getHitRect gives each rectangle in its own parent's
                // coordinates.
                val hitRect = Rect()
                view.getHitRect(hitRect)
                val firstRect = Rect()
                recognizerView.u.getHitRect(firstRect)
                val secondRect = Rect()
                recognizerView.t.getHitRect(secondRect)
                Rect.intersects(hitRect, firstRect) || Rect.intersects(hitRect, secondRect)
            }
            26 -> {
                val action = captured as LoadMordaFeedAdsAction
                val manager = (o as FeedSurfaceEvent).surface.adsManager
                val unusedAds = manager.unusedAds
                // When action.b is negative, AudioLogger.negativeCount is called and no load
                // starts.
                val count = action.b
                if (count < 0) {
                    AudioLogger.negativeCount()
                } else {
                    val position = action.a
                    var entry = unusedAds.get(position) as UnusedAdsEntry?
                    val pendingBatch = entry?.batch
                    // An action for a position that already has a batch in flight joins that batch
                    // instead of starting another load.
                    if (pendingBatch != null) {
                        pendingBatch.add(action)
                    } else {
                        // The threshold flag defaults to 0 and negatives become 0; with action.b 3
                        // and threshold 2, a load starts only while fewer than 5 unused ads
                        // remain.
                        var threshold = ExperimentFlags.intValue(FeedAdsConfig.flags, "unused_ads_min_threshold", 0)
                        if (threshold < 0) {
                            threshold = 0
                        }
                        // Load more ads only while fewer than requested + threshold are left unused.
                        if (manager.unusedCount(position) < count + threshold) {
                            // Each position keeps one entry with its own parent job, created on
                            // first use and reused afterwards; loads launched for the position run
                            // as children of that job.
                            if (entry == null) {
                                entry = UnusedAdsEntry()
                                entry.job = CoroutineUtils.newJob()
                                Logger6.publish()
                                unusedAds.put(position, entry)
                            }
                            val batch = AdsBatch(8.toByte(), false)
                            batch.threshold = threshold
                            batch.waiting = IdentityHashMap()
                            batch.add(action)
                            Logger6.publish()
                            entry.batch = batch
                            // The position is marked as loading before the job is launched.
                            manager.loadingPositions.put(position, PositionRequest(position))
                            // Lazy start lets the cleanup handler be attached to the job before
                            // the load begins running on the IO dispatcher.
                            val job = Coroutines.launch(
                                CoroutineScope(AppDispatchers.io.plus(entry.job)),
                                null,
                                StartMode.LAZY,
                                AdsLoadTask(manager, position, entry, batch, null, 13.toByte()),
                                1,
                            )
                            val cleanup = BatchCleanup(29.toByte())
                            cleanup.entry = entry
                            cleanup.batch = batch
                            cleanup.manager = manager
                            cleanup.position = position
                            Logger6.publish()
                            job.onCompletion(cleanup)
                            job.start()
                        }
                    }
                }
                Unit
            }
            27 -> {
                // Reports a local permission-request event with the requested permission, which
                // may be null.
                val bridge = captured as PermissionBridge
                val permission = o as String?
                val kind = EventKind.LOCAL_REQUEST_PERMISSIONS
                (bridge.events as EventReporter).report(kind, permission)
                Unit
            }
            28 -> {
                // The captured validator is only cast; the id is checked through the static
                // validate call.
                captured as AdUnitValidator?
                val adUnitId = o as String?
                AdUnitValidator.validate(adUnitId)
                Unit
            }
            else -> {
                // False when no filter is captured; otherwise the filter's verdict on the possibly
                // null text.
                val filter = captured as TextFilter?
                val text = o as String?
                filter != null && filter.accepts(text)
            }
        }
    }
}
