/*
 * Stores three untyped slots whose meaning is fixed by the tag the chosen constructor passes, and
 * every method casts those slots to the types its variant stored. A call that does not match the
 * variant fails with ClassCastException. The variants cover several jobs: parsing and writing a
 * JSON layout element, lazily parsing and sorting a name map from a resource string, probing image
 * headers on a rewindable stream, forwarding media samples with a timestamp offset, showing
 * snackbars, tearing down a camera runtime, and attaching an overlay window. Some variants need a
 * set order of calls, for example attachTrackOutput before onSampleQueued.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.pdf.view.PdfFormFillingState
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException
import java.text.Collator
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.chromium.content.browser.androidoverlay.DialogOverlayImpl
import org.chromium.gfx.mojom.Rect
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Multi-purpose holder whose three slots ([payload], [state], [config]) are interpreted
 * according to [tag], the variant chosen by the constructor that built it.
 */
class MixedTaskHolder(
    @JvmField var payload: Any?,
    @JvmField var state: Any?,
    @JvmField var config: Any?,
    @JvmField val tag: Byte,
) : JsonConvertible, SessionListener, SectionReader, CompleterResolver, ImageStreamReader,
    GradientApplier, EventBridge, ResultCallback, Resettable {

    /**
     * Tag 20: state gets a fresh registry, and config gets an observer whose callback points back
     * to this holder and whose handler uses the main looper. That observer is then registered with
     * the host's own registry.
     */
    constructor(host: HostComponent) : this(host, null, null, 20) {
        state = ObserverRegistry()
        val callback = ObserverCallback()
        callback.owner = this
        val observer = MainThreadObserver()
        observer.callback = callback
        val mainLooper = Looper.getMainLooper()
        observer.handler = MainLooperHandler(mainLooper)
        config = observer
        (((host as HostComponentImpl).services.observerHolder as ObserverHolder).registry as ObserverRegistry).register(observer)
    }

    /**
     * Tag 14: payload is the host, state is the refresh signal and config is an unlimited channel,
     * so sends to it never suspend. The pump coroutine starts at once in the given scope and
     * receives this holder.
     */
    constructor(host: SelectionHost, signal: RefreshSignal, scope: CoroutineScope) :
        this(host, signal, Channel<Any?>(Channel.UNLIMITED), 14) {
        scope.launch(block = EventPumpBlock(this, null, 20))
    }

    /**
     * Tag 5: payload is the scope source, and state and config are both lazy, so neither
     * initializer runs until the first access. onTextChanged and onRestoreState read these slots.
     */
    constructor(contextSource: DependencyProvider, scopeSource: DependencyProvider) : this(scopeSource, null, null, 5) {
        state = lazy(LazyInitializer(25).also { it.source = this })
        config = lazy(LazyInitializer(26).also { it.source = contextSource })
    }

    /**
     * Tag 17: payload is the activity that showSnackbar reads. state later holds the current
     * snackbar handle, and config is read as a saved anchor view.
     */
    constructor(activity: Activity, options: ScreenOptions) : this(activity, null, null, 17)

    /**
     * Tag 28: applyGradient reads these defaults, a bottom-left to top-right direction that
     * mirrors when it tiles.
     */
    constructor(colors: IntArray) : this(colors, GradientDrawable.Orientation.BL_TR, Shader.TileMode.MIRROR, 28)

    /**
     * Tag 9: payload keeps the resources for getNameMap and getSortedLocaleValues, and config
     * stays null until getNameMap fills it.
     */
    constructor(resources: Resources) : this(resources, resources.getString(2132086658), null, 9)

    /**
     * Tag 29: the built format pairs a normalized MPEG transport stream container type with the
     * given sample type, and becomes the initial format that attachTrackOutput publishes.
     */
    constructor(sampleMimeType: String) : this(null, null, null, 29) {
        val builder = FormatBuilder()
        builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
        builder.sampleMimeType = MimeTypeUtil.normalize(sampleMimeType)
        payload = builder.build()
    }

    /**
     * All three slots start null, so only methods that fill slots themselves, or reset, are usable
     * at first.
     */
    constructor(tag: Byte) : this(null, null, null, tag)

    /**
     * Tag 13: "element" is required and its "type" must be "date_element" or "div-image-element",
     * otherwise a JSONException is thrown. Errors in optional fields go to errorSink and fall back
     * to a default instead of aborting the parse.
     */
    constructor(json: JSONObject, errorSink: ParsingErrorSink) : this(null, null, null, 13) {
        val elementJson = JsonHelpers.requireObject("element", json)
        val element = ElementSpec(4)
        val type = JsonHelpers.requireString("type", elementJson)
        if (type != "date_element") {
            if (type != "div-image-element") {
                throw JSONException("Unknown object type " + type + " passed to Element")
            }
            element.value = ImageElement(elementJson, errorSink)
            element.type = "div-image-element"
        } else {
            val date = DateElement()
            date.day = JsonHelpers.requireText("date_day", elementJson)
            // A present but empty day still reaches the failure helper, unlike the month, which is
            // quietly dropped when empty.
            if (date.day.text.length < 1) {
                JsonErrors.fail("dateDay does not meet condition dateDay.length() >= 1")
            }
            var month: TextValue?
            try {
                month = JsonHelpers.optText("date_month", elementJson)
                if (month != null && month.text.length < 1) {
                    month = null
                }
            } catch (e: JSONException) {
                errorSink.report(e)
                month = null
            }
            date.month = month
            element.value = date
            element.type = "date_element"
        }
        payload = element
        // position keeps only "left" or "right". A missing, unreadable or unknown value, for
        // example "center", becomes "left".
        val position: String? = try {
            JsonHelpers.optString("position", json)
        } catch (e: JSONException) {
            errorSink.report(e)
            null
        }
        state = if ("left" == position) {
            "left"
        } else if ("right" == position) {
            "right"
        } else {
            "left"
        }
        var size: String? = null
        try {
            size = JsonHelpers.optString("size", json)
        } catch (e: JSONException) {
            errorSink.report(e)
        }
        // size keeps one of nine known values. Anything else, including null after a read error,
        // becomes "s"; for example "huge" gives "s".
        config = when (size) {
            "zero" -> "zero"
            "xxs" -> "xxs"
            "xs" -> "xs"
            "s" -> "s"
            "m" -> "m"
            "l" -> "l"
            "xl" -> "xl"
            "xxl" -> "xxl"
            "match_parent" -> "match_parent"
            else -> "s"
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads without extra
         * locking.
         */
        @Volatile
        @JvmField
        var sInstance: MixedTaskHolder? = null

        @JvmField
        val sLock = DpiDetector()

        /**
         * Reads a brace-less run of name/value pairs separated by ',' or ';'. Each name is
         * followed by ':', '=' or "=>". Input such as a:"x";b=>"y" gives two entries. The end of
         * input (NUL) ends the loop normally, and any other separator reaches the "Unterminated
         * object" failure.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseNameMap(s: String, map: LinkedHashMap<String, NameEntry>) {
            val tokener = JSONTokener(s)
            var separator: Char
            do {
                val name = tokener.nextValue()
                if (name !is String) {
                    if (name != null) {
                        throw JSONException("Names must be strings, but " + name + " is of type " + name.javaClass.name)
                    }
                    JsonErrors.fail("Names cannot be null")
                    return
                }
                val assign = tokener.nextClean()
                if (assign != ':' && assign != '=') {
                    throw JSONException("Expected ':' after " + name)
                }
                // Accept "=>" as well as ":" and "="
                if (tokener.next() != '>') {
                    // Un-reads the character so that the value is read starting right after ':' or
                    // '='.
                    tokener.back()
                }
                val key = name
                // Values are cast to String, so a number or nested object throws
                // ClassCastException rather than JSONException.
                val value = tokener.nextValue() as String?
                val entry = NameEntry()
                entry.value = value
                entry.key = key
                // A repeated name replaces the earlier value but keeps its first insertion
                // position in the LinkedHashMap.
                map.put(key, entry)
                separator = tokener.nextClean()
                if (separator == '\u0000') {
                    return
                }
            } while (separator == ',' || separator == ';')
            JsonErrors.fail("Unterminated object")
        }
    }

    /**
     * When b is true, s1 is added only if it is non-empty and differs from s. When b is false,
     * nothing happens unless s is present; then s is removed and s1 is added under the same rule.
     * Example: b false, s "a", s1 "a" removes "a", does not add it back, and still flushes.
     */
    fun updateNameSet(s: String, s1: String, b: Boolean) {
        val nameState = config as NameSetState
        val owner = nameState.owner
        val names = nameState.names
        if (b) {
            if (s1.length > 0 && s1 != s) {
                names.add(s1)
                owner.flushPending()
                return
            }
        } else if (names.contains(s)) {
            names.remove(s)
            if (s1.length > 0 && s1 != s) {
                names.add(s1)
            }
            owner.flushPending()
        }
    }

    /**
     * Shared handler for the three session callbacks below. It hides the overlay only when the
     * controller exists and reports no active use of this holder's session.
     */
    fun dismissOverlay() {
        val controllerRef = state as LazyRef
        if (controllerRef.isPresent()) {
            val controller = controllerRef.get() as SessionControllerImpl
            val session = payload as SessionToken
            if (controller.activeCount(session) == 0) {
                val overlay = (config as OverlayHolder).overlay as HideableOverlay?
                overlay?.hide()
            }
        }
    }

    suspend fun fetchFormWidgetInfo(pageNum: Int): List<*>? {
        try {
            // The remote call runs before the page range check, so an out-of-range page still
            // costs a remote round trip before the IllegalArgumentException.
            val widgets = (payload as PdfDocumentRemote).loadFormWidgetInfos(pageNum) as List<*>
            val formState = state as PdfFormFillingState
            if (pageNum >= 0 && pageNum < formState.a) {
                // Caches the widgets per page in the form state, whose page count bounds the index
                // to zero up to but not including that count.
                formState.b[pageNum] = widgets
                return widgets
            }
            throw IllegalArgumentException("Page number out of range")
        } catch (e: RemoteException) {
            // An unimplemented call or a dead remote process is reported as an error event instead of being thrown
            val message = e.message
            if ((message == null || !message.contains("unimplemented", ignoreCase = true)) && e !is DeadObjectException) {
                throw e
            }
            // The failure event names a single-page range, pageNum to pageNum, and goes to the
            // collector in config; the caller then gets null.
            val failure = FailureEvent(PageRequest("formWidgetInfo", IntRange(pageNum, pageNum), 15), e, 12)
            (config as FlowCollector<Any>).emit(failure)
            return null
        }
    }

    /**
     * A non-null token that matches, or replaces an absent one, attaches the dialog. Any other
     * case, including a different token, destroys the overlay, and the method does nothing once
     * payload or state is null.
     */
    fun attachWindowToken(token: IBinder?) {
        val dialog = state as OverlayDialog?
        if (dialog != null) {
            val overlay = payload as DialogOverlayImpl?
            if (overlay != null) {
                if (token != null) {
                    val params = config as WindowManager.LayoutParams
                    val current = params.token
                    if (current == null || token === current) {
                        // The same token is already attached, so the window is not reapplied or
                        // shown again.
                        if (current === token) {
                            return
                        }
                        params.token = token
                        val window = dialog.window!!
                        window.setAttributes(config as WindowManager.LayoutParams)
                        // The surface callback refers back to this holder, so surface events
                        // arrive here after the dialog is shown.
                        window.takeSurface(SurfaceCallback().also { it.owner = this })
                        (state as OverlayDialog).show()
                        return
                    }
                }
                // No token, or the token changed: tear the overlay down
                if (overlay.c != null) {
                    overlay.d()
                    overlay.c()
                }
                // Clearing payload and state makes later calls return at the first null checks.
                payload = null
                val shown = state as OverlayDialog?
                if (shown != null && shown.isShowing) {
                    // Errors from dismiss are swallowed so the teardown always reaches state =
                    // null.
                    try {
                        (state as OverlayDialog).dismiss()
                    } catch (e: Exception) {
                    }
                }
                state = null
            }
        }
    }

    /**
     * The cancel listener runs directly on the completer's thread when the completer is cancelled.
     * Storing the completer in config's reference lets other code complete it later. The returned
     * string only describes the future.
     */
    override fun scheduleTask(completer: CallbackCompleter): Any {
        val cancelTask = CancelTask(7)
        cancelTask.target = this
        completer.addCancellationListener(cancelTask, InlineExecutors.direct())
        (config as CompleterRef).reference.set(completer)
        return "HandlerScheduledFuture-" + (state as Callable<*>).toString()
    }

    /**
     * updateNameSet calls this on the owner after every change it makes.
     */
    fun flushPending() {
        (state as Refreshable).refresh()
    }

    /**
     * Coordinates below zero wrap once by the grid size and shift the other axis by 4 - ((size +
     * 4) and 7), because infix and binds looser than +. Example: width 10, x -1 gives x 9 and y
     * changed by 4 - 6 = -2. The state grid is marked before the payload grid is read.
     */
    fun sampleBit(i0: Int, i1: Int, width: Int, height: Int): Boolean {
        var x = i0
        var y = i1
        // Wrap coordinates that fall outside the grid
        if (x < 0) {
            x += width
            y += 4 - (width + 4 and 7)
        }
        if (y < 0) {
            y += height
            x += 4 - (height + 4 and 7)
        }
        if (x >= width) {
            x -= width
        }
        (state as BitGrid).set(y, x)
        return (payload as BitGrid).get(y, x)
    }

    /** Packs the eight bits around ([x], [y]) into one value, first sample highest. */
    fun computeNeighborhood(x: Int, y: Int, width: Int, height: Int): Int {
        // The result is in 0..255. Example: if only the first and last samples are set, the result
        // is 0b10000001, which is 129.
        var bits = if (sampleBit(x - 2, y - 2, width, height)) 1 else 0
        bits = bits shl 1
        if (sampleBit(x - 2, y - 1, width, height)) bits = bits or 1
        bits = bits shl 1
        if (sampleBit(x - 1, y - 2, width, height)) bits = bits or 1
        bits = bits shl 1
        if (sampleBit(x - 1, y - 1, width, height)) bits = bits or 1
        bits = bits shl 1
        if (sampleBit(x - 1, y, width, height)) bits = bits or 1
        bits = bits shl 1
        if (sampleBit(x, y - 2, width, height)) bits = bits or 1
        bits = bits shl 1
        if (sampleBit(x, y - 1, width, height)) bits = bits or 1
        bits = bits shl 1
        if (sampleBit(x, y, width, height)) {
            return bits or 1
        }
        return bits
    }

    @Synchronized
    fun registerDebugReceiver(context: Context) {
        // Together with @Synchronized, this check lets only one receiver be stored per holder.
        if ((config as DebugFlagReceiver?) != null) {
            return
        }
        // config is set only if the call before it returns normally. A failure is logged and
        // leaves config null, so a later call tries again.
        val result = runCatching {
            val receiver = DebugFlagReceiver(13, this)
            ContextCompat.d(
                context, receiver, IntentFilter("updateListSdkDebugViewVisibilityFlag"),
                "android.permission.DUMP", 2
            )
            config = receiver
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e("DebugViewToggleManager", "[init] while registerReceiver failure has occurred: ".plus(ErrorFormat.describe(error)))
        }
    }

    suspend fun runWithFallback(appEntry: AppEntry, retryAction: RetryAction, successAction: RetryAction) {
        // payload here is another holder of the activity variant, whose state holds its current
        // snackbar.
        val owner = payload as MixedTaskHolder
        val current = owner.state as SnackbarHandle?
        if (current != null) {
            current.bar.dismiss()
        }
        try {
            val context = (config as DefaultDispatcherProvider).io()
            // The lookup runs on the IO dispatcher. A failed Result and any thrown
            // non-cancellation error both lead to the same retry notice.
            val result = withContext(context, AppLookupBlock(this, appEntry, null, 1))
            if (!result.isFailure) {
                val label = appEntry.label
                val notice = LinkNotice(2132088140, 2131233951, 2132088141, NoticeAction(11), 1)
                notice.formatArg = label
                owner.showSnackbar(notice, true)
                successAction.invoke()
            } else {
                owner.showSnackbar(RetryNotice(retryAction), false)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into a retry
            // notice.
            throw e
        } catch (e: Throwable) {
            owner.showSnackbar(RetryNotice(retryAction), false)
        }
    }

    fun showSnackbar(args: Notice, contiguousGroup: Boolean) {
        val activity = payload as Activity
        val anchor: View?
        if (contiguousGroup) {
            anchor = if (DisplayMode.isEdgeToEdge()) {
                activity.window.decorView
            } else {
                activity.findViewById<View>(android.R.id.content)
            }
        } else {
            val saved = config as View?
            if (saved == null) {
                Diagnostics.checkpoint()
                return
            }
            anchor = saved
        }
        val current = state as SnackbarHandle?
        if (current != null) {
            val bar = current.bar
            // The old bar's action is hidden before dismissal, so it stays hidden while the old
            // bar is leaving.
            bar.content.actionView.visibility = View.INVISIBLE
            bar.dismiss()
        }
        val actionListener = args.actionListener
        val message = args.messageOf(activity)
        val code = args.code
        val builder = NoticeBarBuilder(code, message)
        val icon = args.iconRes
        if (icon != null) {
            builder.setIcon(icon.toInt())
        }
        val actionText = args.actionTextRes
        if (actionText != null && actionListener != null) {
            builder.setAction(actionText, actionListener)
        }
        // Only code 10000 gets the extra listener.
        if (code.toInt() == 10000) {
            builder.listener = NoticeListener(24)
        }
        builder.textColor = ContextCompat.getColor(activity, 2131101627)
        builder.duration = 2
        val bar = builder.build(anchor)
        val handle = SnackbarHandle()
        handle.bar = bar
        handle.fullScreen = contiguousGroup
        // The handle is stored before show, so runWithFallback and later calls can dismiss this
        // bar.
        state = handle
        bar.show()
        val shown = state as SnackbarHandle?
        if (shown != null) {
            val holder = shown.bar.messageHolder
            if (holder != null) {
                TextStyles.emphasize(holder.textView as TextView)
            }
        }
    }

    /**
     * Depends on attachTrackOutput having set the tracker and the track. The timestamp is the last
     * value plus the offset when a last value exists, otherwise the tracker's current value. The
     * sample is skipped while either value is unset.
     */
    override fun onSampleQueued(data: PacketData) {
        NullChecks.requireState(state as TimeOffsetTracker?)
        val tracker = state as TimeOffsetTracker
        // -9223372036854775807L marks an unset time
        val timestampUs = synchronized(tracker) {
            val last = tracker.lastTimestampUs
            if (last != -9223372036854775807L) last + tracker.offsetUs else tracker.currentTimestampUs()
        }
        val offsetUs = synchronized(tracker) {
            tracker.offsetUs
        }
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = payload as androidx.media3.common.b
            // When the offset differs from the format's s value, a rebuilt format with the new
            // subsample offset is sent to the track before the sample data.
            if (offsetUs != format.s) {
                val builder = format.a()
                builder.subsampleOffsetUs = offsetUs
                val updated = builder.build()
                payload = updated
                (config as TrackSink).format(updated)
            }
            // All remaining bytes of the packet become one sample, with flags 1 and offset 0.
            val sampleSize = data.bytesLeft()
            (config as TrackSink).sampleData(data, sampleSize, 0)
            (config as TrackSink).sampleMetadata(timestampUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Must run before onSampleQueued: it stores the tracker, creates the track from a newly
     * generated id, and publishes the initial format from payload.
     */
    override fun attachTrackOutput(c: TimeOffsetTracker, fnk1: OutputFactory, ihh: TrackIdSource) {
        state = c
        ihh.generateNewId()
        ihh.checkInitialized()
        val track = fnk1.track(ihh.trackId, 5)
        config = track
        track.format(payload as androidx.media3.common.b)
    }

    override fun onTextChanged(s: String) {
        (state as Lazy<CoroutineContext?>).value
        Diagnostics.checkpoint()
        val scopeBundle = (payload as DependencyProvider).get() as ScopeBundle?
        if (scopeBundle != null) {
            // If the provider yields no scope bundle, the text change is dropped.
            scopeBundle.scope.launch(scopeBundle.contexts.background(), block = TextChangedBlock(this, s, null, 28))
        }
    }

    override fun onRestoreState(bundle: Bundle, s: String): Boolean {
        val lazyContext = state as Lazy<CoroutineContext?>
        lazyContext.value
        Diagnostics.checkpoint()
        val context = lazyContext.value
        if (context != null) {
            // Blocks the calling thread until the restore block finishes. A null context makes the
            // method return false without restoring.
            return runBlocking(context, RestoreStateBlock(bundle, s, this, null, 9)) as Boolean
        }
        return false
    }

    /**
     * Each parser is tried in list order and the first true wins; an empty list gives false.
     */
    @Throws(IOException::class)
    override fun hasAlpha(): Boolean {
        val parsers = config as ArrayList<*>
        val stream = (payload as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        val pool = state as BytePool
        // The mark limit is 5242880 bytes (5 MiB), so each parser can read up to that far and
        // still be rewound.
        stream.mark(5242880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            val found: Boolean
            // Every parser starts reading from the marked position
            try {
                // Resetting in finally restores the marked position even when a parser throws,
                // before the exception propagates.
                found = parser.hasAlpha(stream, pool)
            } finally {
                stream.reset()
            }
            if (found) {
                return true
            }
        }
        return false
    }

    override fun onStateUpdated(host: SessionHost, info: SessionState) = dismissOverlay()

    override fun resetMark() {
        val stream = (payload as StreamRewinder).stream as BufferedImageStream
        // Extend the mark limit to the current buffer size
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val parsers = config as ArrayList<*>
        val stream = (payload as StreamRewinder).stream as BufferedImageStream
        // Rewinding first means the parsers always start at the stream's marked position, whatever
        // an earlier call read.
        stream.reset()
        return HeaderParserUtils.getOrientation(parsers, stream, state as BytePool)
    }

    /**
     * Endpoints lie in a 200 by 200 box. Example: BL_TR runs from (0,200) to (200,0). The else
     * branch covers TR_BL, from (200,0) to (0,200).
     */
    override fun applyGradient(gradientDrawable: GradientTarget) {
        val colors = payload as IntArray
        val orientation = state as GradientDrawable.Orientation
        val tileMode = config as Shader.TileMode
        val x0: Float
        val y0: Float
        val x1: Float
        val y1: Float
        when (orientation) {
            GradientDrawable.Orientation.BL_TR -> {
                x0 = 0.0f; y0 = 200.0f; x1 = 200.0f; y1 = 0.0f
            }
            GradientDrawable.Orientation.BOTTOM_TOP -> {
                x0 = 100.0f; y0 = 200.0f; x1 = 100.0f; y1 = 0.0f
            }
            GradientDrawable.Orientation.BR_TL -> {
                x0 = 200.0f; y0 = 200.0f; x1 = 0.0f; y1 = 0.0f
            }
            GradientDrawable.Orientation.LEFT_RIGHT -> {
                x0 = 0.0f; y0 = 100.0f; x1 = 200.0f; y1 = 100.0f
            }
            GradientDrawable.Orientation.RIGHT_LEFT -> {
                x0 = 200.0f; y0 = 100.0f; x1 = 0.0f; y1 = 100.0f
            }
            GradientDrawable.Orientation.TL_BR -> {
                x0 = 0.0f; y0 = 0.0f; x1 = 200.0f; y1 = 200.0f
            }
            GradientDrawable.Orientation.TOP_BOTTOM -> {
                x0 = 100.0f; y0 = 0.0f; x1 = 100.0f; y1 = 200.0f
            }
            else -> {
                x0 = 200.0f; y0 = 0.0f; x1 = 0.0f; y1 = 200.0f
            }
        }
        gradientDrawable.shader = LinearGradient(x0, y0, x1, y1, colors, null, tileMode)
        // The shader is stored on the target and its bounds are updated before the paint receives
        // that shader.
        gradientDrawable.updateBounds()
        gradientDrawable.paint.setShader(gradientDrawable.shader)
    }

    suspend fun promptOnCreateDeviceAuthorization(selection: String?, candidates: Collection<*>) {
        val host = payload as SelectionHost
        // A selection that is not among the candidates is saved as null, so a stale choice is
        // cleared rather than kept.
        val selected = if (selection == null || !candidates.contains(selection)) null else selection
        val store = host.store as SelectionStore
        withContext(q0c.b, SaveSelectionBlock(store, candidates, selected, null))
        (state as RefreshSignal).refresh()
    }

    /**
     * Returns false when the window already has this position and size; otherwise copies all four
     * values and returns true.
     */
    fun updateLayoutBounds(rect: Rect): Boolean {
        val params = config as WindowManager.LayoutParams
        if (params.x == rect.x && params.y == rect.y && params.width == rect.width && params.height == rect.height) {
            return false
        }
        params.x = rect.x
        params.y = rect.y
        params.width = rect.width
        params.height = rect.height
        return true
    }

    /**
     * The shutdown task runs synchronously on the main thread. From another thread it is posted
     * there, and this thread waits up to 30 seconds, throwing on timeout or interruption.
     */
    override fun onFailure(error: Throwable) {
        val owner = payload as CameraProviderState
        val shutdownTask = ShutdownTask(18)
        shutdownTask.owner = owner
        if (Threads.isMainThread()) {
            shutdownTask.run()
        } else {
            // Run the shutdown on the main thread and wait for it to finish
            val latch = CountDownLatch(1)
            val handler = Handler(Looper.getMainLooper())
            val posted = LatchedTask(27)
            posted.task = shutdownTask
            posted.latch = latch
            StateChecks.check("Unable to post to main thread", handler.post(posted))
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e: InterruptedException) {
                throw InterruptedRuntimeException(e, 0)
            }
        }
        val runtime = owner.runtime as CameraRuntime?
        val future: PendingResult = if (runtime != null) {
            synchronized(runtime.initLock) {
                // Pending retry callbacks are removed under the init lock before the state is
                // inspected.
                runtime.handler.removeCallbacksAndMessages("retry_token")
                val index = StateIndex.of(runtime.initState)
                // State index 0 sets state 5 with an empty future. Index 1 throws. Index 2 or 3
                // cancels init and creates a shutdown future. Any other index reuses the existing
                // shutdown future.
                if (index != 0) {
                    if (index == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (index == 2 || index == 3) {
                        runtime.initState = 5
                        CameraRuntime.cancelInit(runtime.initCompleter)
                        val resolver = ShutdownResolver(21)
                        resolver.runtime = runtime
                        runtime.shutdownFuture = FutureAdapter.getFuture(resolver)
                    }
                    runtime.shutdownFuture
                } else {
                    runtime.initState = 5
                    ImmediateFutures.EMPTY
                }
            }
        } else {
            ImmediateFutures.EMPTY
        }
        // The owner's init future and camera collections are cleared under its own lock after the
        // runtime has been handled.
        synchronized(owner.lock) {
            owner.initFuture = null
            owner.shutdownFuture = future
            (owner.cameraMap as HashMap<*, *>).clear()
            (owner.cameraSet as HashSet<*>).clear()
        }
        owner.runtime = null
    }

    override fun onSuccess(result: Any?) {
        (payload as CameraProviderState).runtime = state as CameraRuntime
        AppContextHolder.attach(config as Context)
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        // Writes the same three keys that the JSON constructor reads, so the output can be parsed
        // back into an equal element.
        json.put("element", (payload as ElementSpec).toJson())
        JsonHelpers.putString(json, "position", state as String?)
        JsonHelpers.putString(json, "size", config as String?)
        return json
    }

    override fun decodeBitmap(p0: BitmapFactory.Options): Bitmap? {
        val stream = (payload as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        // The stream is rewound first, and this holder is passed so the decoder can call
        // resetMark.
        return BitmapDecoding.decode(stream, p0, this)
    }

    /**
     * payload is kept, so the holder keeps its main object while state and config go back to null.
     */
    override fun reset() {
        state = null
        config = null
    }

    override fun onDismiss(host: SessionHost) = dismissOverlay()

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = config as ArrayList<*>
        val stream = (payload as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        return HeaderParserUtils.getType(parsers, stream, state as BytePool)
    }

    /**
     * Only tag 13 lists its fields, for example "element=...; position=left; size=s; ". Other tags
     * use the default Object text.
     */
    override fun toString(): String = when (tag) {
        13.toByte() -> StringBuilder().run {
            append("element").append("=").append(payload as ElementSpec).append("; ")
            append("position").append("=").append(state as String?).append("; ")
            append("size").append("=").append(config as String?).append("; ")
            toString()
        }
        else -> super.toString()
    }

    /**
     * A present entry wins even if its value is null; s1 is returned only when the name is
     * missing.
     */
    fun getStringOr(s: String, s1: String?): String? {
        val entry = getNameMap()[s]
        if (entry != null) {
            return entry.value
        }
        return s1
    }

    override fun onTransition(host: SessionHost, previous: SessionToken, current: SessionToken, cause: TransitionCause) = dismissOverlay()

    @Synchronized
    fun getNameMap(): LinkedHashMap<String, NameEntry> {
        if ((config as LinkedHashMap<String, NameEntry>?) == null) {
            val json = (payload as Resources).getString(2132086326)
            val map = LinkedHashMap<String, NameEntry>()
            config = map
            try {
                parseNameMap(json, map)
            } catch (e: JSONException) {
                // Keep the entries parsed before the error
            }
        }
        return config as LinkedHashMap<String, NameEntry>
    }

    /**
     * Index 0 joins the lists for 0 and 1, in that order, into a new list. Any other index returns
     * the source's list itself, with no copy made.
     */
    fun getCombinedList(i: Int): List<*> {
        val source = state as SectionSource
        val list: List<*>
        if (i == 0) {
            val lists = arrayOf(source.itemsFor(0), source.itemsFor(1))
            val combined = ArrayList<Any?>()
            list = combined
            for (index in 0 until 2) {
                combined.addAll(lists[index])
            }
        } else {
            list = source.itemsFor(i)
        }
        return list
    }

    /** Sorts the names by locale, leaving the first five and the last entry in place. */
    fun getSortedLocaleValues(): List<NameEntry> {
        val values = getNameMap().values
        val entries = values.toTypedArray()
        // Arrays.sort takes fromIndex 5 inclusive and end exclusive. With 8 entries only indices 5
        // and 6 are sorted. Six entries sort nothing, and fewer make fromIndex exceed end, so
        // Arrays.sort throws IllegalArgumentException.
        val end = entries.size - 1
        // Sorting follows the first locale in the resources' configuration.
        val locale = (payload as Resources).configuration.locales.get(0)
        val comparator = CollatorComparator(4)
        comparator.collator = Collator.getInstance(locale)
        Arrays.sort(entries, 5, end, comparator)
        return entries.asList()
    }

    /**
     * With UNDISPATCHED, the collect block starts on the calling thread right away and only moves
     * to the scope's dispatcher after its first suspension.
     */
    fun launchCollector(ih: Subscription) {
        (payload as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = CollectBlock(this, ih, null, 21))
    }
}
