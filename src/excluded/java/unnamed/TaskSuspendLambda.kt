/*
 * Runs one of thirty unrelated two-argument coroutine bodies, picked by caseIndex. These cover
 * search analytics, image loading, location, payment top-up, video player setup, JSON stream
 * decoding, telemetry, dialogs, sharing and account calls. invoke casts its first argument, and
 * create builds a fresh instance with the same caseIndex, copying the three captured slots
 * (receiver, source, payload). For some cases create also stores the first argument into receiver.
 * invokeSuspend then runs the body for that index and reads only those slots. A slot's meaning
 * depends entirely on caseIndex, so every constructor call, the create branch and the
 * invokeSuspend branch for one index must agree on which value sits in which slot.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.yandex.auth.authenticator.library.passport.PassportTrackPayload
import com.yandex.auth.browser.external.ExternalPassportApiFacade
import com.yandex.music.sdk.api.media.data.playable.Playable
import com.yandex.passport.api.b3
import com.yandex.passport.api.f3
import com.yandex.passport.internal.entities.TrackPayload

import java.io.BufferedReader
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.math.BigDecimal

import kotlin.Lazy
import kotlin.Pair
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.text.Charsets

import kotlinx.serialization.KSerializer

import ru.yandex.video.m3.list_player_manager.impl.telemetry.ListPlayerManagerEventTracker.DebugReportData
import ru.yandex.video.m3.list_player_manager.impl.telemetry.b
import ru.yandex.video.m3.player.impl.tracking.event.DefaultEventData
import ru.yandex.video.m3.player.impl.tracking.event.EventType
import ru.yandex.video.m3.ui.ListYandexPlayerView

/**
 * Two-argument suspend task shared by several features; [caseIndex] selects which body runs.
 */
class TaskSuspendLambda : SuspendTaskBase, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. create passes it on unchanged,
     * except that any index outside 0 to 28 comes back as 29. The constructors at 65 and 85 set it
     * to 2 and 1 on their own.
     */
    val caseIndex: Byte
    /**
     * Mutable because create assigns the invoke argument here after construction, for cases 3, 9,
     * 10, 15, 17, 20, 21, 22, 23, 25 and 27. In the other cases it holds a captured value set by a
     * constructor.
     */
    var receiver: Any? = null
    /**
     * Third captured value; its type is set by the cast in the create branch for the current
     * caseIndex.
     */
    val payload: Any?
    val source: Any?

    constructor(scope: TelemetryChannel?, completion: TaskContinuation, tracker: b?, payload: Any?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        // The scope goes to receiver and the tracker to source, so the telemetry bodies 12 to 14
        // read the channel from receiver and the tracker from source.
        receiver = scope
        source = tracker
        this.payload = payload
    }

    /**
     * Argument order differs from slot order: outcome lands in source and controller in receiver.
     * Case 2 of create therefore passes source first.
     */
    constructor(outcome: SmartBlindOutcome?, controller: SearchTabsController?, state: SearchResultState?, completion: TaskContinuation) : super(2, completion) {
        caseIndex = 2
        source = outcome
        receiver = controller
        payload = state
    }

    /**
     * Leaves receiver null; every create branch that uses this constructor fills receiver from the
     * invoke argument right after.
     */
    constructor(source: Any?, payload: Any?, completion: TaskContinuation, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.source = source
        this.payload = payload
    }

    constructor(receiver: Any?, source: Any?, payload: Any?, completion: TaskContinuation, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.source = source
        this.payload = payload
    }

    /**
     * The parameters come in the order controller, state, selection but are stored as receiver,
     * payload, source. This is why create's case 1 passes payload before source.
     */
    constructor(controller: SearchTabsController?, state: SearchResultState?, selection: TabSelection?, completion: TaskContinuation) : super(2, completion) {
        caseIndex = 1
        receiver = controller
        payload = state
        source = selection
    }

    /**
     * Builds a new instance for one run. The captured slots are cast back to the types each body
     * expects, so a non-null slot of the wrong type throws ClassCastException here, before any
     * body runs. value is read only by the branches that put it into receiver; the others ignore
     * it. For example, case 4 copies the LocationManager, provider string and listener, and drops
     * value.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return when(caseIndex.toInt()) {
            // Case 0 goes through the general five-slot constructor with an explicit 0, since the
            // fixed-index constructors exist only for 1 and 2.
            0 -> TaskSuspendLambda(receiver as SearchTabsController?, source as AutoModeChange?, payload as SearchResultState?, completion, 0.toByte())
            1 -> TaskSuspendLambda(receiver as SearchTabsController?, payload as SearchResultState?, source as TabSelection?, completion)
            2 -> TaskSuspendLambda(source as SmartBlindOutcome?, receiver as SearchTabsController?, payload as SearchResultState?, completion)
            3 -> {
                // Same pattern as the other three-slot branches: source and payload are copied,
                // and the invoke argument becomes receiver for the body to read.
                val task = TaskSuspendLambda(source as GalleryImageSelector?, payload as Uri?, completion, 3.toByte())
                task.receiver = value
                task
            }
            4 -> TaskSuspendLambda(receiver as LocationManager?, source as String?, payload as LocationListener?, completion, 4.toByte())
            5 -> TaskSuspendLambda(receiver as MoneyAmount?, source as MoneyAmount?, payload as PaymentAnalytics?, completion, 5.toByte())
            6 -> TaskSuspendLambda(receiver as PlayerFrameJob?, source as FirstFrameRequest?, payload as ListYandexPlayerView?, completion, 6.toByte())
            7 -> TaskSuspendLambda(receiver as HlsMetaStage?, source as HlsStageInput?, payload as HlsStageContext?, completion, 7.toByte())
            8 -> TaskSuspendLambda(receiver as QualityController?, source as VideoTrackInfo?, payload as QualityOption?, completion, 8.toByte())
            9 -> {
                val task = TaskSuspendLambda(source as WebPageController?, payload as UiCallback?, completion, 9.toByte())
                task.receiver = value
                task
            }
            10 -> {
                val task = TaskSuspendLambda(source as List<*>?, payload as ActionBatchRunner?, completion, 10.toByte())
                task.receiver = value
                task
            }
            11 -> TaskSuspendLambda(receiver as ByteChannelSource?, source as TypedStreamRequest?, payload as JsonCodec?, completion, 11.toByte())
            // The telemetry cases reuse the constructor that takes the continuation second, so the
            // argument order here differs from the neighbouring branches.
            12 -> TaskSuspendLambda(receiver as TelemetryChannel?, completion, source as b?, payload as DebugReportSource?, 12.toByte())
            13 -> TaskSuspendLambda(receiver as TelemetryChannel?, completion, source as b?, payload as PollErrorEvent?, 13.toByte())
            14 -> TaskSuspendLambda(receiver as TelemetryChannel?, completion, source as b?, payload as PollFailureEvent?, 14.toByte())
            15 -> {
                val task = TaskSuspendLambda(source as ObservedState?, payload as StateConsumer?, completion, 15.toByte())
                task.receiver = value
                task
            }
            16 -> TaskSuspendLambda(receiver as Throwable?, source as ErrorReporter?, payload as String?, completion, 16.toByte())
            17 -> {
                val task = TaskSuspendLambda(source as PlayerRegistry?, payload as PlayerKey?, completion, 17.toByte())
                task.receiver = value
                task
            }
            18 -> TaskSuspendLambda(receiver as LifecycleState?, source as ObservableValue?, payload as ObservableValue?, completion, 18.toByte())
            19 -> TaskSuspendLambda(receiver as Context?, source as Uri?, payload as Size?, completion, 19.toByte())
            20 -> {
                val task = TaskSuspendLambda(source as SnackbarItemPresenter?, payload as UiCallback?, completion, 20.toByte())
                task.receiver = value
                task
            }
            21 -> {
                val task = TaskSuspendLambda(source as CommandDispatcher?, payload as Function1<*, *>?, completion, 21.toByte())
                task.receiver = value
                task
            }
            22 -> {
                val task = TaskSuspendLambda(source as ComponentBundle?, payload as Type?, completion, 22.toByte())
                task.receiver = value
                task
            }
            23 -> {
                val task = TaskSuspendLambda(source as ScreenState?, payload as String?, completion, 23.toByte())
                task.receiver = value
                task
            }
            24 -> TaskSuspendLambda(receiver as CoverLoader?, source as Playable?, payload as Bitmap?, completion, 24.toByte())
            25 -> {
                val task = TaskSuspendLambda(source as ShareScreen?, payload as ImageShareViewModel?, completion, 25.toByte())
                task.receiver = value
                task
            }
            26 -> TaskSuspendLambda(receiver as ImageShareViewModel?, source as Bitmap?, payload as String?, completion, 26.toByte())
            27 -> {
                val task = TaskSuspendLambda(source as InsetSpec?, payload as DensityConverter?, completion, 27.toByte())
                task.receiver = value
                task
            }
            // Case 28 keeps its index. Every index not matched above, including 29, is rebuilt as
            // 29, which also reaches the else branch of invokeSuspend.
            28 -> TaskSuspendLambda(receiver as PassportAuthSender?, source as f3?, payload as String?, completion, 28.toByte())
            else -> TaskSuspendLambda(receiver as PassportPayloadReader?, source as f3?, payload as String?, completion, 29.toByte())
        }
    }

    /**
     * Function2 entry point. p1 is only type-checked by a cast whose target depends on caseIndex,
     * and p2 must be the continuation. create then makes a fresh copy, and that copy's
     * invokeSuspend(Unit) result is returned as is. A cast failure on p1 or p2 throws before any
     * body runs, even in cases where create ignores p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(caseIndex.toInt()) {
            0 -> (create(p1 as SearchScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            1 -> (create(p1 as SearchScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            2 -> (create(p1 as SearchScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            4 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            5 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            6 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            7 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            8 -> (create(p1 as SearchScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            9 -> (create(p1 as String?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            10 -> (create(p1 as ActionBatchScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            11 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            12 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            13 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            14 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            15 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            16 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            17 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            18 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            19 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            20 -> (create(p1 as SavedEntry?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            // Case 21 passes p1 without a cast, because its body hands the value to an arbitrary
            // function stored in payload.
            21 -> (create(p1, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            22 -> (create(p1 as InputStream?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            23 -> (create(p1 as ScreenEventTracker?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            24 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            25 -> (create(p1 as ShareEvent?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            26 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            27 -> (create(p1 as ViewPadding?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            28 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
            else -> (create(p1 as TaskScope?, p2 as TaskContinuation) as TaskSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Holds the bodies. None of the branches reads value. Side-effect cases end in Unit. The
     * others return a computed object, a Boolean, a Pair or null, and some exit early through
     * return.
     */
    public override fun invokeSuspend(value: Any?): Any? {
        return when(caseIndex.toInt()) {
            0 -> {
                // Case 0 applies an automatic search mode to a copy of the current image. A
                // failure at any step is reported rather than thrown.
                val modeInvoker: SearchTabsController = this.receiver as SearchTabsController
                val handler: AutoModeHandler = modeInvoker.autoModeHandler
                val modeId: String = (this.source as AutoModeChange).modeId
                val searchResult: SearchResultState = this.payload as SearchResultState
                val session: SearchSession = searchResult.session
                val searchInfo: String = session.requestId()
                val activeTab: ActiveTab? = session.activeTab()
                // The tab id is null when the session has no active tab; it is then passed as null
                // in every report below.
                val taskInfo: String? = if(activeTab != null) activeTab.info.tabId else null
                val appliedModeHolder = handler.registryProvider
                // The registry is fetched through get() here and again when applying, so both
                // calls go through the provider.
                val isModeApplied: Boolean = (appliedModeHolder.get() as SearchModeRegistry).hasMode(modeId)
                val logger: SearchEventReporter = handler.reporter
                if(isModeApplied) {
                    // Stays null on every failure path (null source, failed copy, out of memory),
                    // which skips the apply block below.
                    var bitmap: Bitmap? = null
                    try {
                        val sourceBitmap: Bitmap? = searchResult.imageSource.currentBitmap()
                        if(sourceBitmap == null) {
                            logger.reportModeChangeFailure(modeId, "Source bitmap is null", searchInfo, taskInfo)
                        } else {
                            // Copies with the source's own config, or ARGB_8888 when the config is
                            // null, and asks for a mutable copy. The registry thus gets a bitmap
                            // separate from the one imageSource holds.
                            val copyBitmap: Bitmap? = sourceBitmap.copy(sourceBitmap.config ?: Bitmap.Config.ARGB_8888, true)
                            if(copyBitmap != null) {
                                bitmap = copyBitmap
                            } else {
                                logger.reportModeChangeFailure(modeId, "Error while copying bitmap", searchInfo, taskInfo)
                            }
                        }
                    } catch(e: OutOfMemoryError) {
                        // An OutOfMemoryError during the copy is caught here. It is reported once
                        // as an error and once as a mode-change failure, and the body carries on
                        // with bitmap still null.
                        logger.reportError("SMARTCAMERA_SEARCH_AUTOMODE_CHANGE_OOM", e)
                        logger.reportModeChangeFailure(modeId, "OOM", searchInfo, taskInfo)
                    }
                    val copiedBitmap: Bitmap? = bitmap
                    if(copiedBitmap != null) {
                        (appliedModeHolder.get() as SearchModeRegistry).applyMode(modeId, BitmapSearchImage(copiedBitmap), false, false)
                        val modeChangeProps = ModeChangeParams(2.toByte())
                        modeChangeProps.requestId = searchInfo
                        modeChangeProps.tabId = taskInfo
                        modeChangeProps.modeId = modeId
                        // Called after the fields are filled and before the object is passed on;
                        // the same order is kept everywhere else in this class.
                        ObjectPublication.publish()
                        logger.reportEvent("SMARTCAMERA_SEARCH_AUTOCHANGE_MODE", modeChangeProps)
                    }
                } else {
                    // The mode id is not in the registry, so nothing is applied and only the
                    // failure is reported.
                    logger.reportModeChangeFailure(modeId, "No mode", searchInfo, taskInfo)
                }
                Unit
            }
            1 -> {
                val controller: SearchTabsController = this.receiver as SearchTabsController
                val result: SearchResultState = this.payload as SearchResultState
                val intent: TabSelection = this.source as TabSelection
                val tab: SearchTabType = intent.tab
                val clickProps: SearchTabAnalytics = controller.tabAnalytics
                // Case 1 reports a tab tap. The event parameters come from the search result and
                // the chosen tab, and the analytics object goes into the event as well.
                val clickAction: TabEventParams = SearchTabsController.tabEventParams(result, tab)
                val eventManager: SearchEventReporter = clickProps.reporter
                val event = TabTapParams(0.toByte())
                event.analytics = clickProps
                event.params = clickAction
                ObjectPublication.publish()
                eventManager.reportEvent("SMARTCAMERA_SEARCH_TAB_TAP", event)
                Unit
            }
            2 -> {
                val outcome: Any? = (this.source as SmartBlindLoadOutcome).result
                val controller: SearchTabsController = this.receiver as SearchTabsController
                val result: SearchResultState = this.payload as SearchResultState
                // A failed load reports nothing. Any other result is cast to SmartBlindData, which
                // throws for a third kind, and the load is reported with the image source type and
                // the result items.
                if(outcome is FailedOutcome) {
                } else {
                    outcome as SmartBlindData
                    val clickProps = controller.tabAnalytics
                    val imageRef: ImageSourceType = result.input.image.sourceType
                    val items: List<*> = result.items
                    val eventManager = clickProps.reporter
                    val event = SmartBlindLoadParams(7.toByte())
                    event.sourceType = imageRef
                    event.items = items
                    ObjectPublication.publish()
                    eventManager.reportEvent("IMAGE_SEARCH_SMART_BLIND_LOAD", event)
                }
                Unit
            }
            3 -> {
                val regionAnchor: GalleryImageSelector = this.source as GalleryImageSelector
                val imageToSearch: Uri? = this.payload as Uri?
                val result: Any? = try {
                    // bitmapLoader is a lazy holder, so the loader is created on first access here
                    // if no earlier call created it.
                    val imageLoader: ScaledBitmapLoader = (regionAnchor.bitmapLoader as LazyValue).value as ScaledBitmapLoader
                    val container: View = regionAnchor.previewView as ImagePreviewView
                    // The image at the Uri is scaled to the preview view's current width and
                    // height.
                    val scaledBitmap: Bitmap? = imageLoader.load(imageToSearch, container.width, container.height)
                    val contentRect: CropArea = regionAnchor.cropArea as CropArea
                    PickedImage(scaledBitmap, contentRect, ImageSourceType.GALLERY)
                } catch(e: Throwable) {
                    // Any Throwable from loading, including a failed cast above, becomes a failure
                    // value instead of propagating.
                    ResultUtils.createFailure(e)
                }
                // Boxes either the PickedImage or the failure value, so the caller gets one result
                // object for both outcomes.
                ResultBox.box(result)
            }
            4 -> {
                val locationCallback = this.payload as LocationListener?
                val deviceLocationManager = this.receiver as LocationManager
                val provider = this.source as String?
                if(Looper.myLooper() == null) {
                    Looper.prepare()
                }
                deviceLocationManager.requestSingleUpdate(provider, locationCallback, Looper.myLooper())
                // Looper.loop runs this thread's message queue and does not return until that
                // looper is quit, so this case returns only after that.
                Looper.loop()
                Unit
            }
            5 -> {
                val productWithoutDiscount = this.source as MoneyAmount?
                val discountedProduct = this.receiver as MoneyAmount?
                val zero: BigDecimal = BigDecimal.ZERO
                // Null amounts count as zero. The result is source value minus receiver value:
                // with source 500 and receiver 300, both in USD, discountedSum is 200 and the
                // amount is 200 USD.
                val oldPrice: BigDecimal = discountedProduct?.value ?: zero
                val newPrice: BigDecimal = productWithoutDiscount?.value ?: zero
                val discountedSum: BigDecimal = newPrice.subtract(oldPrice)
                val discountedCurrency = discountedProduct?.currency ?: ""
                val discountedPrice: String = "${discountedSum} $discountedCurrency"
                val discountedAmount = TopUpAmount(discountedSum, discountedPrice)
                // compareTo ignores BigDecimal scale, so 200.00 counts as positive like 200. The
                // sum must be above zero and both currencies must match; otherwise the result is
                // null and the fallback below is used.
                val result = if(discountedSum.compareTo(zero) > 0 && discountedProduct?.currency ==
                    productWithoutDiscount?.currency)
                {
                    discountedAmount
                } else {
                    null
                }
                val normalProduct
                        = result ?: run {
                    val zeroCurrency = discountedProduct?.currency ?: ""
                    val zeroString: String = "${zero} $zeroCurrency"
                    TopUpAmount(zero, zeroString)
                }
                val session: AnalyticsSink = (this.payload as PaymentAnalytics).reporter as AnalyticsSink
                // is_need_to_top_up is the negation of the amount equalling BigDecimal.ZERO. The
                // description text has two versions, chosen by the same flag.
                val withoutDiscount = normalProduct.amount == zero
                val isNeedToTopUp: Boolean = !withoutDiscount
                val message
                        = "Вычислена сумма пополнения " + "при совершении платежа: " + (if(!withoutDiscount)
                    "пополнение " + "требуется" else "пополнение " + "не " + "требуется")
                val valueType = EventValueType.integer
                val modal = EventProperties(linkedMapOf(
                "is_need_to_top_up" to BooleanEventValue(isNeedToTopUp),
                "description" to StringEventValue(message)))
                val counter: EventCounter = EventCounters.eventId
                // The shared event counter is increased by one before use, so each event built
                // here gets a new count.
                counter.count = CounterMath.add(1, counter.count)
                // The session id joined with the new count is stored under the eventus_id key;
                // here the value comes first and the key second.
                modal.put(EventSession.sessionId() + counter.count, "eventus_id")
                modal.setName("sum_to_top_up_calculated")
                val eventError = AnalyticsEvent("sum_to_top_up_calculated", modal)
                (session as AnalyticsSinkImpl).send(eventError)
                // Returns the top-up amount, either the positive difference or the zero fallback,
                // after the analytics event is sent.
                normalProduct
            }
            6 -> {
                val frameJob: PlayerFrameJob = this.receiver as PlayerFrameJob
                val frameSource: FrameSource = (this.source as FirstFrameRequest).frame
                val yandexPlayerView: ListYandexPlayerView = this.payload as ListYandexPlayerView
                // Case 6 attaches a binder holding the first-frame image view, the frame source
                // and the player view to the frame job, then returns that binder.
                val thumbnailImageView: ImageView = yandexPlayerView.`getFirstFrameImageView$video_player`()
                val msg = FirstFrameBinder(thumbnailImageView, 1.toByte())
                msg.frame = frameSource
                msg.playerView = yandexPlayerView
                ObjectPublication.publish()
                frameJob.attach(msg, null, frameJob, PlayerSupport.defaultMode)
                msg
            }
            7 -> {
                val stage: HlsMetaStage = this.receiver as HlsMetaStage
                // requestFactory is a lazy holder; its value is the factory used to build the
                // request for the stage's source.
                val adapter: HttpRequestFactory = stage.requestFactory.value as HttpRequestFactory
                val request: HttpRequestSpec = adapter.createRequest((this.payload as HlsStageContext).source)
                val call: HttpCall = HttpRequestFactory.prepareCall(adapter, request, null, null, 14)
                val message = HlsMetaLoader(8.toByte(), request)
                message.call = call
                ObjectPublication.publish()
                // The result of loadHlsMeta is returned directly from invokeSuspend. An
                // IOException maps to HlsMetaIoFailure without a log. An IllegalStateException is
                // logged, then maps to HlsMetaStateFailure. Other exceptions propagate.
                return try {
                    PlayerSupport.loadHlsMeta(message, (this.source as HlsStageInput).playlistUrl)
                } catch(e: IOException) {
                    HlsMetaIoFailure()
                } catch(e: IllegalStateException) {
                    Logs.log(7, "HlsMetaStage", e, "checkHlsMeta illegal state error")
                    HlsMetaStateFailure()
                }
            }
            8 -> {
                // Case 8 passes the possibly null track and quality straight to the controller.
                val controller: QualityController = this.receiver as QualityController
                val video: VideoTrackInfo? = this.source as VideoTrackInfo?
                val resultQuality: QualityOption? = this.payload as QualityOption?
                controller.applyQuality(video, resultQuality)
                Unit
            }
            9 -> {
                // The URL is the invoke argument that create stored in receiver.
                val url: String? = this.receiver as String?
                val pageController: WebPageController = this.source as WebPageController
                // A non-null URL starts a page-load task in the controller's scope, with the
                // callback from payload. A null URL loads a blank page instead.
                if(url != null) {
                    val instruction: UiCallback? = this.payload as UiCallback?
                    CoroutineLaunch.start(pageController.scope, null, null, PageLoadTask(pageController, url, instruction, null,
                        3.toByte()), 3)
                } else {
                    pageController.webView().load("about:blank")
                }
                Unit
            }
            10 -> {
                val actions: Iterable<*> = this.source as List<*>
                val runner: ActionBatchRunner = this.payload as ActionBatchRunner
                // A non-Collection iterable always counts as non-empty; only a real Collection is
                // checked for emptiness first.
                val hasActions = actions !is Collection<*> || !actions.isEmpty()
                if(hasActions) {
                    for(action in actions) {
                        // Called before every action, so the check on the task's context runs
                        // between actions rather than only once.
                        ContextChecks.ensureActive(context)
                        val outcome: ActionResult = runner.executor.execute(action as QueuedAction)
                        // The first outcome that is not ActionSuccess throws
                        // ActionFailedException, and later actions do not run.
                        if(outcome !is ActionSuccess) {
                            throw ActionFailedException()
                        }
                    }
                }
                Unit
            }
            11 -> {
                // Case 11 decodes a stream of JSON elements from the receiver source into a list.
                // The element type is the first type argument of the requested response type.
                val input: ChannelInput = StreamInputs.open(this.receiver as ByteChannelSource?, null)
                // The !! throws when that argument is a star projection, because
                // KTypeProjection.type is null for it.
                val elementType: KType = ((this.source as TypedStreamRequest).responseType.arguments[0] as KTypeProjection).type!!
                val elementClass: KClass<*> = elementType.classifier as KClass<*>
                TypeChecks.validate(elementType, false)
                val codec: JsonCodec = this.payload as JsonCodec
                val registry: SerializerRegistry = codec.serializers
                var serializer: KSerializer<*>?
                if(elementType.arguments.isEmpty()) {
                    serializer = null
                } else {
                    serializer = SerializerLookup.forType(registry, elementType, false)
                }
                if(serializer == null) {
                    // A contextual serializer in the codec registry takes precedence over the
                    // class-based lookup. In both paths a nullable element type gets the nullable
                    // wrapper.
                    serializer = registry.contextualFor(elementClass, EmptyTypeArguments.value)
                    if(serializer != null) {
                        if(elementType.isMarkedNullable) {
                            serializer = SerializerWrappers.nullable(serializer)
                        }
                    } else {
                        serializer = SerializerLookup.forClass(elementClass)
                        if(serializer == null) {
                            // Neither lookup found a serializer; missingSerializer is called and
                            // the NullPointerException follows if it returns.
                            SerializerErrors.missingSerializer(elementClass)
                            throw NullPointerException()
                        }
                        if(elementType.isMarkedNullable) {
                            serializer = SerializerWrappers.nullable(serializer)
                        }
                    }
                }
                val elementSerializer: KSerializer<*> = serializer as KSerializer<*>
                val defaultMode = SequenceMode.WHITESPACE_SEPARATED
                val charInput = CharInput(input)
                // The lexer reads the stream in chunks through this 16384-character buffer.
                val buffer = CharArray(16384)
                val lexer = JsonStreamLexer(charInput, buffer, codec.settings)
                // A leading '[' token means the elements are wrapped in a JSON array.
                val mode: SequenceMode = if(lexer.peekToken().toInt() == 8) {
                    lexer.consume(8.toByte())
                    SequenceMode.ARRAY_WRAPPED
                } else {
                    SequenceMode.WHITESPACE_SEPARATED
                }
                val elements: Any
                // Mode ordinal 0 builds a SeparatedElementIterator, and 1 builds an
                // ArrayElementIterator with first set. Ordinal 2 raises the illegal-state error,
                // and any other ordinal fails as unreachable.
                when(mode.ordinal) {
                    0 -> {
                        val iterator = SeparatedElementIterator()
                        elements = iterator
                        iterator.codec = codec
                        iterator.lexer = lexer
                        iterator.serializer = elementSerializer
                        ObjectPublication.publish()
                    }
                    1 -> {
                        val iterator = ArrayElementIterator()
                        elements = iterator
                        iterator.codec = codec
                        iterator.lexer = lexer
                        iterator.serializer = elementSerializer
                        iterator.first = true
                        ObjectPublication.publish()
                    }
                    2 -> {
                        ErrorThrowers.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.")
                        return null
                    }
                    else -> {
                        BranchErrors.unreachable()
                        return null
                    }
                }
                val sequence = ElementSequence()
                sequence.iterator = elements
                ObjectPublication.publish()
                // Every element is decoded now, not lazily, so the whole stream is read before
                // this case returns the list.
                SequenceCollect.toList(sequence)
            }
            12 -> {
                val channel: TelemetryChannel = this.receiver as TelemetryChannel
                val tracker: b = this.source as b
                // The payload's collected report goes through tracker.e.a, and the resulting
                // string is wrapped in DebugReportData.
                val report: String = tracker.e.a((this.payload as DebugReportSource).collectReport())
                // The value b.a returns for these arguments is sent on the channel; cases 13 and
                // 14 follow the same pattern.
                channel.send(b.a(tracker, "DebugReport", null, null, DebugReportData(report), null,
                null, null, null, 468))
                Unit
            }
            13 -> {
                val channel: TelemetryChannel = this.receiver as TelemetryChannel
                // Cases 13 and 14 differ only in payload type; both send under the name PollError
                // with type ERROR.
                val type: EventType = EventType.ERROR
                val tracker: b = this.source as b
                val eventData: String = tracker.e.a(this.payload as PollErrorEvent?)
                channel.send(b.a(tracker, "PollError", null, type,
                DefaultEventData(eventData), null, null, null, null, 464))
                Unit
            }
            14 -> {
                val channel: TelemetryChannel = this.receiver as TelemetryChannel
                val type: EventType = EventType.ERROR
                val tracker: b = this.source as b
                val eventData: String = tracker.e.a(this.payload as PollFailureEvent?)
                channel.send(b.a(tracker, "PollError", null, type, DefaultEventData(eventData), null,
                null, null, null, 464))
                Unit
            }
            15 -> {
                val scope: TaskScope = this.receiver as TaskScope
                // Both observer tasks get the same state and consumer, differ only in their tag,
                // and are started with StartMode.UNDISPATCHED. The second start call's result is
                // this case's return value.
                val start: StartMode = StartMode.UNDISPATCHED
                val state: ObservedState? = this.source as ObservedState?
                val consumer: StateConsumer? = this.payload as StateConsumer?
                CoroutineLaunch.start(scope, null, start, StateObserverTask(state, consumer, null, 1.toByte()), 1)
                CoroutineLaunch.start(scope, null, start, StateObserverTask(state, consumer, null, 2.toByte()), 1)
            }
            16 -> {
                val cause: Throwable? = this.receiver as Throwable?
                if(cause != null) {
                    val handler: ErrorReporter = this.source as ErrorReporter
                    val page: String? = this.payload as String?
                    val sink: LogWriter = handler.sink
                    val result: String = ErrorMessages.format(page, cause)
                    LogWriter.write(result)
                }
                Unit
            }
            17 -> {
                val handler: PlayerRegistry = this.source as PlayerRegistry
                val request: PlayerKey? = this.payload as PlayerKey?
                try {
                    // Looks up the player for the key and stops its current playback if there is
                    // one. Any Throwable from the lookup or stop is caught, and the case returns
                    // Unit either way.
                    val presenter: PlaybackController? = handler.players.find(request).currentSession().playback
                    presenter?.stop()
                } catch(e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                Unit
            }
            18 -> {
                val readyFlag: ObservableValue = this.payload as ObservableValue
                // Lifecycle ordinal 1 only sets the ready flag. Ordinal 0 runs the stored action
                // from source, but only if the flag is already true, so an ordinal 1 pass must
                // come first. Ordinal 2 does nothing.
                when((this.receiver as LifecycleState).currentState().ordinal) {
                    0 -> {
                        if(readyFlag.value as Boolean) {
                            ((this.source as ObservableValue).value as Function0<*>).invoke()
                        }
                    }
                    1 -> readyFlag.value = true
                    2 -> {
                    }
                    else -> {
                        BranchErrors.unreachable()
                        return null
                    }
                }
                Unit
            }
            19 -> {
                val size: Size = this.payload as Size
                try {
                    val context: Context = this.receiver as Context
                    // Case 19 loads the Uri scaled to the payload size with a new loader.
                    // IOException or SecurityException yields null; other exceptions propagate.
                    ScaledBitmapLoader(context, null).load(this.source as Uri?, size.width, size.height)
                } catch(e: IOException) {
                    null
                } catch(e: SecurityException) {
                    null
                }
            }
            20 -> {
                val entry: SavedEntry? = this.receiver as SavedEntry?
                val presenter: SnackbarItemPresenter = this.source as SnackbarItemPresenter
                val onChange: UiCallback? = this.payload as UiCallback?
                val rootView: View = presenter.rootView
                val dialog: ConfirmationDialog = presenter.dialog
                // A null entry hides the dialog. Otherwise a confirmation model is built for the
                // entry, shown, and announced to accessibility services.
                if(entry == null) {
                    dialog.setShown(false)
                } else {
                    val itemName: String = entry.name
                    val formatArgs = arrayOf<Any?>(itemName)
                    val confirmCallback = DialogCallback(27.toByte())
                    // The confirm and cancel callbacks wrap the same onChange callback and differ
                    // only in their tag.
                    confirmCallback.callback = onChange
                    ObjectPublication.publish()
                    val cancelCallback = DialogCallback(28.toByte())
                    cancelCallback.callback = onChange
                    ObjectPublication.publish()
                    val errorTitle: String = rootView.context.getString(2132093964)
                    // The message text is formatted with the entry name as its single argument.
                    val errorText: String = rootView.context.getString(2132093967, *formatArgs)
                    val actionText: String = rootView.context.getString(2132093965)
                    val dismissAction = DismissAction(13.toByte())
                    val eventInfo = ConfirmDialogModel()
                    eventInfo.itemName = itemName
                    eventInfo.onConfirm = confirmCallback
                    eventInfo.onCancel = cancelCallback
                    eventInfo.title = errorTitle
                    eventInfo.message = errorText
                    eventInfo.confirmLabel = actionText
                    eventInfo.onDismiss = dismissAction
                    ObjectPublication.publish()
                    dialog.show(eventInfo)
                    val context: Context = rootView.context
                    val contentText: String = rootView.context.getString(2132093976)
                    val manager: AccessibilityManager = context.getSystemService("accessibility") as AccessibilityManager
                    // The announcement is sent only while the accessibility manager reports itself
                    // enabled.
                    if(manager.isEnabled) {
                        val event: AccessibilityEvent = AccessibilityEvent.obtain()
                        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        event.text.add(contentText)
                        manager.sendAccessibilityEvent(event)
                    }
                }
                Unit
            }
            21 -> {
                val subscriber: Any? = this.receiver
                val condition: CommandDispatcher = this.source as CommandDispatcher
                val action = this.payload as Function1<Any?, Any?>
                // The payload function maps the invoke argument, stored in receiver, to a Command,
                // which may be null.
                val result: Command? = action.invoke(subscriber) as Command?
                val logger: TaskTracker = condition.taskLog
                val scope: TaskScope = condition.scope
                val tag: String = condition.tag
                // StringBuilder.append writes null as the text null, so with tag nav and no
                // command the job name is nav:execute:null.
                val function: String = StringBuilder(tag).append(":execute:")
                    .append(result).toString()
                val defaultStart = StartMode.DEFAULT
                // The command execution is started as a named job in the dispatcher's scope and
                // then queued on its task tracker.
                val flow: NamedJob = NamedJobs.start(scope, function, CommandExecution(condition, result, null, 10.toByte()), 2)
                logger.tasks.enqueue(flow)
                Unit
            }
            22 -> {
                val inputStream: InputStream? = this.receiver as InputStream?
                if(inputStream == null) {
                    return null
                }
                // The first eight bytes are read as a big-endian long. This read sits outside the
                // try below, so a shorter stream throws EOFException out of the body rather than
                // reaching the error callback.
                val timestamp: Long = DataInputStream(inputStream).readLong()
                val adapter: ComponentBundle = this.source as ComponentBundle
                val gson: Gson = adapter.primary as Gson
                val errorHandler: ErrorCallback = adapter.callback as ErrorCallback
                val resultRef: Type? = this.payload as Type?
                val eventData: Any? = try {
                    val charset = Charsets.UTF_8
                    val reader = InputStreamReader(inputStream, charset)
                    // The rest of the stream is parsed as UTF-8 JSON into the Type held in
                    // payload.
                    gson.fromJson(BufferedReader(reader, 8192), TypeToken.get(resultRef) as TypeToken<Any?>)
                } catch(e: Exception) {
                    // IllegalStateException, JsonParseException, NumberFormatException and
                    // IOException go to the error callback and give null. Any other exception is
                    // logged and rethrown.
                    if(e !is IllegalStateException && e !is JsonParseException
                        && e !is NumberFormatException && e !is IOException) {
                        Logs.log(7, "runWithGsonErrorCatching", e,
                            "Unexpected exception, converter don't should throw it")
                        throw e
                    }
                    errorHandler.invoke(e)
                    null
                }
                // A parsed value is paired with the timestamp; a null parse result gives null
                // rather than a Pair.
                if(eventData != null) {
                    Pair(eventData, timestamp)
                } else {
                    null
                }
            }
            23 -> {
                val eventData: ScreenEventTracker = this.receiver as ScreenEventTracker
                val errorContent: ScreenState = this.source as ScreenState
                val eventName: String? = this.payload as String?
                eventData.trackScreen(errorContent.screenName, eventName)
                Unit
            }
            24 -> {
                val cached: Any? = (this.receiver as CoverLoader).cache
                val track: Playable = this.source as Playable
                val bitmap: Bitmap? = this.payload as Bitmap?
                val bitmapSaver = CoverVisitor()
                // The payload bitmap is put into a CoverVisitor, and the playable's b is called
                // with it. That result, cast to Bitmap?, is returned.
                bitmapSaver.bitmap = bitmap
                ObjectPublication.publish()
                track.b(bitmapSaver) as Bitmap?
            }
            25 -> {
                val shareEvent: ShareEvent? = this.receiver as ShareEvent?
                val holder: ShareScreen = this.source as ShareScreen
                val viewModel: ImageShareViewModel? = this.payload as ImageShareViewModel?
                val retryAction = ShareRetryAction(viewModel, shareEvent, 19.toByte())
                val components: ComponentBundle = holder.components
                val snackbarAction = SnackbarAction(R.string.menu_option, retryAction)
                val messageText: String = (components.primary as View).context.getString(R.string.post_score_tags)
                val content = SnackbarContent(messageText, snackbarAction)
                val host: SnackbarHost = components.callback as SnackbarHost
                // After the snackbar, the feedback player is taken from a Lazy, which creates it
                // on first access, and played.
                host.show(null, content)
                ((components.deferred as Lazy<*>).value as FeedbackPlayer).play()
                Unit
            }
            26 -> {
                val cache: ImageCache = (this.receiver as ImageShareViewModel).imageCache
                val bitmap: Bitmap? = this.source as Bitmap?
                cache.store(this.payload as String?, bitmap)
            }
            27 -> {
                val padding: ViewPadding = this.receiver as ViewPadding
                val spec: InsetSpec = this.source as InsetSpec
                val density: DensityConverter = this.payload as DensityConverter
                // Returns true only when all four sides match the spec converted to pixels. Start
                // is compared against the negated offset, so if toPx gives 16 for spec.start,
                // startOffset must be -16.
                return -padding.startOffset == density.toPx(spec.start) && padding.top ==
                    density.toPx(spec.top) && padding.end == density.toPx(spec.end)
                        && PaddingMath.bottom(padding) == density.toPx(spec.bottom)
            }
            28 -> {
                val sender: PassportAuthSender = this.receiver as PassportAuthSender
                val uid: f3? = this.source as f3?
                val account: String? = this.payload as String?
                (sender.apiHolder.facadeSource.obtain() as ExternalPassportApiFacade).sendAuthToTrack(uid, account)
                Unit
            }
            else -> {
                val reader: PassportPayloadReader = this.receiver as PassportPayloadReader
                val uid: f3? = this.source as f3?
                val account: String? = this.payload as String?
                val trackPayload: b3? = reader.passportApi.getTrackPayload(uid, account)
                if(trackPayload != null) {
                    PassportTrackPayload((trackPayload as TrackPayload).a)
                } else {
                    null
                }
            }
        }
    }
}
