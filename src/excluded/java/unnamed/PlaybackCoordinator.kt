/*
 * Holds three untyped slots, codec, owner and context, whose meaning depends on the constructor or
 * method that filled them, and each method casts them to the types it needs. With a MediaCodec in
 * codec, the methods form a thin codec adapter that splits buffer access at SDK 21. Other methods
 * sort player errors into retry, wait or skip actions, write timed samples and caption tracks, and
 * compare a stored assets version with the package version. The rest build analytics parameters,
 * post protobuf bytes and time a tab sync. Calling a method while its slots hold other types
 * throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yandex.android.common.logger.Log
import com.yandex.music.sdk.player.Player
import io.appmetrica.analytics.AppMetricaYandex
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import org.chromium.base.TraceEvent

class PlaybackCoordinator : EventHandler, MediaCallbacks, SerializationProvider, Handler3,
    Dismissable, RouterDeps, ProgressListener, Lifecycle2 {
    /**
     * Primary slot: a MediaCodec for the codec methods, a MediaFormatInfo for the sample path, a
     * List of caption formats, a URL String, a Context or a delegate, depending on who set it.
     */
    var codec: Any? = null
    /**
     * Secondary slot: a PlayerError for the error handlers, the TimeOffsetTracker stored by
     * attachOutput, the caption track array, a Logger4, the pre-21 input buffer array or a
     * Handler3 delegate.
     */
    var owner: Any? = null
    /**
     * Third slot: a LayoutTracker, the SampleSink from attachOutput, the pre-21 output buffer
     * array, a TrackSource, a File or an OkHttpClient.
     */
    var context: Any? = null

    /**
     * Attaches the fragment.
     */
    override fun attachFragment(c: Fragment): RouterDeps {
        // Replaces whatever the constructor put in context with the fragment and returns this, so
        // the call can be chained.
        this.context = c
        return this
    }

    /**
     * Passes the mode straight to the codec, so codec must already hold a MediaCodec.
     */
    override fun setScalingMode(seg: Int) {
        val codec = this.codec as MediaCodec
        codec.setVideoScalingMode(seg)
    }

    /**
     * Uses the timestamp overload of releaseOutputBuffer, so the buffer at index topic is rendered
     * at time block.
     */
    override fun releaseOutputBufferAt(topic: Int, block: Long) {
        (this.codec as MediaCodec).releaseOutputBuffer(topic, block)
    }

    /**
     * Fills the slots in order: codec, owner, context.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        codec = first
        owner = second
        context = third
    }

    /**
     * The same handler sits in codec and owner, so handle() and the layout listener methods reach
     * one Handler3, while ctx is the LayoutTracker those methods read from context.
     */
    constructor(handler: Handler3, ctx: LayoutTracker) {
        this.owner = handler
        this.context = ctx
        this.codec = handler
    }

    /**
     * Starts with a format that has only the MIME type k set; attachOutput sends it to the sink,
     * and consume may later swap in a copy with a new subsample offset.
     */
    constructor(k: String) {
        val builder = MediaFormatBuilder()
        builder.mimeType = k
        this.codec = MediaFormatInfo(builder)
    }

    /**
     * All slots stay null, so any casting method fails until the fields are assigned.
     */
    constructor()

    /**
     * Has no side effect and only reports Unit; onFinished and onProgress below behave the same
     * way.
     */
    override fun onCompletion(decoder: MediaItemState): Any? {
        return Unit
    }

    /**
     * Wraps the flow of the FlowOwner in codec in a SwitchableFlow whose value is this
     * coordinator; input and key are not read.
     */
    override fun runAsync(input: Any?, key: ServiceKey2): Any? {
        val source = (this.codec as FlowOwner).flow
        val flow = SwitchableFlow(2.toByte())
        flow.source = source
        flow.value = this
        Logger6.trace()
        return AnnotationUtils.wrap(flow)
    }

    override fun dispatchOnUiThread(event: ReadabilityEvent, pair: ComponentPair) {
        // Only UiEvent instances go on; if the ActivityProvider in codec has no activity, the
        // event is dropped without notice.
        if (event is UiEvent) {
            val activity = (this.codec as ActivityProvider).activity() as FragmentActivity?
            if (activity != null) {
                // The runnable carries the activity, the event and this coordinator, so the work
                // runs on the activity's UI thread rather than the caller's.
                val runnable = ActionRunnable5(4.toByte())
                runnable.owner = activity
                runnable.firstArg = event
                runnable.secondArg = this
                Logger6.trace()
                activity.runOnUiThread(runnable)
            }
        }
    }

    override fun onFinished(state: ItemState): Any? {
        return Unit
    }

    /**
     * Sorts the cause of the PlayerError in owner. Behind-live-window, renderer, stream renderer,
     * corrupted file and network causes restart through handleEvent(item), while storage causes
     * and a missing cause go to the gesture detector's onError.
     */
    override fun handleStreamError(item: ItemMetadata): Any? {
        val value = (this.codec as ErrorHandlers).streamHandler.value as StreamErrorHandler
        val throwable = this.owner as PlayerError

        val gestureDetector = value.gestureDetector
        val cause = throwable.cause
        // A cause that is not a PlayerErrorCause counts as null and ends in the unknown branch.
        val errorCause = if (cause is PlayerErrorCause) cause else null

        when {
            errorCause is BehindLiveWindowCause -> {
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    errorCause,
                    "Behind live window in stream - restarting",
                )
                value.handleEvent(item)
            }

            errorCause is RendererCause -> {
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    errorCause,
                    "Renderer error in stream  $throwable",
                )
                value.handleEvent(item)
            }

            errorCause is StreamRendererCause -> {
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    errorCause,
                    "Renderer error in stream",
                )
                value.handleEvent(item)
            }

            errorCause is CorruptedFileCause -> {
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    errorCause,
                    "CorruptedFile error in stream",
                )
                value.handleEvent(item)
            }

            errorCause is NetworkCause -> {
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    errorCause,
                    "Network error in stream",
                )
                value.handleEvent(item)
            }

            errorCause is StorageCause -> {
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    errorCause,
                    "Unexpected error in stream",
                )
                gestureDetector.onError()
            }

            else -> {
                // A PlayerErrorCause subtype not matched above is reported through noWhenBranch,
                // and the method returns null instead of Unit.
                if (errorCause != null) {
                    ErrorReporter3.noWhenBranch()
                    return null
                }
                // With no typed cause, the whole throwable is logged.
                Logs.log(
                    6,
                    "StreamErrorHandler",
                    throwable,
                    "Unknown error in stream:",
                )
                gestureDetector.onError()
            }
        }
        return Unit
    }

    override fun getOutputFormat4(): MediaFormat {
        return (this.codec as MediaCodec).outputFormat
    }

    override fun dequeueInputBufferIndex(): Int {
        // A zero timeout makes the call return at once; a negative index means no input buffer is
        // free yet.
        return (this.codec as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Each call builds a fresh DepsComponent that pairs the AuthComponent in codec with the
     * AppComponent2 in owner.
     */
    override fun build(): DepsComponent {
        val authComponent = this.codec as AuthComponent
        val appComponent = this.owner as AppComponent2

        val component = DepsComponent(0.toByte())
        component.auth = authComponent
        component.app = appComponent
        Logger6.trace()
        return component
    }

    /**
     * Mirrors bindLayoutListener: removes the tracker's layout listener, then lets the Handler3 in
     * owner unbind its own.
     */
    override fun unbindLayoutListener() {
        val tracker = this.context as LayoutTracker
        (tracker.viewProvider as ViewProvider).view()
            .removeOnLayoutChangeListener(tracker.layoutListener as LayoutChangeListener2)
        (this.owner as Handler3).unbindLayoutListener()
    }

    override fun getOutputBufferAt(i: Int): ByteBuffer? {
        // From SDK 21 the codec returns buffers by index; below that the array cached in context
        // is read, and dequeueOutputBufferIndex refreshes that array.
        if (Constants2.sdkInt >= 21) {
            return (this.codec as MediaCodec).getOutputBuffer(i)
        } else {
            return (this.context as Array<ByteBuffer>)[i]
        }
    }

    override fun getInputBufferAt(i: Int): ByteBuffer? {
        // Same split as getOutputBufferAt, but the pre-21 array comes from owner, which must
        // already hold the input buffers.
        if (Constants2.sdkInt >= 21) {
            return (this.codec as MediaCodec).getInputBuffer(i)
        } else {
            return (this.owner as Array<ByteBuffer>)[i]
        }
    }

    override fun setParameters4(bundle: Bundle) {
        (this.codec as MediaCodec).setParameters(bundle)
    }

    override fun flush() {
        (this.codec as MediaCodec).flush()
    }

    /**
     * Registers the tracker's listener, lets the owner Handler3 bind too, then makes sure the
     * tracker gets a first update.
     */
    override fun bindLayoutListener() {
        val tracker = this.context as LayoutTracker
        (tracker.viewProvider as ViewProvider).view()
            .addOnLayoutChangeListener(tracker.layoutListener as LayoutChangeListener2)
        (this.owner as Handler3).bindLayoutListener()

        // check if the view is ready
        val view = (tracker.viewProvider as ViewProvider).view()
        // A view already laid out with no layout pending can be measured now, so update(false)
        // runs at once; otherwise a LayoutCallback aimed at the tracker waits for the next layout
        // pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            tracker.update(false)
        } else {
            val listener = LayoutCallback(27.toByte())
            listener.target = tracker
            Logger6.trace()
            view.addOnLayoutChangeListener(listener)
        }
    }

    /**
     * Must run before consume, which needs the tracker stored in owner and the sink stored in
     * context. The id source is started and verified before its trackId is read, and the new sink
     * gets the format from codec at once.
     */
    override fun attachOutput(adjuster: TimeOffsetTracker, output: TrackOutputs, idSource: TrackIdSource) {
        this.owner = adjuster
        idSource.start()
        idSource.verify()
        val sink = output.track(idSource.trackId, 5)
        this.context = sink
        sink.format(this.codec as MediaFormatInfo)
    }

    override fun consume(data: ByteChunk) {
        val adjuster = this.owner as TimeOffsetTracker?
        if (adjuster != null) {
            val sdkInt = Constants2.sdkInt
            // -9223372036854775807 marks an unset time
            val timeUs = synchronized(adjuster) {
                // Example: lastValue 1000 and offset 500 give a sample time of 1500; with no last
                // value, the tracker's firstValue() is used.
                val last = adjuster.lastValue
                if (last != -9223372036854775807L) last + adjuster.offset else adjuster.firstValue()
            }
            val current = this.owner as TimeOffsetTracker
            // The offset is read under the tracker's lock in its own block, apart from the time
            // read above.
            val offset = synchronized(current) {
                current.offset
            }
            // Samples that arrive while either value is unset are dropped without error.
            if (timeUs != -9223372036854775807L && offset != -9223372036854775807L) {
                val format = this.codec as MediaFormatInfo
                // The format is rebuilt and sent to the sink only when the offset changes, so a
                // steady offset costs one format call.
                if (offset != format.subsampleOffset) {
                    val builder = MediaFormatBuilder(format)
                    builder.subsampleOffset = offset
                    val updated = MediaFormatInfo(builder)
                    this.codec = updated
                    (this.context as SampleSink).format(updated)
                }
                // Everything from position to limit goes out as one sample. For example, position
                // 10 and limit 74 give a 64-byte sample with flags 1, offset 0 and no crypto data.
                val size = data.limit - data.position
                (this.context as SampleSink).sampleData(size, data)
                (this.context as SampleSink).sampleMetadata(timeUs, 1, size, 0, null)
            }
            return
        }
        // Reached only when attachOutput has not stored a tracker in owner.
        StateChecks.failState()
    }

    override fun onProgress(event: ProgressEvent): Any? {
        return Unit
    }

    /**
     * For each slot of the CaptionTrack array in owner, creates a type 3 track from the format at
     * the same index in the codec list, so the list must be at least as long as the array.
     */
    fun createTracks(output: CaptionOutputs, idSource: TrackIdSource) {
        val tracks = this.owner as Array<CaptionTrack?>
        for (i in tracks.indices) {
            idSource.advance()
            idSource.ensureInitialized()
            val track = output.track(idSource.trackId, 3)
            val format = (this.codec as List<*>)[i] as androidx.media3.common.b
            val mimeType = format.n
            // Only the two CEA caption MIME types pass; any other reaches require with false and a
            // message that names the type.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            ArgumentChecks.require("Invalid closed caption MIME type provided: $mimeType", isCaption)
            var id = format.a
            // A format without an id takes the id source's formatId instead.
            if (id == null) {
                idSource.ensureInitialized()
                id = idSource.formatId
            }
            val builder = CaptionFormatBuilder()
            builder.id = id
            // Every track gets the same container type; only the sample MIME type comes from the
            // source format.
            builder.containerMimeType = MimeNormalizer.normalize("video/mp2t")
            builder.sampleMimeType = MimeNormalizer.normalize(mimeType)
            builder.roleFlags = format.e
            builder.selectionFlags = format.d
            builder.accessibilityChannel = format.I
            builder.initializationData = format.q
            track.format(builder.build())
            // The created track overwrites its array slot, so callers read the tracks back from
            // owner.
            tracks[i] = track
        }
    }

    override fun handle(request: HandlerEvent, callback: HandlerListener) {
        (this.codec as Handler3).handle(request, callback)
    }

    /**
     * Maps the cause of the PlayerError in owner to retryTrack, retryWhenOnline or skipTrack, then
     * decides whether the retry policy keeps lastAttempt. A track counts as music only if the
     * TrackSource in context has a current track not marked non-music, and canRetry needs music
     * plus a connected network.
     */
    override fun handleTrackError(flag: PlaybackFlag): Any? {
        val value = (this.codec as ErrorHandlers).trackHandler.value as TrackErrorHandler
        val throwable = this.owner as PlayerError
        val track = (this.context as TrackSource).currentTrack()
        val isMusic = if (track != null) !TrackKinds.isNonMusic(track) else false
        val retryPolicy = value.retryPolicy
        val viewport = value.errorNotifier as ViewportWrapper
        val network = value.network
        val isConnected = network.isConnected()
        val canRetry = isMusic && isConnected

        val details = "isMusic: $isMusic, isConnected: $isConnected"
        val cause = throwable.cause
        val errorCause = if (cause is PlayerErrorCause) cause else null
        val resetVal: RetryState
        if (errorCause is NetworkCause) {
            when {
                errorCause is UnauthorizedCause -> {
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track fetch failed due to unauthorized access $details",
                    )
                    // Unauthorized access invalidates the auth state and shows the unknown error
                    // notice; the track is neither retried nor skipped.
                    value.authState.invalidate()
                    viewport.notifyUnknownError()
                    resetVal = RetryState.RESET
                }

                errorCause is BadPrepareResponseCause -> {
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track fetch failed due to bad prepare response $details",
                    )
                    // Retries at once when possible, waits for connectivity when the track is
                    // music, and skips anything else; the corrupted file branch below uses the
                    // same rule.
                    when {
                        canRetry -> value.retryTrack()
                        isMusic -> value.retryWhenOnline()
                        else -> value.skipTrack()
                    }
                    resetVal = RetryState.RESET
                }

                errorCause is PrepareResponseCodeCause -> {
                    // With an active network, music 4xx codes go through the retry policy; without
                    // one, the same codes use the simpler rules in the else branch.
                    if (network.activeNetwork() != null) {
                        val code = errorCause.code
                        Logs.log(
                            6,
                            "TrackErrorHandler",
                            errorCause,
                            "Track fetch failed with prepare response code: " +
                                    "$code $details",
                        )
                        // Code 429 always skips, before the music and 4xx checks.
                        if (code == 429) {
                            value.skipTrack()
                            resetVal = RetryState.RESET
                        } else {
                            if (isMusic && code in 400..499) {
                                // Connectivity is checked again here rather than reusing
                                // isConnected, which was read once at the start.
                                if (!network.isConnected()) {
                                    value.retryWhenOnline()
                                    resetVal = RetryState.RESET
                                } else {
                                    val lastAttempt = retryPolicy.lastAttempt
                                    val maxRetries = retryPolicy.maxRetries.invoke() as Int?
                                    val retryAgain = RetryAgain
                                    val exhausted = RetriesExhausted
                                    val notRetryable = NotRetryable
                                    val decision: Any
                                    // Without a configured maximum, or for a code outside
                                    // RetryPolicy.retryableCodes, the decision is notRetryable and
                                    // lastAttempt is left as it was.
                                    if (maxRetries == null || !RetryPolicy.retryableCodes.contains(code)) {
                                        decision = notRetryable
                                    } else {
                                        // A repeat of the same code raises the stored count and
                                        // keeps the first limit; a new code starts at count 1 with
                                        // the current maximum. With maxRetries 2, the first two
                                        // errors with one retryable code give counts 1 and 2 and
                                        // retry, and the third gives 3, which is over 2, so the
                                        // track is skipped.
                                        val attempt =
                                            if (lastAttempt != null && lastAttempt.code == code) RetryAttempt(
                                                lastAttempt.code,
                                                lastAttempt.count + 1,
                                                lastAttempt.limit
                                            ) else RetryAttempt(
                                                code,
                                                1,
                                                maxRetries
                                            )
                                        retryPolicy.lastAttempt = attempt
                                        decision = if (attempt.count > attempt.limit) exhausted else retryAgain
                                    }
                                    if (decision == notRetryable) {
                                        value.retryTrack()
                                        resetVal = RetryState.RESET
                                    } else if (decision == retryAgain) {
                                        value.retryTrack()
                                        // This is the only branch that sets KEEP; every other
                                        // outcome of the method sets RESET.
                                        resetVal = RetryState.KEEP
                                    } else {
                                        // An unknown decision object is reported through
                                        // noWhenBranch and returns null, leaving lastAttempt
                                        // untouched.
                                        if (decision != exhausted) {
                                            ErrorReporter3.noWhenBranch()
                                            return null
                                        }
                                        value.skipTrack()
                                        resetVal = RetryState.RESET
                                    }
                                }
                            } else {
                                // Non-music tracks and codes outside 400..499 are skipped.
                                value.skipTrack()
                                resetVal = RetryState.RESET
                            }
                        }
                    } else {
                        val code = errorCause.code
                        Logs.log(
                            6,
                            "TrackErrorHandler",
                            errorCause,
                            "Track fetch failed with prepare response code: " +
                                    "$code $details",
                        )
                        // The same codes without an active network: 429 skips, and music 4xx
                        // retries if connected or waits otherwise.
                        when {
                            code == 429 -> value.skipTrack()
                            isMusic && code in 400..499 -> if (network.isConnected()) value.retryTrack() else value.retryWhenOnline()
                            else -> value.skipTrack()
                        }
                        resetVal = RetryState.RESET
                    }
                }

                errorCause is BadDataResponseCause -> {
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track data loading failed due to bad response $details",
                    )
                    // Bad data responses retry only when canRetry holds; otherwise the track is
                    // skipped.
                    if (canRetry) value.retryTrack() else value.skipTrack()

                    resetVal = RetryState.RESET
                }

                errorCause is DataResponseCodeCause -> {
                    val code = errorCause.code
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track data loading failed with response code: $code $details",
                    )
                    // Music 4xx on data loading retries only while connected and, unlike the
                    // prepare path, skips rather than waiting when offline.
                    if (isMusic && code in 400..499) {
                        if (network.isConnected()) value.retryTrack() else value.skipTrack()
                    } else {
                        value.skipTrack()
                    }

                    resetVal = RetryState.RESET
                }

                errorCause is TransportCause -> {
                    val isPrepare = errorCause.isPrepare
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track fetch failed due to transport error isPrepare=$isPrepare $details",
                    )
                    // When retry is not possible or the failure was not during prepare, music
                    // waits for connectivity only for prepare failures and skips otherwise.
                    if (!canRetry || !isPrepare) {
                        when {
                            isMusic -> if (isPrepare) value.retryWhenOnline() else value.skipTrack()
                            else -> value.skipTrack()
                        }
                    } else {
                        value.skipTrack()
                    }

                    resetVal = RetryState.RESET
                }

                else -> {
                    // A NetworkCause subtype not listed above ends the method with null.
                    ErrorReporter3.noWhenBranch()
                    return null
                }
            }
        } else if (errorCause is CorruptedFileCause) {
            Logs.log(
                6,
                "TrackErrorHandler",
                errorCause,
                "Track fetch failed due to corrupted file $details",
            )
            when {
                canRetry -> value.retryTrack()
                isMusic -> value.retryWhenOnline()
                else -> value.skipTrack()
            }
            resetVal = RetryState.RESET
        } else if (errorCause is StorageCause) {
            when {
                // An I/O storage failure neither retries nor skips: it posts StorageFailure and
                // tells every player error listener IO_ERROR.
                errorCause is StorageIoCause -> {
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track fetch failed due to storage issue $details",
                    )
                    val processor = value.capturedFirst as ViewEventBinder
                    val event = StorageFailure
                    processor.postFirstEvent(ErrorSource, event)
                    val holder = viewport.target as MultiTypeHolder3
                    val type = Player.ErrorType.IO_ERROR
                    // The listener list is a CopyOnWriteArrayList, so listeners that register or
                    // unregister during onError do not disturb this loop.
                    for (listener in (holder.delegate as DivViewHelper).listeners as CopyOnWriteArrayList<PlayerErrorListener>) {
                        listener.onError(type)
                    }
                    resetVal = RetryState.RESET
                }

                // Storage causes other than I/O, read or write failures are reported and return
                // null.
                errorCause !is StorageReadCause && errorCause !is StorageWriteCause -> {
                    ErrorReporter3.noWhenBranch()
                    return null
                }

                else -> {
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track fetch failed due to storage issue $details",
                    )
                    value.skipTrack()
                    resetVal = RetryState.RESET
                }
            }
        } else {
            when {
                errorCause is RendererCause -> {
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        errorCause,
                        "Track playback failed due to renderer error. $details",
                    )
                    value.skipTrack()
                    resetVal = RetryState.RESET
                }

                // These stream-only causes are logged at a different level from the rest before
                // the track is skipped.
                errorCause is BehindLiveWindowCause || errorCause is StreamRendererCause -> {
                    Logs.log(
                        7,
                        "TrackErrorHandler",
                        errorCause,
                        "Unexpected track playback stream error. $details",
                    )
                    value.skipTrack()
                    resetVal = RetryState.RESET
                }

                else -> {
                    // A typed cause that matches no branch returns null; only a missing cause
                    // falls through to the generic skip.
                    if (errorCause != null) {
                        ErrorReporter3.noWhenBranch()
                        return null
                    }
                    Logs.log(
                        6,
                        "TrackErrorHandler",
                        throwable,
                        "Track error with unknown playback exception cause. $details",
                    )
                    value.skipTrack()
                    resetVal = RetryState.RESET
                }
            }
        }
        // Ordinal 0 leaves lastAttempt as it is, and ordinal 1 clears it so the next error starts
        // a new count; any other ordinal returns null.
        when (resetVal.ordinal) {
            0 -> {}
            1 -> {
                retryPolicy.lastAttempt = null
            }

            else -> {
                ErrorReporter3.noWhenBranch()
                return null
            }
        }
        return Unit
    }

    override fun releaseOutputBufferRender(index: Int, render: Boolean) {
        (this.codec as MediaCodec).releaseOutputBuffer(index, render)
    }

    override fun setFrameListener(listener: FrameRenderListener, handler: Handler) {
        val mediaCodec = this.codec as MediaCodec
        // The wrapper forwards rendered-frame reports to the listener on the thread of the given
        // handler.
        val callback = FrameRenderedCallback(0.toByte())
        callback.listener = listener
        Logger6.trace()
        mediaCodec.setOnFrameRenderedListener(callback, handler)
    }

    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        val mediaCodec = this.codec as MediaCodec
        while (true) {
            // Polls without waiting. A -3 result is not returned: on SDK below 21 it replaces the
            // cached output array in context, and the loop asks again. Any other result, including
            // other negative values, goes back to the caller.
            val dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(info, 0L)
            if (dequeueOutputBuffer == -3 && Constants2.sdkInt < 21) {
                this.context = mediaCodec.outputBuffers
            }
            if (dequeueOutputBuffer != -3) {
                return dequeueOutputBuffer
            }
        }
    }

    /**
     * Input always starts at offset 0; note that this method takes flags before timeUs, while
     * MediaCodec takes them the other way round.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, timeUs: Long) {
        (this.codec as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    /**
     * Clears owner and context first; codec still refers to the released MediaCodec, so no codec
     * method may be called afterwards.
     */
    override fun release() {
        this.owner = null
        this.context = null
        (this.codec as MediaCodec).release()
    }

    override fun setOutputSurface4(surface: Surface) {
        (this.codec as MediaCodec).setOutputSurface(surface)
    }

    /**
     * Secure input also starts at offset 0 and always passes flags 0.
     */
    override fun queueSecureInput(index: Int, crypto: SampleCrypto, timeUs: Long) {
        (this.codec as MediaCodec).queueSecureInputBuffer(index, 0, crypto.cryptoInfo, timeUs, 0)
    }

    /**
     * Returns true when no package version is known or when it differs from the version stored in
     * the File in context; a read error is logged and treated like a missing file.
     */
    override fun isDismissed(): Boolean {
        val logger = this.owner as Logger4
        val packageVersion = readPackageVersion()
        val file = this.context as File
        var assetsVersion: String? = null
        try {
            if (file.exists()) assetsVersion = TextFiles.read(file)
        } catch (e: IOException) {
            logger.error("VersionCodeAssetVersionHelper", "Error reading assets version file", e)
        }
        logger.info(
            "VersionCodeAssetVersionHelper",
            "Package version: $packageVersion, assets version: $assetsVersion"
        )
        // Example: package version 5 with file content 5 gives false, while a missing file gives
        // null, which differs from 5, so the result is true.
        return packageVersion == null || packageVersion != assetsVersion
    }

    /**
     * On VersionError the failure is logged and null returned; any other result type is reported
     * through noWhenBranch and also gives null.
     */
    fun readPackageVersion(): String? {
        val result = PackageVersions.read(this.codec as Context)
        val version: Any?
        when (result) {
            is VersionFound -> {
                version = result.value
            }
            is VersionError -> {
                val error = result.error as Throwable
                (this.owner as Logger4).error(
                    "VersionCodeAssetVersionHelper",
                    "Error getting package info",
                    error
                )
                version = null
            }
            else -> {
                ErrorReporter3.noWhenBranch()
                return null
            }
        }
        return version as String?
    }

    /**
     * Writes the current package version into the file that isDismissed compares against; without
     * a version it only logs a warning.
     */
    override fun delete() {
        val version = readPackageVersion()
        if (version != null) {
            TextFiles.write(this.context as File, version)
        } else {
            (this.owner as Logger4).warn(
                "VersionCodeAssetVersionHelper",
                "Can't commit. Package version is null"
            )
        }
    }

    /**
     * Collects 13 app, device and experiment values into a map that keeps the order shown. It
     * returns null after reporting illegalState if AppInfo.current is null at either read.
     */
    fun buildAnalyticsParams(): LinkedHashMap<String, String?>? {
        val uuid = AppMetricaYandex.getUuid((this.owner as MetricaHolder).context)
        // Only the first locale of the configuration is used, giving both the language code and
        // the full locale string.
        val locale: Locale = (this.codec as Context).resources.configuration.locales[0]
        val testIds = ((this.context as ExperimentsHolder).config.experiments.testIds.value as TestIds).joined() as String
        val deviceId = AppMetricaYandex.getDeviceId((this.owner as MetricaHolder).context)
        val pair = Pair("lang", locale.language)
        val pair2 = Pair("locale", locale.toString())
        val o = AppInfo.lock
        val info = synchronized(o) {
            AppInfo.current
        }
        if (info == null) {
            ErrorReporter3.illegalState("Required value was null.")
            return null
        }
        val pair3 = Pair("app_version", "26.104")
        // AppInfo.current is read under the same lock a second time and checked for null again.
        val info2 = synchronized(o) {
            AppInfo.current
        }
        if (info2 == null) {
            ErrorReporter3.illegalState("Required value was null.")
            return null
        }
        val pairs = arrayOfNulls<Pair<String, String?>>(13)
        pairs[0] = pair
        pairs[1] = pair2
        pairs[2] = pair3
        pairs[3] = Pair("app_build_number", 261004043.toString())
        pairs[4] = Pair(
            "app_source_service",
            AppSettings.of(this.codec as Context).sourceService
        )
        pairs[5] = Pair("device_model", Build.MODEL)
        pairs[6] = Pair("device_id", deviceId)
        pairs[7] = Pair("device_os", Build.VERSION.RELEASE)
        pairs[8] = Pair("uuid", uuid)
        pairs[9] = Pair("test_ids", testIds)
        pairs[10] = Pair("keyboard_version", "129.18")
        pairs[11] = Pair("main_dict_version", "1.0.20869509")
        pairs[12] = Pair("device_manufacturer", Build.MANUFACTURER)
        // Sized for 13 entries, so filling the map from the array does not resize it.
        val map = LinkedHashMap<String, String?>(CapacityMath.mapCapacity(13))
        MapUtils.putAll(map, pairs)
        return map
    }

    /**
     * Posts the bytes as application/x-protobuf to the URL string in codec using the OkHttpClient
     * in context; any Exception hands the same bytes to the ProtobufSender in owner.
     */
    suspend fun postProtobuf(c: ByteArray) {
        try {
            val pattern = ContentTypes.pattern
            val mediaType = ContentTypeParser.parse("application/x-protobuf")
            val length = c.size
            // The body covers the whole array, from 0 to its full size.
            Bounds.checkRange(c.size.toLong(), 0L, length.toLong())
            val body = Request2()
            body.contentType = mediaType
            body.byteCount = length
            body.bytes = c
            Logger6.trace()
            val builder = RequestBuilder()
            builder.url(this.codec as String)
            builder.method("POST", body)
            val request = builder.build()
            val call = (this.context as OkHttpClient).a(request)
            call.g()
        } catch (e: Exception) {
            (this.owner as ProtobufSender).invoke(c)
        }
    }

    /**
     * Runs a two-way sync between the TabSnapshot and SpaceSnapshot taken from the two factories,
     * times it, and records per-type update counts.
     */
    fun syncTabs() {
        val tabSyncCoordinator = this.codec as TabSpaceSyncCoordinator
        val provider = (this.owner as ComponentLambdaFactory).get() as TabSnapshot
        val spaces = (this.context as ComponentLambdaFactory).get() as SpaceSnapshot
        val event = TraceEvent.m("TabSync_TwoWaySync", null)
        val currentTimeMillis: Long
        val currentTimeMillis2: Long
        try {
            currentTimeMillis = System.currentTimeMillis()
            tabSyncCoordinator.syncTabsWithSpaces(provider, spaces)
            currentTimeMillis2 = System.currentTimeMillis()
        } catch (th: Throwable) {
            // On failure the trace event is closed with the throwable and the error is rethrown,
            // so no timing or count histograms are recorded.
            AppUtils3.closeQuietly(event, th)
            throw th
        }
        AppUtils3.closeQuietly(event, null)
        // Records the wall-clock duration of the sync call alone, in milliseconds.
        Histograms.recordTime(currentTimeMillis2 - currentTimeMillis, "ABRO.TabSync.TwoWaySync.Time")
        for (type in SyncedEntityType.entries) {
            val counts = type.countUpdates(tabSyncCoordinator)
            val total = counts.added + counts.updated + counts.removed
            val name = type.histogramName
            val suffix = type.suffix
            val histogram = "ABRO.TabSync.TwoWaySync.Updates." + name + ".Total" + suffix
            val max = type.maxCount
            // Records added plus updated plus removed for each type with 1, its maxCount and 50;
            // the NonZero variant is recorded only when something changed. For example, 2 added, 1
            // updated and 0 removed record 3 in both histograms.
            Histograms.recordCount(histogram, total, 1, max, 50)
            if (total > 0) {
                Histograms.recordCount(
                    "ABRO.TabSync.TwoWaySync.Updates." + name + ".Total.NonZero" + suffix,
                    total,
                    1,
                    max,
                    50
                )
            }
            if (Log.a()) {
                type.name
                counts.toString()
            }
        }
    }

}
