/*
 * Bundles two unrelated suspending tasks into one callable, chosen by a kind byte set by the
 * constructor used. Kind 0 crops the request image, runs an online image search, reports metrics
 * or errors, and emits a single SearchUpdate to a flow collector. Kind 1 waits for an ExoPlayer to
 * become ready and then polls its position. It tries a pre-heat once playback reaches a point
 * derived from a target duration, stopping when the scope ends or the action state is stopped.
 * Only the fields needed by the chosen kind are set, and the others stay null.
 */
package unnamed

import android.graphics.RectF
import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The private constructor is reached only through the two public constructors, which pin kind to 0
 * or 1 and fill only that mode's fields; the !! asserts in each task depend on this pairing.
 */
class SmartCameraSearchLambda private constructor(
    private val kind: Byte,
    private val player: ExoPlayer? = null,
    private val timeoutMs: Long? = null,
    private val actionState: ActionState? = null,
    private val preHeatConfig: PreHeatConfig? = null,
    private val preHeatListener: PreHeatListener? = null,
    private val cropState: SearchRequest? = null,
    private val searchFeature: SearchFeatureImpl? = null,
    private val cropRect: RectF? = null
) {

    constructor(cropState: SearchRequest, searchFeature: SearchFeatureImpl, cropRect: RectF) :
            this(kind = 0, cropState = cropState, searchFeature = searchFeature, cropRect = cropRect)

    constructor(
        player: ExoPlayer,
        timeoutMs: Long?,
        actionState: ActionState,
        preHeatConfig: PreHeatConfig,
        preHeatListener: PreHeatListener
    ) : this(
        kind = 1,
        player = player,
        timeoutMs = timeoutMs,
        actionState = actionState,
        preHeatConfig = preHeatConfig,
        preHeatListener = preHeatListener
    )

    /**
     * Each path emits exactly one SearchUpdate: a failure for a missing image, a failure for a
     * crop error, or the search result, whether it succeeded or failed.
     */
    private suspend fun searchAndEmit(
        collector: FlowCollector2<Any>
    ) {
        val request = cropState!!
        val state = searchFeature!!
        val image = request.image.bitmap()
        if (image == null) {
            AudioLogger.logMissingImage()
            val fail = Result.failure<SearchResult>(IllegalStateException("Crop image is null"))
            collector.emit(SearchUpdate(fail))
            return
        }

        // The crop failure is forwarded unchanged, and no search-start report is sent in that
        // case.
        val cropped = state.cropper.crop(image, cropRect)
        val thr = cropped.exceptionOrNull()
        if (thr != null) {
            val e = Result.failure<SearchResult>(thr)
            collector.emit(SearchUpdate(e))
            return
        }
        val bitmap = cropped.getOrThrow()

        val reporter = state.reporter
        reporter.onSearchStart(
            ImageSearchListener(imageForPreview = request.source.searchType)
        )

        val start = SystemClock.elapsedRealtimeNanos()

        val vinsRequest = state.searchClient.search(
            ImageSearchRequest(
                ProbeResult(bitmap, state.sdk, SearchType.CROP),
                CropState2().also { it.id = request.settingsId },
                null,
                request.retinaRequestId,
                null
            )
        )

        if (vinsRequest.isSuccess) {
            val searchResult = vinsRequest.getOrThrow()

            DurationReporter.report(
                state.sdk,
                "SmartCamera.TotalDuration.OnlineSearch",
                start
            )

            val elapsed = SystemClock.elapsedRealtimeNanos() - start
            // Converts nanoseconds to milliseconds; for example, 250,000,000 ns gives 250 ms.
            val connectionLatency = elapsed / 1000000L

            val event = SearchMetrics(
                request.source.searchType,
                searchResult,
                request.cameraType(),
                connectionLatency,
                searchResult.requestId
            )
            reporter.tracker.track("IMAGE_SEARCH_SMART_SEARCH_FINISH") { reporter.toParams(event) }
        }

        // A failed search is reported both as a freeze and as an error, and is still emitted
        // below.
        val throwable = vinsRequest.exceptionOrNull()
        if (throwable != null) {
            state.reporter.reportFreeze(FreezeReason.FREEZE_SEARCH_CAMERA_SEARCH, throwable)
            state.reporter.reportError(throwable, true)
        }

        val searchUpdate = SearchUpdate(
            result = vinsRequest
        )
        collector.emit(searchUpdate)
    }

    /**
     * First suspends until the player passes the ready check, registering a listener that is
     * removed if the coroutine is cancelled. It then loops, suspending on a second player check
     * and sleeping between position checks until a pre-heat attempt succeeds or the loop is told
     * to stop.
     */
    private suspend fun waitForPlayer(
        scope: TaskScope
    ) {
        val exoPlayer = player!!
        val state = actionState!!
        val timeout = timeoutMs
        val preConfig = preHeatConfig!!
        val preHeatListener = preHeatListener!!

        // Жду, пока плеер перейдёт в состояние 3
        suspendCancellableCoroutine<Unit> { cont ->
            if (exoPlayer.g() == 3) {
                cont.resume(Unit)
            } else {
                val readyListener = PlayerReadyListener(exoPlayer, cont)
                exoPlayer.I(readyListener)
                cont.invokeOnCancellation { exoPlayer.Q(readyListener) }
            }
        }

        // The explicit timeout wins over the media duration; if both are null, it returns without
        // any pre-heat.
        val targetDuration = timeout ?: exoPlayer.getDurationOrNull() ?: return

        while (true) {
            // Checked at the top of each pass, so cancellation or a stop request ends the loop
            // before the next wait.
            if (!scope.isActive || state.stopped) {
                return
            }

            // The listener is added before the check so a change between check and registration
            // still resumes the continuation. When the check already passes, the listener is
            // removed and the continuation is resumed directly, guarded by isActive.
            suspendCancellableCoroutine<Unit> { cont ->
                ProbeLookup.prepare()
                val playingListener = PlayingListener(exoPlayer, cont)
                exoPlayer.I(playingListener)
                if (exoPlayer.a()) {
                    exoPlayer.Q(playingListener)
                    if (cont.isActive) {
                        cont.resume(Unit)
                    }
                } else {
                    cont.invokeOnCancellation { exoPlayer.Q(playingListener) }
                }
            }

            // The trigger point is the later of 20 s before the end and the midpoint. With a 60000
            // ms target at position 30000, this gives max(40000, 30000) − 30000 = 10000, so the
            // short 1 s delay is used. With a 30000 ms target at position 16000, it gives 15000 −
            // 16000 = −1000, so a pre-heat is attempted.
            val currentPosition = max(exoPlayer.W(), 0L)
            val timeLeft = max(
                targetDuration - PRE_HEAT_THRESHOLD_MS,
                targetDuration / 2
            ) - currentPosition

            when {
                // If the attempt returns false, the loop repeats with no delay.
                timeLeft <= 0L -> {
                    if (ComposeUtils.tryTriggerPreHeat(
                            player = exoPlayer,
                            timeoutMs = timeout,
                            preHeatConfig = preConfig,
                            actionState = state,
                            preHeatListener = preHeatListener
                        )
                    ) {
                        break
                    }
                }

                timeLeft <= PRE_HEAT_THRESHOLD_MS -> {
                    Coroutines.delay(PRE_HEAT_CHECK_INTERVAL_SHORT_MS)
                }

                else -> {
                    Coroutines.delay(PRE_HEAT_CHECK_INTERVAL_LONG_MS)
                }
            }
        }

        return
    }

    /**
     * The receiver must be a FlowCollector2 for kind 0 and a TaskScope for kind 1; a mismatch
     * fails with a ClassCastException.
     */
    suspend operator fun invoke(
        receiver: Any
    ): Any {
        return if (this.kind.toInt() == 0) {
            @Suppress("UNCHECKED_CAST")
            this.searchAndEmit(receiver as FlowCollector2<Any>)
        } else {
            this.waitForPlayer(receiver as TaskScope)
        }
    }

    private companion object {
        /**
         * Pre-heat lead time; it is also the cut-off between the 1 s and 10 s polling intervals.
         */
        const val PRE_HEAT_THRESHOLD_MS = 20000L
        const val PRE_HEAT_CHECK_INTERVAL_SHORT_MS = 1000L
        const val PRE_HEAT_CHECK_INTERVAL_LONG_MS = 10000L
    }
}
