/*
 * Wraps one untyped target object behind many unrelated interfaces, and most methods cast target
 * to the one type they need, so the constructor used decides which calls can succeed. The first
 * constructor wires a hint view, a timeout task and a main-looper handler into a HintScheduler,
 * which setActive, hide, reset and destroy then drive. Other constructors hold a shared-stream
 * config, an ItemStore, an AtomicReference or a map of allowed sync-screen transitions. The
 * companion builds media metadata bundles and the byte payload that encodeAsTones checksums,
 * error-codes and turns into short sine-wave tones.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter
import com.yandex.imagesearch.ImageSearchFragment
import com.yandex.imagesearch.ImageSearchResult
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.CRC32
import kotlin.Pair
import kotlin.jvm.functions.Function0
import ru.yandex.music.data.audio.ColorPalette
import ru.yandex.music.data.audio.Track

class MediaSessionController : ResponseCallback, ValueLimiter, MenuHost, RetryDelayPolicy, ValueStore, Releasable, FlexEventHandler, ItemFilter, ImageSearchListener, SessionResultListener, CoordinateSource, HintController, ConfigBuilder, QuerySource {

    /**
     * The one object every interface method works on; a method whose cast does not match the
     * stored type throws ClassCastException.
     */
    var target: Any? = null

    /**
     * Builds the hint view with its dismiss callback and state listener, then attaches the
     * scheduler, handler and timeout task before the first schedule(false), so the scheduler is
     * complete when it first runs. The timeout is narrowed from Long through Int to Short, so
     * values above 32767 wrap: 40000 becomes -25536.
     */
    constructor(anchor: HintAnchor, title: String, message: String, timeout: Long, onDismiss: Function0<*>) {
        val dismissCallback = DismissCallback(20.toByte())
        dismissCallback.callback = onDismiss
        Logger6.mark()
        val scheduler = HintScheduler()
        scheduler.timeout = timeout.toInt().toShort()
        val view = HintView()
        view.anchor = anchor
        view.title = title
        view.message = message
        view.dismissCallback = dismissCallback
        val stateListener = HintStateListener(25.toByte())
        stateListener.view = view
        Logger6.mark()
        view.stateListener = stateListener
        // The view starts HIDDEN, and the scheduler and setActive decide when it changes state.
        view.state = HintState.HIDDEN
        Logger6.mark()
        scheduler.view = view
        val mainLooper = Looper.getMainLooper()
        // Posts from this handler run on the main thread, so the timeout task can touch the view.
        scheduler.handler = Handler(mainLooper)
        val timeoutTask = HintTimeoutTask(4.toByte())
        timeoutTask.scheduler = scheduler
        Logger6.mark()
        scheduler.timeoutTask = timeoutTask
        scheduler.schedule(false)
        Logger6.mark()
        target = scheduler
    }

    constructor(o: Any?) {
        target = o
    }

    /**
     * Rejects a config whose target class is set to anything but SharedStream, then forces the
     * stream-sharing capture type and target class. A name of the form canonical class name, a
     * dash and a random UUID is added only when no name is present, so a caller-supplied name is
     * kept.
     */
    constructor(config: MutableConfig) {
        target = config
        val targetClassKey = TargetKeys.TARGET_CLASS
        val targetClass = config.retrieve(targetClassKey, null) as Class<*>?
        if (targetClass != null && targetClass != SharedStream::class.java) {
            ConfigErrors.fail("Invalid target class configuration for ", this, ": ", targetClass)
            throw NullPointerException()
        }
        val captureType = CaptureType.STREAM_SHARING
        config.insert(ComponentConfig.CAPTURE_TYPE, captureType)
        config.insert(targetClassKey, SharedStream::class.java)
        val targetNameKey = TargetKeys.TARGET_NAME
        if (config.retrieve(targetNameKey, null) == null) {
            config.insert(targetNameKey, SharedStream::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    /**
     * Kind 17 stores an ItemStore, 23 an empty AtomicReference, and any other kind the screen
     * transition map built below.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            17 -> target = ItemStore(0)
            23 -> target = AtomicReference<Any?>(null)
            else -> {
                // Allowed transitions between sync screens
                val pairs = arrayOfNulls<Pair<*, *>>(14)
                val initial = SyncScreen.INITIAL_SCREEN
                val closing = SyncScreen.CLOSING_SCREEN
                val dataPrepare = SyncScreen.DATA_SCREEN_PREPARE
                val noAccountIdle = SyncScreen.NO_ACCOUNT_CONFIRMATION_SCREEN_IDLE
                val initialNext = ArraySets.toSet(arrayOf(closing, dataPrepare, noAccountIdle))
                val initialEntry = Pair(initial, initialNext)
                val dataIdle = SyncScreen.DATA_SCREEN_IDLE
                val syncDelete = SyncScreen.SYNC_FLOW_SCREEN_DELETE_AND_CHANGE
                val syncDeleteSynced = SyncScreen.SYNC_FLOW_SCREEN_DELETE_AND_CHANGE_SELECTED_SYNCED
                val dataPrepareNext = ArraySets.toSet(arrayOf(closing, dataIdle, syncDelete, syncDeleteSynced))
                val dataPrepareEntry = Pair(dataPrepare, dataPrepareNext)
                val dataDelete = SyncScreen.DATA_SCREEN_DELETE_AND_CHANGE
                val dataKeep = SyncScreen.DATA_SCREEN_KEEP_AND_CHANGE
                val syncKeep = SyncScreen.SYNC_FLOW_SCREEN_KEEP_AND_CHANGE
                val dataIdleNext = ArraySets.toSet(arrayOf(dataDelete, dataKeep, syncDelete, syncKeep))
                val dataIdleEntry = Pair(dataIdle, dataIdleNext)
                val waitAuth = SyncScreen.WAIT_AUTH_FLOW
                val dataDeleteNext = ArraySets.toSet(arrayOf(waitAuth, closing))
                val dataDeleteEntry = Pair(dataDelete, dataDeleteNext)
                val dataKeepNext = ArraySets.toSet(arrayOf(waitAuth, closing))
                val dataKeepEntry = Pair(dataKeep, dataKeepNext)
                val noAccountDelete = SyncScreen.NO_ACCOUNT_CONFIRMATION_SCREEN_DELETE_AND_CHANGE
                val noAccountKeep = SyncScreen.NO_ACCOUNT_CONFIRMATION_SCREEN_KEEP_AND_CHANGE
                val noAccountIdleNext = ArraySets.toSet(arrayOf(noAccountDelete, noAccountKeep))
                val noAccountIdleEntry = Pair(noAccountIdle, noAccountIdleNext)
                val noAccountKeepNext = ArraySets.toSet(arrayOf(waitAuth, closing))
                val noAccountKeepEntry = Pair(noAccountKeep, noAccountKeepNext)
                val noAccountDeleteNext = ArraySets.toSet(arrayOf(waitAuth, closing))
                val noAccountDeleteEntry = Pair(noAccountDelete, noAccountDeleteNext)
                val syncDeleteNext = ArraySets.toSet(arrayOf(noAccountIdle, waitAuth, closing))
                val syncDeleteEntry = Pair(syncDelete, syncDeleteNext)
                val allSynced = SyncScreen.ALL_SYNCED_CONFIRMATION
                val syncDeleteSyncedNext = ArraySets.toSet(arrayOf(noAccountIdle, allSynced, waitAuth, closing))
                val syncDeleteSyncedEntry = Pair(syncDeleteSynced, syncDeleteSyncedNext)
                val syncKeepNext = ArraySets.toSet(arrayOf(noAccountIdle, waitAuth, closing))
                val syncKeepEntry = Pair(syncKeep, syncKeepNext)
                pairs[0] = initialEntry
                val allSyncedNext = ArraySets.toSet(arrayOf(waitAuth, closing))
                val allSyncedEntry = Pair(allSynced, allSyncedNext)
                // WAIT_AUTH_FLOW can only move on to CLOSING_SCREEN, and CLOSING_SCREEN maps to an
                // empty set, so closing is the end state; INITIAL_SCREEN appears in no successor
                // set, so it can only be a starting point.
                val waitAuthNext = Collections.singleton(closing)
                val waitAuthEntry = Pair(waitAuth, waitAuthNext)
                val noScreens = EmptyScreenSet.INSTANCE
                val closingEntry = Pair(closing, noScreens)
                pairs[1] = dataPrepareEntry
                pairs[2] = dataIdleEntry
                pairs[3] = dataDeleteEntry
                pairs[4] = dataKeepEntry
                pairs[5] = noAccountIdleEntry
                pairs[6] = noAccountKeepEntry
                pairs[7] = noAccountDeleteEntry
                pairs[8] = syncDeleteEntry
                pairs[9] = syncDeleteSyncedEntry
                pairs[10] = syncKeepEntry
                pairs[11] = allSyncedEntry
                pairs[12] = waitAuthEntry
                pairs[13] = closingEntry
                // The fourteen pairs give one successor set for every screen named above.
                target = MapBuilders.mapOf(pairs)
            }
        }
    }

    constructor()

    /**
     * Works only when target was set from a MutableConfig by the config constructor.
     */
    override fun getConfig(): ComponentConfig = SharedStreamConfig(FrozenConfig.copyOf(target as MutableConfig))

    /**
     * Builds the payload, appends a two-byte checksum, adds a preamble, runs the bytes through the
     * error-correction encoder in blocks and renders every value the ToneSequence yields as one
     * short sine tone. If buildPayload returns null for an empty SSID, the !! throws
     * NullPointerException; an empty payload gives an empty list.
     */
    fun encodeAsTones(type: Int, ssid: String?, password: String?, token: String?): List<Any?> {
        val payload = buildPayload(type, ssid, password, token)!!
        if (payload.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        val checkedSize = payload.size + 2
        val checked = ByteArray(checkedSize)
        System.arraycopy(payload, 0, checked, 0, payload.size)
        val length = payload.size
        val crc = CRC32()
        crc.update(payload, 0, length)
        // Low 16 bits of the CRC32 are appended big-endian
        val checksum = (crc.value and 0xffffL).toInt()
        for (index in 0 until 2) {
            // For checksum 0xABCD, the last byte gets 0xAB and the byte before it 0xCD.
            checked[checkedSize - index - 1] = (checksum shr (1 - index) * 8 and 0xff).toByte()
        }
        Log.d("quasar-sound-init", "Payload with checksum: " + checked.size + " bytes")
        val sequence = ToneSequence()
        val buffer = ByteBuffer.allocate(1)
        buffer.put(0.toByte())
        val stream = ByteArrayInputStream(buffer.array())
        val preambleSource = ByteStreamIterable(0.toByte(), stream)
        val preamble = ArrayList<Int>()
        val preambleIterator = preambleSource.iterator()
        while (preambleIterator.hasNext()) {
            // Each preamble value v becomes 1024 + 256 * v, so 0 gives 1024 and 2 gives 1536.
            preamble.add(preambleIterator.next() as Int * 256 + 1024)
        }
        sequence.preamble = preamble.toTypedArray()
        val dataSource = ByteStreamIterable(0.toByte(), ByteArrayInputStream(checked))
        val values = ArrayList<Int>(checkedSize)
        val dataIterator = dataSource.iterator()
        while (dataIterator.hasNext()) {
            values.add(dataIterator.next() as Int)
        }
        // The count comes from what the iterable yielded, so it may differ from checkedSize.
        val size = values.size
        val data = ByteArray(size)
        for (index in 0 until size) {
            data[index] = values[index].toByte()
        }
        val galoisField = GaloisField.DEFAULT
        val encoder = ErrorCorrectionEncoder(galoisField)
        val encoded: ByteArray?
        if (size == 0) {
            encoded = null
        } else {
            val output = ByteArrayOutputStream()
            var offset = 0
            // Blocks of at most 11 bytes, each extended by 4 symbols
            while (offset < size) {
                val remaining = size - offset
                // With 25 data bytes the blocks are 11, 11 and 3 bytes, giving codewords of 15, 15
                // and 7 values, 37 in all.
                val block: ByteArray = if (remaining + 4 > 15) ByteArray(11) else ByteArray(remaining)
                System.arraycopy(data, offset, block, 0, block.size)
                offset += block.size
                val codewordSize = block.size + 4
                val codeword = IntArray(codewordSize)
                for (index in block.indices) {
                    // Masking turns negative bytes into symbols in 0..255 before encoding.
                    codeword[index] = block[index].toInt() and 0xff
                }
                encoder.encode(4, codeword)
                for (index in 0 until codewordSize) {
                    output.write(codeword[index])
                }
            }
            encoded = output.toByteArray()
        }
        // Converts the encoded bytes back to unsigned values 0..255 for the sequence.
        val integers = Array(encoded!!.size) { encoded[it].toInt() and 0xff }
        sequence.payload = integers
        Log.i("quasar-sound-init", "Encoded payload: " + integers.size + " values")
        Logger6.mark()
        val tones = ArrayList<Any?>()
        val toneIterator = sequence.iterator()
        while (toneIterator.hasNext()) {
            val frequency = toneIterator.next() as Int
            // 640 samples of a sine tone at a 16 kHz sample rate
            val round = Math.round(640.0f)
            val samples = ShortArray(round)
            // The phase step is 2π times frequency over the 16 kHz rate: 1024 Hz gives about 0.402
            // radians per sample, and 640 samples last 40 ms.
            val step = frequency * 6.283185307179586 / 16000.0
            var phase = 0.0
            for (index in 0 until round) {
                // Scaled to the full signed 16-bit range; phase restarts at zero for every tone.
                samples[index] = (Math.sin(phase) * 32767.0).toInt().toShort()
                phase += step
            }
            tones.add(samples)
        }
        return tones
    }

    /**
     * Requires target to be an Activity. The same TypedValue is reused, so every resolve
     * overwrites it. An overlay is applied only when the second attribute resolves, and the theme
     * is replaced only when the last attribute resolves to a nonzero resource id.
     */
    fun applyThemeOverlays() {
        val value = TypedValue()
        val activity = target as Activity
        val theme: Resources.Theme = activity.theme
        theme.resolveAttribute(2130971816, value, true)
        if (theme.resolveAttribute(2130971814, value, true)) {
            UiCompat.applyThemeOverlay(activity, value.resourceId)
        }
        theme.resolveAttribute(2130971243, value, true)
        if (theme.resolveAttribute(2130970827, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    /**
     * Requests a sync first, then suspends while collecting a newly built shared flow with an
     * UpdateHandler bound to this instance.
     */
    suspend fun observeUpdates(): Any? {
        SyncTrigger.requestSync()
        val flow = FlowFactories.sharedFlow(0, 0, null, 7)
        return FlowOps.collectWith(flow as EventFlow, UpdateHandler(this, null, 24.toByte()))
    }

    /**
     * With max 10, 15 returns 10 and 7 returns 7.
     */
    override fun clampToMax(value: Int): Int {
        val max = (target as LimitConfig).max
        return if (value <= max) value else max
    }

    /**
     * Only PopToRootEvent is handled; a null adapter or a missing route handler means nothing
     * happens.
     */
    override fun onFlexEvent(event: FlexEvent, context: FlexEventContext) {
        if (event is PopToRootEvent) {
            val adapter = target as FlexAdapter?
            if (adapter != null) {
                val currentRouteHandler = adapter.currentRouteHandler
                currentRouteHandler?.popToRoot(event.route.id)
            }
        }
    }

    override fun getLatitude(): Double = (target as Coordinates).latitude

    override fun getLongitude(): Double = (target as Coordinates).longitude

    /**
     * Returns early when the state is unchanged. Otherwise it cancels the pending timeout first so
     * it cannot fire mid-change, then shows the second hint when active or reschedules with
     * schedule(false) when inactive.
     */
    override fun setActive(active: Boolean) {
        val scheduler = target as HintScheduler
        if (scheduler.active == active) {
            return
        }
        scheduler.active = active
        scheduler.handler.removeCallbacks(scheduler.timeoutTask)
        if (active) {
            scheduler.view.setState(HintState.SHOWING_2ND_HINT)
            return
        }
        scheduler.schedule(false)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131755014, menu)
        menu.findItem(2131428837).actionView
        UiCompat.ensureInitialized()
        val actionView: View? = menu.findItem(2131428837).actionView
        if (actionView != null) {
            val controller = target as ScreenController
            val listener = MenuActionClickListener(29.toByte())
            listener.controller = controller
            Logger6.mark()
            actionView.setOnClickListener(listener)
        }
    }

    /**
     * Requires the fragment to be attached, since requireActivity throws IllegalStateException
     * otherwise, and its activity and component to have the cast types.
     */
    override fun onImageSearchResult(result: ImageSearchResult) {
        (((target as ImageSearchFragment).requireActivity() as YandexBrowserMainActivity).component as BrowserComponent)
            .imageSearchHandler().onResult(result)
    }

    override fun clear() {
        (target as AtomicReference<Any?>).updateAndGet(ClearOperator(3.toByte()))
    }

    /**
     * Detaches the listener from the session both as a listener and as a registration, then clears
     * it even when it was already null, so a second release touches no session.
     */
    override fun release() {
        val binding = target as PlayerBinding
        val listener = binding.listener
        if (listener != null) {
            val session = binding.host.session
            session.removeListener(listener)
            session.unregister(listener)
        }
        binding.listener = null
    }

    /**
     * Same steps as hide, but first marks the scheduler destroyed.
     */
    override fun destroy() {
        val scheduler = target as HintScheduler
        scheduler.destroyed = true
        scheduler.handler.removeCallbacks(scheduler.timeoutTask)
        scheduler.view.setState(HintState.HIDDEN)
    }

    /**
     * Zero delay for NoDelayStrategy, the configured delay for FixedDelayStrategy, and for
     * ExponentialStrategy a doubling delay capped at the maximum. With initial 100 ms, max 1000 ms
     * and 5 attempts, the loop runs four times: 200, 400, 800, then 1000. One attempt, or an
     * initial delay already at or above the max, returns the initial delay unchanged.
     */
    override fun delayFor(strategy: RetryStrategy): DelayValue? {
        val settings = target as BackoffSettings
        if (strategy is NoDelayStrategy) {
            return Delays.ofMillis(0L)
        }
        if (strategy is FixedDelayStrategy) {
            return settings.fixedDelay
        }
        if (strategy is ExponentialStrategy) {
            val attempts = strategy.attempts
            var delay = Delays.toMillis(settings.initialDelay)
            val maxDelay = Delays.toMillis(settings.maxDelay)
            // Doubles the delay for each further attempt, capped at the maximum
            var i = attempts - 1
            while (i > 0 && delay < maxDelay) {
                // Doubling only when delay is at most half the max keeps delay * 2 within the max,
                // so the multiplication cannot overflow.
                if (delay > maxDelay / 2L) {
                    delay = maxDelay
                } else {
                    delay *= 2L
                }
                i--
            }
            return Delays.ofMillis(delay)
        }
        // Any other strategy type reaches this call; if it returns, the result is null.
        Errors.noWhenBranchMatched()
        return null
    }

    override fun getDescription(): String = ""

    override fun getQuery(): String? = null

    override fun hide() {
        val scheduler = target as HintScheduler
        scheduler.handler.removeCallbacks(scheduler.timeoutTask)
        scheduler.view.setState(HintState.HIDDEN)
    }

    /**
     * Accepts only items absent from the set.
     */
    override fun accepts(item: Any?): Boolean = !(target as HashSet<*>).contains(item)

    /**
     * A successful response with a body resumes the call with that body. A successful response
     * without one fails with NullBodyException, naming the service class and method taken from the
     * request's CallOrigin tag, which must be present. Any unsuccessful response fails with
     * HttpStatusException.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val continuation = target as SuspendedCall
        if (response.raw.isSuccessful()) {
            val body = response.body
            if (body == null) {
                val origin = call.request().tag(CallOrigin::class.java) as CallOrigin
                val serviceClass: Class<*> = origin.serviceClass
                val method: Method = origin.method
                continuation.resumeWith(Results.failure(NullBodyException("Response from " + serviceClass.name + "." + method.name
                    + " was null but response body type was declared as non-null")))
                return
            }
            continuation.resumeWith(body)
            return
        }
        continuation.resumeWith(Results.failure(HttpStatusException(response)))
    }

    /**
     * Does nothing when the listener set is null.
     */
    override fun onSessionClosed(event: SessionClosedEvent) {
        val listeners: Set<SessionListener>? = (target as PaymentSession).listeners.items
        if (listeners != null) {
            for (listener in listeners) {
                listener.onClosed()
            }
        }
    }

    /**
     * Opens the redirect URI only when both the redirect and its URI exist, consumes the result,
     * then posts a CompletionEvent only for listeners of kind 0; other kinds are skipped.
     */
    override fun onSessionResult(result: SessionResult) {
        val session = target as PaymentSession
        val redirect = result.details.redirect()
        if (redirect != null) {
            val uri: Uri? = redirect.uri
            if (uri != null) {
                session.navigator.open(uri)
            }
        }
        result.consume()
        val listeners: Set<SessionListener>? = session.listeners.items
        if (listeners != null) {
            for (listener in listeners) {
                when (listener.kind) {
                    0 -> {
                        val sink = listener.target as EventSink
                        val event = CompletionEvent()
                        (sink as EventBus).post(event)
                    }
                }
            }
        }
    }

    /**
     * Unlike setActive(false), this does not remove a pending timeout and passes true to schedule.
     */
    override fun reset() {
        val scheduler = target as HintScheduler
        scheduler.active = false
        scheduler.schedule(true)
    }

    override fun getMutableConfig(): MutableConfig = target as MutableConfig

    /**
     * Applies the operator through updateAndGet, so the store happens atomically on the reference.
     */
    override fun save(value: Any?) {
        val reference = target as AtomicReference<Any?>
        val operator = SetValueOperator(2.toByte())
        operator.value = value
        Logger6.mark()
        reference.updateAndGet(operator)
    }

    /**
     * Zero is returned when the value or the max is zero; with max 5, 8 gives 5 and 3 gives 3.
     */
    override fun limitOrZero(value: Int): Int {
        if (value != 0) {
            val max = (target as LimitConfig).max
            if (max != 0) {
                return Math.min(value, max)
            }
        }
        return 0
    }

    override fun onFailure(call: ApiCall, e: Throwable) {
        (target as SuspendedCall).resumeWith(Results.failure(e))
    }

    /**
     * True means the back press was used to dismiss the active dialog; false leaves it to the
     * caller.
     */
    override fun handleBack(): Boolean {
        val dialog = (target as ScreenController).activeDialog as DialogHandle?
        if (dialog != null) {
            dialog.dismiss()
            return true
        }
        return false
    }

    /**
     * Reads the reference once, so the action receives that snapshot even if another thread
     * changes it later.
     */
    override fun ifPresent(action: ValueAction) {
        val value = (target as AtomicReference<*>).get()
        if (value != null) {
            action.invoke(value)
        }
    }

    companion object {
        /**
         * IS_EXPLICIT is set only when an explicit type exists, and duration is written in
         * milliseconds only for non-live content, so 215 seconds becomes 215000. With no current
         * track, is_podcast is false and the palette string is stored as null. The live flag fills
         * both the dynamic and live keys.
         */
        fun buildMetadataExtras(state: PlayerState, info: TrackInfo): Bundle {
            val explicitType = StateReader.read(state, ExplicitKeys.EXPLICIT_TYPE) as ExplicitType?
            val isLive = StateReader.read(state, LiveKeys.IS_LIVE) as Boolean
            val seekable = SeekSupport.isSeekable(StateReader.read(state, PlayerKeys.SEEK_MODE) as SeekMode)
            val track: Track? = state.currentTrack()
            val isPodcast = if (track != null) TrackTraits.has(TrackTrait.NonMusicHolder, track) else false
            val widgetControl = StateReader.read(state, PlayerKeys.WIDGET_CONTROL) as WidgetControlType
            val paletteTrack: Track? = state.currentTrack()
            val palette: ColorPalette? = if (paletteTrack != null) paletteTrack.palette.value as ColorPalette? else null
            val paletteValue: String? = if (palette != null) palette.encoded else null
            val bundle = Bundle()
            if (explicitType != null) {
                bundle.putLong("android.media.IS_EXPLICIT", 1L)
                bundle.putString("com.yandex.music.media.metadata.explicit_type", explicitType.value)
            }
            bundle.putBoolean("com.yandex.music.media.metadata.seekable", seekable)
            if (!isLive) {
                bundle.putLong("com.yandex.music.media.metadata.duration", info.durationSeconds * 1000L)
            }
            bundle.putBoolean("com.yandex.music.media.metadata.is_podcast", isPodcast)
            bundle.putBoolean("com.yandex.music.media.metadata.dynamic", isLive)
            bundle.putBoolean("com.yandex.music.media.metadata.live", isLive)
            bundle.putString("com.yandex.music.media.metadata.widget_control_type", widgetControl.name)
            bundle.putString("com.yandex.music.media.metadata.color_palette", paletteValue)
            return bundle
        }

        /**
         * Layout: one type-code byte equal to type minus 1, then for types 1 to 4 the SSID and a
         * length-prefixed password, then the token for every type. Types outside 1..5 throw
         * NullPointerException. Type 1 with SSID "ab", null password and token "x" gives 00 02 61
         * 62 00 01 78. More than 200 bytes makes ByteBuffer throw BufferOverflowException.
         */
        fun buildPayload(type: Int, ssid: String?, password: String?, token: String?): ByteArray? {
            val buffer = ByteBuffer.allocate(200).order(ByteOrder.LITTLE_ENDIAN)
            val typeCode = when (type) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                else -> throw NullPointerException()
            }
            buffer.put(typeCode.toByte())
            if (type != 5) {
                if (ssid == null || ssid.isEmpty()) {
                    Errors.illegalArgument("SSID must not be empty")
                    return null
                }
                // Type 4 sends only a hash of the SSID
                if (type == 4) {
                    // The remainder keeps the sign of hashCode, so it fits a Short, and it is
                    // written little-endian: "ab" hashes to 3105, stored as 21 0C.
                    buffer.putShort((ssid.hashCode() % 32767).toShort())
                } else {
                    putLengthPrefixed(buffer, ssid)
                }
                putLengthPrefixed(buffer, password)
            }
            putLengthPrefixed(buffer, token)
            (buffer as java.nio.Buffer).flip()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            return bytes
        }

        fun putLengthPrefixed(buffer: ByteBuffer, value: String?) {
            if (value != null && value.isNotEmpty()) {
                val bytes = value.toByteArray(Charset.forName("UTF-8"))
                // The prefix is one byte: 300 UTF-8 bytes are stored with prefix 44, and lengths
                // from 128 to 255 read back as negative if taken as signed. Null and empty strings
                // both write a single zero.
                buffer.put(bytes.size.toByte())
                buffer.put(bytes)
                return
            }
            buffer.put(0.toByte())
        }
    }
}
