/*
 * Gathers many unrelated jobs behind one class that keeps its collaborators in four untyped slots
 * (primary, secondary, tertiary, quaternary). Each constructor fills the slots for one role, and
 * only the methods written for that role may then be called; the others cast the slots to
 * different types and throw ClassCastException. The roles cover AES parameter building, a proxied
 * socket address, looping an ExoPlayer range with player messages, delayed result delivery, a
 * lifecycle-bound language subscription, camera capture and tap-to-focus, download analytics,
 * theme JSON loading, ad SDK service lookups, a locked Media3 controller registry with a
 * per-controller command queue, and keyboard key handling. State lives only in the slots, so
 * methods of one role share it by reading and replacing the same slot, as cancelLoopJob and
 * scheduleSeek do with quaternary.
 */
package unnamed

import J.N

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.text.TextUtils
import android.util.LruCache
import android.view.TextureView
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputContentInfo
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.Lifecycle
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.google.common.collect.ImmutableList
import com.yandex.imagesearch.ManualFocusIndicatorView
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.quark.audio.AudioPlayerObserver

import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.suspendCancellableCoroutine

import org.chromium.content_public.browser.WebContents
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView
import ru.yandex.video.m3.player.RepeatMode.Loop

/**
 * Implements several listener interfaces at once; an override is only usable when the instance was
 * built by the constructor whose slot types that override casts to.
 */
class ComponentBridge : SessionBridge, DeliveryTarget, KeyboardActionListener, AudioPlayerObserver, LifecycleBound,
    SelectValueObserver, BannerAdEventListener {
    /**
     * First slot: the key size, proxy address, player, dispatcher, lock object, keyboard
     * controller or other main collaborator, depending on the constructor.
     */
    @kotlin.jvm.JvmField
    var primary: Any? = null
    /**
     * Second slot: IV size, username, loop-restart callback, handler, session-to-controller map,
     * analytics sink or keyboard service, depending on the role.
     */
    @kotlin.jvm.JvmField
    var secondary: Any? = null
    /**
     * Third slot: tag size, target address, current loop, pending delivery task,
     * controller-to-record map, flag or locale holder, depending on the role.
     */
    @kotlin.jvm.JvmField
    var tertiary: Any? = null
    /**
     * Fourth slot: cipher variant, password, pending player message, pending result, weak session
     * reference, registry or keyboard switcher, depending on the role.
     */
    @kotlin.jvm.JvmField
    var quaternary: Any? = null

    /**
     * Leaves every slot null; the cipher setters or direct field writes fill them before a build
     * method reads them.
     */
    constructor()

    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Session registry role: secondary maps a session key to its controller, tertiary maps that
     * controller to its record, and primary is a fresh object used only as the lock for both maps.
     * The host is held weakly, so the registry does not keep it alive and every use must handle a
     * collected host.
     */
    constructor(host: MediaSessionHost) {
        this.secondary = ArrayMap<Any?, Any?>(0)
        this.tertiary = ArrayMap<Any?, Any?>(0)
        this.primary = Any()
        this.quaternary = WeakReference(host)
    }

    /**
     * The fourth slot is a lazy value created by LazyFactory from a DeferredInit that points back
     * at this instance, so its work runs only when first read.
     */
    constructor(context: Context, moduleKey: PreviewSession, packSelectKey: PreviewConfig) {
        this.primary = context
        this.secondary = moduleKey
        this.tertiary = packSelectKey
        quaternary = DeferredInit(13.toByte()).apply {
            owner = this@ComponentBridge

            Logger6.onCreated()
        }.let { LazyFactory.create(it) }
    }

    /**
     * Loop role: tertiary later holds the active loop and quaternary the pending end-of-loop
     * message.
     */
    constructor(player: ExoPlayer, onLoopRestart: Function0<*>) {
        this.primary = player
        this.secondary = onLoopRestart
    }

    /**
     * Handler() with no looper binds to the calling thread's looper, so this constructor must run
     * on a thread that has one, and delayed deliveries run on that thread.
     */
    constructor(uriResolver: ResultDispatcher) {
        this.primary = uriResolver
        this.secondary = Handler()
    }

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it must only be read from one thread; the
     * LruCache has the default size of one per entry, which caps it at 50 entries.
     */
    constructor(activity: Activity, services: ActivityServices) {
        this.primary = activity
        this.secondary = services
        this.tertiary = LazyInitTask(4.toByte()).apply {
            owner = this@ComponentBridge

            Logger6.onCreated()
        }.let { lazy(LazyThreadSafetyMode.NONE, it) }
        this.quaternary = LruCache<Any, Any>(50)
    }

    constructor(items: com.google.common.collect.c?, config: ComponentConfig, listener: ComponentListener, loader: ComponentLoader) {
        // A null source becomes an empty list rather than null, and the copy does not change when
        // the source later changes.
        this.primary = if (items != null) ImmutableList.copyOf(items) else ImmutableList.of<Any>()
        this.secondary = config
        this.tertiary = listener
        this.quaternary = loader
    }

    /**
     * The hide task is created once and kept in quaternary, so setProgressVisible can cancel
     * exactly the instance it posted.
     */
    constructor(host: ProgressHost, container: ProgressContainer) {
        this.primary = host
        this.secondary = container
        tertiary = ProgressViewLookup(22.toByte()).apply {
            owner = this@ComponentBridge

            Logger6.onCreated()
        }.let { LazyFactory.create(it) }
        quaternary = HideProgressTask(24.toByte()).apply {
            owner = this@ComponentBridge

            Logger6.onCreated()
        }
    }

    /**
     * Accepts only 12 or 16 bytes; for example 8 throws with the message "Invalid IV size in bytes
     * 8; ...", and the slot keeps its previous value.
     */
    @Throws(GeneralSecurityException::class)
    fun setIvSize(ivSizeInBytes: Int) {
        if (ivSizeInBytes != 12 && ivSizeInBytes != 16) {
            throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSizeInBytes))
        }
        this.secondary = ivSizeInBytes
    }

    /**
     * 16, 24 and 32 bytes are the AES-128, AES-192 and AES-256 key lengths; any other value throws
     * before the slot changes.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySizeInBytes: Int) {
        if (keySizeInBytes != 16 && keySizeInBytes != 24 && keySizeInBytes != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySizeInBytes))
        }
        this.primary = keySizeInBytes
    }

    /**
     * Sets a 16-byte authentication tag, the only tag size that any method here sets.
     */
    fun useDefaultTagSize() {
        this.tertiary = 16
    }

    fun setVariant(variant: CipherVariant?) {
        this.quaternary = variant
    }

    /**
     * Checks the slots in the order key, IV, variant, tag; the first one still null is reported
     * through ParameterErrors and the method returns null without building anything. When all four
     * are present they are copied into a new CipherParameters.
     */
    fun buildCipherParams(): CipherParameters? {
        // The safe cast only covers null; a slot holding a value of another type throws
        // ClassCastException instead of being reported.
        val keySize = this.primary as Int? ?: run {
            ParameterErrors.report("Key size is not set")
            return null
        }
        val ivSize = secondary as Int? ?: run {
            ParameterErrors.report("IV size is not set")
            return null
        }
        val variant = quaternary as CipherVariant? ?: run {
            ParameterErrors.report("Variant is not set")
            return null
        }
        val tagSize = tertiary as Int? ?: run {
            ParameterErrors.report("Tag size is not set")
            return null
        }

        return CipherParameters().apply {
            keySizeBytes = keySize
            ivSizeBytes = ivSize
            tagSizeBytes = tagSize
            this.variant = variant
            Logger6.onCreated()
        }
    }

    /**
     * Reads the proxy from primary, the target from tertiary, and the username and password from
     * secondary and quaternary; both addresses are required, while either credential may stay
     * null.
     */
    fun buildProxiedAddress(): ProxiedAddress {
        val proxyAddress = primary as InetSocketAddress?
        val targetAddress = tertiary as InetSocketAddress?
        val username = secondary as String?
        val password = quaternary as String?
        val address = ProxiedAddress()
        ArgChecks.checkNotNull(proxyAddress, "proxyAddress")
        ArgChecks.checkNotNull(targetAddress, "targetAddress")
        // The proxy must already be resolved to an IP address; the target is copied as given,
        // resolved or not.
        ArgChecks.checkArgument(proxyAddress, "The proxy address %s is not resolved", !proxyAddress!!.isUnresolved)
        address.proxyAddress = proxyAddress
        address.targetAddress = targetAddress
        address.username = username
        address.password = password
        Logger6.onCreated()
        return address
    }

    /**
     * Cancels the pending end-of-loop player message, if any, and always clears the slot so that a
     * later scheduleSeek starts from nothing.
     */
    fun cancelLoopJob() {
        val message = quaternary as ScheduledMessage?
        if (message != null) {
            synchronized(message) {
                // The message is stored only after send(), so it must already be sent here;
                // changing its flags is done under the message's own lock.
                Checks.checkState(message.isSent)
                message.isCanceled = true
                message.markProcessed(false)
            }
        }
        quaternary = null
    }

    /**
     * Restarts the current loop: the old end-of-loop message is cancelled first so it cannot fire
     * a second time, then the player seeks to the loop start in the current media item, the
     * callback is run, and a new end-of-loop message is scheduled.
     */
    fun playLoop(loop: Loop) {
        cancelLoopJob()
        val currentPlayer = primary as ExoPlayer
        // During an ad nothing is sought or scheduled, and because the job was already cancelled
        // no loop message remains.
        if (currentPlayer.isPlayingAd) return

        currentPlayer.seekTo(
            currentPlayer.currentMediaItemIndex,
            getLoopStartMs(loop)
        )
        (secondary as Function0<*>).invoke()
        scheduleSeek(loop)
    }

    /**
     * Picks the position to seek to for a loop restart. For example, with a 30000 ms duration a
     * loop starting at 45000 ms restarts at 0, one starting at 5000 ms restarts at 5000, and with
     * an unknown duration the start is used as given.
     */
    fun getLoopStartMs(loop: Loop): Long {
        val duration = (primary as ExoPlayer).duration
        // An unknown or non-positive duration leaves the loop start unchecked.
        val knownDuration: Long? = if (duration == C.TIME_UNSET || duration <= 0L) null else duration
        if (knownDuration != null) {
            if (loop.fromMs >= knownDuration) {
                return 0L
            }
            return loop.fromMs
        }
        return loop.fromMs
    }

    /**
     * Schedules a player message whose target runs when playback reaches loop.toMs in the current
     * media item, delivered on the player's application looper. Nothing is scheduled when the
     * timeline is empty or an ad is playing.
     */
    fun scheduleSeek(loop: Loop) {
        val player = primary as ExoPlayer
        if (!player.currentTimeline.isEmpty() && !player.isPlayingAd) {
            val message = player.createMessage(LoopEndTarget(17.toByte()).apply {
                owner = this@ComponentBridge
                Logger6.onCreated()
            })
            val looper: Looper = player.applicationLooper
            // Player messages may only be configured before they are sent, so the state is checked
            // again before each change.
            Checks.checkState(!message.isSent)
            message.looper = looper
            val mediaItemIndex = player.currentMediaItemIndex
            val toMs = loop.toMs
            val timeline = message.timeline
            Checks.checkState(!message.isSent)
            // The end position must be a real position, not C.TIME_UNSET.
            Checks.checkArgument(toMs != C.TIME_UNSET)
            // The index must be non-negative and, for a non-empty timeline, below the window
            // count; for example, with 3 windows an index of 3 throws
            // InvalidSeekPositionException.
            if (mediaItemIndex < 0 || !timeline.isEmpty() && mediaItemIndex >= timeline.windowCount()) {
                throw InvalidSeekPositionException()
            }
            message.mediaItemIndex = mediaItemIndex
            message.positionMs = toMs
            Checks.checkState(!message.isSent)
            message.send()
            // Stored only after sending, which is what cancelLoopJob relies on when it checks
            // isSent.
            quaternary = message
        }
    }

    /**
     * Stores the new loop and drops any scheduled end; a null loop just stops looping. If playback
     * has not ended and is still before the loop end, only the end is scheduled; otherwise the
     * player jumps to the loop start now. For example, with toMs 10000 and the position at 12000,
     * playLoop runs at once.
     */
    fun setLoop(loop: Loop?) {
        val player = primary as ExoPlayer
        tertiary = loop
        cancelLoopJob()

        if (loop == null) return

        if (player.playbackState != Player.STATE_ENDED && player.currentPosition < loop.toMs) {
            scheduleSeek(loop)
        } else {
            playLoop(loop)
        }
    }

    /**
     * Stores the newest result, and when no delivery task is pending it delivers right away if the
     * dispatcher has a target, then posts a DeliveryTask for 500 ms later. While a task is
     * pending, later calls only overwrite the stored result.
     */
    fun scheduleDelivery(result: PendingResult) {
        quaternary = result
        if (tertiary as DeliveryTask? == null) {
            val dispatcher = primary as ResultDispatcher
            if (dispatcher.target != null) {
                dispatcher.deliver(result)
                quaternary = null
            }
            val task = DeliveryTask(23.toByte()).apply {
                owner = this@ComponentBridge
                Logger6.onCreated()
            }
            tertiary = task
            // postDelayed returns false when the handler's looper is exiting; clearing the task
            // slot lets the next call try again.
            if (!(secondary as Handler).postDelayed(task, 500L)) {
                tertiary = null
            }
        }
    }

    /**
     * Removes this instance's pending delivery task, drops the stored result, and also removes the
     * task pending on the dispatcher's own scheduler, so no delayed delivery can run after this
     * call.
     */
    fun release2() {
        val task = tertiary as DeliveryTask?
        if (task != null) {
            (secondary as Handler).removeCallbacks(task)
        }
        quaternary = null
        tertiary = null
        val scheduler = (primary as ResultDispatcher).scheduler
        if (scheduler != null) {
            val pending = scheduler.pendingTask as DeliveryTask?
            if (pending != null) {
                (scheduler.handler as Handler).removeCallbacks(pending)
                scheduler.pendingTask = null
            }
        }
    }

    /**
     * Starts one subscription at a time: a stored job makes the call a no-op. The first emission
     * of the flow is dropped, so the listener's onLangChanged only sees later changes, and the job
     * is launched in a scope taken from the lifecycle in primary.
     */
    fun subscribeToLanguage() {
        if (quaternary as LaunchedJob? != null) {
            return
        }
        quaternary = FlowLauncher.launchIn(
            FlowOperators.onEach(
                CommonUtils.drop(secondary as ObservableFlow, 1),
                MethodRef(
                    2, tertiary as LanguageListener, LanguageListener::class.java, "onLangChanged",
                    "onLangChanged(Lru/yandex/mt/translate/common/models/ILangPair;)V", 4, 19.toByte()
                )
            ),
            LifecycleScopes.scopeOf(primary as Lifecycle)
        )
    }

    /**
     * Cancels the job and clears the slot so that subscribeToLanguage can launch a new one.
     */
    fun unsubscribeFromLanguage() {
        val job: CancellableJob? = quaternary as LaunchedJob?
        if (job != null) {
            job.cancel(null)
            quaternary = null
        }
    }

    /**
     * Starts a still capture for the preview session in quaternary. A missing session is reported
     * as a failure, while a closed session or busy capture state returns without doing anything.
     * Otherwise the capture event is sent to two reporters, the capture state is disarmed, and the
     * capture task is submitted with a 10-second timeout.
     */
    fun captureImage() {
        val session = quaternary as PreviewSession?
        if (session != null) {
            if (!(session.closedFlag as ClosedFlag).isClosed()) {
                val eventLogger = session.eventLogger as CaptureEventLogger
                val params = eventLogger.baseParams()
                eventLogger.reporter.report("IMAGE_SEARCH_CAPTURE", params)
                eventLogger.metricaReporter.reportEvent("IMAGE_SEARCH_CAPTURE", params)
                val cv = (session.cameraProvider as LazyProvider).get() as CameraController
                if (!cv.captureState.isBusy()) {
                    cv.captureState.armed = false
                    ActivityUtils.prepareForCapture(cv.activity)

                    val requestData = cv.requestHolder.current as CaptureRequest?
                    if (requestData != null) {
                        // The current request is marked not ready before it is handed to the
                        // capture task.
                        requestData.ready = false
                        val operations = cv.operations
                        val callback = CompositeBuilder(12.toByte(), false).apply {
                            target = cv
                            Logger6.onCreated()
                        }
                        val executor = operations.executor as TaskExecutor
                        val cameraId = (operations.cameraInfo as CameraDescriptor).cameraId
                        val task = CaptureTask().apply {
                            request = requestData
                            this.cameraId = cameraId
                            Logger6.onCreated()
                        }
                        executor.submit(task, callback)
                        val scheduler = cv.timeoutScheduler
                        val handler = scheduler.handler as Handler
                        // Removing all callbacks and messages on the timeout handler keeps only
                        // one timeout pending, the one posted next.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(TimeoutTask(10.toByte()).apply {
                            this.scheduler = scheduler

                            Logger6.onCreated()
                        }, 10_000L)
                        return
                    }
                    // Reaching this point means the capture state was free but no request was
                    // prepared.
                    Failures.failUnexpected()
                    return
                }
            }
            return
        }
        Failures.fail("Trying to perform capture when preview session is not ready")
    }

    /**
     * Starts tap-to-focus at view coordinates (x, y) and returns true only when the session is
     * open and the camera is not busy; every other case returns false with no visible change.
     */
    fun startFocusAnimation(x: Float, y: Float): Boolean {
        val preview: View = primary as TextureView

        if (quaternary as PreviewSession? != null) {
            val width = preview.width
            val height = preview.height
            val session = quaternary as PreviewSession
            val previewWidth = width.toFloat()
            val previewHeight = height.toFloat()

            if (!(session.closedFlag as ClosedFlag).isClosed()) {
                val cameraManager = (session.cameraProvider as LazyProvider).get() as CameraController
                if (!cameraManager.captureState.isBusy()) {
                    val indicator: ManualFocusIndicatorView = cameraManager.focusIndicator

                    val running: Animator? = indicator.animator
                    // A still-running pulse from an earlier tap is cancelled first, so two
                    // animators never drive the same indicator.
                    running?.cancel()
                    indicator.animator = null

                    indicator.visibility = View.VISIBLE
                    // The indicator is centred on the tap: a tap at (300, 500) with a radius of 40
                    // places it at (260, 460).
                    indicator.translationX = x - indicator.radius
                    indicator.translationY = y - indicator.radius
                    indicator.state = FocusState.STARTED

                    // Pulses between 1.0 and 0.5 every 200 ms, reversing and repeating forever
                    // until some other code cancels the stored animator.
                    val animator = ValueAnimator.ofFloat(1.0f, 0.5f)
                    animator.duration = 200L
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener(IndicatorUpdateListener(0.toByte()).apply {
                        this.indicator = indicator

                        Logger6.onCreated()
                    })
                    indicator.animator = animator
                    animator.start()

                    val operations = cameraManager.operations
                    val callback = FocusCallback(8.toByte()).apply {
                        controller = cameraManager
                        Logger6.onCreated()
                    }
                    val executor = operations.executor as TaskExecutor
                    // The focus task receives the tap point together with the preview's width and
                    // height, read before the session checks.
                    val task = FocusTask().apply {
                        this.x = x
                        this.y = y
                        this.width = previewWidth
                        this.height = previewHeight
                        Logger6.onCreated()
                    }
                    executor.submit(task, callback)

                    return true
                }
            }
        }
        return false
    }

    /**
     * Sends the event to the analytics sink in secondary; the event must be either a failed or a
     * succeeded download event, otherwise Unreachable.noMatchingBranch is called.
     */
    fun logAnalyticsEvent(event: DownloadEvent) {
        (secondary as AnalyticsSink).send(event)

        val base = event.params
        val host = base["host"]
        val transport = base["transport"]

        if (event is DownloadFailedEvent) {
            val map = event.params
            val reason = map["reason"]
            val duration = map["duration_ms"]
            Objects.toString(host)
            Objects.toString(reason)
            Objects.toString(transport)
            Objects.toString(duration)
            return
        }
        if (event is DownloadSucceededEvent) {
            val duration = event.params["duration_ms"]
            Objects.toString(host)
            Objects.toString(transport)
            Objects.toString(duration)
            return
        }
        Unreachable.noMatchingBranch()
    }

    /**
     * Reports a finished download twice per outcome: once as a snake_case event through
     * logAnalyticsEvent, which itself sends it to the sink, and once as a dotted-name MetricaEvent
     * sent straight to the sink. Both carry the host, the transport name and the duration, and
     * failures also carry the reason.
     */
    fun reportFileDownloadResult(
        result: DownloadResult,
        attachmentUrl: String,
        route: String,
        metric: DownloadTransport,
        durationMs: Long
    ) {
        val sink = secondary as AnalyticsSink
        var url: ParsedUrl? = null
        try {
            val parser = UrlParser()
            parser.parse(null, attachmentUrl)
            url = parser.build()
        } catch (e: IllegalArgumentException) {
            // An unparseable URL is reported with an unknown host.
        }
        // A URL that does not parse, or that has no host, is reported with the host "unknown".
        val host = url?.host ?: "unknown"
        val transport = TransportNames.nameOf(metric)

        if (result is DownloadSucceeded) {
            logAnalyticsEvent(
                DownloadSucceededEvent(
                    "webchat_file_download_succeeded",
                    MapUtils.mapOf(Pair("host", host), Pair("transport", transport), Pair("duration_ms", durationMs))
                )
            )
            sink.send(
                MetricaEvent(
                    "Webchat.FileDownload.Succeeded",
                    MapUtils.mapOf(Pair("host", host), Pair("transport", transport), Pair("duration_ms", durationMs)),
                    false
                )
            )
            return
        }
        if (result is DownloadFailed) {
            val reason = result.reason
            logAnalyticsEvent(
                DownloadFailedEvent(
                    "webchat_file_download_failed",
                    MapUtils.mapOf(
                        Pair("host", host),
                        Pair("reason", reason),
                        Pair("transport", transport),
                        Pair("duration_ms", durationMs)
                    )
                )
            )
            sink.send(
                MetricaEvent(
                    "Webchat.FileDownload.Failed",
                    MapUtils.mapOf(
                        Pair("host", host),
                        Pair("transport", transport),
                        Pair("reason", reason),
                        Pair("duration_ms", durationMs)
                    ),
                    false
                )
            )
            return
        }
        // Any result type other than the two handled above ends here.
        Unreachable.noMatchingBranch()
    }

    /**
     * Sends a single dotted-name started event with the host and transport, using the same
     * "unknown" host fallback as reportFileDownloadResult.
     */
    fun reportDownloadStarted(
        attachmentUrl: String,
        metric: DownloadTransport,
    ) {
        var url: ParsedUrl? = null
        try {
            val parser = UrlParser()
            parser.parse(null, attachmentUrl)
            url = parser.build()
        } catch (e: IllegalArgumentException) {
            // An unparseable URL is reported with an unknown host.
        }
        val host = url?.host ?: "unknown"
        val transport = TransportNames.nameOf(metric)
        val event = MetricaEvent(
            "Webchat.FileDownload.Started",
            MapUtils.mapOf(Pair("host", host), Pair("transport", transport)),
            false
        )
        (secondary as AnalyticsSink).send(event)
    }

    /**
     * Reads the asset as JSON and registers its "templates" object, which must exist or
     * JSONException is thrown. The colours come from palette.dark or palette.light, chosen by
     * darkMode; the second value is null when the palette or the chosen array is missing, and an
     * empty list when the array is empty.
     */
    @Throws(JSONException::class)
    fun loadTheme(asset: ThemeAsset, darkMode: Boolean): Pair<TemplateRegistry, ArrayList<PaletteColor>?> {
        val json = CommonUtils.readAsset(primary as Application, asset.path())
        val root = JSONObject(json)
        val parserFactory = TemplateParserFactory(1.toByte())
        Logger6.onCreated()
        val templates = TemplateRegistry(parserFactory)
        templates.register(root.getJSONObject("templates"))
        val palette = root.optJSONObject("palette")
        var colors: ArrayList<PaletteColor>? = null
        if (palette != null) {
            val array: JSONArray? = if (darkMode) {
                palette.optJSONArray("dark")
            } else {
                palette.optJSONArray("light")
            }
            if (array != null) {
                val length = array.length()
                colors = ArrayList(length)
                for (i in 0 until length) {
                    val item = array.get(i)
                    // Entries that are not objects are skipped, so a dark array of [object, 5,
                    // object] yields two colours; an object without a string "name" or "color"
                    // throws JSONException.
                    if (item is JSONObject) {
                        val name = item.getString("name")
                        val color = item.getString("color")
                        colors.add(PaletteColor(name, color))
                    }
                }
            }
        }
        return Pair(templates, colors)
    }

    /**
     * Runs the SDK start-up: reads the environment, touches the advertising config, initialises
     * the components, warms them up with their context, and returns a result holding that context.
     * Each getter it calls goes through a registry's getOrCreate with a fixed key.
     */
    fun initialize(): SdkInitResult {
        val impl = (primary as SdkHolder).components as SdkComponents
        val context = impl.context
        val environment: SdkEnvironment = getEnvironmentController().environment
        getAdvertisingConfig()
        impl.initialize()
        getSdkConfigurationProvider()
        getSdkConfigurationProvider()
        getSdkConfigurationProvider()
        SdkComponents.warmUp(impl.context)
        getSdkConfigurationProvider()
        getSdkConfigurationProvider()
        val refreshedEnvironment: SdkEnvironment = getEnvironmentController().environment
        val features = SdkFeature.values()
        val featureList = ListUtils.listOf(*features)
        HashSet<Any?>(featureList)
        return SdkInitResult(context)
    }

    /**
     * Resolves the same provider as getMutableAdvertisingConfig, from the core's registry.
     */
    fun getAdvertisingConfig(): AdvertisingConfigProvider {
        val core = ((primary as SdkHolder).components as SdkComponents).core
        val config = getMutableAdvertisingConfig()
        return config
    }

    /**
     * The ServiceFactory is wrapped by LazyFactory, so the service behind the configurator is only
     * built when the configurator first reads it.
     */
    fun createRequestConfigurator(): RequestConfigurator {
        val defaults = SdkCore.defaults()
        val lazyValue = ServiceFactory(11.toByte()).apply {
            owner = this@ComponentBridge
            Logger6.onCreated()
        }.let { LazyFactory.create(it) }
        return RequestConfigurator(defaults, lazyValue)
    }

    /**
     * Looks up the tracker in the registry held in quaternary; its factory keeps no reference to
     * this instance.
     */
    fun getAdLoadingPhasesManager(): LoadingPhaseTracker {
        return (quaternary as ServiceRegistry).run {
            getOrCreate(
                "com.monetization.ads.base.time.AdLoadingPhasesManager",
                StatelessServiceFactory(6.toByte()).apply {
                    Logger6.onCreated()
                }
            ) as LoadingPhaseTracker
        }
    }

    /**
     * Uses the registry of the components object; the advertising config instead comes from the
     * core's registry, so the two lookups can use different registries.
     */
    fun getSdkConfigurationProvider(): SdkConfigProvider {
        val impl = (primary as SdkHolder).components as SdkComponents
        return impl.registry.run {
            getOrCreate(
                "com.monetization.ads.core.configuration.SdkConfigurationProvider",
                ServiceFactory(5.toByte()).apply {
                    owner = this@ComponentBridge
                    Logger6.onCreated()
                }
            ) as SdkConfigProvider
        }
    }

    /**
     * Looks up the provider in the core's registry under the key given here; getAdvertisingConfig
     * returns the same lookup.
     */
    fun getMutableAdvertisingConfig(): AdvertisingConfigProvider {
        val core = ((primary as SdkHolder).components as SdkComponents).core
        return (core.registry as ServiceRegistry).run {
            getOrCreate(
                "com.monetization.ads.core.configuration.MutableAdvertisingConfigurationProvider",
                ServiceFactory(8.toByte()).apply {
                    owner = this@ComponentBridge
                    Logger6.onCreated()
                }
            ) as AdvertisingConfigProvider
        }
    }

    /**
     * Uses the components' registry, like getSdkConfigurationProvider, with its own key and
     * factory.
     */
    fun getEnvironmentController(): EnvironmentSettings {
        return (((primary as SdkHolder).components as SdkComponents).registry).run {
            getOrCreate(
                "com.monetization.ads.core.initializer.EnvironmentController",
                ServiceFactory(7.toByte()).apply {
                    owner = this@ComponentBridge
                    Logger6.onCreated()
                }
            ) as EnvironmentSettings
        }
    }

    /**
     * Like getAdConfiguration, this reads the registry from quaternary rather than from the SDK
     * components.
     */
    fun getNativeAdReportManager(): NativeResponseReporter {
        return (quaternary as ServiceRegistry).run {
            getOrCreate(
                "com.monetization.ads.nativeads.report.NativeAdResponseReportManager",
                ServiceFactory(6.toByte()).apply {
                    owner = this@ComponentBridge
                    Logger6.onCreated()
                }
            ) as NativeResponseReporter
        }
    }

    fun getAdConfiguration(): AdConfig {
        return (quaternary as ServiceRegistry).run {
            getOrCreate(
                "com.monetization.ads.core.model.AdConfiguration",
                ServiceFactory(4.toByte()).apply {
                    owner = this@ComponentBridge
                    Logger6.onCreated()
                }
            ) as AdConfig
        }
    }

    /**
     * getAndSet(false) consumes the flag that onDataEnd sets, so after one data end only the first
     * call passes; the listeners are then iterated over a snapshot of the copy-on-write list.
     */
    fun notifyIfChanged() {
        if ((tertiary as AtomicBoolean).getAndSet(false)) {
            val iterator = (quaternary as CopyOnWriteArrayList<*>).iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next() as DataEndListener
            }
        }
    }

    /**
     * Builds the loader dependencies from the SDK context; the configuration provider is looked up
     * twice, and each ConfiguredContext gets its own new ContextBinding.
     */
    fun createAdLoader(): AdLoaderDependencies {
        val impl = (primary as SdkHolder).components as SdkComponents
        return AdLoaderDependencies(
            ContextBinding(impl.context, 7.toByte()),
            ConfigSource(getSdkConfigurationProvider().run {
                ConfiguredContext(
                    this,
                    ContextBinding(impl.context, 7.toByte())
                )
            }),
            getSdkConfigurationProvider().run {
                ConfiguredContext(
                    this,
                    ContextBinding(
                        impl.context, 7.toByte()
                    )
                )
            },
            29.toByte()
        )
    }

    /**
     * The record is read under the registry lock, but the command check runs on the record's
     * current command set after the lock is released; an unknown controller gives false.
     */
    fun containsCommand(controller: ControllerHandle, command: CustomCommand): Boolean {
        val record = synchronized(primary!!) {
            (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
        }
        if (record != null) {
            val commands = record.sessionCommands.commands
            if (commands.contains(command)) {
                return true
            }
        }
        return false
    }

    /**
     * True only when the controller is registered, its player commands contain the code, the
     * weakly held session is still alive, and the set reached through that session also contains
     * the code.
     */
    fun hasCommand(controller: ControllerHandle, commandCode: Int): Boolean {
        val record = synchronized(primary!!) {
            (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
        }
        val sessionImpl = (quaternary as WeakReference<*>).get() as androidx.media3.session.j?
        return record != null &&
            record.playerCommands.contains(commandCode) &&
            sessionImpl != null &&
            sessionImpl.t.r0().contains(commandCode)
    }

    /**
     * Code 0 is rejected by the argument check, and the custom commands are scanned for a matching
     * code; for example, with codes 10 and 20 registered, 20 gives true and 30 gives false. An
     * unknown controller gives false before the check runs.
     */
    fun hasCustomCommand(controller: ControllerHandle, commandCode: Int): Boolean {
        val record = synchronized(primary!!) {
            (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
        }
        if (record != null) {
            val sessionCommands = record.sessionCommands
            Checks.checkArgument("Use contains(Command) for custom command", commandCode != 0)
            val iterator = sessionCommands.commands.iterator()
            var found: Int
            while (true) {
                if (!iterator.hasNext()) {
                    found = 0
                    break
                }
                if ((iterator.next() as CustomCommand).commandCode == commandCode) {
                    found = 1
                    break
                }
            }
            return found != 0
        }
        return false
    }

    /**
     * The return inside the inline synchronized block leaves the method, so an unknown controller
     * yields null.
     */
    fun getAvailableCommands(controller: ControllerHandle): PlayerCommandSet? = synchronized(primary!!) {
        val record = (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
            ?: return null
        record.playerCommands
    }

    /**
     * Copies the controllers under the lock, so callers can iterate the list without holding it.
     */
    fun getConnectedControllers(): ImmutableList<ControllerHandle> = synchronized(primary!!) {
        ImmutableList.copyOf((secondary as ArrayMap<Any?, ControllerHandle>).values)
    }

    fun findKey(session: Any?): ControllerHandle? = synchronized(primary!!) {
        (secondary as ArrayMap<Any?, Any?>)[session] as ControllerHandle?
    }

    fun hasSession(controller: ControllerHandle): Boolean = synchronized(primary!!) {
        (tertiary as ArrayMap<Any?, Any?>)[controller] != null
    }

    /**
     * Removes the controller and its session key from both maps in one locked step, then releases
     * the record's future sequencer and, if the session still exists, hands a disconnect task to
     * the session's handler outside the lock.
     */
    fun removeSession(controller: ControllerHandle) {
        val session = synchronized(primary!!) {
            val removed = (tertiary as ArrayMap<Any?, Any?>).remove(controller) as ControllerRecord?
                ?: return
            (secondary as ArrayMap<Any?, Any?>).remove(removed.key)
            removed
        }

        session.futureSequencer.release()
        val sessionImpl = (quaternary as WeakReference<*>).get() as androidx.media3.session.j?
        if (sessionImpl != null && !sessionImpl.m()) {
            val handler = sessionImpl.l
            val task = DisconnectTask(0.toByte()).apply {
                this.session = sessionImpl
                this.controller = controller
                Logger6.onCreated()
            }
            HandlerUtils.postOrRun(handler, task)
        }
    }

    /**
     * For a new session key, both maps get an entry and the record starts with an empty command
     * queue and no pending player commands. For a known key, only the commands of the controller
     * already registered for it are replaced, and the controller passed in is not stored. findKey
     * takes the same lock again, which is allowed because JVM monitors are re-entrant.
     */
    fun putSession(session: Any?, controller: ControllerHandle, sessionCommands: SessionCommandSet, playerCommands: PlayerCommandSet) {
        synchronized(primary!!) {
            val existing = findKey(session)
            if (existing == null) {
                (secondary as ArrayMap<Any?, Any?>)[session] = controller
                val records: SimpleArrayMap<Any?, Any?> = tertiary as ArrayMap<Any?, Any?>
                val sequencer = FutureSequencer()
                val record = ControllerRecord().apply {
                    key = session
                    futureSequencer = sequencer
                    this.sessionCommands = sessionCommands
                    this.playerCommands = playerCommands
                    commandQueue = ArrayDeque<Any?>()
                    pendingPlayerCommands = PlayerCommandSet.EMPTY
                    Logger6.onCreated()
                }
                records.put(controller, record)
            } else {
                val record = (tertiary as ArrayMap<Any?, Any?>)[existing] as ControllerRecord?
                Checks.checkNotNull(record)
                record!!.sessionCommands = sessionCommands
                record.playerCommands = playerCommands
            }
        }
    }

    /**
     * Updates the commands only for a registered controller; unknown controllers are ignored.
     */
    fun updateSession(controller: ControllerHandle, sessionCommands: SessionCommandSet, playerCommands: PlayerCommandSet) {
        synchronized(primary!!) {
            val record = (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
            if (record != null) {
                record.sessionCommands = sessionCommands
                record.playerCommands = playerCommands
            }
        }
    }

    fun getSessionFuture(controller: ControllerHandle): FutureSequencer? {
        val record = synchronized(primary!!) {
            (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
        }
        if (record != null) {
            return record.futureSequencer
        }
        return null
    }

    /**
     * The pending set is rebuilt through its builder with the new command id added, and the result
     * is queued; drainQueue later handles the queue in order. Unknown controllers are ignored.
     */
    fun addCommandResult(controller: ControllerHandle, commandId: Int, result: QueuedCommand) {
        synchronized(primary!!) {
            val record = (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
            if (record != null) {
                val builder = record.pendingPlayerCommands.buildUpon()
                (builder.target as FlagSetBuilder).add(commandId)
                record.pendingPlayerCommands = builder.build()
                record.commandQueue.add(result)
            }
        }
    }

    /**
     * Takes queued commands one at a time and posts each as a DrainStep wrapped by the session on
     * the session's handler. The loop only goes on when continueDraining has been set back to true
     * during the hand-off; otherwise the step is left to carry on. An empty queue clears
     * isDraining so that the next dispatchPending starts draining again. Nothing happens once the
     * session has been collected.
     */
    fun drainQueue(session: ControllerRecord) {
        val sessionImpl = (quaternary as WeakReference<*>).get() as androidx.media3.session.j?
        if (sessionImpl != null) {
            val drainingPeriods = AtomicBoolean(true)
            while (drainingPeriods.get()) {
                drainingPeriods.set(false)
                val pendingCommand = session.commandQueue.poll() as QueuedCommand?
                if (pendingCommand == null) {
                    session.isDraining = false
                    return
                }
                // Cleared once the step has been handed over, so the step can tell whether it ran inline.
                val runningSynchronously = AtomicBoolean(true)
                val handler = sessionImpl.l
                val controller = findKey(session.key)
                val step = DrainStep(2.toByte()).apply {
                    owner = this@ComponentBridge
                    command = pendingCommand
                    this.runningSynchronously = runningSynchronously
                    record = session
                    continueDraining = drainingPeriods
                    Logger6.onCreated()
                }
                HandlerUtils.postOrRun(handler, sessionImpl.b(controller, step))
                runningSynchronously.set(false)
            }
        }
    }

    /**
     * Clears the pending player commands and queues a flush for the controller. Draining starts
     * only if it is not already running, so a second call while draining just adds its flush to
     * the queue; the first drain runs while the registry lock is held.
     */
    fun dispatchPending(controller: ControllerHandle) {
        synchronized(primary!!) {
            val record = (tertiary as ArrayMap<Any?, Any?>)[controller] as ControllerRecord?
            if (record != null) {
                record.pendingPlayerCommands = PlayerCommandSet.EMPTY
                val queue = record.commandQueue
                val flush = FlushPlayerCommands()
                flush.manager = this
                flush.controller = controller
                Logger6.onCreated()
                queue.add(flush)
                if (record.isDraining) {
                    return
                }
                record.isDraining = true
                drainQueue(record)
                return
            }
        }
    }

    fun getTitleView(): TextView? {
        // Returns null when the toolbar has no view with this id.
        return (primary as Toolbar).findViewById<TextView>(2131429789)
    }

    /**
     * With true, any pending hide is cancelled and the progress view is hidden at once; with
     * false, the same hide task is posted to run in 300 ms.
     */
    fun setProgressVisible(isInfinite: Boolean) {
        val hideProgress = quaternary as HideProgressTask
        val container = secondary as ProgressContainer
        if (isInfinite) {
            container.handler.removeCallbacks(hideProgress)
            ((tertiary as LazyValue).getValue() as View).visibility = View.GONE
            return
        }
        container.handler.postDelayed(hideProgress, 300L)
    }

    /**
     * Reuses the cached prefetcher while the speech's track id matches. Otherwise the old
     * prefetcher's request is cancelled and its queue cleared, and a new one is built whose limits
     * come from feature flags, or are 0 when the feature is off. The new prefetcher replaces the
     * cached one before it prefetches the paragraph.
     */
    fun getOrCreatePrefetcher(speech: Speech, paragraph: Paragraph): PrefetchResult {
        val speechResolver = primary as SpeechResolver
        val cachedPrefetcher = quaternary as SpeechPrefetcher?
        if (cachedPrefetcher != null && (cachedPrefetcher.speech as Speech).track.id == speech.track.id) {
            return cachedPrefetcher.prefetch(paragraph)
        }
        if (cachedPrefetcher != null) {
            (cachedPrefetcher.activeRequest as PrefetchRequest?)?.cancel()
            cachedPrefetcher.activeRequest = null
            (cachedPrefetcher.pending as LinkedList<*>).clear()
        }
        val uriResolver = tertiary as SpeechUriResolver
        val speechSource = secondary as SpeechSource
        val settings = speechResolver.settings()
        val enabled = SpeechFeatures.isEnabled()
        val flags: FeatureFlags = SpeechFeatures.flags
        val prefetchLimit = if (enabled) {
            CommonUtils.getInt(flags, "text_to_speech_prefetch_limit", 0)
        } else 0
        val cacheLimit = if (SpeechFeatures.isEnabled()) {
            CommonUtils.getInt(flags, "text_to_speech_cache_limit", 0)
        } else 0

        return SpeechPrefetcher(1.toByte()).apply {
            this.uriResolver = uriResolver
            this.speechSource = speechSource
            this.speech = speech
            this.settings = settings
            // Negative limits become 0; for example, a prefetch limit of 3 with a cache limit of 2
            // gives a cache of 4, and a prefetch limit of -2 with a cache limit of 0 gives 0 and
            // 1.
            this.prefetchLimit = if (prefetchLimit >= 0) prefetchLimit else 0
            // The cache always holds at least the prefetched items plus the current one.
            this.cacheLimit = if (cacheLimit < this.prefetchLimit + 1) this.prefetchLimit + 1 else cacheLimit
            this.pending = LinkedList<Any?>()
            Logger6.onCreated()
        }.let { prefetcher ->
            quaternary = prefetcher
            prefetcher.prefetch(paragraph)
        }
    }

    /**
     * Builds one "alice chat bottomsheet" event: action, opening id, context, page URL (or
     * "incognito"), and the optional entry point, dialog id, duration, close type and error code,
     * each added only when present.
     */
    fun reportChatBottomSheet(
        action: String,
        chatUrl: String,
        durationMs: Long? = null,
        entryPoint: EntryPoint? = null,
        closeType: String? = null,
        errorCode: String? = null
    ) {
        val url = primary as TabSource
        val analyticsContext = tertiary as ChatSheetState
        var dialogId: String? = null
        val reporter = Reporters.get("main")
        val params = EventParams()
        params.put("action", action)
        params.put("opening id", (analyticsContext.opening as ChatOpening).openingId)
        val videoTypes = VideoTypes.types
        // Unwrap nested sources down to the innermost one.
        var source = (analyticsContext.opening as ChatOpening).source
        while (source is WrappedSource) {
            source = source.inner
        }
        val typed = if (source is TypedSource) source else null
        // The MIME type of the innermost typed source is preferred; otherwise it is resolved from
        // the opening's document.
        val type = typed?.mimeType ?: MimeTypes.resolve((analyticsContext.opening as ChatOpening).document)
        val context: String
        if (videoTypes.contains(type)) {
            context = "video"
        } else {
            val pageUrl = url.activeTab().currentUrl()
            val isContentUri = !TextUtils.isEmpty(pageUrl) &&
                Uri.parse(pageUrl).scheme?.equals("content", ignoreCase = true) == true
            context = if (!isContentUri && (TextUtils.isEmpty(pageUrl) || !UriUtils.isLocalFile(Uri.parse(pageUrl)))) {
                "page"
            } else {
                "file"
            }
        }
        params.put("context", context)
        val currentUrl = url.activeTab().currentUrl()
        params.put("url", if ((secondary as IncognitoMode).isEnabled()) "incognito" else currentUrl)
        if (entryPoint != null) {
            params.put("entry point", entryPoint.value)
        }
        val contents: WebContents? = (quaternary as WebContentsProvider).webContents()
        // When web contents exist, the dialog id comes only from the value returned for them; an
        // empty value then leaves the id unset, without falling back to the chat URL.
        val sharedDialogId = if (contents != null) N.OO(2, contents) as String? else null
        if (contents != null && sharedDialogId != null) {
            if (sharedDialogId.length != 0) {
                dialogId = sharedDialogId
            }
        } else {
            // Without web contents, a chat URL whose path is /chat/abc123 gives the dialog id
            // "abc123"; other paths add no id.
            val pathSegments = Uri.parse(chatUrl).pathSegments
                .takeIf { it.size >= 2 && it[0] == "chat" }
            if (pathSegments != null) {
                val segment: String? = pathSegments[1]
                if (segment != null && segment.length > 0) {
                    dialogId = segment
                }
            }
        }
        if (dialogId != null) {
            params.put("dialog id", dialogId)
        }
        if (durationMs != null) {
            params.put("duration ms", durationMs)
        }
        if (closeType != null) {
            params.put("close type", closeType)
        }
        if (errorCode != null) {
            params.put("error code", errorCode)
        }
        reporter.report("alice chat bottomsheet", params.build())
    }

    /**
     * Passes the updater straight to the select view in secondary.
     */
    override fun setValueUpdater(updater: ValueUpdater) {
        (secondary as SelectView).setValueUpdater(updater)
    }

    /**
     * Shows the option whose value matches the selected string. No match logs an error and clears
     * the text; several matches log an error and use the first. The shown text is the option's
     * label, or its value when there is no label, evaluated with the resolver.
     */
    override fun onValueSelected(value: Any?) {
        val selected = value as String
        val errors = tertiary as ErrorCollector
        val options = ((primary as SelectDescriptor).options as Iterable<*>).asSequence()
        val resolver = quaternary as ExpressionResolver
        val filter = OptionValueFilter(0.toByte()).apply {
            this.resolver = resolver
            this.value = selected
            Logger6.onCreated()
        }
        val iterator = options.filter(filter).iterator()
        val view: TextView = secondary as SelectView
        val text: CharSequence
        if (!iterator.hasNext()) {
            errors.logError(Throwable(TextJoin.join("No option found with value = \"", selected, "\"")))
            text = ""
        } else {
            val option = iterator.next() as SelectOption
            if (iterator.hasNext()) {
                errors.logError(Throwable(TextJoin.join("Multiple options found with value = \"", selected, "\", selecting first one")))
            }
            val label = option.label
            text = (if (label == null) option.value else label).evaluate(resolver) as CharSequence
        }
        view.text = text
    }

    /**
     * Raises the flag that notifyIfChanged consumes.
     */
    override fun onDataEnd() {
        (tertiary as AtomicBoolean).set(true)
    }

    /**
     * Passes the selection change straight to the keyboard controller.
     */
    override fun setLayoutBounds(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int, external: Boolean) {
        (this.primary as KeyboardController).updateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, external)
    }

    /**
     * Commits text as one batch edit: any composition is finished, a pending auto-space is
     * inserted before non-empty text, and then the text is committed. Nothing happens while the
     * controller is inactive.
     */
    override fun commitText(text: String, allowAutoSpace: Boolean, rememberCommitted: Boolean, notifyFeedback: Boolean) {
        val service = this.secondary as KeyboardService
        val switcher = this.quaternary as KeyboardSwitcher
        val controller = this.primary as KeyboardController
        if (controller.isInactive()) {
            return
        }
        val logic = controller.inputLogic()
        val locale = (this.tertiary as LocaleHolder).locale
        val layoutId = LayoutIds.idOf(switcher.currentLayout())
        val committed = text.toString()
        SystemClock.uptimeMillis()
        logic.syncComposing(locale, layoutId)
        logic.connection.beginBatchEdit()
        if (logic.composer.isComposing()) {
            logic.connection.finishComposingText()
        }
        if (notifyFeedback) {
            logic.feedback.onCommit(1)
        }
        val spaceState = logic.spaceState
        val autoSpaceState = 4
        if (4 == spaceState && !committed.isEmpty()) {
            logic.insertPendingSpace(locale)
        }
        logic.connection.commitText(committed, 1)
        logic.connection.endBatchEdit()
        val endsWithSpace = if (committed.isEmpty()) false else Character.isWhitespace(committed[committed.length - 1])
        // Space state 4 is set only when auto-space is allowed and the text does not end in
        // whitespace; for example "hello" gives 4 and "hello " gives 0.
        logic.spaceState = if (!allowAutoSpace || endsWithSpace) 0 else autoSpaceState
        logic.lastCommitted = if (!rememberCommitted) null else committed
        val updateMode = Math.max(0, 1)
        val controllerService = controller.service as KeyboardService
        val controllerSwitcher = controller.switcher as KeyboardSwitcher
        val feedback = controller.feedback as InputFeedback
        // updateMode is 1 here, so the shift state is recomputed from the service's caps and
        // recapitalize modes.
        if (updateMode != 1) {
            if (updateMode == 2) {
                feedback.reset()
            }
        } else {
            controllerSwitcher.updateShiftState(controllerService.capsMode(), controllerService.recapitalizeMode())
        }
        if (notifyFeedback) {
            feedback.onCommit(1)
        }
        controllerSwitcher.refresh()
        // The switcher is then told about key code -4 with the service's current modes.
        switcher.onCodeInput(-4, service.capsMode(), service.recapitalizeMode(), false)
    }

    /**
     * Observers are only added while the controller is active.
     */
    override fun addCallback(n: InputObserver) {
        val controller = this.primary as KeyboardController
        if (controller.isInactive()) {
            return
        }
        val logic = controller.inputLogic()
        logic.observers.add(n)
    }

    /**
     * Finishes the observers and returns the feedback to its default state, whether or not the
     * controller is active.
     */
    override fun resetInputState() {
        val logic = (this.primary as KeyboardController).inputLogic()
        logic.observers.finish()
        logic.feedback.setState(FeedbackState.DEFAULT)
    }

    /**
     * Observers are only removed while the controller is active.
     */
    override fun removeCallback(n: InputObserver) {
        val controller = this.primary as KeyboardController
        if (controller.isInactive()) {
            return
        }
        val logic = controller.inputLogic()
        logic.observers.remove(n)
    }

    /**
     * Handles the release of a special key code. For -28 an active select-all is ended and, when
     * value is true, the saved selection is restored. For -1, -2, -3 and -7 the shift state
     * machine is moved; for example, a shift key left in state 2 by typing while it was held
     * switches back to state 0.
     */
    override fun setVisibilityFlag(privateImeOptions: Int, value: Boolean) {
        val service = this.secondary as KeyboardService
        val selectAll = (this.primary as KeyboardController).selectAllState as SelectAllState
        if (privateImeOptions == -28) {
            val active = selectAll.active
            if (active) {
                if (!active) {
                    Failures.fail("Check failed.")
                    return
                }
                selectAll.active = false
                if (value) {
                    val logic = (selectAll.service as KeyboardService).inputLogic
                    logic!!.connection.setSelection(selectAll.savedStart, selectAll.savedEnd)
                }
            }
        }

        val switcher = this.quaternary as KeyboardSwitcher
        val capsMode = service.capsMode()
        val recapitalizeMode = service.recapitalizeMode()
        val shift = switcher.shiftController as ShiftStateMachine
        val shiftState = shift.shiftState
        if (privateImeOptions == -1) {
            val shiftKey = shift.shiftKey
            val forced = shift.forcedState
            // A forced state of 2 or 3 is applied as is; any other forced value switches to 0.
            if (-1 != forced) {
                if (forced != 2) {
                    if (forced != 3) {
                        shift.switchTo(0)
                    } else {
                        shift.switchTo(3)
                    }
                } else {
                    shift.switchTo(2)
                }
            } else {
                val layoutType = shift.layoutType
                if (layoutType.toInt() == 0) {
                    val shifted = shiftState.isShifted()
                    shift.capsPending = false
                    if (shift.doubleTapped) {
                        shift.doubleTapped = false
                    } else {
                        val keyState = shiftKey.state
                        if (keyState.toInt() == 2) {
                            shift.switchTo(0)
                            shiftKey.state = 0
                            shift.switcher.updateShiftState(capsMode, recapitalizeMode)
                            return
                        }
                        val lockState = shiftState.state
                        if (lockState.toInt() == 1 && value) {
                            shift.nextState = 5
                        } else if (!shifted || keyState.toInt() != 1 && keyState.toInt() != 3 || value) {
                            if (shifted && keyState.toInt() != 4 && !value) {
                                shift.switchTo(0)
                            } else if (lockState.toInt() != 0 && keyState.toInt() == 3 && !value) {
                                shift.switchTo(0)
                                shift.capsPending = true
                            }
                        }
                    }
                } else if (shiftKey.state.toInt() == 2) {
                    if (layoutType.toInt() == 2) {
                        shift.switchToAlphabet()
                    } else {
                        shift.switchToSymbols()
                    }
                }
            }
            // Every -1 release ends with the shift key back in state 0.
            shiftKey.state = 0
            return
        }
        // Code -2 toggles: shifted goes to 0, anything else goes to 3.
        if (privateImeOptions == -2) {
            if (shiftState.isShifted()) {
                shift.switchTo(0)
                return
            }
            shift.switchTo(3)
            return
        }
        // The symbols update runs only when the symbol key was used together with another key
        // (state 2); the key is then reset to 0.
        if (privateImeOptions == -3) {
            val symbolKey = shift.symbolKey
            if (symbolKey.state.toInt() == 2) {
                shift.updateForSymbols(capsMode, recapitalizeMode)
            }
            symbolKey.state = 0
            return
        }
        // From layout type 3 it returns to the alphabet; any other layout restores the previous
        // one.
        if (privateImeOptions == -7) {
            if (shift.layoutType.toInt() == 3) {
                shift.switchToAlphabet()
                return
            }
            shift.restorePrevious()
        }
    }

    override fun onCancelInput() {}

    /**
     * Commits the URI as image content only while an editor is attached. content: URIs are first
     * opened for reading and the method gives up on any exception; other schemes skip that check.
     * Flag 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION.
     */
    override fun openUri(uri: Uri) {
        val controller = this.primary as KeyboardController
        if (!controller.isInactive()) {
            val logic = controller.inputLogic()
            if (logic.imeService.currentInputEditorInfo != null) {
                if ("content" == uri.scheme) {
                    try {
                        val descriptor: ParcelFileDescriptor? = logic.context.contentResolver.openFileDescriptor(uri, "r")
                        descriptor?.close()
                    } catch (e: Exception) {
                        return
                    }
                }
                val content = ContentInfoWrapper(uri, ClipDescription("image", arrayOf("image/*")))
                logic.connection.commitContent((content.impl as ContentInfoImpl).info as InputContentInfo, 1, null)
            }
        }
    }

    /**
     * Sets batch mode, which setMargins passes to the cursor computation until reset clears it.
     */
    override fun pause() {
        (this.primary as KeyboardController).batchMode = true
    }

    /**
     * The switcher computes the cursor update from the old and new selection and the current batch
     * mode, and the controller applies it with the locale.
     */
    override fun setMargins(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int) {
        val controller = this.primary as KeyboardController
        controller.applyCursorUpdate(
            oldSelEnd,
            (controller.switcher as KeyboardSwitcher).computeCursor(oldSelStart, oldSelEnd, newSelStart, newSelEnd, 1, controller.batchMode, false),
            (controller.localeHolder as LocaleHolder).locale
        )
    }

    /**
     * Recomputes the shift state from the service's modes and leaves batch mode.
     */
    override fun reset() {
        val controller = this.primary as KeyboardController
        val switcher = controller.switcher as KeyboardSwitcher
        val service = controller.service as KeyboardService
        switcher.updateShiftState(service.capsMode(), service.recapitalizeMode())
        controller.batchMode = false
    }

    /**
     * Clears suggestions, observers and feedback, then resolves any composition in one batch edit:
     * a restart restores the selection, mode 1 without a commit commits it, and anything else
     * finishes it. If a word character sits before the cursor, the space state becomes 4 unless
     * auto-space is disabled.
     */
    override fun onStop() {
        val controller = primary as KeyboardController
        if (controller.isInactive()) {
            return
        }
        val logic = controller.inputLogic()
        val locale = (tertiary as LocaleHolder).locale
        val switcher = quaternary as KeyboardSwitcher
        logic.suggestions.clear()
        logic.observers.cancel()
        val feedback = logic.feedback
        feedback.setState(FeedbackState.DEFAULT)
        feedback.clear()
        logic.connection.beginBatchEdit()
        val composer = logic.composer
        val composing = composer.isComposing()
        var layoutChanged = 1
        if (composing) {
            if (composer.isRestarting()) {
                logic.restoreSelection(logic.connection.selectionStart(), logic.connection.selectionEnd(), true)
            } else if (composer.mode == 1 && !composer.committed) {
                logic.commitComposing(locale, "")
            } else {
                logic.finishComposing(locale, "")
            }
        }
        val codePoint = logic.connection.codePointBeforeCursor()
        if (Character.isLetterOrDigit(codePoint) || locale.isWordChar(codePoint)) {
            // The shift state is only updated when the current layout id equals the locale's
            // layout.
            if (LayoutIds.idOf(switcher.currentLayout()) == logic.layoutFor(locale)) {
                layoutChanged = 0
            }
            if (!SettingsChecks.isAutoSpaceDisabled(logic.settings.get() as KeyboardSettings)) {
                logic.spaceState = 4
            } else {
                logic.spaceState = 0
            }
            if (layoutChanged == 0) {
                switcher.updateShiftState(logic.layoutFor(locale), logic.shiftMode())
            }
        }
        logic.connection.endBatchEdit()
        // The composer state is re-synced after the batch edit has closed.
        composer.state = logic.syncComposing(locale, LayoutIds.idOf(switcher.currentLayout()))
    }

    /**
     * Handles a key press: select-all for -28 when the select-all feature does not take it, the
     * shift state machine, then the key sound. For example, a first shift tap on an unshifted
     * alphabet layout switches to 1 and marks the shift key 1, and a second tap within the
     * double-tap timeout switches to 3.
     */
    override fun seekTo(keyCode: Int, repeatCount: Int, flag: Boolean) {
        val selectAll = (this.primary as KeyboardController).selectAllState as SelectAllState
        val selectAllService = selectAll.service as KeyboardService
        var soundPlayer: KeySoundPlayer? = null
        var index = 0
        val session = selectAllService.session
        val featureConfig = session?.featureConfig
        if (keyCode == -28 && (selectAllService.layoutMode != 2 || session == null || featureConfig == null ||
                !(featureConfig as FeatureConfigImpl).selectAllFeature.isEnabled())
        ) {
            // Starting select-all while it is already active is reported as a failure.
            if (selectAll.active) {
                Failures.fail("Check failed.")
                return
            }
            selectAll.active = true
            val logic = selectAllService.inputLogic
            val connection = logic!!.connection
            val extracted: ExtractedText? = connection.extractedText()
            if (extracted != null) {
                selectAll.savedEnd = extracted.selectionEnd
                selectAll.savedStart = extracted.selectionStart
                val content: CharSequence? = extracted.text
                // The old selection is saved and all text is selected; for text of 42 characters
                // the selection becomes 0 to 42.
                connection.setSelection(0, content?.length ?: 0)
            }
        }

        val switcher = this.quaternary as KeyboardSwitcher
        val capsMode = (secondary as KeyboardService).capsMode()
        val recapitalizeMode = (secondary as KeyboardService).recapitalizeMode()
        val shift = switcher.shiftController as ShiftStateMachine
        val symbolKey = shift.symbolKey
        val shiftSwitcher = shift.switcher
        val shiftKey = shift.shiftKey
        val shiftState = shift.shiftState
        if (keyCode != -1) {
            val mainKeyboardView = shiftSwitcher.keyboardView as MainKeyboardView?
            if (mainKeyboardView != null) {
                // Any key other than shift clears the pending message, so a later shift press is
                // not taken as a double tap.
                mainKeyboardView.timerHandler.removeMessages(4)
            }
        }
        if (keyCode == -1) {
            if (-1 == shift.forcedState) {
                val layoutType = shift.layoutType
                if (layoutType.toInt() == 0) {
                    val mainKeyboardView = shiftSwitcher.keyboardView as MainKeyboardView?
                    // A pending message means this press is the second tap of a double tap.
                    val doubleTapped = mainKeyboardView != null && mainKeyboardView.timerHandler.hasMessages(4)
                    shift.doubleTapped = doubleTapped
                    if (!doubleTapped) {
                        val timerView = shiftSwitcher.keyboardView as MainKeyboardView?
                        if (timerView != null) {
                            val handler = timerView.timerHandler
                            handler.sendMessageDelayed(
                                handler.obtainMessage(4),
                                ViewConfiguration.getDoubleTapTimeout().toLong()
                            )
                        }
                    }
                    if (shift.doubleTapped) {
                        if (shiftState.state.toInt() == 1 || shift.capsPending) {
                            shift.switchTo(3)
                        }
                    } else if (shiftState.isShifted()) {
                        shift.switchTo(0)
                        shiftKey.state = 1
                    } else if (shiftState.state.toInt() != 0) {
                        shiftKey.state = 3
                    } else {
                        shift.switchTo(1)
                        shiftKey.state = 1
                    }
                } else {
                    if (layoutType.toInt() == 2) {
                        shift.switchToAlphabet()
                    } else {
                        shift.switchToSymbols()
                    }
                    // On a non-alphabet layout shift toggles between alphabet and symbols and sets
                    // the next state to 4.
                    shift.nextState = 4
                    shiftKey.state = 1
                }
            }
        } else if (keyCode != -2) {
            if (keyCode == -3) {
                shift.updateForSymbols(capsMode, recapitalizeMode)
                symbolKey.state = 1
                shift.nextState = 3
            } else {
                val keyState = shiftKey.state
                if (keyState.toInt() == 1) {
                    shiftKey.state = 2
                } else if (keyState.toInt() == 3) {
                    shiftKey.state = 4
                }
                if (symbolKey.state.toInt() == 1) {
                    symbolKey.state = 2
                }
                // After a normal key on the alphabet layout, a state of 2, or a state of 1 with
                // the shift key idle, goes back to 0, unless flag is set or the caps mode is 4096.
                if (!flag && shift.layoutType.toInt() == 0 && capsMode != 4096) {
                    val lockState = shiftState.state
                    if (lockState.toInt() == 2 || lockState.toInt() == 1 && shiftKey.state.toInt() == 0) {
                        shift.switchTo(0)
                    }
                }
            }
        }

        val service = secondary as KeyboardService
        val keyboardSwitcher = service.switcher
        val view = keyboardSwitcher!!.keyboardView as MainKeyboardView?
        if (view != null) {
            // No sound plays while a more-keys panel is shown or while any pointer tracker is
            // active.
            if (view.isShowingMoreKeys()) {
                return
            }
            val trackers = view.pointerHub.pointerTrackers
            val list = trackers.list
            synchronized(list) {
                val count = trackers.count
                while (index < count) {
                    if ((trackers.list[index] as PointerTracker).isActive) {
                        return
                    }
                    index++
                }
            }
        }

        if (repeatCount > 0) {
            if (keyCode == -5) {
                val logic = service.inputLogic
                if (!logic!!.connection.hasTextBeforeCursor()) {
                    return
                }
            }
            // During key repeat only odd repeat counts sound, so repeats 1, 3 and 5 play and 2 and
            // 4 do not; a repeating delete stops once there is no text before the cursor.
            if (repeatCount % 2 == 0) {
                return
            }
        }

        if (repeatCount == 0) {
            // On the first press the sound player is attached to the current keyboard view.
            service.keySound!!.attach(view)
        }
        val current = service.keySound
        if (current != null) {
            soundPlayer = current
        }
        val config = soundPlayer!!.config

        if (soundPlayer.enabled) {
            // Delete (-5), return (10) and space (32) get their own sound types; every other key
            // uses the standard one.
            val type = when (keyCode) {
                -5 -> KeypressType.KEYPRESS_DELETE
                10 -> KeypressType.KEYPRESS_RETURN
                32 -> KeypressType.KEYPRESS_SPACEBAR
                else -> KeypressType.KEYPRESS_STANDARD
            }
            // A muted setting plays at -1, otherwise the configured volume is used.
            val volume = if (((config.muteSetting as SettingHandle).lazyValue.getValue() as SettingValue).get() as Boolean) {
                -1.0f
            } else {
                (((config.volumeSetting as SettingHandle).lazyValue.getValue() as SettingValue).get() as Number).toFloat()
            }
            (soundPlayer.engine.getValue() as SoundEngine).play(type, volume)
            return
        }
    }

    /**
     * Helpers that need no instance state.
     */
    companion object {
        @JvmStatic
        suspend fun awaitPlayback(player: ExoPlayer) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = PlaybackEndListener(0.toByte()).apply {
                    this.continuation = continuation
                    this.player = player

                    Logger6.onCreated()
                }
                player.addListener(listener)
                val handle = ListenerRemover(1.toByte()).apply {
                    this.player = player
                    this.listener = listener

                    Logger6.onCreated()
                }
                continuation.invokeOnCancellation(handle)
            }
        }

        @JvmStatic
        fun describeDownload(downloadId: Long, polls: Int, status: DownloadStatus): String {
            return buildString {
                append("downloadId=")
                append(downloadId)
                append(" polls=")
                append(polls)
                append(" status=")
                append(statusName(status.status))
                append(" reason=")
                append(status.reason)
            }
        }

        @JvmStatic
        fun statusName(status: Int): String {
            return when (status) {
                1 -> "pending"
                2 -> "running"
                4 -> "paused"
                8 -> "successful"
                16 -> "failed"
                else -> NumberText.prefixed(status, "unknown_")
            }
        }
    }
}
