/*
 * Bundles several unrelated roles in one class, and the constructor or caller picks the role; the
 * generic fields primary, secondary, tertiary and active are reused with a different meaning per
 * role. One role owns a native n-gram distribution tracker: it builds it from a config with a
 * state file and country code, hands out its state, and rebuilds it after failures. Another role
 * finds the cheapest chain of encoding segments for a string and the smallest version that holds
 * it. Other roles serialise work through locked queues, fire completion callbacks at most once,
 * wrap media track outputs, show and hide a view stub, and build a `Name{key=value}` string from a
 * linked list of holders. The remaining methods mostly forward calls to whichever objects the
 * fields hold.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.nfc.tech.TagTechnology
import android.opengl.Matrix
import android.os.Trace
import android.telephony.TelephonyManager
import android.transition.TransitionManager
import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import com.bumptech.glide.Glide
import com.yandex.browser.tablist.view.TabListRecyclerView
import com.yandex.music.sdk.contentcontrol.ContentControlEventListener
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import ru.yandex.androidkeyboard.nativecode.Native

class NgramTracker :
    TouchHandler,
    DistributionTracker,
    StubController,
    PlaybackCallback,
    CandidateFilter,
    OutputSink,
    Wrappable,
    DomesticRootsCallback,
    InternalRootsCallback {

    // Selects the role of this instance; only kind 2 changes toString().
    @JvmField
    val kind: Byte
    /**
     * Role-dependent slot: the state directory for the tracker, the text to encode, the output
     * sink, the lock for execute/runNext, or the listener for completion callbacks.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Role-dependent slot; for enqueue, notifyOnce and addCancelReason it is the object those
     * methods lock on.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Role-dependent slot; for the tracker role it holds the native handle, which stays null until
     * createTracker succeeds and is set back to null by close().
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Role-dependent flag: "busy" for the two queues, "already notified" for the completion
     * callbacks, "visible" for the stub, "FNC1 wanted" for encoding and "enabled" when passed to
     * the tracker config.
     */
    @JvmField
    var active: Boolean = false

    constructor(delegate: ScreenDelegate) {
        // Wraps an existing screen delegate in secondary and sets no other field.
        kind = 0x14
        secondary = delegate
    }

    constructor(activity: Activity, analytics: Analytics, spec: RequestSpec) {
        kind = 0x08
        primary = activity
        secondary = analytics
        tertiary = spec
    }

    /**
     * The source is wrapped in an ObjectAdapter and not stored directly; enabled goes into active.
     */
    constructor(source: SourceRef, feed: SourceFeed, enabled: Boolean) {
        kind = 19
        val adapter = ObjectAdapter()
        adapter.wrapped = source
        Diagnostics.checkpoint()
        primary = adapter
        secondary = feed
        active = enabled
    }

    /**
     * Builds the native tracker at once through initialize, so primary (files dir), secondary
     * (reporter) and active must already be set when it runs; a failure is reported and does not
     * throw.
     */
    constructor(context: Context, reporter: ErrorReporter2, enabled: Boolean) {
        kind = 6
        tertiary = null
        primary = context.filesDir
        secondary = reporter
        active = enabled
        this.initialize(context)
    }

    /**
     * Track-output role: each type-3 track id gets its own transcoding wrapper, cached in the
     * SparseArray.
     */
    constructor(sink: OutputSink, parserFactory: ParserFactory) {
        kind = 22
        primary = sink
        secondary = parserFactory
        tertiary = SparseArray<TranscodingOutput>()
    }

    /**
     * Leaves every other field at its default, so the caller must fill in the slots its chosen
     * role reads.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * secondary stays the head sentinel of the holder list and tertiary is its tail, so
     * add/putString append in O(1) and toString walks from the head; primary is the label printed
     * before the braces.
     */
    constructor(className: String) {
        kind = 2
        val holder = MultiHolder(25.toByte())
        secondary = holder
        tertiary = holder
        active = false
        primary = className
    }

    /**
     * Stores the bytes as lowercase two-digit hex pairs joined by colons in primary; for example
     * {0x0A, 0xFF} becomes "0a:ff", and an empty array gives "".
     */
    constructor(technology: TagTechnology, session: TagSession, bs: ByteArray) {
        kind = 5
        secondary = technology
        tertiary = session
        val s: String?
        if (bs.size < 0) {
            s = null
        } else {
            // Each byte needs at most three characters (two hex digits plus a colon), so this
            // capacity avoids regrowth.
            val builder = StringBuilder(bs.size * 3)
            for (b in bs) {
                if (builder.length > 0) {
                    builder.append(":")
                }
                builder.append(String.format("%02x", b.toInt() and 0xff))
            }
            s = builder.toString()
        }
        primary = s
    }

    /**
     * Does nothing when no directory was set, and removes only a regular file, never a directory
     * of the same name.
     */
    fun deleteStateFile() {
        val directory = this.primary as File?
        if (directory != null) {
            val file = File(directory, "N23GWithOrder4State")
            if (file.exists() && file.isFile) {
                file.delete()
            }
        }
    }

    // Notifies the listener once both certificate sources were cancelled.
    @Suppress("UNCHECKED_CAST")
    fun addCancelReason(source: CertificateSource) {
        // The set keeps distinct sources, so the same source reported twice still leaves the size
        // at 1; only the second distinct source, arriving while active is false, sets active and
        // makes this call notify. The listener then runs outside the lock.
        val notify = synchronized(this.secondary!!) {
            val set = this.tertiary as LinkedHashSet<CertificateSource>
            if (!active && set.add(source) && set.size == 2) {
                active = true
                true
            } else {
                false
            }
        }
        if (notify) {
            (primary as CompletionListener).onCancelled()
        }
    }

    /**
     * Uses the same active flag as addCancelReason, so once a finish or a two-source cancel has
     * been reported, neither callback fires again.
     */
    fun notifyOnce() {
        val notify = synchronized(this.secondary!!) {
            if (active) {
                false
            } else {
                active = true
                true
            }
        }
        if (notify) {
            (primary as CompletionListener).onFinished()
        }
    }

    /**
     * The sink is told first; the wrapped outputs are marked ended only when active is true, which
     * track() sets after any non-type-3 track was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun endTracks() {
        val outputs = this.tertiary as SparseArray<TranscodingOutput>
        (this.primary as OutputSink).endTracks()
        if (this.active) {
            for (i in 0 until outputs.size()) {
                outputs.valueAt(i).tracksEnded = true
            }
        }
    }

    /**
     * active records that this call opened the connection; it stays false if the tag was already
     * connected.
     */
    @Throws(IOException::class)
    fun ensureConnected() {
        val technology = this.secondary as TagTechnology
        if (!technology.isConnected) {
            technology.connect()
            this.active = true
        }
    }

    /**
     * Non-type-3 tracks go straight to the sink and set active. A type-3 track is asked from the
     * sink only once per id: later calls return the cached wrapper, so all samples for that id
     * pass through one TranscodingOutput.
     */
    @Suppress("UNCHECKED_CAST")
    override fun track(id: Int, type: Int): ChunkOutput {
        val outputs = this.tertiary as SparseArray<TranscodingOutput>
        val sink = this.primary as OutputSink
        if (type != 3) {
            this.active = true
            return sink.track(id, type)
        }
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val delegate: ChunkOutput = sink.track(id, type)
        val parserFactory = this.secondary as ParserFactory
        val output = TranscodingOutput()
        output.delegate = delegate
        output.parserFactory = parserFactory
        output.scratch = ParsableBuffer(23.toByte())
        output.sampleStart = 0
        output.sampleEnd = 0
        output.sampleData = Defaults.EMPTY
        output.reader = AtomReader()
        Diagnostics.checkpoint()
        outputs.put(id, output)
        return output
    }

    @Suppress("UNCHECKED_CAST")
    fun createSimpleNode(provider: ValueProvider, i: Int): FlaggedHolder {
        val holder = FlaggedHolder(provider, i, this.tertiary as LinkedHashSet<Any?>)
        (this.secondary as LinkedHashSet<Any?>).add(holder)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    fun createLinkedNode(provider: ValueProvider, i: Int): FlaggedHolder {
        val holder = FlaggedHolder(provider, i, this.tertiary as LinkedHashSet<Any?>)
        (this.secondary as LinkedHashSet<Any?>).add(holder)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    fun createDualNode(provider: ValueProvider, i: Int): TrackedHolder {
        val holder = TrackedHolder(provider, i, this.tertiary as LinkedHashSet<Any?>)
        (this.primary as LinkedHashSet<Any?>).add(holder)
        (this.secondary as LinkedHashSet<Any?>).add(holder)
        return holder
    }

    // Finds the cheapest chain of segments and the smallest version that fits it.
    @Throws(EncodingException2::class)
    fun encodeSegments(version: Version): EncodedResult {
        val text = this.primary as String
        val length = text.length
        val config = this.secondary as EncoderConfig
        val encoders = config.encoders
        // nodes[i][j][k] holds the cheapest chain that ends after i characters using encoder j and
        // mode slot k (slots as mapped in insertBest); row length holds only complete chains.
        val nodes: Array<Array<Array<EncodingNode?>>> =
            Array(length + 1) { Array(encoders.size) { arrayOfNulls<EncodingNode>(4) } }
        // Seeds the table with every single-step node that starts at position 0 and has no
        // predecessor.
        this.expandNodes(version, nodes, 0, null)

        // Rows are handled in increasing order, and a node always ends 1 to 3 characters after its
        // start, so each row is final before it is expanded; nodes in the last row are not
        // extended further.
        for (i in 1..length) {
            for (j in encoders.indices) {
                for (k in 0 until 4) {
                    val node = nodes[i][j][k]
                    if (node != null && i < length) {
                        this.expandNodes(version, nodes, i, node)
                    }
                }
            }
        }

        // Picks the cheapest complete chain; on equal cost the first one found in
        // encoder-then-slot order wins.
        var bestEncoderIdx = -1
        var bestCost = Int.MAX_VALUE
        var bestModeIdx = -1
        for (j in encoders.indices) {
            for (k in 0 until 4) {
                val node = nodes[length][j][k]
                if (node != null) {
                    val cost = node.cost
                    if (cost < bestCost) {
                        bestCost = cost
                        bestEncoderIdx = j
                        bestModeIdx = k
                    }
                }
            }
        }

        // No node reached the end, which means some character is accepted by no encoder in any
        // mode.
        if (bestEncoderIdx < 0) {
            val message = Strings.concat("Internal error: failed to encode \"", text, "\"")
            throw EncodingException2(26.toByte(), message)
        }

        var node: EncodingNode? = nodes[length][bestEncoderIdx][bestModeIdx]
        val result = EncodedResult(25.toByte())
        result.encoder = this
        val segments = ArrayList<EncodedSegment>()
        result.segments = segments

        // Walks the chain backwards from its end, so segments are inserted at index 0 to restore
        // order, and segmentLength adds up character counts until a segment is closed.
        var segmentLength = 0
        var needsEci = false
        val eciMode = Mode.ECI
        while (node != null) {
            val encoderIndex = node.encoderIndex
            segmentLength += node.length
            val previousNode = node.previous
            val mode = node.mode
            // A latch means the encoder changes between neighbouring nodes, or the chain starts in
            // byte mode with an encoder other than 0; either case needs an ECI segment before it.
            val latchCondition =
                (mode == Mode.BYTE && previousNode == null && encoderIndex != 0) ||
                    (previousNode != null && encoderIndex != previousNode.encoderIndex)

            if (latchCondition) {
                needsEci = true
            }

            // A segment closes at the start of the chain, at a mode change or at a latch, and
            // takes the current node's start because that node is the earliest one in the run; for
            // example NUMERIC(0,2)→ALPHANUMERIC(2,2) yields NUMERIC start 0 length 2, then
            // ALPHANUMERIC start 2 length 2.
            if (previousNode == null || previousNode.mode != mode || latchCondition) {
                segments.add(0, EncodedSegment(result, mode, node.start, encoderIndex, segmentLength))
                segmentLength = 0
            }

            // Inserted after the segment it belongs to, so the ECI ends up just in front of it.
            if (latchCondition) {
                segments.add(0, EncodedSegment(result, eciMode, node.start, node.encoderIndex, 0))
            }

            node = previousNode
        }

        val options = this.tertiary as EncodingOptions

        // With active set, a leading ECI is added if any latch happened and the first segment is
        // not already ECI; then FNC1_FIRST_POSITION goes first, or second when an ECI leads.
        if (this.active) {
            val topSegment: EncodedSegment? = segments[0]
            if (topSegment != null && topSegment.mode != eciMode && needsEci) {
                segments.add(0, EncodedSegment(result, eciMode, 0, 0, 0))
            }
            val fnc1Index = if (segments[0].mode == eciMode) 1 else 0
            segments.add(fnc1Index, EncodedSegment(result, Mode.FNC1_FIRST_POSITION, 0, 0, 0))
        }

        var number = version.number
        // The class returned by ModeUtils.decrementNonZero sets the search bounds: 0 gives
        // versions 1–9, 1 gives 10–26, and any other value gives 27–40.
        val sizeClass = ModeUtils.decrementNonZero(if (number <= 9) 1 else if (number <= 26) 2 else 3)
        val minNumber: Int
        val maxNumber: Int
        when (sizeClass) {
            0 -> {
                minNumber = 1
                maxNumber = 9
            }
            1 -> {
                minNumber = 10
                maxNumber = 26
            }
            else -> {
                minNumber = 27
                maxNumber = 40
            }
        }

        // Bits are computed once for the version passed in; then the number grows until the bits
        // fit or the class maximum is reached, and shrinks while the next smaller version still
        // fits. For example, given 5 with a fit at 3 but not 2, the first loop is skipped, the
        // second goes 5→4→3, and the result is 3.
        val bits = result.computeBits(version)
        while (number < maxNumber && !CharSetUtils.willFit(bits, Version.forNumber(number), options)) {
            number++
        }
        while (number > minNumber && CharSetUtils.willFit(bits, Version.forNumber(number - 1), options)) {
            number--
        }
        result.version = Version.forNumber(number)
        Diagnostics.checkpoint()
        return result
    }

    fun getRootView(): SheetView {
        // Only valid in the role whose primary is a ViewOwner whose view is a SheetView; otherwise
        // the cast throws.
        return (this.primary as ViewOwner).view as SheetView
    }

    /**
     * Synchronized with close and tryTakeState. On any failure, including a missing library or
     * directory, the error is reported and the state file is removed, leaving the handle as it
     * was.
     */
    @Synchronized
    fun initialize(context: Context?) {
        try {
            this.createTracker(context)
        } catch (e: Exception) {
            (this.secondary as ErrorReporter2).report("NgramDistributionTracker.initialize", e)
            this.deleteStateFile()
        }
    }

    /**
     * Always false unless active is set; the codes are compared exactly, so "EN" or "en-US" do not
     * match.
     */
    fun isEnRuPair(): Boolean {
        if (this.active) {
            val pair = (this.primary as RendererHolder).currentPair()
            if (pair.source.code == "en" && pair.targetCode() == "ru") {
                return true
            }
        }
        return false
    }

    // Items are dispatched one at a time; a nested call only queues its item.
    fun enqueue(item: Any?) {
        // Only the caller that changes active from false to true becomes the drainer. Dispatch
        // runs outside the lock, so a dispatched item can call enqueue again and it only queues;
        // because active is cleared under the lock when the queue empties, a later enqueue starts
        // a new drain.
        synchronized(this.secondary!!) {
            (this.tertiary as kotlin.collections.ArrayDeque<Any?>).addLast(item)
            if (this.active) {
                return
            }
            this.active = true
        }
        while (true) {
            val next = synchronized(this.secondary!!) {
                val queue = this.tertiary as kotlin.collections.ArrayDeque<Any?>
                if (queue.isEmpty()) {
                    this.active = false
                    return
                }
                queue.removeFirst()
            }
            (this.primary as DispatchFunction).invoke(next)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun clearCachesMatching(i: Int) {
        for (m in this.secondary as LinkedHashSet<DeferredHolder>) {
            if ((m.flags and i) != 0) {
                m.cachedValue = null
                m.cachedState = null
            }
        }
    }

    fun setActive(b: Boolean) {
        this.active = b
    }

    @Throws(Exception::class)
    fun createTracker(context: Context?) {
        // Each builder mutation is preceded by copyOnWrite, and this order must be kept.
        // checkNotNull throws when no native library is loaded, and initialize catches that like
        // any other exception.
        val directory = this.primary as File? ?: throw Exception("fileDirectory isn't initialized")
        val file = File(directory, "N23GWithOrder4State")
        val builder = TrackerConfig.newBuilder()
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).initOrder()
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).initSmoothing()
        val library = synchronized(ProbeLookup.LOCK) {
            ProbeLookup.library
        }
        checkNotNull(library)
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).setCapacity(1000)
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).enablePersistence()
        val absolutePath = file.absolutePath
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).setStatePath(absolutePath)
        // The country comes from the network country (skipped for phone type 2), then from the
        // SIM, then from the current locale.
        var country: String? = null
        if (context != null && context.packageManager.hasSystemFeature("android.hardware.telephony")) {
            val telephony = context.getSystemService(TelephonyManager::class.java)
            if (telephony != null) {
                if (telephony.phoneType != 2) {
                    country = telephony.networkCountryIso
                }
                if (country == null || country.length == 0) {
                    country = telephony.simCountryIso
                }
            }
        }
        if (country == null || country.length == 0) {
            country = Locales.current().country
        }
        // Only a two-letter code is kept, in lowercase; for example "US" becomes "us", while "USA"
        // or null become "".
        val normalized = if (country != null && country.length == 2) country.lowercase(Locale.ROOT) else ""
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).setCountry(normalized)
        val enabled = this.active
        builder.copyOnWrite()
        (builder.instance as TrackerConfig).setEnabled(enabled)
        // The handle stored here is the one close, tryTakeState and getHandle read.
        this.tertiary = Native.NgramDistributionTracker.create(builder.build() as TrackerConfig)
    }

    fun putSecondary(d: String) {
        this.secondary = d
    }

    fun putTertiary(e: String) {
        this.tertiary = e
    }

    /**
     * A running animation is ended first so the new one starts from 0. When the root view is
     * detached, nothing animates and the callbacks in tertiary are not run.
     */
    fun animateTo(f: Float) {
        val animator = this.secondary as FloatAnimator
        if (animator.isRunning) {
            animator.end()
        }
        if (getRootView().isAttached()) {
            animator.setFloatValues(0.0f, f)
            animator.start()
            val iterator = (this.tertiary as ResumableList).iterator()
            while (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                (iterator.next() as () -> Any?).invoke()
            }
        }
    }

    // Runs tasks one after another, each on the executor it was submitted with.
    @Suppress("UNCHECKED_CAST")
    fun execute(task: Runnable, executor: Executor) {
        // Locks on primary. While a task is in flight, new tasks wait in the deque together with
        // their executor; otherwise the caller marks the runner busy and starts the task itself.
        synchronized(this.primary!!) {
            if (this.active) {
                val pending = PendingTask()
                pending.executor = executor
                pending.task = task
                Diagnostics.checkpoint()
                (this.secondary as ArrayDeque<PendingTask>).add(pending)
                return
            }
            this.active = true
        }
        this.runTask(task, executor)
    }

    @Suppress("UNCHECKED_CAST")
    fun runNext() {
        val pending = synchronized(this.primary!!) {
            val queue = this.secondary as ArrayDeque<PendingTask>
            if (queue.isEmpty()) {
                this.active = false
                return
            }
            queue.remove()
        }
        val executor = pending.executor
        this.runTask(pending.task, executor)
    }

    /**
     * If the executor rejects the runner, that task is skipped and the next one is started, so the
     * busy flag is not left set with nothing running.
     */
    fun runTask(task: Runnable, executor: Executor) {
        val runner = TaskRunner(2.toByte())
        runner.owner = this
        runner.task = task
        Diagnostics.checkpoint()
        try {
            executor.execute(runner)
            return
        } catch (e: RejectedExecutionException) {
            this.runNext()
            return
        }
    }

    override fun setState(e: Int) {
        val callback = this.tertiary as SwipeCallback
        callback.mode = e
        // Mode 1 gives swipe flags 12; any other mode gives 3.
        callback.swipeFlags = if (e == 1) 12 else 3
    }

    override fun onSucceeded() {
        this.notifyOnce()
    }

    override fun setChecked(b: Boolean) {
        this.active = b
    }

    @Synchronized
    override fun close() {
        Log.d("NgramDistributionTracker", "close")
        try {
            val handle = this.tertiary as NativeHandle? ?: return
            Native.NgramDistributionTracker.destroy(handle)
        } catch (e: Exception) {
            (this.secondary as ErrorReporter2).report("NgramDistributionTracker.close", e)
            this.deleteStateFile()
        }
        this.tertiary = null
    }

    @Synchronized
    override fun tryTakeState(): ByteArray? {
        Log.d("NgramDistributionTracker", "tryTakeState")
        try {
            val handle = this.tertiary as NativeHandle?
                ?: throw Exception("attempted to use the handle after the tracker was closed")
            val state = Native.NgramDistributionTracker.takeState(handle).getDistribution().toByteArray()
            return if (state.size != 0) state else null
        } catch (e: Exception) {
            (this.secondary as ErrorReporter2).report("NgramDistributionTracker.tryTakeState", e)
            if (this.tertiary as NativeHandle? != null) {
                this.close()
                this.deleteStateFile()
                this.initialize(null)
            }
            return null
        }
    }

    override fun onError(errorType: ContentControlEventListener.ErrorType) {
        // Restarts radio playback by launching a RadioRestartTask in the router's scope with the
        // stored request, the active flag and the primary callback.
        Logs.log(6, "PlaybackHelper:Relay", null, "Received onError(), restarting playRadio as active")
        val router = (this.secondary as TabListComponent).dragHandler as FillRouter
        val request = this.tertiary as RadioRequest
        val asActive = this.active
        val callback = this.primary as PlaybackCallback
        router.launch(router.scope as CoroutineScope, RadioRestartTask(request, router, asActive, callback, null))
    }

    override fun attach() {
        TouchHelper(this.tertiary as SwipeCallback).attachTo(this.primary as TabListRecyclerView)
    }

    override fun getHandle(): NativeHandle? {
        return this.tertiary as NativeHandle?
    }

    override fun get(): Any? {
        // active guards against re-entry: a nested get() during createRegistry reports the
        // recursion and returns null. The finally block clears the flag and closes the trace
        // section even when creation throws.
        if (!this.active) {
            Trace.beginSection("Glide registry")
            this.active = true
            try {
                return HttpUrlFactory.createRegistry(
                    this.primary as Glide, this.secondary as List<*>, this.tertiary as GeneratedModule
                )
            } finally {
                this.active = false
                Trace.endSection()
            }
        }
        Logger2.fail("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        return null
    }

    override fun onCompleted() {
        this.notifyOnce()
    }

    override fun hide() {
        // Hiding sets the stub to GONE and show() sets it to VISIBLE; both return early when the
        // flag already matches, and isVisible reports the same flag.
        if (!this.active) {
            return
        }
        (this.primary as ViewStub).setVisibility(8)
        this.active = false
    }

    override fun isVisible(): Boolean {
        return this.active
    }

    @Suppress("UNCHECKED_CAST")
    fun applyPendingChanges(group: ViewGroup, endRunning: Boolean) {
        val applied = this.tertiary as ArrayList<PendingChange>
        val pending = this.secondary as ArrayList<PendingChange>
        // When the group is detached, pending changes are dropped without being applied.
        if (!group.isAttachedToWindow) {
            pending.clear()
            return
        }
        if (endRunning) {
            TransitionManager.endTransitions(group)
        }
        // All pending transitions are merged into one set, and beginDelayedTransition is called
        // before the visibility changes, so the changes are animated together.
        val transitions = TransitionGroup()
        for (change in pending) {
            transitions.addTransition(change.transition)
        }
        val listener = TransitionEndListener(3.toByte())
        listener.transitionSet = transitions
        listener.owner = this
        Diagnostics.checkpoint()
        transitions.addListener(listener)
        TransitionManager.beginDelayedTransition(group, transitions)
        for (change in pending) {
            for (item in change.changes) {
                val visibilityChange = item as VisibilityChange
                change.view.setVisibility(visibilityChange.visibility)
                change.applied.add(visibilityChange)
            }
        }
        // Applied changes are replaced by this batch and the pending list is emptied for the next
        // call.
        applied.clear()
        applied.addAll(pending)
        pending.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun attachPayload(event: PayloadEvent, helper: SettingsHelper) {
        // Context extras overwrite existing keys in the helper's store, and the payload gets its
        // own copy of the store, so later edits to the store do not change it.
        val store = helper.store as LinkedHashMap<Any?, Any?>
        val context = this.secondary as PayloadContext
        val extras = context.extras.map as Map<Any?, Any?>?
        if (extras != null) {
            store.putAll(extras)
        }
        val source = context.source
        helper.source = source
        (this.tertiary as SettingsStore).submit(Payload(event.key, LinkedHashMap(store), source))
    }

    /**
     * Numbers and booleans are stored as their string form through putString, which is why
     * toString always prints them, even when nulls are omitted.
     */
    fun putInt(i: Int, s: String) {
        this.putString(s, i.toString())
    }

    fun putLong(l: Long, s: String) {
        this.putString(s, l.toString())
    }

    fun putBoolean(s: String, z: Boolean) {
        this.putString(s, z.toString())
    }

    /**
     * Each callback reports a different source, so addCancelReason notifies only after both have
     * arrived.
     */
    override fun onCanceled() {
        this.addCancelReason(CertificateSource.DOMESTIC_ROOTS)
    }

    override fun onCancelled() {
        this.addCancelReason(CertificateSource.YANDEX_INTERNAL)
    }

    override fun onSuccess() {
        (this.primary as PlaybackCallback).onSuccess()
    }

    fun expandNodes(
        version: Version, nodes: Array<Array<Array<EncodingNode?>>>, index: Int, previous: EncodingNode?
    ) {
        val text = this.primary as String
        val config = this.secondary as EncoderConfig
        var maxEncoder = config.encoders.size
        var encoderIndex = config.priorityIndex
        if (encoderIndex >= 0 && config.canEncode(text[index], encoderIndex)) {
            maxEncoder = encoderIndex + 1
        } else {
            encoderIndex = 0
        }
        while (encoderIndex < maxEncoder) {
            if (config.canEncode(text[index], encoderIndex)) {
                insertBest(nodes, index, EncodingNode(this, Mode.BYTE, index, encoderIndex, 1, previous, version))
            }
            encoderIndex++
        }

        val kanjiMode = Mode.KANJI
        if (isEncodable(kanjiMode, text[index])) {
            insertBest(nodes, index, EncodingNode(this, kanjiMode, index, 0, 1, previous, version))
        }

        val textLen = text.length
        val alphanumMode = Mode.ALPHANUMERIC
        if (isEncodable(alphanumMode, text[index])) {
            // Alphanumeric covers up to two characters and numeric up to three, so a trailing run
            // gets shorter nodes; in "1234", numeric starting at 0 has length 3 and numeric
            // starting at 2 has length 2.
            val consecutiveChars =
                if (index + 1 < textLen && isEncodable(alphanumMode, text[index + 1])) 2 else 1
            insertBest(nodes, index, EncodingNode(this, alphanumMode, index, 0, consecutiveChars, previous, version))
        }

        val numericMode = Mode.NUMERIC
        if (isEncodable(numericMode, text[index])) {
            val consecutiveChars = if (index + 1 < textLen && isEncodable(numericMode, text[index + 1])) {
                if (index + 2 < textLen && isEncodable(numericMode, text[index + 2])) 3 else 2
            } else {
                1
            }
            insertBest(nodes, index, EncodingNode(this, numericMode, index, 0, consecutiveChars, previous, version))
        }
    }

    fun add(value: Any?, name: String) {
        // Appends after the current tail and makes the new holder the tail.
        val holder = MultiHolder(25.toByte())
        (this.tertiary as MultiHolder).next = holder
        this.tertiary = holder
        holder.value = value
        holder.name = name
    }

    @Suppress("UNCHECKED_CAST")
    override fun accepts(list: List<Any?>): Boolean {
        // accepts, merge and filter all use the en→ru filter only when isEnRuPair holds, and
        // otherwise the default filter.
        return if (this.isEnRuPair()) (this.tertiary as EnRuFilter).accepts(list) else (this.secondary as DefaultFilter).accepts(list)
    }

    override fun show() {
        if (this.active) {
            return
        }
        (this.primary as ViewStub).setVisibility(0)
        (this.tertiary as TextView).requestFocus()
        this.active = true
    }

    override fun merge(list: ArrayList<Any?>, list1: List<Any?>): Boolean {
        return if (this.isEnRuPair()) (this.tertiary as EnRuFilter).merge(list, list1) else (this.secondary as DefaultFilter).merge(list, list1)
    }

    override fun toString(): String {
        when (kind.toInt()) {
            2 -> {
                val omitNullValues = this.active
                val builder = StringBuilder(32)
                builder.append(this.primary as String)
                builder.append('{')
                var holder = (this.secondary as MultiHolder).next as MultiHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    // When active is set, null values are left out, but StringValueHolder entries
                    // are always printed; for example "Foo", a=1 and b=null give "Foo{a=1}".
                    if (holder is StringValueHolder || value != null || !omitNullValues) {
                        builder.append(separator)
                        val name = holder.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        // An array is wrapped in a one-element array, and the outer brackets are
                        // cut from deepToString, so intArrayOf(1, 2) prints as "[1, 2]" and nested
                        // arrays print their contents.
                        if (value != null && value.javaClass.isArray) {
                            val arrayText = Arrays.deepToString(arrayOf<Any?>(value))
                            builder.append(arrayText, 1, arrayText.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.next as MultiHolder?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: ConnectivityListener) {
        val manager = this.secondary as LazyValue
        val listeners = this.tertiary as LinkedHashMap<ConnectivityListener, Any>
        // A listener is stored only once, with a placeholder value. The network callback is
        // registered only while active is false; if registration throws, active stays false and
        // the next call tries again.
        if (listeners[listener] == null) {
            listeners[listener] = Any()
        }
        if (!this.active) {
            try {
                val request = NetworkRequest.Builder().addCapability(12).build()
                val allNetworks = (manager.value as ConnectivityManager).allNetworks
                // Seeds the adapter with the networks that already have capability 12, the same
                // capability the request asks for.
                val available: MutableCollection<Network> = LinkedHashSet()
                for (network in allNetworks) {
                    val networkCapabilities = (manager.value as ConnectivityManager).getNetworkCapabilities(network)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                        available.add(network)
                    }
                }
                (manager.value as ConnectivityManager)
                    .registerNetworkCallback(request, NetworkCallbackAdapter(available, this, 1.toByte()))
                this.active = true
            } catch (e: Throwable) {
                // Registration failures are ignored.
            }
        }
    }

    fun putString(name: String, value: String) {
        val holder: MultiHolder = StringValueHolder(25.toByte())
        (this.tertiary as MultiHolder).next = holder
        this.tertiary = holder
        holder.value = value
        holder.name = name
    }

    fun buildConfig(): BuildInfo {
        return BuildInfo(
            this.primary as String?, this.secondary as String?, this.tertiary as String?, this.active, false, null, false
        )
    }

    override fun seekMap(map: SeekMapping) {
        (this.primary as OutputSink).seekMap(map)
    }

    override fun filter(list: List<Any?>): List<Any?> {
        return if (this.isEnRuPair()) (this.tertiary as EnRuFilter).filter(list) else (this.secondary as DefaultFilter).filter(list)
    }

    companion object {
        @JvmStatic
        fun maxVersion(sizeClass: Int): Version {
            return when (ModeUtils.decrementNonZero(sizeClass)) {
                0 -> Version.forNumber(9)
                1 -> Version.forNumber(26)
                else -> Version.forNumber(40)
            }
        }

        // Keeps only the rotation about the Y axis taken from the source matrix.
        @JvmStatic
        fun yawRotation(out: FloatArray, source: FloatArray) {
            // Reads the x and z parts of the source's third column-major column, scales them to
            // unit length in the XZ plane and builds a Y rotation from them; an identity source
            // gives identity, and when both parts are 0 the entries become NaN.
            Matrix.setIdentityM(out, 0)
            val zz = source[10]
            val zx = source[8]
            val norm = Math.sqrt((zx * zx + zz * zz).toDouble()).toFloat()
            val cos = source[10] / norm
            out[0] = cos
            val sin = source[8]
            out[2] = sin / norm
            out[8] = -sin / norm
            out[10] = cos
        }

        // Keeps the cheaper node per end position, encoder and mode.
        @JvmStatic
        fun insertBest(nodes: Array<Array<Array<EncodingNode?>>>, index: Int, node: EncodingNode) {
            // The node goes into the row where it ends (index plus length); on equal cost the
            // existing node is kept, and an unknown mode is reported without being stored.
            val cell = nodes[index + node.length][node.encoderIndex]
            val mode = node.mode
            val modeIndex = when (mode.ordinal) {
                1 -> 2
                2 -> 1
                4 -> 3
                6 -> 0
                else -> {
                    Failures.fail(mode, "Illegal mode ")
                    return
                }
            }
            val existing = cell[modeIndex]
            if (existing != null && existing.cost <= node.cost) {
                return
            }
            cell[modeIndex] = node
        }

        @JvmStatic
        fun isEncodable(mode: Mode, c: Char): Boolean {
            // Ordinal 1 accepts ASCII digits, ordinal 2 looks up characters below '`' in a table
            // where -1 means rejected, ordinal 4 accepts everything, ordinal 6 asks isDoubleByte,
            // and any other mode rejects.
            return when (mode.ordinal) {
                1 -> c >= '0' && c <= '9'
                2 -> (if (c < '`') CharSetUtils.UPPER_ALNUM[c.code] else -1) != -1
                4 -> true
                6 -> CharSetUtils.isDoubleByte(c.toString())
                else -> false
            }
        }
    }
}
