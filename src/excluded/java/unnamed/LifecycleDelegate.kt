/*
 * Hosts several unrelated roles in one class, chosen by the kind byte that each secondary
 * constructor passes up, with collaborators stored in the same seven untyped slots. Each method
 * casts those slots back to the types it expects, so a method works only on an instance whose
 * slots were filled with those types; a mismatch throws ClassCastException at the cast. Roles
 * include parsing a status line and folded header lines into a ResponseMessage, building media
 * sources and per-content-type source factories, assembling audio and video pipeline objects,
 * queueing listener tasks on a Looper handler, forwarding activity callbacks and reporting ad
 * loading results.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.SparseArray
import android.widget.TextView

import androidx.media3.exoplayer.dash.DashMediaSource.Factory as DashMediaSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import androidx.media3.exoplayer.rtsp.RtspMediaSource.Factory as RtspMediaSourceFactory
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource.Factory as SsMediaSourceFactory

import com.google.common.collect.ImmutableList

import java.io.IOException
import java.io.Serializable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

import ru.yandex.video.m3.data.DataSourceParameters
import ru.yandex.video.m3.data.DelegatePrepareParams
import ru.yandex.video.m3.data.PlaybackParameters
import ru.yandex.video.m3.model.config.mediasource.LivePlaybackConfig

/**
 * kind records which constructor built the instance; within this class only flushPending reads it,
 * taking the handler-queue path for 15 and the load-report path for every other value.
 */
class LifecycleDelegate(@JvmField val kind: Byte) : ActivityCallbacks, MediaSourceProvider {
    /**
     * Primary collaborator of the role: the AdRequestState, LineReader, Application, application
     * Context, ListenerClock or host Activity, depending on the constructor and the callbacks in
     * use.
     */
    @JvmField var host: Any? = null
    /**
     * Per-role flag: a status line has been read but its headers are not finished (parser), the
     * one-shot guard for the two builders, the first-resume marker, the load_listener_available
     * value, the gate for hasMultipleTracks and addListener, and the parse-during-extraction
     * setting for new source factories.
     */
    @JvmField var initialized: Boolean = false
    @JvmField var config: Any? = null
    @JvmField var sink: Any? = null
    @JvmField var listeners: Any? = null
    /**
     * Holds the DurationTracker, ResponseFactory, running task deque, composition effects, live
     * source config, retry policy or last DisplayState, depending on role; updateState compares
     * against it by identity.
     */
    @JvmField var state: Any? = null
    /**
     * Holds the reusable status-line buffer for the parser, the queued task deque for the handler
     * role, the EventMirror for ad reports, or the event key for reportValue.
     */
    @JvmField var pending: Any? = null

    /**
     * Ad loading role (kind 16): request, trackers and stores serve reportLoadResult, reportError
     * and the non-15 branch of flushPending.
     */
    constructor(context: Context, request: AdRequestState, executorHolder: ExecutorHolder, tracker: ViewabilityTracker, requestHolder: AdRequestHolder, settingsStore: SettingsStore, durationTracker: DurationTracker): this(0x10) {
        this.host = request
        this.config = tracker
        this.sink = requestHolder
        this.listeners = settingsStore
        this.state = durationTracker
        // The mirror built here is used only when a load result has status "success".
        this.pending = EventMirror(context)
    }

    /**
     * Kind 9 stores its seven arguments slot by slot in parameter order, with flag going to
     * initialized.
     */
    constructor(first: String, tuple: QuadTuple, second: String, third: String, options: RequestOptions, flag: Boolean, fourth: String): this(9) {
        this.host = first
        this.config = tuple
        this.sink = second
        this.listeners = third
        this.state = options
        this.initialized = flag
        this.pending = fourth
    }

    /**
     * Kind 8: state and pending become the event name and key read by reportValue; kaomoji true
     * gives event "kaomoji" with key "kaomoji_service", false gives "emoji" with "emoji_service".
     */
    constructor(repository: EmojiRepository, scope: EmojiScope, analytics: AnalyticsSink, kaomoji: Boolean, panelHost: EmojiPanelHost): this(8) {
        this.host = repository
        this.config = scope
        this.sink = analytics
        this.initialized = kaomoji
        this.listeners = panelHost
        this.state = if (kaomoji) "kaomoji" else "emoji"
        this.pending = if (kaomoji) "kaomoji_service" else "emoji_service"
    }

    constructor(name: String, flag: Boolean, featureConfig: FeatureConfig, title: String, style: ScreenStyle, subtitle: String, callback: ScreenCallback): this(3) {
        this.host = name
        this.initialized = flag
        this.config = featureConfig
        this.sink = title
        this.listeners = style
        this.state = subtitle
        this.pending = callback
    }

    /**
     * Kind 0: state gets a BrowserComponentHub built from the application, the process info and
     * the component's core preferences.
     */
    constructor(application: Application, component: AppComponent, initializer: AppInitializer, startupTracker: StartupTracker, appConfig: AppConfig, processInfo: ProcessInfo): this(0) {
        this.host = application
        this.config = component
        this.sink = startupTracker
        this.listeners = appConfig
        this.state = BrowserComponentHub(application, processInfo, component.core.preferences())
    }

    /**
     * Parser role (kind 5): config collects raw header lines, pending is the 128-char status-line
     * buffer, and initialized false means no status line has been read for the current message.
     */
    constructor(reader: LineReader): this(5) {
        this.host = reader
        this.sink = LineParser.DEFAULT
        this.config = ArrayList<TextBuffer>()
        this.initialized = false
        this.state = ResponseFactory.DEFAULT
        this.pending = TextBuffer(128)
    }

    /**
     * Playlist role (kind 11): buildPlaylist reads the source from pending and defaults the retry
     * policy through state.
     */
    constructor(source: PlaylistSource): this(0xB) {
        this.pending = source
        this.state = RetryPolicies.DEFAULT
    }

    /**
     * Video pipeline role (kind 10): fills exactly the slots buildRenderersFactory casts, with an
     * empty effects list and the default clock.
     */
    constructor(context: Context, releaseControl: FrameReleaseControl): this(0xA) {
        this.host = context.applicationContext
        this.config = releaseControl
        this.state = ImmutableList.of<Any?>()
        this.pending = SystemClockSource.DEFAULT
    }

    /**
     * Handler queue role (kind 15): state is the running deque, pending the queued deque,
     * listeners the shared listener set, and config wraps a Handler on the given looper.
     */
    constructor(listenerSet: CopyOnWriteArraySet<Any?>, looper: Looper, clock: ListenerClock, iterationCallback: IterationCallback): this(0xF) {
        this.host = clock
        this.listeners = listenerSet
        this.sink = iterationCallback
        this.state = ArrayDeque<Any?>()
        this.pending = ArrayDeque<Any?>()
        val callback = MessageCallback(0x4)
        // The callback is tied to this instance before the Handler that will deliver messages to
        // it exists.
        callback.owner = this
        SafePublication.fence()
        this.config = HandlerWrapper(Handler(looper, callback))
    }

    /**
     * Reads one response: if no status line has been read yet, parses it into listeners and sets
     * initialized. It then reads header lines until end of input or an empty line, folding
     * continuation lines into the previous one, and parses each line into a HeaderEntry. Those
     * entries replace the response's header list; then the working state is cleared so the next
     * call begins a new message. If reading throws midway, the response and the lines collected so
     * far stay, and the next call resumes at the headers.
     */
    fun parseLines(): ResponseMessage? {
        val lines = this.config as ArrayList<TextBuffer>
        val reader = this.host as LineReader
        if (initialized) {
            if (!this.initialized) {
                Failures.illegalState("Inconsistent parser state")
                return null
            }
        } else {
            try {
                // Only LineParseException is wrapped here, keeping it as the cause; any other
                // exception from the status line propagates unchanged and leaves initialized
                // false.
                listeners = parseStatusLine(reader)
            } catch (parseError: LineParseException) {
                val error = MalformedMessageException(parseError.message)
                error.initCause(parseError)
                throw error
            }
            this.initialized = true
        }
        Requirements.notNull(this.sink as LineParser, "Line parser")
        var current: TextBuffer? = null
        var previous: TextBuffer? = null
        while (true) {
            // After a folded line its buffer is reset and reused; after a stored line a new
            // 64-char buffer is allocated, because the old one now belongs to lines.
            if (current == null) {
                current = TextBuffer(0x40)
            } else {
                current.length = 0
            }
            // End of input (-1) or an empty line ends the header block.
            if (reader.readLine(current) == -1 || current.length < 1) {
                break
            }
            val first = current.chars[0]
            // A line starting with whitespace continues the previous header line.
            if ((first == ' ' || first == '\t') && previous != null) {
                // Skips leading spaces and tabs: for "\t  gzip", i becomes 3 and count 4, so "
                // gzip" is appended and "Accept: a" becomes "Accept: a gzip". A whitespace-led
                // line with no previous header is stored as a header of its own.
                var i = 0
                while (i < current.length) {
                    val ch = current.chars[i]
                    if (ch == ' ' || ch == '\t') {
                        i++
                    } else {
                        break
                    }
                }
                previous.append(' ')
                val count = current.length - i
                val chars = current.chars
                if (i < 0 || i > chars.size || count < 0 || i + count < 0 || i + count > chars.size) {
                    val builder = MessageBuilders.boundsMessage(i, "off: ", " len: ", " b.length: ", count)
                    Failures.indexOutOfBounds(chars.size, builder)
                    return null
                }
                if (count != 0) {
                    val newLength = previous.length + count
                    // Grows the previous buffer before the copy, so arraycopy never writes past
                    // its array.
                    if (newLength > previous.chars.size) {
                        previous.expand(newLength)
                    }
                    System.arraycopy(chars, i, previous.chars, previous.length, count)
                    previous.length = newLength
                }
            } else {
                lines.add(current)
                previous = current
                current = null
            }
        }
        // Headers are parsed only after the whole block is read; a failing line throws
        // MalformedMessageException, without a cause, and leaves lines and initialized as they
        // were.
        val headerArray = arrayOfNulls<HeaderEntry>(lines.size)
        var i = 0
        while (i < lines.size) {
            val line = lines[i]
            try {
                headerArray[i] = LineParser.parseHeader(line)
                i++
            } catch (parseError: LineParseException) {
                throw MalformedMessageException(parseError.message)
            }
        }
        // Entries are cleared first, so the response ends up holding exactly the headers of this
        // block in input order.
        val entries = ((listeners as ResponseMessage).headers as HeaderList).entries
        entries.clear()
        Collections.addAll(entries, *headerArray)
        val result = listeners as ResponseMessage
        listeners = null
        lines.clear()
        this.initialized = false
        return result
    }

    @Throws(IOException::class)
    fun parseStatusLine(reader: LineReader): ResponseMessage? {
        val buffer = pending as TextBuffer
        buffer.length = 0
        if (reader.readLine(buffer) == -1) {
            throw NoResponseException("The target server failed to respond")
        }
        val upper = buffer.length
        val cursor = ParseCursor(0x14, false)
        if (upper < 0) {
            ArgumentErrors.invalidArgument("Lower bound cannot be greater then upper bound")
            return null
        }
        cursor.upperBound = upper
        cursor.position = 0
        SafePublication.fence()
        val parser = sink as LineParser
        val start = cursor.position
        val statusLine = try {
            val protocol = parser.parseProtocolVersion(buffer, cursor)
            var pos = cursor.position
            while (pos < upper && CharClass.isWhitespace(buffer.chars[pos])) {
                pos++
            }
            cursor.updatePosition(pos)
            val codeStart = cursor.position
            // 0x20 is the space character; the code field ends at the first space at or after
            // codeStart.
            var codeEnd = buffer.indexOf(0x20, codeStart, upper)
            if (codeEnd < 0) {
                codeEnd = upper
            }
            val code = buffer.substringTrimmed(codeStart, codeEnd)
            // Any non-digit rejects the whole line; an empty code passes this loop but fails
            // parseInt and is rejected there.
            for (i in 0 until code.length) {
                if (!Character.isDigit(code[i])) {
                    val message = "Status line contains invalid status code: " + buffer.substring(start, upper)
                    throw LineParseException(message)
                }
            }
            val parseInt: Int
            try {
                parseInt = Integer.parseInt(code)
            } catch (formatError: NumberFormatException) {
                val message = "Status line contains invalid status code: " + buffer.substring(start, upper)
                throw LineParseException(message)
            }
            val reason = if (codeEnd < upper) buffer.substringTrimmed(codeEnd, upper) else ""
            StatusLineInfo(protocol, parseInt, reason)
        } catch (outOfBounds: IndexOutOfBoundsException) {
            val message = "Invalid status line: " + buffer.substring(start, upper)
            throw LineParseException(message)
        }
        val catalog = ReasonCatalog.DEFAULT
        val locale = Locale.getDefault()
        // The header list starts empty with room for 16 entries; parseLines replaces its contents
        // once the header block is read.
        val response = ResponseMessage(0x0)
        val headers = HeaderList()
        headers.empty = arrayOf<HeaderEntry>()
        headers.entries = ArrayList<HeaderEntry>(0x10)
        SafePublication.fence()
        response.headers = headers
        response.statusLine = statusLine
        response.protocol = statusLine.protocol
        response.statusCode = statusLine.statusCode
        response.reasonPhrase = statusLine.reasonPhrase
        response.reasonCatalog = catalog
        response.locale = locale
        SafePublication.fence()
        return response
    }

    /**
     * Reports one value under the kind-8 event name and key, for example event "emoji" with a
     * single "emoji_service" entry mapping to the given value.
     */
    fun reportValue(serializable: Serializable) {
        val analytics = this.sink as AnalyticsSink
        val eventName = this.state as String?
        val key = this.pending as String?
        analytics.report(eventName, SingleEntryMaps.of(Pair(key, serializable)))
    }

    /**
     * Builds a live configuration from state's LiveSourceConfig (target, min and max offsets and
     * speeds), a MediaEntry with an empty id for the parsed URL, and a factory call holding every
     * request parameter. With deferPreparation the call is wrapped in a DeferredMediaSource and
     * not run yet; otherwise it runs at once and its result is returned.
     */
    override fun createMediaSource(request: MediaSourceRequest): PlayerMediaSource {
        val url = request.url
        val options = request.options
        val context = request.context
        val extras = request.extras
        val dataSourceParameters: DataSourceParameters? = request.dataSourceParameters
        val fallbackParameters: DataSourceParameters? = request.fallbackDataSourceParameters
        val prepareParams: DelegatePrepareParams? = request.prepareParams
        val parameters: PlaybackParameters? = prepareParams?.playbackParameters
        val tagId = request.tagId
        // A source tag exists only when the request has a tagId; its index is null when there are
        // no prepare params.
        val sourceTag = if (tagId != null) SourceTag(tagId, prepareParams?.sourceIndex) else null
        val startPositionMs = request.startPositionMs
        val liveConfig = this.state as LiveSourceConfig
        val playbackConfig: LivePlaybackConfig = liveConfig.livePlaybackConfig
        val targetOffsetMs = playbackConfig.targetOffsetMs
        val minOffsetMs = playbackConfig.minOffsetMs
        val maxOffsetMs = playbackConfig.maxOffsetMs
        val minSpeed = playbackConfig.minSpeed
        val maxSpeed = playbackConfig.maxSpeed
        val liveBuilder = LiveConfigBuilder()
        liveBuilder.targetOffsetMs = targetOffsetMs
        liveBuilder.minOffsetMs = minOffsetMs
        liveBuilder.maxOffsetMs = maxOffsetMs
        liveBuilder.minPlaybackSpeed = minSpeed
        liveBuilder.maxPlaybackSpeed = maxSpeed
        SafePublication.fence()
        val uri = Uri.parse(url)
        val clippingBuilder = ClippingBuilder()
        ImmutableList.of<Any?>()
        val emptyList = ImmutableList.of<Any?>()
        val requestInfo = RequestInfo.EMPTY
        val liveSpec = liveBuilder.build()
        val localConfig = LocalSourceConfig(uri, null, null, null, Collections.EMPTY_LIST, null, emptyList, -9223372036854775807L)
        val clipping = ClippingProperties(clippingBuilder)
        val mediaEntry = MediaEntry("", clipping, localConfig, liveSpec.toConfiguration(), EntryMetadata.EMPTY, requestInfo)
        val factoryCall = MediaSourceFactoryCall()
        factoryCall.owner = this
        factoryCall.dataSourceParameters = dataSourceParameters
        factoryCall.playbackParameters = parameters
        factoryCall.sourceTag = sourceTag
        factoryCall.fallbackDataSourceParameters = fallbackParameters
        factoryCall.uri = uri
        factoryCall.context = context
        factoryCall.options = options
        factoryCall.extras = extras
        factoryCall.startPositionMs = startPositionMs
        factoryCall.mediaEntry = mediaEntry
        SafePublication.fence()
        // The same lock object is stored on the deferred source and passed to the LazyValue,
        // together with an adapter that points back at the deferred source.
        if (liveConfig.deferPreparation) {
            val deferred = DeferredMediaSource()
            deferred.mediaEntry = mediaEntry
            deferred.factoryCall = factoryCall
            val lock = Any()
            deferred.lock = lock
            val adapter = SourceCallbackAdapter(0x17)
            adapter.source = deferred
            SafePublication.fence()
            deferred.lazySource = LazyValue(adapter, lock)
            deferred.pendingCallbacks = ArrayList<Any?>()
            deferred.pendingListeners = ArrayList<Any?>()
            SafePublication.fence()
            return deferred
        }
        return factoryCall.invoke() as PlayerMediaSource
    }

    /**
     * Under the lock shared with enqueueBytes, hands the consumer a copy of the queued arrays and
     * then clears the queue. An empty queue skips the consumer. If the consumer throws, the lock
     * is still released but the queue is not cleared, so those arrays remain for the next drain.
     */
    suspend fun drainQueue() {
        val queue = this.sink as LinkedList<ByteArray>
        val lock = this.listeners as AsyncLock
        lock.acquire()
        try {
            if (!queue.isEmpty()) {
                val consumer = this.config as BatchConsumer
                consumer.invoke(queue.toList())
                queue.clear()
            }
        } finally {
            lock.release(null)
        }
    }

    /**
     * Identity check: the same instance is ignored, while an equal but distinct instance is stored
     * and dispatched again. Any change also sets initialized, and the dispatcher receives a task
     * and an action that both carry the new state.
     */
    fun updateState(newState: DisplayState?) {
        if (newState === this.state) {
            return
        }
        this.state = newState
        this.initialized = true
        val dispatcher = this.sink as StateDispatcher
        val task = StateUpdateTask(0x4)
        task.owner = this
        task.state = newState
        SafePublication.fence()
        val action = StateUpdateAction(0x19)
        action.state = newState
        SafePublication.fence()
        dispatcher.dispatch(task, action)
    }

    /**
     * Icon and counter share the content color, the title color follows the selected flag, and the
     * counter background switches between two drawables when the reaction is selected or
     * highlighted.
     */
    fun bindReaction(holder: ReactionViewHolder) {
        val reaction = this.listeners as ReactionState
        val color = ReactionState.contentColor(reaction)
        val icon = holder.iconView
        ViewColors.apply(icon, color)
        val title = holder.titleView
        ViewColors.apply(title, reaction.titleColor(reaction.isSelected()))
        val counter: TextView = holder.counterView
        ViewColors.apply(counter, color)
        val background = if (reaction.isSelected() || reaction.isHighlighted()) 2131237989 else 2131237990
        counter.setBackgroundResource(background)
    }

    /**
     * Start, stop and resume tell ActivityTracker first and then forward to the ActivityComponent
     * in config; the other lifecycle callbacks below only forward.
     */
    override fun onStart() {
        ActivityTracker.onStarted(this.host as Activity)
        (config as ActivityComponent).onStart()
    }

    override fun onStop() {
        ActivityTracker.onStopped(this.host as Activity)
        (config as ActivityComponent).onStop()
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        (config as ActivityComponent).onActivityResult(i, i1, intent)
    }

    /**
     * Setting the intent first means getIntent on the activity returns the new intent while the
     * handler runs.
     */
    override fun onNewIntent(intent: Intent?) {
        (this.host as Activity).setIntent(intent)
        (this.sink as IntentHandler).handleSettingsIntent(intent)
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        (config as ActivityComponent).onSaveInstanceState(bundle)
    }

    override fun onMultiWindowModeChanged(z: Boolean, configuration: Configuration?) {
        (config as ActivityComponent).onMultiWindowModeChanged(z, configuration)
    }

    override fun onPause() {
        (config as ActivityComponent).onPause()
    }

    override fun onRequestPermissionsResult(i: Int, ss: Array<String?>?, `is`: IntArray?) {
        (config as ActivityComponent).onRequestPermissionsResult(i, ss, `is`)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        (config as ActivityComponent).onConfigurationChanged(configuration)
    }

    /**
     * Records the press time and posts a task carrying the tracker before navigation runs. If the
     * navigation controller neither navigates back nor handles code 4, the activity finishes and
     * no listener is called; otherwise every listener from the provider is told of the press.
     */
    override fun onBackPressed() {
        val tracker = listeners as BackPressTracker
        tracker.lastPressTime = SystemClock.uptimeMillis()
        val dispatcher = tracker.dispatcher as TaskDispatcher
        val task = BackPressTask(0x1)
        task.tracker = tracker
        SafePublication.fence()
        dispatcher.post(task)
        val navigation = this.state as NavigationController
        if (!navigation.navigateBack() && !navigation.handle(0x4)) {
            (this.host as Activity).finish()
            return
        }
        for (listener in (this.pending as ListProvider).get() as List<BackPressListener>) {
            listener.onBackPressed()
        }
    }

    /**
     * LaunchSource.markResumed runs only on this instance's first resume, because initialized
     * stays true afterwards.
     */
    override fun onResume() {
        ActivityTracker.onResumed(this.host as Activity)
        (config as ActivityComponent).onResume()
        if (!this.initialized) {
            LaunchSource.markResumed()
            this.initialized = true
        }
    }

    /**
     * Only a fresh launch (no saved bundle) reads the open source extra, defaulting it to
     * "direct". The extra is removed before handleLaunchIntent, so the handler sees the intent
     * without it; a restored activity skips both steps.
     */
    override fun onCreate(intent: Intent?, bundle: Bundle?) {
        val intentHandler = this.sink as IntentHandler
        val activity = intentHandler.activity as Activity
        if (bundle == null) {
            val intentFromActivity = activity.intent
            val sourceRaw = intentFromActivity.getStringExtra("open_method_source")
            intentFromActivity.removeExtra("open_method_source")
            LaunchSource.openMethod = sourceRaw ?: "direct"
            intentHandler.handleLaunchIntent(activity.intent)
        }
        (config as ActivityComponent).onCreate(bundle)
    }

    override fun onPictureInPictureModeChanged(z: Boolean, configuration: Configuration?) {
        (config as ActivityComponent).onPictureInPictureModeChanged(z, configuration)
    }

    override fun onPostResume() {
        (config as ActivityComponent).onPostResume()
    }

    override fun onRestart() {
        (config as ActivityComponent).onRestart()
    }

    override fun onDestroy() {
        (config as ActivityComponent).onDestroy()
    }

    /**
     * Kind 15: when tasks are queued, makes sure a message 0 sits at the front of the handler
     * queue, moves the queued tasks to running, and runs them only if running was empty. Each task
     * stays at the head while it runs, so a nested call sees a non-empty deque and just appends.
     * Example: queued [A, B]; A registers C and flushes; that nested call appends C and returns,
     * and the outer loop runs B, then C.
     */
    fun flushPending() {
        when (this.kind.toInt()) {
            0xF -> {
                val wrapper = this.config as HandlerWrapper
                val running = this.state as ArrayDeque<Any?>
                val queued = this.pending as ArrayDeque<Any?>
                if (!queued.isEmpty()) {
                    if (!wrapper.handler.hasMessages(0x0)) {
                        val handler = wrapper.handler
                        val token = HandlerWrapper.obtainToken()
                        val message: Message = handler.obtainMessage(0x0)
                        handler.sendMessageAtFrontOfQueue(message)
                        token.release()
                    }
                    val wasEmpty = running.isEmpty()
                    running.addAll(queued)
                    queued.clear()
                    // Only the outermost call runs the tasks, nested calls just enqueue.
                    if (wasEmpty) {
                        while (!running.isEmpty()) {
                            (running.peekFirst() as Runnable).run()
                            running.removeFirst()
                        }
                    }
                }
                return
            }
            else -> {
                // Any other kind reports a successful load with durations in milliseconds and the
                // load-listener flag.
                val map = com.appsflyer.internal.k.h("status", "success")
                map.put("durations", (this.state as DurationTracker).durations(TimeScale.MILLISECONDS))
                map.put("load_listener_available", this.initialized)
                this.reportLoadResult(map)
                return
            }
        }
    }

    /**
     * Copies the listener set now, so listeners added later are not reached by this task; the task
     * is only queued and runs on the next flushPending.
     */
    fun registerListener(eventFlag: Int, event: ListenerEvent?) {
        val set = CopyOnWriteArraySet(this.listeners as CopyOnWriteArraySet<Any?>)
        val queued = this.pending as ArrayDeque<Any?>
        val task = ErrorTask(0x13)
        task.listeners = set
        task.eventFlag = eventFlag
        task.event = event
        SafePublication.fence()
        queued.add(task)
    }

    /**
     * Ignored once initialized is set; otherwise wraps the listener with a fresh flag builder.
     */
    fun addListener(listener: Any) {
        if (this.initialized) {
            return
        }
        val set = this.listeners as CopyOnWriteArraySet<KeyWrapper>
        val wrapper = KeyWrapper()
        wrapper.listener = listener
        wrapper.flags = FlagSetBuilder(0x18)
        SafePublication.fence()
        set.add(wrapper)
    }

    /**
     * Same report as the success path, adding the failure code and message.
     */
    fun reportError(errorCode: String?, errorMessage: String?) {
        val map = com.appsflyer.internal.k.i("status", "error", "failure_reason", errorCode)
        map.put("reason", errorMessage)
        map.put("durations", (state as DurationTracker).durations(TimeScale.MILLISECONDS))
        map.put("load_listener_available", this.initialized)
        this.reportLoadResult(map)
    }

    /**
     * Builds the event map from params, then puts ad_type, ad_unit_id (only when non-null) and the
     * mapped targeting over it, then merges the request holder's snapshot params. The event always
     * goes to the SettingsStore; only when params["status"] is "success" is it also mirrored, with
     * RequestIds.UNKNOWN standing in for a null request id.
     */
    fun reportLoadResult(params: HashMap<String, Any?>) {
        val merged: MutableMap<String, Any?> = LinkedHashMap<String, Any?>(params)
        val tracker = this.config as ViewabilityTracker
        val request = tracker.request as AdRequestState
        val pair = Pair<String, Any?>("ad_type", request.adFormat.value)
        val adParams = MapUtils.mutableOf(pair)
        val adUnitId = request.adUnit.settings.unitId
        if (adUnitId != null) {
            adParams.put("ad_unit_id", adUnitId)
        }
        adParams.putAll((tracker.targetingMapper as TargetingMapper).map(request.targeting).values as LinkedHashMap<String, Any?>)
        merged.putAll(adParams)
        val snapshot = (this.sink as AdRequestHolder).snapshot()
        val eventContext = snapshot.context
        val combined = MapUtils.merged(merged, snapshot.params as LinkedHashMap<String, Any?>)
        val copy = LinkedHashMap(combined)
        val eventType = AdEventType.AD_LOADING_RESULT
        val eventParams = LinkedHashMap(copy)
        val event = AnalyticsEvent("ad_loading_result", eventParams, eventContext)
        (this.listeners as SettingsStore).send(event)
        if (params["status"] == "success") {
            val mirror = this.pending as EventMirror
            val requestId = (this.host as AdRequestState).requestId
            mirror.track(AdEventType.AD_LOADING_RESULT, eventParams, requestId ?: RequestIds.UNKNOWN, null)
        }
    }

    /**
     * Sets initialized to true when at least one argument is non-null; no arguments, or only
     * nulls, give false.
     */
    fun setAnyNonNull(vararg values: Any?) {
        var anyNonNull = false
        for (value in values) {
            if (value != null) {
                anyNonNull = true
                break
            }
        }
        this.initialized = anyNonNull
    }

    /**
     * Removes every wrapper whose listener equals the argument; the set's iterator works on a
     * snapshot, so removing inside the loop is allowed. Each match is marked released before its
     * callback, and the callback runs only when the wrapper needs release.
     */
    fun removeListener(listener: Any?) {
        val set = this.listeners as CopyOnWriteArraySet<KeyWrapper>
        for (wrapper in set) {
            if (wrapper.listener == listener) {
                val callback = sink as IterationCallback
                wrapper.released = true
                if (wrapper.needsRelease) {
                    callback.onIterationFinished(wrapper.listener, wrapper.flags.build())
                }
                set.remove(wrapper)
            }
        }
    }

    override fun onConfigurationUpdated(configuration: Configuration?) {
        (config as ActivityComponent).onConfigurationUpdated(configuration)
    }

    /**
     * One-shot: a second call fails the state check because initialized is set here. A missing
     * processor chain or track factory is created and stored back into sink and pending. The
     * output starts with volume 1, session 0, float output off and offload mode 0, with the same
     * default parameters for playback and media position.
     */
    fun buildExoPlayer(): AudioOutput {
        val context = this.host as Context?
        BuilderChecks.checkState(!this.initialized)
        this.initialized = true
        var chain = this.sink as ProcessorChain?
        if (chain == null) {
            chain = ProcessorChain(arrayOfNulls<AudioProcessorStage>(0x0))
            this.sink = chain
        }
        var trackFactory = this.pending as TrackFactory?
        if (trackFactory == null) {
            trackFactory = TrackFactory(0x0)
            trackFactory.context = context
            SafePublication.fence()
            this.pending = trackFactory
        }
        val output = AudioOutput()
        output.context = context
        output.capabilities = AudioCapabilitySet.DEFAULT
        // The override from config is used only when there is no context.
        output.capabilityOverride = if (context != null) null else this.config as CapabilityOverride?
        output.processorChain = chain
        val sdkVersion = RuntimeInfo.sdkVersion
        output.floatOutputEnabled = false
        output.offloadMode = 0x0
        output.offloadSupport = this.listeners as OffloadSupport?
        output.trackProvider = trackFactory
        val positionListener = PositionListener(0x13)
        positionListener.owner = output
        SafePublication.fence()
        val positionTracker = PositionTracker()
        positionTracker.listener = positionListener
        try {
            positionTracker.latencyMethod = AudioTrack::class.java.getMethod("getLatency")
        } catch (e: NoSuchMethodException) {
            // Left unset when the method is unavailable.
        }
        positionTracker.playheadOffsets = LongArray(0xA)
        positionTracker.clock = SystemClockSource.DEFAULT
        SafePublication.fence()
        output.positionTracker = positionTracker
        val channelMapper = ChannelMapper()
        output.channelMapper = channelMapper
        val trimmer = TrimProcessor()
        trimmer.endBuffer = RuntimeInfo.emptyBytes
        output.trimmer = trimmer
        // Both processor lists share one channel mapper and one trimmer instance, so settings on
        // them apply to either output path.
        output.intProcessors = ImmutableList.of(IntPcmConverter(), channelMapper, trimmer)
        output.floatProcessors = ImmutableList.of(FloatPcmConverter(), channelMapper, trimmer)
        output.volume = 1.0f
        output.audioSessionId = 0x0
        val auxEffect = AuxEffect()
        SafePublication.fence()
        output.auxEffect = auxEffect
        val defaults = SpeedParameters.DEFAULT
        output.mediaPositionParameters = PositionParameters(defaults, 0L, 0L)
        output.playbackParameters = defaults
        output.skipSilenceEnabled = false
        output.pendingParameters = ArrayDeque<Any?>()
        output.initRetryState = RetryState()
        output.writeRetryState = RetryState()
        output.eventListener = this.state as AudioEventListener?
        SafePublication.fence()
        return output
    }

    /**
     * One-shot like buildExoPlayer, with initialized set only after everything is built. A missing
     * graph factory, and the processor factory it needs, are created and stored back. The clock
     * from pending is given to the pipeline and the renderer and also overwrites the clock on the
     * release control.
     */
    fun buildRenderersFactory(): VideoPipeline {
        BuilderChecks.checkState(!this.initialized)
        var graphFactory = this.listeners as GraphFactory?
        if (graphFactory == null) {
            var processorFactory = this.sink as FrameProcessorFactory?
            if (processorFactory == null) {
                processorFactory = FrameProcessorFactory()
                this.sink = processorFactory
            }
            graphFactory = GraphFactory()
            graphFactory.processorFactory = processorFactory
            SafePublication.fence()
            this.listeners = graphFactory
        }
        val pipeline = VideoPipeline()
        pipeline.context = this.host as Context?
        pipeline.timedValues = TimedQueue()
        pipeline.graphFactory = graphFactory
        pipeline.inputs = SparseArray<Any?>()
        pipeline.compositionEffects = this.state as ImmutableList<Any?>?
        val clock = this.pending as SystemClockSource?
        pipeline.clock = clock
        val releaseControl = this.config as FrameReleaseControl
        val renderer = FrameRenderer()
        renderer.releaseControl = releaseControl
        releaseControl.clock = clock
        renderer.clock = clock
        val callbackAdapter = FrameCallbackAdapter(0x1D)
        callbackAdapter.renderer = renderer
        SafePublication.fence()
        val timingHelper = FrameTimingHelper()
        timingHelper.callback = callbackAdapter
        timingHelper.releaseControl = releaseControl
        timingHelper.releaseInfo = ReleaseInfo()
        timingHelper.streamOffsets = TimedQueue()
        timingHelper.sizeChanges = TimedQueue()
        val ringBuffer = LongRingBuffer(0x6, false)
        // Capacity is rounded up to a power of two.
        var capacity = 0x10
        if (Integer.bitCount(0x10) != 0x1) {
            capacity = Integer.highestOneBit(0xF) shl 1
        }
        ringBuffer.head = 0x0
        ringBuffer.size = 0x0
        ringBuffer.values = LongArray(capacity)
        ringBuffer.mask = capacity - 0x1
        timingHelper.timestamps = ringBuffer
        timingHelper.lastPresentationTimeUs = -9223372036854775807L
        timingHelper.outputSize = FrameSize.UNKNOWN
        SafePublication.fence()
        renderer.timingHelper = timingHelper
        renderer.frameQueue = ArrayDeque<Any?>()
        renderer.outputFormat = FormatBuilder().build()
        renderer.streamStartPositionUs = -9223372036854775807L
        renderer.listener = FrameListeners.NONE
        renderer.listenerExecutor = TaggedExecutor(0x0)
        renderer.frameInfo = FrameInfo()
        SafePublication.fence()
        pipeline.frameRenderer = renderer
        pipeline.listeners = CopyOnWriteArraySet<Any?>()
        FormatBuilder().build()
        pipeline.lastTimestampUs = -9223372036854775807L
        pipeline.currentInputIndex = -0x1
        pipeline.pendingFlushes = 0x0
        SafePublication.fence()
        this.initialized = true
        return pipeline
    }

    /**
     * Null keys and extras become the shared empty set and map values; source, tag, items and
     * policy pass through as stored, so any of them may be null.
     */
    fun buildPlaylist(): PlaylistSpec {
        val source = this.pending as PlaylistSource?
        val tag = this.host
        val items = this.config as ArrayList<Any?>?
        val keys = this.sink as Set<Any?>?
        val keySet = keys ?: EmptySetValue.INSTANCE
        val enabled = this.initialized
        val extras = this.listeners as Map<Any?, Any?>?
        val extraMap = extras ?: EmptyMapValue.INSTANCE
        val policy = this.state as RetryPolicy?
        val spec = PlaylistSpec()
        spec.source = source
        spec.tag = tag
        spec.items = items
        spec.keys = keySet
        spec.enabled = enabled
        spec.extras = extraMap
        spec.policy = policy
        SafePublication.fence()
        return spec
    }

    /**
     * True only when initialized is set and the chosen list holds more than one entry: type 1
     * picks the primary list, any other type the secondary; for example type 1 with two primary
     * tracks gives true, with one gives false.
     */
    fun hasMultipleTracks(): Boolean {
        if (this.initialized) {
            val primary = (this.listeners as TrackGroupInfo).type == 0x1
            val trackLists = this.config as TrackLists
            if ((if (primary) trackLists.primary else trackLists.secondary).size > 0x1) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the cached factory for a content type; on a miss, creates or reuses a supplier (0
     * DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP loaded without the data factory, 4 built on this
     * instance) and configures the new factory before caching it. A cached factory is returned
     * without reconfiguring, so later changes to pending, state or initialized reach only types
     * not yet requested.
     */
    fun getMediaSourceFactory(i: Int): SourceFactory {
        val factories = this.sink as HashMap<Int, SourceFactory>
        val cached = factories[i]
        if (cached != null) {
            return cached
        }
        val suppliers = this.config as HashMap<Int, FactorySupplier>
        var supplier: FactorySupplier? = suppliers[i]
        if (supplier == null) {
            val dataFactory = this.listeners as SourceDataFactory
            when (i) {
                0x0 -> {
                    val dashFactory = DashMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    val loader = FactoryLoader(0.toByte())
                    loader.source = dashFactory
                    loader.dataFactory = dataFactory
                    SafePublication.fence()
                    supplier = loader
                    suppliers[i] = supplier
                }
                0x1 -> {
                    val ssFactory = SsMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    val loader = FactoryLoader(1.toByte())
                    loader.source = ssFactory
                    loader.dataFactory = dataFactory
                    SafePublication.fence()
                    supplier = loader
                    suppliers[i] = supplier
                }
                0x2 -> {
                    val hlsFactory = HlsMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    val loader = FactoryLoader(2.toByte())
                    loader.source = hlsFactory
                    loader.dataFactory = dataFactory
                    SafePublication.fence()
                    supplier = loader
                    suppliers[i] = supplier
                }
                0x3 -> {
                    val rtspFactory = RtspMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    val loader = ReflectiveLoader(0.toByte())
                    loader.factoryClass = rtspFactory
                    SafePublication.fence()
                    supplier = loader
                    suppliers[i] = supplier
                }
                0x4 -> {
                    val loader = FactoryLoader(3.toByte())
                    loader.source = this
                    loader.dataFactory = dataFactory
                    SafePublication.fence()
                    supplier = loader
                    suppliers[i] = supplier
                }
                else -> {
                    ArgumentErrors.unsupportedArgument(HashUtils.prefixed(i, "Unrecognized contentType: "))
                    supplier = null
                }
            }
        }
        val factory = supplier!!.get() as SourceFactory
        val loadPolicy = this.pending as LoadPolicy?
        if (loadPolicy != null) {
            factory.setLoadPolicy(loadPolicy)
        }
        factory.setParserFactory(this.state as ParserFactory?)
        factory.setParseDuringExtraction(this.initialized)
        factory.applyDefaults()
        factories[i] = factory
        return factory
    }

    /**
     * Appends under the same lock that drainQueue holds, so an array offered here is either in the
     * copy a drain passes on or waits for the next drain.
     */
    suspend fun enqueueBytes(bytes: ByteArray) {
        val lock = this.listeners as AsyncLock
        lock.acquire()
        try {
            (this.sink as LinkedList<ByteArray>).offer(bytes)
        } finally {
            lock.release(null)
        }
    }

    companion object {
        @JvmStatic
        fun withOverride(group: TrackGroupInfo, label: String?): TrackGroupInfo {
            return if (label != null) TrackGroupInfo(group.groupId, group.trackIndex, label, group.format, group.type)
            else group
        }
    }
}
