/*
 * One mutable state slot whose runtime type depends on the constructor and the kind byte, plus
 * many methods that each cast state to the type they need. The kind-only constructor picks an
 * initial object: a LinkedHashSet, a StringBuilder, a LazyFactory result, an IndexCache, an
 * OwnedAction, an ObservableFlag, or a DataSyncLogger. The StreamSource constructor wraps the
 * source in a SharedStateHolder, and the value constructor stores what it is given. A method
 * therefore works only on an instance whose state matches its cast; calling it on any other
 * instance fails with a cast exception. kind also selects the toString format.
 */
package unnamed

import android.app.job.JobParameters
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Trace
import android.text.TextUtils
import android.view.View
import com.yandex.datasync.MergeAtomSize
import com.yandex.datasync.MergeWinner
import com.yandex.datasync.internal.model.response.DatabaseDto
import com.yandex.div.core.view2.Div2View
import com.yandex.passport.common.core.Uid
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.methods.PushPayloadMethod
import com.yandex.passport.internal.methods.requester.MethodRequester
import com.yandex.passport.internal.push.PushPayload
import com.yandex.passport.internal.report.ReportDispatcher
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.usecase.UseCaseParams
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import org.chromium.net.NetworkChangeNotifierAutoDetect
import kotlin.reflect.KProperty

abstract class MultiStateHolder : QueueSource, Disposable4 {
    @JvmField
    val kind: Byte

    /**
     * Only the constructors, attachMonitor and setStateAndNotify assign this; every other method
     * reads and casts it.
     */
    @JvmField
    var state: Any? = null

    /**
     * Always kind 4. The holder keeps the source as its delegate, which preloadUrls casts back to
     * StreamSource to open each URL.
     */
    constructor(source: StreamSource) {
        this.kind = 4.toByte()
        val holder = SharedStateHolder()
        holder.delegate = source
        Logger8.trace()
        state = holder
    }

    constructor(kind: Byte, value: Any?) {
        this.kind = kind
        this.state = value
    }

    /**
     * state is not assigned here, so it keeps its null default and every casting method fails
     * until attachMonitor or setStateAndNotify assigns a value.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Unlisted kinds get a DataSyncLogger for this class, which is the type mergeRecords casts
        // state to.
        this.state = when (kind.toInt()) {
            2 -> LinkedHashSet<Any>()
            7 -> StringBuilder()
            9 -> LazyFactory.create(LazyDefaultsProvider(28.toByte()))
            11 -> {
                val empty = IndexCaches.empty
                IndexCache()
            }
            // The OwnedAction receives this holder, so it refers back to its owner.
            13 -> OwnedAction(4.toByte(), this)
            15 -> {
                val initial = false
                ObservableFlag(initial)
            }
            else -> DataSyncLogger.forClass(MultiStateHolder::class.java)
        }
    }

    companion object {
        /**
         * Expects state to be a CoroutineDispatcher and runs a SuspendTask built from this holder
         * and the value on that dispatcher.
         */
        @JvmStatic
        suspend fun runInContext(holder: MultiStateHolder, value: Any?): Any? {
            return Coroutines.runIn(holder.state as kotlinx.coroutines.CoroutineDispatcher, SuspendTask(holder, value, null, 3.toByte()))
        }
    }

    /**
     * Called by setStateAndNotify after state has already been replaced.
     */
    abstract fun onValueChanged(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    override fun currentState(thisRef: Any?, property: KProperty<*>): Any? {
        return this.state
    }

    /**
     * Appends one "name (detail)" entry, with ", " between entries. For example, ("a", "x") then
     * ("b", null) give "a (x), b (null)".
     */
    open fun appendDescription(s: String, s1: String?) {
        val builder = state as StringBuilder
        if (builder.length > 0) {
            builder.append(", ")
        }
        builder.append(StringBuilder(s).append(" (").append(s1).append(")").toString())
    }

    open fun onBlockChanged(view: View, newBlock: DivBlockInfo, oldBlock: DivBlockInfo?, divView: Div2View) {
    }

    /**
     * Returns ResourceHandle.empty when no provider matches. Otherwise one Counter starting at 0
     * is shared by two actions: an ActionRunner queued before rendering starts, and a
     * CompletionAction handed to the renderer together with the same queue.
     */
    open fun resolveRender(key: String, request: RenderRequest, options: RenderOptions, queue: TaskQueue): ResourceHandle {
        val provider = SearchUrlUtils.findProvider(request)
        if (provider == null) return ResourceHandle.empty
        val counter = Counter(0)
        val runner = ActionRunner(7.toByte())
        runner.first = counter
        runner.second = this
        runner.third = key
        runner.fourth = provider
        runner.fifth = options
        Logger8.trace()
        queue.enqueue(runner)
        val renderer = provider.renderer
        val completion = CompletionAction(7.toByte())
        completion.counter = counter
        completion.queue = queue
        Logger8.trace()
        return renderer.render(key, options, true, completion)
    }

    open fun updateDivBlock(view: View, block: DivBlockInfo, divView: Div2View) {
        // A view that is not a DivBlockView throws ClassCastException. When the data is unchanged
        // nothing happens; otherwise the binder in state rebinds first, and then onBlockChanged
        // receives the previous block, which may be null.
        val divBlock = (view as DivBlockView).divBlock
        // Same block data: nothing to rebind
        if (block.data === divBlock?.data) return
        (state as DivBlockBinder).bind(view, block, divBlock, divView)
        onBlockChanged(view, block, divBlock, divView)
    }

    /**
     * Supplies the URLs that preloadUrls reads; null means there is nothing to preload.
     */
    abstract fun queryCollection(query: UrlQuery): Collection<*>?

    open fun deleteRows(s: String, s1: String?, ss: Array<String>?) {
        (state as DatabaseHelper).database.delete(s, s1, ss)
    }

    open val label: String
        get() = "alice reading fab"

    abstract fun getStateHolder(): StateHolder

    abstract fun obtainItem(i: Int, i1: Int, i2: Int, l: Long): MeasuredItem

    /**
     * Memoises measurements per index in the IndexCache. A hit returns the stored list without
     * subcomposing. A miss subcomposes the index, measures every measurable with the given
     * constraints, stores the list and returns it. The cache key is the index alone.
     */
    open fun loadCachedList(subcomposer: ItemSubcomposer, index: Int, constraints: Long): List<Any> {
        val cache = state as IndexCache
        val cached = cache.get(index) as List<Any>?
        if (cached != null) {
            return cached
        }
        val measurables = subcomposer.subcompose(index)
        val size = measurables.size
        val measured = ArrayList<Any>(size)
        for (i in 0 until size) {
            measured.add((measurables[i] as MeasurableItem).measure(constraints))
        }
        cache.put(index, measured)
        return measured
    }

    /**
     * state is assigned before registering because registerNetworkCallbacks reads the detector
     * back from state.
     */
    open fun attachMonitor(detector: NetworkChangeNotifierAutoDetect?) {
        state = detector
        registerNetworkCallbacks()
    }

    open val enabled: Boolean
        get() {
            return true
        }

    open fun finishJob(parameters: JobParameters?, needsReschedule: Boolean) {
        (state as AppJobService).jobFinished(parameters, needsReschedule)
    }

    /**
     * Sends one event named by label, carrying a url entry ("unknown" when there are no web
     * contents) and the given type.
     */
    open fun reportUrlEvent(s: String) {
        val event = BrowserComponentHub.create(LoggerFactory.get("main"), label)
        val contents = (state as TabHelper).getWebContents()
        val url = if (contents == null) "unknown" else if (contents.m()) "incognito" else contents.Q().e()
        event.put("url", url)
        event.put("type", s)
        event.send()
    }

    /**
     * Builds exactly one MergeStrategy from the atomSize and winner pair and executes it, logging
     * the start and the elapsed time through the logger in state. A missing atomSize or winner, or
     * a winner other than MINE or THEIRS, logs a failure and returns 0 without executing anything.
     * The final byte is 1 or 4 for RECORD, 2 or 5 for VALUE, and 0 or 3 for COLLECTION, MINE first
     * and THEIRS second.
     */
    open fun mergeRecords(request: MergeRequest): Long {
        val logger = state as DataSyncLogger
        if (request.atomSize == null) {
            Logger3.fail("Invalid MergeAtomSize")
            return 0L
        } else if (request.winner == null) {
            Logger3.fail("Invalid MergeWinner")
            return 0L
        } else {
            val strategy = when (request.atomSize) {
                MergeAtomSize.RECORD -> if (request.winner == MergeWinner.MINE) MergeStrategy(
                    request.context, request.databaseId, request.snapshot,
                    request.localRecords,
                    request.remoteRecords,
                    request.changeLog,
                    request.resolver,
                    request.callback,
                    request.revision, 1.toByte()
                ) else if (request.winner == MergeWinner.THEIRS) MergeStrategy(
                    request.context, request.databaseId, request.snapshot,
                    request.localRecords,
                    request.remoteRecords,
                    request.changeLog,
                    request.resolver,
                    request.callback,
                    request.revision,
                    4.toByte()
                ) else {
                    Logger3.fail("Can't select merge strategy")
                    return 0L
                }
                MergeAtomSize.VALUE -> if (request.winner == MergeWinner.MINE) MergeStrategy(
                    request.context, request.databaseId, request.snapshot,
                    request.localRecords,
                    request.remoteRecords,
                    request.changeLog,
                    request.resolver,
                    request.callback,
                    request.revision, 2.toByte()
                ) else if (request.winner == MergeWinner.THEIRS) MergeStrategy(
                    request.context, request.databaseId, request.snapshot,
                    request.localRecords,
                    request.remoteRecords,
                    request.changeLog,
                    request.resolver,
                    request.callback,
                    request.revision,
                    5.toByte()
                ) else {
                    Logger3.fail("Can't select merge strategy")
                    return 0L
                }
                MergeAtomSize.COLLECTION -> if (request.winner == MergeWinner.MINE) MergeStrategy(
                    request.context, request.databaseId, request.snapshot,
                    request.localRecords,
                    request.remoteRecords,
                    request.changeLog,
                    request.resolver,
                    request.callback,
                    request.revision, 0.toByte()
                ) else if (request.winner == MergeWinner.THEIRS) MergeStrategy(
                    request.context, request.databaseId, request.snapshot,
                    request.localRecords,
                    request.remoteRecords,
                    request.changeLog,
                    request.resolver,
                    request.callback,
                    request.revision, 3.toByte()
                ) else {
                    Logger3.fail("Can't select merge strategy")
                    return 0L
                }
                else -> {
                    Logger3.fail("Can't select merge strategy")
                    return 0L
                }
            }
            // Taken before the start log, so the reported milliseconds cover that log and
            // execute().
            val nanoTime = System.nanoTime()
            logger.log("start: " + strategy.toString())
            val result = strategy.execute()
            logger.log("ended " + strategy.toString() + " (" + TimeUtils.elapsedMillis(nanoTime) + "ms)")
            return result
        }
    }

    open fun onReset() {}

    abstract fun shouldStartJob(parameters: JobParameters): Boolean

    abstract fun onStop()

    open fun shouldReschedule(parameters: JobParameters?): Boolean {
        return false
    }

    /**
     * Trace.endSection runs on both the normal and the throwing path; a failure in it is attached
     * to the original throwable as suppressed. When detector.j is already true, only detector.a()
     * runs. Otherwise registration happens once and detector.j is set to true.
     */
    open fun registerNetworkCallbacks() {
        val detector = state as NetworkChangeNotifierAutoDetect
        val handler = detector.b
        val shouldSignal = detector.m
        val delegate = detector.g
        NetworkChangeLog.begin("NetworkChangeNotifierAutoDetect.register")
        try {
            if (detector.j) {
                detector.a()
            } else {
                if (shouldSignal) detector.a()

                // The default network callback is tried first. If it throws a RuntimeException,
                // detector.f is cleared so that the receiver registration below takes over, and
                // detector.l records whether that registration returned non-null.
                if (detector.f != null) {
                    try {
                        delegate.connectivityManager.registerDefaultNetworkCallback(detector.f, handler)
                    } catch (e: RuntimeException) {
                        detector.f = null
                    }
                }

                if (detector.f == null) {
                    detector.l = ReceiverRegistrar.register(ReceiverRegistrar.defaultContext, detector, detector.c) != null
                }
                detector.j = true

                if (detector.h != null) {
                    detector.h.prepare()
                    try {
                        // A RuntimeException here sets detector.n and clears detector.h, which
                        // also skips the network list below.
                        delegate.connectivityManager.registerNetworkCallback(detector.i, detector.h, handler)
                    } catch (e: RuntimeException) {
                        detector.n = true
                        detector.h = null
                    }

                    // Copies the handle of each network returned by
                    // NetworkChangeNotifierAutoDetect.c into a LongArray in the same order and
                    // passes it to detector.d.X.
                    if (!detector.n && shouldSignal) {
                        val networks = NetworkChangeNotifierAutoDetect.c(delegate, null)
                        val hosts = LongArray(networks.size)
                        for (i in networks.indices) {
                            val network = networks[i]
                            val flag = ConnectivityDelegate.flag
                            hosts[i] = network.networkHandle
                        }
                        detector.d.X(hosts)
                    }
                }
            }
        } catch (throwable: Throwable) {
            try {
                Trace.endSection()
            } catch (throwable1: Throwable) {
                throwable.addSuppressed(throwable1)
            }
            throw throwable
        }
        Trace.endSection()
    }

    open fun destroy() {
        (state as ObservableFlag).destroy()
    }

    /**
     * Two gates: enabled, which is always true here unless a subclass overrides it, and the
     * dispatcher's feature flag. Only when both pass is the event's string form sent with the map.
     */
    open fun reportEvent(event: ReportEvent, map: Map<String, Any?>) {
        if (enabled) {
            val dispatcher = state as ReportDispatcher
            if (dispatcher.featureFlag.isEnabled()) {
                dispatcher.sink.report(event.toString(), map)
            }
        }
    }

    open fun reportEvents(event: ReportEvent, iterable: Iterable<ReportParam>) {
        if (enabled) {
            androidx.core.app.o.t(state as ReportDispatcher, event, iterable)
        }
    }

    open fun reportEntries(event: ReportEvent, vararg params: ReportParam) {
        reportEvents(event, ArrayUtils.asIterable(params))
    }

    open fun reportUid(event: ReportEvent, uid: Uid) {
        if (enabled) {
            androidx.core.app.o.s(state as ReportDispatcher, event, UidParam(uid))
        }
    }

    open fun reportEmpty(event: ReportEvent) {
        if (enabled) {
            androidx.core.app.o.t(state as ReportDispatcher, event, EmptyParams.instance)
        }
    }

    open fun reportFiltered(event: ReportEvent, vararg params: ReportParam) {
        if (enabled) {
            val dispatcher = state as ReportDispatcher
            // Only params whose isIncluded() is true are kept, and they come after the
            // dispatcher's own params. associateBy keeps the last value per name, so a provider
            // a=1 and a passed a=2 report a=2.
            val included = ArrayUtils.asIterable(params).toCollection(ArrayList()).filter { it.isIncluded() }
            if (dispatcher.featureFlag.isEnabled()) {
                dispatcher.sink.reportValues(
                    event.toString(),
                    (dispatcher.paramsProvider.params() + included).associateBy({ it.name }, { it.value })
                )
            }
        }
    }

    /**
     * The argument goes through wrapPushPayload, so it must be a PushPayload. The requester in
     * state sends the resulting method, and its Result is returned unchanged.
     */
    open suspend fun runRequest(o1: Any?): Result<Any?> {
        val requester = state as MethodRequester
        val method = wrapPushPayload(o1) as PassportMethod
        return requester.request(method)
    }

    /**
     * queryCollection must return a HashSet of strings; null or empty returns early. For each URL
     * the SharedStateHolder's delegate opens a stream. A null stream goes to handleMissing;
     * otherwise StreamDecoder may substitute a decoded stream, an OutOfMemoryError keeps the raw
     * one, and the stream held at the end is closed in finally.
     */
    open fun preloadUrls(context: Context, query: UrlQuery) {
        val collection = queryCollection(query) ?: return
        val set = collection as HashSet<String>
        if (set.isEmpty()) return
        for (url in set) {
            val holder = state as SharedStateHolder
            if (TextUtils.isEmpty(url)) {
                IllegalArgumentException("Empty url")
            } else {
                var stream: InputStream? = null
                try {
                    stream = (holder.delegate as StreamSource).open(url)
                    if (stream != null) {
                        val decoder = StreamDecoder.instance
                        try {
                            val decoded = decoder.decode(stream)
                            if (decoded is InputStream) stream = decoded
                        } catch (e: OutOfMemoryError) {
                        }
                    } else {
                        holder.handleMissing(context, url)
                    }
                } finally {
                    StreamUtils.closeQuietly(stream)
                }
            }
        }
    }

    /**
     * Runs a UseCaseTask built from the params and this holder. A failed Result is rethrown as its
     * exception; a successful one is returned as the Result wrapper itself, not its value.
     */
    open fun executeUseCase(o1: Any?, task: SuspendTask): Any? {
        val params = o1 as UseCaseParams
        val result: Result<Any?> = androidx.core.app.o.v(UseCaseTask(params, this, null, 19.toByte()))
        val error = result.exceptionOrNull()
        if (error != null) {
            throw error
        }
        return result
    }

    open fun queryRows(s: String, s1: String?, ss: Array<String>?): Cursor? {
        return (state as DatabaseHelper).query(s, s1, ss, null, null)
    }

    /**
     * state is assigned before notifying, so onValueChanged already sees state equal to newValue.
     */
    open fun setStateAndNotify(property: KProperty<*>, o1: Any?, newValue: Any?) {
        val oldValue = state
        state = newValue
        onValueChanged(property, oldValue, newValue)
    }

    abstract fun buildDatabaseDto(): DatabaseDto

    open fun booleanToString(o1: Any?): String {
        return (o1 as Boolean).toString()
    }

    override fun getItems(): List<Any> {
        return state as List<Any>
    }

    open fun wrapPushPayload(o1: Any?): Any {
        return PushPayloadMethod(o1 as PushPayload)
    }

    open fun updateRows(values: ContentValues, s: String, s1: String?, ss: Array<String>?) {
        (state as DatabaseHelper).update(values, s, s1, ss)
    }

    /**
     * Kind 3 gives "values=[a, b]" for a non-empty list and an empty string for an empty one. Kind
     * 14 wraps state in "ObservableProperty(value=...)".
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            3 -> {
                val builder = StringBuilder()
                val list = state as List<Any>
                if (list.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(list.toTypedArray()))
                }
                builder.toString()
            }
            14 -> StringBuilder("ObservableProperty(value=").append(state).append(')').toString()
            else -> super.toString()
        }
    }

    /**
     * True for an empty list or for a single entry whose isSet() is true; two or more entries
     * always give false.
     */
    override fun isEnabled(): Boolean {
        val list = state as List<Any>
        return list.isEmpty() || (list.size == 1 && (list[0] as FlagEntry).isSet())
    }

    /**
     * Returns true only for the call that inserts the key. containsKey is a fast rejection, and
     * putIfAbsent decides races by returning non-null to the losing caller.
     */
    open fun addUniqueKey(s: String): Boolean {
        val holder = state as LazyHolder
        if (!(holder.value as ConcurrentHashMap<String, Unit>).containsKey(s)) {
            return (holder.value as ConcurrentHashMap<String, Unit>).putIfAbsent(s, Unit) == null
        }
        return false
    }
}
