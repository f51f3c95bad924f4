/*
 * Stores two untyped slots, primary and secondary, under a byte kind, and each method casts them
 * to the types it needs, so callers may only use the methods that match how the instance was
 * built. The JSON constructor (kind 3) builds a size trait whose "type" tag stays in secondary,
 * where asNumeric, asPredefined, writeJson and toString read it back. The request methods apply,
 * isComplete, cancel and offer all start from findActiveRequest, which resolves secondary to a
 * tracked request inside the tracker held in primary. Other methods release counted write locks,
 * insert-or-update rows, chain two function lookups, post log and analytics tasks, and fetch JSON
 * from an API. The companion functions narrow and pick camera dynamic ranges against a constraint
 * set.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.LruCache
import android.view.Surface
import android.view.View
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.music.sdk.likecontrol.LikeControlEventListener.ErrorType
import com.yandex.payment.divkit.api.DivKitApi
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * One class serves many interfaces at once; which interface methods work on an instance depends on
 * what was put into primary and secondary.
 */
class CompositeHandler : JsonSerializable, SourceFactory, FunctionLookup, TextSink, ImageFailureListener,
    PendingRequest, LogWriter, FutureCallback2 {

    /**
     * Tag read by writeJson and toString to choose a branch; 3 means a size trait, 9 selects the
     * alice/imageSearch text in toString, and any kind other than 3 gets the alice JSON form in
     * writeJson.
     */
    @JvmField
    val kind: Byte

    /**
     * Main operand; its type depends on kind and on which method is called, for example a
     * RequestTracker for the request methods or the size value for kind 3.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Companion operand cast per method; for kind 3 it holds the type tag string "numeric" or
     * "predefined".
     */
    @JvmField
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 6: the owner goes in primary and secondary gets a fresh LruCache bounded at 100
     * entries.
     */
    constructor(cacheOwner: CacheOwner) {
        this.kind = 6
        this.primary = cacheOwner
        this.secondary = LruCache<Any, Any>(100)
    }

    /**
     * Leaves both slots null, so any method that casts them fails until they are set through the
     * public fields.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Reads "type" first: "numeric" parses a NumericSize from the same object; "predefined"
     * accepts only "wrap_content" or "match_parent" for "value"; any other type or value throws
     * JSONException. For example {"type":"predefined","value":"match_parent"} gives a
     * PredefinedSize with secondary "predefined".
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject, env: LoggingComponent) {
        this.kind = 3
        val type = JsonUtils.readString("type", json)
        if (type != "numeric") {
            if (type != "predefined") {
                throw JSONException("Unknown object type " + type + " passed to DivSizeTrait")
            }
            val size = PredefinedSize()
            val value = JsonUtils.readString("value", json)
            if ("wrap_content" == value) {
                size.value = "wrap_content"
            } else {
                if ("match_parent" != value) {
                    throw JSONException(value + " is not a valid value of value")
                }
                size.value = "match_parent"
            }
            // Called after the fields of the new size are set and before the size is stored in
            // primary.
            SafePublication.fence()
            this.primary = size
            this.secondary = "predefined"
        } else {
            this.primary = NumericSize(json, env)
            this.secondary = "numeric"
        }
    }

    /**
     * Same steps as dispatchFileLoginAction except that the action is built with PayloadAction(1)
     * instead of PayloadAction(0).
     */
    fun dispatchAppLoginAction() {
        val dispatcher = (primary as ActionHost).dispatcher
        val payload = secondary as ActionPayload
        val action = PayloadAction(1)
        action.payload = payload
        SafePublication.fence()
        dispatcher.dispatch(action)
    }

    /**
     * Drops one holder of the lock for safeKey. The lock is removed from the map only when its
     * count reaches zero, and the unlock itself runs after the monitor on this is released. Throws
     * if no lock is registered for the key or its count is already below one.
     */
    fun release(safeKey: String) {
        val writeLock = synchronized(this) {
            val locks = primary as HashMap<String, WriteLock>
            val current = locks.get(safeKey)
            Objects.requireNonNull(current, "Argument must not be null")
            val held = current!!.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + current.interestedThreads
                )
            }
            // For example a count of 2 becomes 1 and the lock stays mapped, while a count of 1
            // becomes 0 and the lock is removed below.
            current.interestedThreads = held - 1
            if (current.interestedThreads == 0) {
                val removed = locks.remove(safeKey) as WriteLock
                if (!removed.equals(current)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + current
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                // The pool has its own monitor because it is shared apart from this object's lock
                // map; once ten locks are pooled, further released locks are dropped.
                val pool = secondary as WriteLockPool
                synchronized(pool.pool as ArrayDeque<WriteLock>) {
                    // Keeps at most ten released locks for reuse.
                    if ((pool.pool as ArrayDeque<WriteLock>).size < 10) {
                        (pool.pool as ArrayDeque<WriteLock>).offer(removed)
                    }
                }
            }
            current
        }
        // Unlocking outside the synchronized block means a thread blocked on this lock never holds
        // up other keys' bookkeeping.
        writeLock.lock.unlock()
    }

    /**
     * Builds the task on the calling thread and hands it to UiThread.post, so the error report
     * itself runs there and not inline.
     */
    fun reportError(name: String, error: Throwable) {
        val task = EventTask(1)
        task.owner = this
        task.name = name
        task.extra = error
        SafePublication.fence()
        UiThread.post(task)
    }

    fun reportEvent(name: String) {
        val task = SimpleTask(12)
        task.owner = this
        task.argument = name
        SafePublication.fence()
        UiThread.post(task)
    }

    fun reportEventWithParams(name: String, params: Map<*, *>) {
        val task = EventTask(0)
        task.extra = params
        task.owner = this
        task.name = name
        SafePublication.fence()
        UiThread.post(task)
    }

    /**
     * Tries the insert adapter first and returns on success; an SQLException only falls through to
     * the update path when its message qualifies, and anything else is rethrown.
     */
    fun upsert(connection: DbConnection, entity: Any?) {
        try {
            (primary as InsertAdapter).insert(connection, entity)
            return
        } catch (e: SQLException) {
            // An exception with a null message cannot be classified, so it is rethrown unchanged.
            val message = e.message ?: throw e
            // Only a unique constraint violation falls back to an update.
            if (!message.contains("unique", ignoreCase = true) && !message.contains("2067")
                && !message.contains("1555")
            ) {
                throw e
            }
            // The update statement is prepared on the same connection and closed on both paths:
            // with the failure attached if bind or step throws, with null otherwise.
            val adapter = secondary as UpdateAdapter
            val statement = connection.prepare(adapter.createQuery())
            try {
                adapter.bind(statement, entity)
                statement.step()
            } catch (e1: Throwable) {
                try {
                    throw e1
                } finally {
                    Closeables.closeFinally(statement, e1)
                }
            }
            Closeables.closeFinally(statement, null)
            // Called after the update; its return value is not used here.
            MiscUtils.getTotalChangedRows(connection)
            return
        }
    }

    /**
     * Detaches the active request for secondary, if one exists, before asking the tracker to
     * finish, so finish never sees a still-attached request.
     */
    override fun apply(): ApplyResult {
        val tracker = primary as RequestTracker
        val request = findActiveRequest()
        if (request != null) {
            tracker.detach(request, false)
        }
        return tracker.finish(secondary)
    }

    /**
     * Reports complete when there is no active request or the request has no job; only an existing
     * job decides by its own isDone.
     */
    override fun isComplete(): Boolean {
        val request: TrackedRequest? = findActiveRequest()
        if (request != null) {
            val job = request.job
            if (job != null) {
                return job.isDone()
            }
        }
        return true
    }

    override fun create(request: SourceRequest, options: SourceOptions): Source {
        return WrappedSource((primary as SourceFactory).create(request, options), secondary as List<*>, 6)
    }

    /**
     * Aborts only when an active request with a job exists; without one nothing happens.
     */
    override fun cancel() {
        val request = findActiveRequest()
        if ((if (request != null) request.job else null) != null) {
            (primary as RequestTracker).abort(secondary)
        }
    }

    /**
     * Returns the NumericSize only when the tag in secondary is "numeric"; a predefined size or
     * null tag gives null. asPredefined mirrors this for "predefined".
     */
    fun asNumeric(): NumericSize? {
        if ("numeric" == secondary as String?) {
            return primary as NumericSize
        }
        return null
    }

    fun asPredefined(): PredefinedSize? {
        if ("predefined" == secondary as String?) {
            return primary as PredefinedSize
        }
        return null
    }

    /**
     * The strict lookup is tried first; only a LookupException sends the same name and arguments
     * to the fallback lookup held in secondary, whose own failures propagate. findMethod follows
     * the same order.
     */
    override fun findFunction(name: String, args: ArrayList<*>): FunctionHandle {
        try {
            return (primary as StrictLookup).findFunction(name, args)
        } catch (e: LookupException) {
            return (secondary as LookupHolder).lookup.findFunction(name, args)
        }
    }

    override fun findMethod(name: String, args: ArrayList<*>): FunctionHandle {
        try {
            return (primary as StrictLookup).findMethod(name, args)
        } catch (e: LookupException) {
            return (secondary as LookupHolder).lookup.findMethod(name, args)
        }
    }

    /**
     * Posts the text to the Handler in secondary, so it is handled on that handler's thread, not
     * the caller's.
     */
    override fun accept(text: String) {
        val handler = secondary as Handler
        val task = PostedTask(16)
        task.owner = this
        task.argument = text
        SafePublication.fence()
        handler.post(task)
    }

    /**
     * Returns true when there is no request, no job, or the job is already done; only a pending
     * job decides the result.
     */
    override fun offer(input: RequestInput): Boolean {
        val request = findActiveRequest()
        var observer: Function1<Any, Unit>? = null
        val job: RequestJob?
        if (request != null) {
            job = request.job
        } else {
            job = null
        }
        if (job != null && !job.isDone()) {
            // Runs the job without recording snapshot reads.
            val snapshot = MiscUtils.currentSnapshot()
            if (snapshot != null) {
                observer = snapshot.readObserver()
            }
            // The previous state is restored in finally, so the snapshot's read observer comes
            // back even if job.offer throws.
            val previous = MiscUtils.makeCurrentNonObservable(snapshot)
            try {
                return job.offer(input)
            } finally {
                MiscUtils.restoreNonObservable(snapshot, previous, observer)
            }
        }
        return true
    }

    /**
     * Writes to the lazily obtained LogSink and to Logcat; the Logcat line is "[scope] message",
     * so scope "io" and message "x" give "[io] x". The vararg args are not used.
     */
    override fun verbose(tag: String, scope: String, message: Any?, vararg args: Any?) {
        val sink = (secondary as LazyLogSink).getValue() as LogSink
        val entry = LogEntry(1)
        entry.tag = tag
        entry.scope = scope
        entry.message = message
        SafePublication.fence()
        LogSink.record(sink, entry)
        Log.v(tag, "[" + scope + "] " + message)
    }

    /**
     * Starts from one string resource and appends a second resource used as a format with six
     * arguments in order: device model, OS release, a fixed literal, the provider's primary value,
     * the context description and the provider's secondary value.
     */
    fun buildDeviceReport(): String {
        val args = arrayOfNulls<Any>(6)
        val info = (primary as DeviceInfoProvider).get()
        val context: Context = secondary as YandexBrowserMainActivity
        val builder = StringBuilder(context.getString(2132085179))
        val format = context.getString(2132085177)
        BuildConfigLoader.load()
        val versionName = VersionInfo.name
        MiscUtils.warmUp()
        val primaryValue = info.primary
        val contextInfo = ContextInfo.describe(context)
        val secondaryValue = info.secondary
        args[0] = Build.MODEL
        args[1] = Build.VERSION.RELEASE
        args[2] = "26.104"
        args[3] = primaryValue
        args[4] = contextInfo
        args[5] = secondaryValue
        return builder.append(String.format(format, *args)).toString()
    }

    /**
     * The future wired to this callback is expected always to succeed, so a failure is turned into
     * an IllegalStateException that keeps the cause.
     */
    override fun onFailure(t: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    /**
     * Releases the Surface before the SurfaceTexture it was created on.
     */
    override fun onSuccess(result: Any?) {
        (primary as Surface).release()
        (secondary as SurfaceTexture).release()
    }

    /**
     * Kind 3 returns the wrapped value's own JSON with "type" added from secondary. Every other
     * kind writes "alice" and adds "image_search" only when secondary is not null.
     */
    @Throws(JSONException::class)
    override fun writeJson(): JSONObject {
        when (kind.toInt()) {
            3 -> {
                val json = (primary as JsonSerializable).writeJson()
                JsonUtils.writeString(json, "type", secondary as String)
                return json
            }

            else -> {
                val json = JSONObject()
                json.put("alice", (primary as AliceParams).writeJson())
                val imageSearch = secondary as ImageSearchParams?
                if (imageSearch != null) {
                    json.put("image_search", imageSearch.writeJson())
                }
                return json
            }
        }
    }

    /**
     * Posts the JSON as the request body, scans the response headers for analytics, then parses
     * the body. Headers are handled before the null-body check, so the analytics event is still
     * sent for a response with no body.
     */
    override suspend fun fetchJson(json: JSONObject): Any {
        val api = primary as DivKitApi
        val text = json.toString()
        val pattern: Pattern = ApiMediaType.PATTERN
        var mediaType: ApiMediaType? = null
        // A parse failure leaves mediaType null, and the request body is created without a media
        // type.
        try {
            mediaType = ApiMediaTypes.parse("application/json")
        } catch (e: IllegalArgumentException) {
        }
        val requestBody = ApiRequestBodies.create(text, mediaType)
        val response = api.fetchSelectMethodJson(requestBody)
        val body = response.body as ApiResponseBody?
        val iterator = response.raw.headers.iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next() as Pair<*, *>
            val name = pair.first as String
            val value = pair.second as String
            // Each header with this exact name sends one analytics event carrying the header value
            // as "test_ids" and a description built from it.
            if (name == "X-Yandex-TestIds") {
                val reporter = secondary as AnalyticsReporter
                val description = "\u0422\u0435\u043a\u0443\u0449\u0438\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u044b\u0435 \u044d\u043a\u0441\u043f\u0435\u0440\u0438\u043c\u0435\u043d\u0442\u044b \u0432 Template Renderer: " + value
                val params = LinkedHashMap<String, Any>()
                val integer = ValueKind.integer
                params.put("test_ids", TextValue(value))
                params.put("description", TextValue(description))
                val payload = EventPayload(params)
                val counter = EventIds.counter
                // Bumps the shared counter by one before use, so each event gets an "eventus_id"
                // made from the current session id and the new counter value.
                counter.value = Increments.add(1, counter.value)
                payload.put(SessionIds.current() + counter.value, "eventus_id")
                payload.setName("template_renderer_active_experiments")
                val event = AnalyticsEvent("template_renderer_active_experiments", payload)
                (reporter as AnalyticsSender).report(event)
            }
        }
        // A missing body becomes an IllegalStateException whose message includes the error body
        // text when there is one.
        if (body == null) {
            throw IllegalStateException(TextJoin.join("Body is null. ", response.errorBody?.string()))
        }
        return JSONObject(body.string())
    }

    /**
     * Falls back to a fixed text when the failure's throwable has no message.
     */
    override fun onImageFailed(failure: ImageLoadFailure) {
        val message = failure.throwable.message
        val text = if (message == null) "Failed to load image" else message
        ErrorNotifier.notifyError(text)
    }

    /**
     * Logs in three places: a LogEntry of kind 0 in the sink, an exception report wrapping message
     * and throwable with the current time, and Logcat at error level with the same "[scope]
     * message" format as verbose.
     */
    override fun error(tag: String, scope: String, message: Any?, throwable: Throwable?, vararg args: Any?) {
        val lazySink = secondary as LazyLogSink
        val sink = lazySink.getValue() as LogSink
        val entry = LogEntry(0)
        entry.tag = tag
        entry.scope = scope
        entry.message = message
        SafePublication.fence()
        LogSink.record(sink, entry)
        (lazySink.getValue() as LogSink).reportException(
            tag,
            RuntimeException(message.toString(), throwable),
            System.currentTimeMillis()
        )
        Log.e(tag, "[" + scope + "] " + message, throwable)
    }

    /**
     * Kind 3 prints "type=<tag>; value=<value>; ", kind 9 prints the alice and imageSearch fields,
     * and any other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            3 -> {
                val builder = StringBuilder()
                Appends.appendAll(builder, "type", "=", secondary as String, "; ")
                val value = primary as JsonSerializable
                return builder.append("value").append("=").append(value).append("; ").toString()
            }

            9 -> return "alice=" + (primary as AliceParams) + "; imageSearch=" + (secondary as ImageSearchParams?) + "; "
            else -> return super.toString()
        }
    }

    fun getSecondaryView(): View {
        return secondary as View
    }

    /**
     * Two-step lookup in the tracker: secondary maps to a request id, and the id maps to the
     * request; a missing id short-circuits to null.
     */
    fun findActiveRequest(): TrackedRequest? {
        val tracker = primary as RequestTracker
        val id = tracker.requestIds.lookup(secondary) as RequestId?
        if (id != null) {
            return tracker.requests.lookup(id) as TrackedRequest?
        }
        return null
    }

    fun getContentUnderView(): View {
        return primary as View
    }

    fun dispatchFileLoginAction() {
        val creator: Parcelable.Creator<ErrorType> = ErrorType.CREATOR
        val dispatcher = (primary as ActionHost).dispatcher
        val payload = secondary as ActionPayload
        val action = PayloadAction(0)
        action.payload = payload
        SafePublication.fence()
        dispatcher.dispatch(action)
    }

    /**
     * Like create, wraps the factory's default source together with the list held in secondary.
     */
    override fun createDefault(): Source {
        return WrappedSource((primary as SourceFactory).createDefault(), secondary as List<*>, 6)
    }

    companion object {
        /**
         * Narrows resultSet in place to the constraints the profiles give for the fully specified
         * range. An empty constraint set leaves it unchanged. An empty intersection throws, and by
         * then the caller's set has already been emptied. The set must be non-empty on entry.
         */
        @JvmStatic
        fun applyDynamicRangeConstraints(
            resultSet: HashSet<DynamicRangeSpec>,
            fullySpecifiedDynamicRange: DynamicRangeSpec,
            conditions: ProfilesHolder
        ) {
            MiscUtils.checkArgument("Cannot update already-empty constraints.", !resultSet.isEmpty())
            val transformedSet = (conditions.profiles as RangeProfiles).constraintsFor(fullySpecifiedDynamicRange)
            if (!transformedSet.isEmpty()) {
                // A copy taken before retainAll, so the error message can still list the
                // constraints that existed before narrowing.
                val updatedSet = HashSet<DynamicRangeSpec>(resultSet)
                resultSet.retainAll(transformedSet)
                if (resultSet.isEmpty()) {
                    val constraints = TextUtils.join("\n  ", transformedSet)
                    val existing = TextUtils.join("\n  ", updatedSet)
                    val message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                        fullySpecifiedDynamicRange + "\nConstraints:\n  " + constraints +
                        "\nExisting constraints:\n  " + existing
                    throw IllegalArgumentException(message)
                }
            }
        }

        /**
         * The candidate must be fully specified or checkArgument fails. For example, source
         * encoding 2 with candidate encoding 1 is rejected, and source encoding 3 with candidate
         * encoding 3 passes on to the bit-depth check.
         */
        @JvmStatic
        fun isDynamicRangeCompatible(source: DynamicRangeSpec, candidateRange: DynamicRangeSpec): Boolean {
            val fullySpecified = candidateRange.isFullySpecified()
            val candidateEncoding = candidateRange.encoding
            MiscUtils.checkArgument("Fully specified range is not actually fully specified.", fullySpecified)

            // An HDR-unspecified source never takes SDR; an unspecified source takes any encoding.
            if (source.encoding == 2 && candidateEncoding == 1 ||
                source.encoding != 2 && source.encoding != 0 && source.encoding != candidateEncoding
            ) {
                return false
            }

            // A source bit depth of 0 accepts any candidate depth; otherwise the depths must be
            // equal.
            val candidateBitDepth = candidateRange.bitDepth
            return source.bitDepth == 0 || source.bitDepth == candidateBitDepth
        }

        /**
         * Membership in resultSet is checked first and a miss is logged at debug level; only
         * members go on to the encoding and bit-depth test.
         */
        @JvmStatic
        fun isCandidateWithinConstraints(
            dynamicRange: DynamicRangeSpec,
            candidate: DynamicRangeSpec,
            resultSet: HashSet<DynamicRangeSpec>
        ): Boolean {
            if (!resultSet.contains(candidate)) {
                CameraLog.debug(
                    "DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + dynamicRange +
                        "\nCandidate dynamic range:\n  " + candidate
                )
                return false
            }

            return isDynamicRangeCompatible(dynamicRange, candidate)
        }

        /**
         * Returns the first candidate, in the set's insertion order, that passes the checks, or
         * null. For example, with candidates [encoding 1, encoding 3] and a source of encoding 3,
         * the first is skipped and the second is returned if it is in resultSet.
         */
        @JvmStatic
        fun findResolvedDynamicRange(
            dynamicRange: DynamicRangeSpec,
            set: LinkedHashSet<DynamicRangeSpec>,
            resultSet: HashSet<DynamicRangeSpec>
        ): DynamicRangeSpec? {
            val candidateFullySpecifiedDynamicRanges = set
            // A requested encoding of 1 never resolves here and returns null without looking at
            // the candidates.
            if (dynamicRange.encoding != 1) {
                for (range in candidateFullySpecifiedDynamicRanges) {
                    MiscUtils.checkNotNull(range, "Fully specified DynamicRange cannot be null.")
                    val candidateEncoding = range.encoding
                    MiscUtils.checkArgument(
                        "Fully specified DynamicRange must have fully defined encoding.",
                        range.isFullySpecified()
                    )
                    // Null or not-fully-specified candidates fail the checks above; encoding-1
                    // candidates are skipped even for a source that would accept them.
                    if (candidateEncoding == 1 || !isCandidateWithinConstraints(dynamicRange, range, resultSet)) {
                        continue
                    }

                    return range
                }
            }

            return null
        }
    }
}
