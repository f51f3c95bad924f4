/*
 * Provides an abstract base class with a host-resolution method and four empty lifecycle hooks,
 * plus a companion of static helpers that share only the lazily built `sharedExecutor`. The
 * helpers cover several areas: reading text from a Reader, parsing colour palettes from JSON,
 * reporting timers and events, building Compose modifiers, starting a coroutine block
 * undispatched, and computing lazy-list indices. Further helpers look up system services, read a
 * flag-controlled query limit, pack floats, and find serializers reflectively. A few helpers chain
 * into each other: `readLinesFrom` reads through `lineSequence`, `parsePalette` parses each array
 * with `parseColorMap`, and `truncateQuery` gets its limit from `getMaxQueryLength`. The
 * serializer code chains the same way: `findSerializer` calls `findSerializerMethod`, and
 * `classifyKind` calls `resolveInlineDescriptor`, which calls itself to unwrap nested descriptors.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer

import com.huawei.wakeup.proxy.sdk.WakeupProxy

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses must supply `resolveHosts`; the four hooks are optional overrides.
 */
abstract class ResourceUtils {

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun resolveHosts(host: String, candidates: List<Any>): List<Any>

    // Hooks for subclasses; they do nothing by default.
    open fun onAttached(target: CallbackTarget) {
    }

    open fun onDetached(target: CallbackTarget) {
    }

    open fun onStarted(target: CallbackTarget) {
    }

    open fun onStopped(target: CallbackTarget) {
    }

    companion object {
        /**
         * Serves as the fallback limit in two places: when `truncateQuery` is called without the
         * flag lookup, and when neither flag is enabled or neither has the key.
         */
        private const val DEFAULT_MAX_QUERY_LENGTH = 400

        /**
         * Set only by `getOrCreateExecutor`; because the field is public and mutable, setting it
         * back to null makes the next call build a fresh executor.
         */
        @JvmField
        var sharedExecutor: ThreadPoolExecutor? = null

        @JvmField
        var initialized = false

        /**
         * Closes the reader through `use`, including a BufferedReader passed in by the caller, and
         * does so even if reading throws. Empty input yields an empty list.
         */
        @JvmStatic
        fun readLinesFrom(reader: Reader): ArrayList<String> {
            // An existing BufferedReader is reused rather than wrapped a second time.
            val r = if (reader is BufferedReader) reader else BufferedReader(reader)
            val lines = ArrayList<String>()
            r.use {
                for (line in lineSequence(r)) {
                    lines.add(line)
                }
            }
            return lines
        }

        /**
         * Copies the input in DEFAULT_BUFFER_SIZE chunks until read returns -1. A read of zero
         * characters simply loops again. The reader is left open for the caller to close.
         */
        @JvmStatic
        fun readAllText(reader: Reader): String {
            val sb = StringWriter()
            val buf = CharArray(DEFAULT_BUFFER_SIZE)
            var n = reader.read(buf)
            while (n >= 0) {
                sb.write(buf, 0, n)
                n = reader.read(buf)
            }
            return sb.toString()
        }

        /**
         * Entries that are not JSON objects are skipped, and a later entry with an existing name
         * replaces the earlier one. Any JSONException ends the whole parse and returns what was
         * collected so far. For example, [{name "a"}, {name ""}, {name "b"}] yields only "a".
         */
        @JvmStatic
        fun parseColorMap(array: JSONArray): HashMap<String, ColorEntry> {
            val map = HashMap<String, ColorEntry>()
            try {
                val length = array.length()
                for (i in 0 until length) {
                    val item = array[i]
                    if (item is JSONObject) {
                        val entry = ColorEntry()
                        entry.color = JsonFields.requireColor("color", item)
                        val name = JsonFields.requireString("name", item)
                        entry.name = name
                        // The name is stored on the entry before this check, but an empty name
                        // throws before `map` is updated. The throw therefore stops the loop for
                        // all remaining items, not just this one.
                        if (name.length < 1) {
                            throw JSONException("name does not meet condition name.length() >= 1")
                        }
                        CreationTracker.track()
                        map[name] = entry
                    }
                }
            } catch (ignored: JSONException) {
            }
            return map
        }

        /**
         * Converts nanoseconds to milliseconds by integer division, so 2_500_000 ns is recorded as
         * 2 ms and anything under 1_000_000 ns is recorded as 0. The metric names embed `file`
         * verbatim.
         */
        @JvmStatic
        fun reportPrefetchStats(
            handle: SchedulerHandle,
            file: String,
            stats: PrefetchStats
        ) {
            handle.recordTimer(
                "ABRO.Prefetcher.$file.JobDuration",
                stats.jobNanos / 1_000_000,
                1,
                500,
                TimeUnit.MILLISECONDS,
                100
            )

            handle.recordStatus(
                stats.loadStatus,
                3,
                "ABRO.Prefetcher.$file.LoadStatus"
            )

            handle.recordTimer(
                "ABRO.Prefetcher.$file.AwaitDuration",
                stats.awaitNanos / 1_000_000,
                1,
                500,
                TimeUnit.MILLISECONDS,
                100
            )
        }

        /**
         * Builds a two-slot parameter set holding the step name and id. It sends the named event
         * through the reporter held by AppEnvironment.
         */
        @JvmStatic
        fun reportRebootStep(id: Long, step: String) {
            val registry = ReporterRegistry.instance
            val metrica = AppEnvironment.get().reporter
            val params = EventReporter.newParams(2)
            val values = params.values
            values.put("step", step)
            values.put("id", id)
            metrica.reportEvent("searchlib_draw_notification_after_reboot", params)
        }

        // The mask marks which of the optional arguments take their default values.
        @JvmStatic
        fun applyShadow(
            modifier: Modifier,
            radius: Float,
            shape: ShadowShape,
            color: Long,
            spotColor: Long,
            defaultsMask: Int
        ): Modifier {
            // Bit 4 of the mask counts only when the radius is positive, so `hasPaintConfig` can
            // be true only for a positive radius.
            var hasPaintConfig = false
            if ((defaultsMask and 4) != 0 && DpMath.compare(radius, 0.0f) > 0) {
                hasPaintConfig = true
            }
            // Bits 8 and 0x10 replace the two passed colours with the unspecified default; the
            // passed values are then ignored.
            val ambientColor = if ((defaultsMask and 8) != 0) ColorDefaults.unspecified else color
            val spot = if ((defaultsMask and 0x10) != 0) ColorDefaults.unspecified else spotColor
            // Because `hasPaintConfig` needs a positive radius, any radius of zero or less returns
            // the modifier unchanged whatever the mask. For example, radius 4 with mask 4 appends
            // an element with the flag set.
            if (DpMath.compare(radius, 0.0f) <= 0 && !hasPaintConfig) return modifier
            return modifier.then(ShadowElement(radius, shape, hasPaintConfig, ambientColor, spot))
        }

        // Starts the block in the caller's frame and completes the scope right away unless it suspended.
        @JvmStatic
        fun runUndispatched(
            operation: UndispatchedScope,
            useDispatchedContinuation: Boolean,
            block: Any?,
            transform: (Any?, Any?) -> Any?
        ): Any? {
            val result: Any? = try {
                // When `transform` is not already a ContinuationAdapter, `operation` is wrapped in
                // a completion object: ImmediateResultCoroutine for an empty context,
                // ResultCoroutine otherwise. Otherwise `operation` is passed to `transform`
                // directly.
                if (transform !is ContinuationAdapter) {
                    val ctx = operation.context
                    val baseCompletion: ContinuationAdapter =
                        if (ctx === EmptyCoroutineContext) {
                            ImmediateResultCoroutine(operation)
                        } else {
                            ResultCoroutine(operation, ctx)
                        }
                    transform(block, baseCompletion)
                } else {
                    transform(block, operation)
                }
            } catch (e: SuspendCancel) {
                val cancel = e.error
                operation.completeExceptionally(FailedResult(cancel, false))
                throw cancel
            } catch (t: Throwable) {
                FailedResult(t, false)
            }
            // If the block suspended, the operation will be resumed later, so the marker is handed
            // up unchanged.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val resumed = operation.tryResumeState(result)
            // When the operation is still waiting for children to finish, the caller is told to
            // suspend even though the block itself returned.
            if (resumed === JobStates.completingWaitingChildren) {
                return COROUTINE_SUSPENDED
            }
            operation.afterResume()
            if (resumed is FailedResult) {
                val ex = resumed.exception
                // A timeout owned by this operation does not replace the block's own outcome
                // unless dispatched mode is requested. The block's value is returned, or its
                // exception thrown. Any other recorded failure is thrown as-is.
                if (!useDispatchedContinuation &&
                    ex is TimeoutCancellation && ex.owner === operation
                ) {
                    if (result is FailedResult) {
                        throw result.exception
                    }
                    return result
                }
                throw resumed.exception
            }
            return JobStates.unwrapResult(resumed)
        }

        @JvmStatic
        fun applyNotificationModifier(
            modifier: Modifier,
            reporter: NotificationReporter
        ): Modifier {
            // The `none` reporter short-circuits, so nothing is appended. Otherwise the new
            // element is appended first and DefaultModifierSpec.DEFAULT after it.
            if (reporter === NotificationReporterDefaults.none) return modifier
            val element = NotificationModifierElement()
            element.reporter = reporter
            CreationTracker.track()
            return modifier.then(element)
                .then(DefaultModifierSpec.DEFAULT)
        }

        /**
         * Lines are pulled from the reader lazily as the sequence is iterated. Iterating consumes
         * the reader, so the sequence can be walked only once.
         */
        @JvmStatic
        fun lineSequence(reader: BufferedReader): Sequence<String> {
            return IteratorUtils.toSequence(ReaderLineIterator(reader))
        }

        /**
         * Note the argument order: value first, then key. The map is created with capacity 2 for
         * the single entry.
         */
        @JvmStatic
        fun <T> singletonMap(
            value: T,
            key: String
        ): ArrayMap<String, T> {
            return ArrayMap<String, T>(2).also { it[key] = value }
        }

        /**
         * If `key1` equals `key2`, the second put overwrites the first and the map holds one
         * entry.
         */
        @JvmStatic
        fun <V, U> pairMap(
            key1: String,
            value1: V,
            key2: String,
            value2: U
        ): ArrayMap<String, Any?> {
            return ArrayMap<String, Any?>(2).also {
                it[key1] = value1
                it[key2] = value2
            }
        }

        /**
         * After MapFactory builds the map from the first four keys, each remaining key is paired
         * with the argument after it, and fixed entries are added in between. Order matters:
         * `key13` is written after the fixed "pt" entry and can replace it. The "zh" entry is
         * written last, so it is always "CN" even if one of the keys is "zh".
         */
        @JvmStatic
        fun buildLocaleMap(
            key1: String,
            key2: String,
            key3: String,
            key4: String,
            key5: String,
            key6: String,
            key7: String,
            key8: String,
            key9: String,
            key10: String,
            key11: String,
            key12: String,
            key13: String,
            key14: String
        ): ArrayMap<String, String> {
            return MapFactory.createMap(key1, key2, key3, key4, 9)
                .also {
                    it[key5] = key6
                    it[key7] = key8
                    it[key9] = key10
                    it[key11] = key12
                    it["pt"] = "PT"
                    it[key13] = key14
                    it["zh"] = "CN"
                }
        }

        @JvmStatic
        suspend fun runSuspendTask(
            feat: FeatureState,
            config: TaskConfig,
            telemetry: TaskCallback,
            context: SuspendEvent
        ) {
            // The task, its callbacks and its config are packed into one continuation object and
            // run by ScopeRunner. After ScopeRunner.run returns, Failures.nothingReturned is
            // called.
            ScopeRunner.run(SuspendTaskContinuation(feat, telemetry, context, config, null, 1.toByte()))
            Failures.nothingReturned()
        }

        /**
         * LazyThreadSafetyMode.NONE adds no locking, so the value must first be read from a single
         * thread. DispatchingFunction runs on that first read, and later reads reuse its result.
         */
        @JvmStatic
        fun lazyDispatch(view: ViewHolderBase, count: Int): Lazy<*> {
            return lazy(
                LazyThreadSafetyMode.NONE,
                DispatchingFunction(view, count, 17.toByte())
            )
        }

        /**
         * The visible range runs from the smallest minIndex to the largest maxIndex across the
         * layout entries, capped at count - 1. The result first lists each state item's resolved
         * index that is inside [0, count) and outside that range, then every visible index. For
         * example, entries 3..5 and 4..8 with count 7 give range 3..6. Items resolving to 1, 4 and
         * 10 then yield [1, 3, 4, 5, 6]. Two items resolving to the same index are both added.
         */
        @JvmStatic
        fun computeIndices(
            source: ItemProvider,
            state: ItemContent,
            gridState: ComponentHost
        ): List<Int>? {
            val layoutInfo = gridState.delegate as NodeList
            // The result is empty only when there are no layout entries and no state items.
            val initialRange: List<Int> = if (layoutInfo.size == 0 && state.items.isEmpty()) {
                emptyList()
            } else {
                val visibleRange: IntRange
                if ((gridState.delegate as NodeList).size != 0) {
                    var minimum: Int
                    run {
                        val size = layoutInfo.size
                        if (size == 0) {
                            Failures.noSuchElement("MutableVector is empty.")
                            return null
                        }
                        val content = layoutInfo.items
                        minimum = (content[0] as IndexEntry).minIndex
                        for (i in 0 until size) {
                            val candidate = (content[i] as IndexEntry).minIndex
                            if (candidate < minimum) {
                                minimum = candidate
                            }
                        }
                    }
                    // Any entry with a negative minIndex fails through Requirements.fail instead
                    // of producing a range that starts below zero.
                    if (minimum < 0) {
                        Requirements.fail("negative minIndex")
                        throw NullPointerException()
                    }
                    var maximum: Int
                    run {
                        val size = layoutInfo.size
                        if (size == 0) {
                            Failures.noSuchElement("MutableVector is empty.")
                            return null
                        }
                        val content = layoutInfo.items
                        maximum = (content[0] as IndexEntry).maxIndex
                        for (i in 0 until size) {
                            val candidate = (content[i] as IndexEntry).maxIndex
                            if (candidate > maximum) {
                                maximum = candidate
                            }
                        }
                    }
                    visibleRange = IntRange(
                        minimum,
                        maximum.coerceAtMost(source.count() - 1)
                    )
                } else {
                    visibleRange = IntRange.EMPTY
                }

                val visibleRangeFinal = visibleRange
                val out = ArrayList<Int>()

                val size = state.items.size
                for (i in 0 until size) {
                    val handle = state.get(i) as Handle
                    val key =
                        StateFactory.findIndex(source, handle.key, handle.position)
                    // Indices inside the visible range are skipped here because the loop below
                    // adds them. Indices that cannot be found (negative) or lie past the end are
                    // dropped.
                    if ((key <= visibleRangeFinal.last && visibleRangeFinal.first <= key) ||
                        key < 0 ||
                        key >= source.count()
                    ) {
                        continue
                    }
                    out.add(key)
                }

                // The empty-range guard matters because IntRange.EMPTY has `first` greater than
                // `last`. Breaking on `last` before incrementing avoids overflow when `last` is
                // Int.MAX_VALUE.
                if (visibleRangeFinal.first <= visibleRangeFinal.last) {
                    var idx = visibleRangeFinal.first
                    while (true) {
                        out.add(idx)
                        if (idx == visibleRangeFinal.last) {
                            break
                        }
                        idx++
                    }
                }
                out
            }
            return initialRange
        }

        /**
         * Unlike `applyShadow`, this never short-circuits: the element is appended for every shape
         * and style.
         */
        @JvmStatic
        fun applyShadowStyle(
            modifier: Modifier,
            shape: ShadowShape,
            style: ShadowStyle
        ): Modifier {
            val element = ShadowModifierElement()
            element.shape = shape
            element.style = style
            CreationTracker.track()
            return modifier.then(element)
        }

        @JvmStatic
        fun observeValue(
            receiver: ObservableValue,
            observer: Observer<Any?>
        ): LiveDataObserver {
            // The wrapper is built with the value current at this moment, before it is registered.
            // The caller gets back the registered instance.
            val wrapper =
                LiveDataObserver(
                    receiver.currentValue(),
                    observer
                )
            receiver.register(wrapper)
            return wrapper
        }

        @JvmStatic
        fun buildEventHolder(event: RawEvent): EventHolder? {
            // An event without data yields null. Each key and value is cast to String, so a
            // non-string entry throws ClassCastException.
            val params = event.data ?: return null
            val builder = EventHolderBuilder(2.toByte())
            for ((key, value) in params) {
                builder.put(key as String, value as String)
            }
            return builder.build()
        }

        /**
         * getChildAt returns null for an index outside the children. In that case an
         * index-out-of-bounds failure naming the child count is raised through Failures, and null
         * is returned if that call comes back.
         */
        @JvmStatic
        fun requireChildAt(group: ViewGroup, index: Int): View? {
            val child = group.getChildAt(index)
            if (child != null) {
                return child
            }
            Failures.indexOutOfBounds("Index: $index, Size: ${group.childCount}")
            return null
        }

        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            // Using the application context keeps the returned AudioManager from holding an
            // Activity. The cast is unchecked, so a missing service throws.
            return context.applicationContext.getSystemService("audio") as AudioManager
        }

        @JvmStatic
        fun getNotificationManager(context: Context): NotificationManager? {
            // The safe cast returns null instead of throwing when the service is unavailable.
            return context.getSystemService("notification") as? NotificationManager
        }

        @JvmStatic
        fun truncateQuery(query: String?, applyLimit: Boolean): String {
            // A null query is treated as empty. With `applyLimit` false the flags are never read,
            // and the fixed 400 is used.
            val maxLength = if (applyLimit) getMaxQueryLength() else DEFAULT_MAX_QUERY_LENGTH
            return QueryText.truncate(maxLength, query ?: "")
        }

        @JvmStatic
        fun getMaxQueryLength(): Int {
            // The primary flag takes precedence: when it is enabled, the secondary flag is not
            // consulted. Either flag falls back to 400 if its "max_query_length" value is missing.
            val flag = PrimaryFlags.flag
            if (flag.isEnabled()) {
                return FlagValues.getInt(flag, "max_query_length", DEFAULT_MAX_QUERY_LENGTH)
            }
            val flag2 = SecondaryFlags.flag
            if (flag2.isEnabled()) {
                return FlagValues.getInt(flag2, "max_query_length", DEFAULT_MAX_QUERY_LENGTH)
            }
            return DEFAULT_MAX_QUERY_LENGTH
        }

        @JvmStatic
        fun getOrCreateExecutor(): ThreadPoolExecutor? {
            if (sharedExecutor == null) {
                // Runs at most one thread, and tasks queue without bound in the
                // LinkedBlockingQueue. Allowing the core thread to time out lets that thread exit
                // after 10 idle seconds; it is recreated on the next submit.
                sharedExecutor = ThreadPoolExecutor(
                    1,
                    1,
                    10,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue(),
                    RejectHandler(3.toByte())
                ).also {
                    it.allowCoreThreadTimeOut(true)
                }
            }
            return sharedExecutor
        }

        @JvmStatic
        fun isAlisaSupported(context: Context): Boolean {
            // Cheap checks come first: the feature flag, then the package allow-list. Only then is
            // the wakeup proxy called, and any throwable from it is reported as false.
            if (!WakeupFlags.flag.isEnabled()) return false
            if (context.packageName !in WakeupConfig.allowedPackages) return false
            return try {
                WakeupProxy.isSupportAlisa(context)
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * The horizontal value's raw bits fill the high 32 bits and the vertical value's the low
         * 32. The mask is needed because toLong sign-extends. Without it, a negative vertical such
         * as -0.0f (raw 0x80000000) would set every high bit and overwrite the horizontal value.
         */
        @JvmStatic
        fun packFloatPair(horizontal: Float, vertical: Float): Long {
            val lhs = horizontal.toRawBits().toLong() shl 32
            val result =
                lhs or (vertical.toRawBits().toLong() and 0xffffffffL)
            // Touches the holder class so that its static initialisation runs.
            val marker = ClassInitHolder.marker
            return result
        }

        @JvmStatic
        fun isNearlyEqual(a: Float, b: Float): Boolean {
            // The tolerance is absolute, not relative: 1.0005f and 1.0f compare equal. NaN on
            // either side always gives false.
            if (abs(a - b) < 0.001f) return true
            return false
        }

        @JvmStatic
        fun describeTab(type: TabId): String? {
            // Each tab kind maps to its own label format. Any other TabId reports an unmatched
            // branch through Failures and yields null.
            return when (type) {
                is NtpInfoHolder -> TabLabels.format(type.info)
                is TabLabelId -> "tab: ${type.label}"
                TabListMarker -> "tabList"
                else -> {
                    Failures.noWhenBranchMatched()
                    null
                }
            }
        }

        @JvmStatic
        fun optStringValue(key: String, json: JSONObject): String? {
            val value = json.opt(key)
            return if (value is String) value else null
        }

        @JvmStatic
        fun parsePalette(json: JSONObject, orders: Set<*>): Palette? {
            // A palette needs both a "light" and a "dark" array. If either is missing, or
            // "palette" itself is missing, the result is null rather than a half-filled palette.
            val paletteObject = json.optJSONObject("palette") ?: return null
            val lightArray = paletteObject.optJSONArray("light") ?: return null
            val darkArray = paletteObject.optJSONArray("dark") ?: return null

            return Palette(
                parseColorMap(lightArray),
                parseColorMap(darkArray),
                orders,
                null
            )
        }

        /**
         * Lookup order: a plain enum without either annotation gets an EnumValuesSerializer.
         * Otherwise the search tries, in turn, the Companion's `serializer(args)`, an object's
         * INSTANCE with a no-argument `serializer()`, a static field whose type carries
         * NamedCompanionMarker, and a nested `$serializer` class's INSTANCE. If all fail, a
         * class-based polymorphic serializer or null is returned.
         */
        @JvmStatic
        fun findSerializer(
            kClass: FieldType,
            vararg serializers: KSerializer<*>
        ): KSerializer<*>? {
            val cls = (kClass as JavaClassType).getClazz()
            val args = serializers.copyOf()
            if (cls.isEnum &&
                cls.getAnnotation(SerializableWith::class.java) == null &&
                cls.getAnnotation(RuntimeMarker::class.java) == null
            ) {
                val values = cls.enumConstants
                return EnumValuesSerializer(cls.canonicalName, values as Array<Enum<*>>)
            }
            val dArr = args.copyOf()
            var polymorphicSerializer: ClassAnnotation? = null
            var companion: Any? = null
            // Failing to read a Companion field is not an error; it just means the companion step
            // is skipped.
            try {
                val companionField = cls.getDeclaredField("Companion")
                companionField.isAccessible = true
                companion = companionField.get(null)
            } catch (ignored: Throwable) {
            }
            var serializer: KSerializer<*>? =
                if (companion == null) null else findSerializerMethod(companion, *dArr.copyOf())

            if (serializer == null) {
                val canonicalName = cls.canonicalName
                // Kotlin objects expose a static INSTANCE and a no-argument serializer().
                serializer = if (canonicalName != null &&
                    !canonicalName.startsWith("java.", false) &&
                    !canonicalName.startsWith("kotlin.", false)
                ) {
                    // singleOrNull requires exactly one matching field. Classes under java. or
                    // kotlin. never reach this step.
                    val instanceField = cls.declaredFields.singleOrNull {
                        it.name == "INSTANCE" &&
                            it.type == cls &&
                            java.lang.reflect.Modifier.isStatic(it.modifiers)
                    }
                    if (instanceField == null) {
                        null
                    } else {
                        val instanceValue = instanceField.get(null)
                        val serializerMethod = cls.methods.singleOrNull {
                            it.name == "serializer" &&
                                it.parameterTypes.isEmpty() &&
                                it.returnType == KSerializer::class.java
                        }
                        if (serializerMethod == null) {
                            null
                        } else {
                            serializerMethod.invoke(instanceValue) as? KSerializer<*>
                        }
                    }
                } else {
                    null
                }

                if (serializer == null) {
                    val dArr2 = args.copyOf()
                    val namedCompanionField = cls.declaredFields.firstOrNull {
                        java.lang.reflect.Modifier.isStatic(it.modifiers) &&
                            it.type.getAnnotation(NamedCompanionMarker::class.java) != null
                    }
                    val staticInstance =
                        if (namedCompanionField != null) {
                            try {
                                namedCompanionField.isAccessible = true
                                namedCompanionField.get(null)
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                    var serializerFromStatic: KSerializer<*>? =
                        if (staticInstance == null) null else findSerializerMethod(staticInstance, *dArr2.copyOf())

                    if (serializerFromStatic == null) {
                        try {
                            val serializerClass =
                                cls.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                            serializerFromStatic =
                                serializerClass
                                    ?.getField("INSTANCE")
                                    ?.get(null) as? KSerializer<*>
                        } catch (ignored: NoSuchFieldException) {
                            serializerFromStatic = null
                        }
                    }

                    if (serializerFromStatic != null) {
                        return serializerFromStatic
                    }
                    // A polymorphic serializer is built only when RuntimeMarker is present, or
                    // when SerializableWith names ClassAnnotation. Otherwise the still-null value
                    // is returned.
                    if (cls.getAnnotation(RuntimeMarker::class.java) == null) {
                        val serializableAnnotation = cls.getAnnotation(SerializableWith::class.java)
                        if (serializableAnnotation == null ||
                            serializableAnnotation.with != ClassAnnotation::class
                        ) {
                            return polymorphicSerializer
                        }
                    }
                    polymorphicSerializer = ClassAnnotation(cls.kotlin)
                    return polymorphicSerializer
                }
            }
            return serializer
        }

        /**
         * Looks for a method named `serializer` declared on the object's own class, with one
         * KSerializer parameter per argument. Two arguments, for example, require
         * `serializer(KSerializer, KSerializer)`. A missing method yields null. An exception
         * thrown inside the method is rethrown wrapped around its cause, carrying the cause's
         * message when it has one.
         */
        @JvmStatic
        fun findSerializerMethod(
            obj: Any,
            vararg args: KSerializer<*>
        ): KSerializer<*>? {
            return try {
                val companionClass = obj::class.java
                val paramTypes = Array<Class<*>>(args.size) { KSerializer::class.java }

                val serializerMethod = companionClass.getDeclaredMethod("serializer", *paramTypes)
                serializerMethod.invoke(obj, *args) as? KSerializer<*>
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause != null) {
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                } else {
                    throw e
                }
            }
        }

        @JvmStatic
        fun isInterfaceType(kClass: FieldType): Boolean {
            return (kClass as JavaClassType).getClazz().isInterface
        }

        /**
         * A contextual descriptor is replaced by the module's serializer for its class, looked up
         * with no type arguments. An inline descriptor is replaced by its single element. Both
         * cases repeat until neither applies, and an unresolvable contextual descriptor is
         * returned unchanged.
         */
        @JvmStatic
        fun resolveInlineDescriptor(descriptor: SerialDescriptor, module: ContextualRegistry): SerialDescriptor {
            if (descriptor.kind == SerialKindHolder.CONTEXTUAL) {
                val kClass = DescriptorUtils.unwrapDescriptor(descriptor)
                val typeArgs = emptyList<KSerializer<*>>()
                if (kClass != null) {
                    val contextual = module.getContextual(kClass, typeArgs)
                    if (contextual != null) {
                        val descriptor2 = contextual.descriptor
                        val descriptor3 = descriptor2
                        if (descriptor3 != null) {
                            return resolveInlineDescriptor(descriptor3, module)
                        }
                    }
                }
            } else if (descriptor.isInline) {
                return resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
            }
            return descriptor
        }

        /**
         * For maps, the key descriptor (element 0) is resolved first. A key whose resolved kind is
         * MapKindMarker or MapKindHolder.OBJECT gives MAP. Other keys give LIST only when
         * structured map keys are allowed, and otherwise raise a key-type error.
         */
        @JvmStatic
        fun classifyKind(jsonEncoder: AbstractJsonSerializer, serialDescriptor: SerialDescriptor): JsonFormKind {
            return when {
                serialDescriptor.kind is PolyKind -> JsonFormKind.POLY_OBJ
                serialDescriptor.kind == StructureKindHolder.LIST -> JsonFormKind.LIST
                serialDescriptor.kind == StructureKindHolder.MAP -> {
                    val resolveInlineDescriptor2 =
                        resolveInlineDescriptor(serialDescriptor.getElementDescriptor(0), jsonEncoder.module)
                    when {
                        resolveInlineDescriptor2.kind is MapKindMarker ||
                        resolveInlineDescriptor2.kind == MapKindHolder.OBJECT -> JsonFormKind.MAP
                        jsonEncoder.configuration.allowStructuredMapKeys -> JsonFormKind.LIST
                        else -> throw JsonErrors.keyTypeError(resolveInlineDescriptor2)
                    }
                }
                else -> {
                    JsonFormKind.OBJ
                }
            }
        }
    }
}
