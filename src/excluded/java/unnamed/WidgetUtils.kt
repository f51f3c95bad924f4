/*
 * Static helpers that turn timed entries into a "V1#…" string, send intents now or by a delayed
 * alarm, and encode or decode JSON streams with pooled buffers. They also measure views in window
 * coordinates, read theme, account and memory values, yield a coroutine and build a Compose
 * content group. putValue, removeValue and removeReferences share one convention for ObjectMap: a
 * slot holds either one value or a QueueBlock of several. Each pooled buffer taken by the stream
 * helpers is given back in a finally block, so a failed encode or decode still returns it. The
 * companion's lateinit instance is the only mutable shared field.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Region
import android.os.SystemClock
import android.view.View
import android.view.ViewParent

import androidx.compose.runtime.Composer

import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportTokenInfo

import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.HashMap

import kotlin.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder

import ru.yandex.searchlib.widget.ext.WidgetExtEventsReceiver

abstract class WidgetUtils {
    /**
     * Defaults to 0 unless a subclass overrides it, unlike minWidth and maxHeight, which every
     * subclass must supply.
     */
    open val maxWidth: Int
        get() = 0

    open val minHeight: Int
        get() = 0

    abstract val minWidth: Int

    abstract val maxHeight: Int

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SharedState2

        @JvmStatic
        fun extractBits(code: Int, position: Int): Int {
            // Shifts right, then keeps the low five bits. For example, code 200 at position 2
            // gives 50, and 50 and 31 is 18.
            return code shr position and 0x1F
        }

        @JvmStatic
        fun serializeEntries(
            entries: ArrayList<*>,
            refTime: ReferenceClock
        ): String? {
            // An empty list yields null rather than a bare "V1" header.
            if (entries.isEmpty()) {
                return null
            }
            val builder = StringBuilder("V1")
            for (entry in entries) {
                entry as WidgetEntry
                builder.append("#")
                // Entry timestamps are on the elapsed-realtime clock, so the gap to now is added
                // to the wall clock. A timestamp of 5000 read at elapsed 8000 gives offset -3000,
                // which is written as currentTimeMillis() - 3000.
                val offset = entry.timestamp - SystemClock.elapsedRealtime()
                builder.append(System.currentTimeMillis() + offset)
                builder.append("#")
                builder.append(mapEnumToCode(entry.kind))
                builder.append("#")
                // The encoded payload is cached on the entry, so later calls reuse it instead of
                // encoding again.
                builder.append(entry.encoded ?: MediaTypeParser.encode(entry.payload, refTime).also { entry.encoded = it })
            }
            return builder.toString()
        }

        @JvmStatic
        fun dispatchAction(context: Context, action: String) {
            dispatchIntent(context, Intent(action))
        }

        @JvmStatic
        fun dispatchIntent(context: Context, intent: Intent) {
            TransactionExecutor.dispatcherFor(context).dispatch(context, intent, null)
        }

        /**
         * Yields the current coroutine: re-dispatches it, or runs queued unconfined tasks
         * when the dispatcher does not need a dispatch.
         */
        @JvmStatic
        fun awaitDispatch(continuation: ContinuationRef): Any? {
            val context: CoroutineContext = continuation.context
            // Throws the context's cancellation exception before anything is queued if the job is
            // already cancelled.
            context.ensureActive()
            val dispatched = Intercepts.intercepted(continuation) as? DispatchedCall
            var result: Any?
            var value: Any?
            if (dispatched != null) {
                // Without a DispatchedCall the function returns Unit at once, and the caller
                // continues without suspending.
                val dispatcher = dispatched.dispatcher
                // When the dispatcher needs a dispatch, the call is queued through dispatchYield
                // and the coroutine suspends.
                if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatchYield(context, dispatched)
                    value = Unit
                    result = SuspendMarker.COROUTINE_SUSPENDED
                } else {
                    // Here the call still goes through dispatchYield, but with a marker in the
                    // context. If the marker's flag is unset afterwards, the coroutine suspends;
                    // if it is set, the work may be finished inline below.
                    val marker = YieldMarker(YieldMarker.KEY)
                    val yieldContext = context.plus(marker)
                    value = Unit
                    dispatched.state = value
                    dispatched.resumeMode = 1
                    dispatcher.dispatchYield(yieldContext, dispatched)
                    if (marker.dispatched) {
                        val loop = EventLoops.current()
                        val queue = loop.unconfinedQueue
                        // With an empty or absent unconfined queue, the function returns Unit
                        // without running anything.
                        if (if (queue != null) !queue.isEmpty() else false) {
                            // At or above this use count, the call is handed to the loop's
                            // unconfined queue rather than run nested here.
                            if (loop.useCount >= 4294967296L) {
                                dispatched.state = value
                                dispatched.resumeMode = 1
                                loop.dispatchUnconfined(dispatched)
                                result = SuspendMarker.COROUTINE_SUSPENDED
                            } else {
                                // The use count is raised before running and lowered afterwards,
                                // including when handleFatalException itself throws, so the count
                                // stays balanced.
                                loop.incrementUseCount(true)
                                try {
                                    dispatched.run()
                                    // Drains every queued unconfined event before returning.
                                    while (loop.processUnconfinedEvent()) {
                                    }
                                } catch (e1: Throwable) {
                                    try {
                                        dispatched.handleFatalException(e1)
                                    } catch (e2: Throwable) {
                                        loop.decrementUseCount(true)
                                        throw e2
                                    }
                                }
                                loop.decrementUseCount(true)
                                result = Unit
                                value = result
                            }
                        } else {
                            result = Unit
                            value = result
                        }
                    } else {
                        result = SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            } else {
                result = Unit
                value = result
            }
            // The result is either COROUTINE_SUSPENDED or Unit.
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return value
        }

        @JvmStatic
        fun isNonSupportedType(type: Int): Boolean {
            // Returns true for any code outside the listed set. For example, 4 gives true and 2
            // gives false.
            return type != 2 && type != 3 && type != 5 && type != 6 && type != 7 && type != 15 && type != 23 && type != 34 && type != 47 && type != 25 && type != 26 && type != 36 && type != 37 && type != 39 && type != 40 && type != 10 && type != 11 && type != 12 && type != 17 && type != 18 && type != 19 && type != 20 && type != 21
        }

        @JvmStatic
        fun getItems(element: LoggingComponent?): List<*> {
            // NestedComponent is unwrapped recursively until an ItemGroup or some other type is
            // reached. Anything else, including null, gets the shared EmptyItems value.
            return if (element is ItemGroup) {
                element.items
            } else if (element is NestedComponent) {
                getItems(element.inner())
            } else {
                EmptyItems.value
            }
        }

        @JvmStatic
        fun getTotalMemoryMb(context: Context): Long {
            val manager = ResultUtils.activityManager(context)
            val memoryInfo = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(memoryInfo)
            // totalMem is in bytes; dividing by 1048576 gives whole mebibytes, so 4294967296 bytes
            // becomes 4096.
            return memoryInfo.totalMem / 1048576L
        }

        @JvmStatic
        fun findTaggedParent(view: View?): ViewTagOwner? {
            var current = view

            // Walks up the parent chain and returns the first view whose tag under this key is a
            // ViewTagOwner.
            while (current != null) {
                (current.getTag(R.id.searchlib_camera_accessibility_enabled) as? ViewTagOwner)?.let {
                    return it
                }
                val parent: ViewParent? = ViewParents.parentOf(current)
                // The walk ends when a parent is not a View, for example the root's parent.
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun getValueIfInitialized(lazy: Lazy<*>): Any? {
            // The value is read only if already computed, so calling this never triggers the lazy
            // initializer.
            return if (lazy.isInitialized()) {
                lazy.value
            } else {
                null
            }
        }

        @JvmStatic
        fun computeInsets(activity: Activity, oldPosition: Rect): ComputedInsets {
            // The content view's window rectangle is shrunk by its padding, giving the inner area
            // the distances are measured from.
            val contentView = activity.findViewById<View>(2131428925)
            val adjustedRect = getViewRect(contentView)
            adjustedRect.left += contentView.paddingLeft
            adjustedRect.top += contentView.paddingTop
            adjustedRect.right -= contentView.paddingRight
            adjustedRect.bottom -= contentView.paddingBottom
            // Arguments go left, right, top, bottom, each as a distance from the padded edge. A
            // padded left of 16 and an oldPosition.left of 40 passes 24 to convert.
            return ComputedInsets(
                DimensionUtils.convert(oldPosition.left - adjustedRect.left),
                DimensionUtils.convert(adjustedRect.right - oldPosition.right),
                DimensionUtils.convert(oldPosition.top - adjustedRect.top),
                DimensionUtils.convert(adjustedRect.bottom - oldPosition.bottom)
            )
        }

        @JvmStatic
        fun getViewRect(view: View): Rect {
            val location = IntArray(2)
            // Window coordinates; width and height extend the top-left corner to a full Rect.
            view.getLocationInWindow(location)
            return Rect(
                location[0],
                location[1],
                location[0] + view.width,
                location[1] + view.height
            )
        }

        @JvmStatic
        fun getDarkUrl(config: ThemeConfig): String? {
            val extensionsList = config.extensions ?: return null
            for (extensionInfo in extensionsList) {
                // Only the first "theme_support" extension is used. Its params being null also
                // gives null.
                if ((extensionInfo as ExtensionInfo).name == "theme_support") {
                    return extensionInfo.params?.optString("dark_url")
                }
            }
            return null
        }

        @JvmStatic
        fun getAccountInfo(holder: AccountHolder2): PassportAccountInfo? {
            return holder.account.value as PassportAccountInfo?
        }

        @JvmStatic
        fun getThemeColorRes(resolver: ThemeResolver2): Int {
            // Blur wins only while isReady holds; otherwise the dark or light background is chosen
            // by theme.
            return if (resolver.isBlurEnabled() && isReady()) {
                R.color.searchlib_onboarding_background_blurred_enabled
            } else if (resolver.isDarkTheme()) {
                R.color.searchlib_onboarding_background_dark_disabled
            } else {
                R.color.searchlib_onboarding_background_light_disabled
            }
        }

        @JvmStatic
        fun isReady(): Boolean {
            return SessionManager2.instance.isEnabled() && NetworkChecker.isAvailable()
        }

        @JvmStatic
        fun extractTokenInfo(holder: AccountHolder2): PassportTokenInfo? {
            return holder.token.value as PassportTokenInfo?
        }

        @JvmStatic
        fun resolveDimension(spec: LayoutSpec): Int {
            // Mode 0 maps to -1, which falls to the else branch and resolves spec.size. Other
            // modes go through the table: 1 measures and 2 yields 0.
            return when (
                if (spec.mode == 0) {
                    -1
                } else {
                    ModeIndexMap.table[ModeUtils.ordinal(spec.mode)]
                }
            ) {
                1 -> spec.measure()
                2 -> 0
                else -> spec.resolve(spec.size)
            }
        }

        @JvmStatic
        fun combineSpecs(vararg specs: EdgeRulerSet): EdgeRulerSet {
            // The combined set keeps the input array as params.
            val rules = EdgeRulerSet(0.toByte())
            rules.params = specs
            // Left and right edges are wrapped in SpecList, and top and bottom in SpecGroup, each
            // built from the matching edge of every input in order. The byte flags differ between
            // the start and end side of each axis.
            rules.left = SpecPart(SpecList(specs.map { it.leftEdge() }.toTypedArray(), 0.toByte()), 1.toByte())
            rules.top = SpecPart(SpecGroup(specs.map { it.topEdge() }.toTypedArray(), 0.toByte()), 0.toByte())
            rules.right = SpecPart(SpecList(specs.map { it.rightEdge() }.toTypedArray(), 1.toByte()), 1.toByte())
            rules.bottom = SpecPart(SpecGroup(specs.map { it.bottomEdge() }.toTypedArray(), 1.toByte()), 0.toByte())
            InitMarker.mark()
            return rules
        }

        /** Removes [value] from every slot of the map, scanning the metadata groups for occupied slots. */
        @JvmStatic
        fun removeReferences(source: ObjectMap, value: Any?) {
            val buffer = source.metadata
            // Metadata holds one long per group of eight slots, and numCycles is the index of the
            // last group. With fewer than two longs there is nothing to scan.
            val numCycles = buffer.size - 2
            if (numCycles < 0) {
                return
            }
            var group = 0
            while (true) {
                var metadata = buffer[group]
                // A group that fails this mask test is skipped whole.
                if (metadata.inv() shl 7 and metadata and -9187201950435737472L != -9187201950435737472L) {
                    // boundCount is 8 for every group before the last. At the last group, group -
                    // numCycles is 0, whose inverse shifted right by 31 is 1, so only 7 slots are
                    // read.
                    val boundCount = 8 - (group - numCycles).inv().ushr(31)
                    for (i in 0 until boundCount) {
                        // The low byte describes one slot, and a value below 128 marks it
                        // occupied. Slot index is group times eight plus the byte position.
                        if (metadata and 0xFFL < 128L) {
                            val bufferIndex = (group shl 3) + i
                            val currentValue = source.values[bufferIndex]
                            // A QueueBlock loses the value and its slot is removed once empty. A
                            // single value is removed only when it is the same instance.
                            val completed = when (currentValue) {
                                is QueueBlock -> {
                                    currentValue.remove(value)
                                    currentValue.isEmpty()
                                }
                                else -> currentValue === value
                            }
                            if (completed) {
                                source.removeAt(bufferIndex)
                            }
                        }
                        // Moves the next slot's byte into the low position.
                        metadata = metadata shr 8
                    }
                    // A short count means this was the last group, so the scan ends.
                    if (boundCount != 8) {
                        return
                    }
                }
                if (group == numCycles) {
                    return
                }
                ++group
            }
        }

        @JvmStatic
        fun readFromStream(json: AbstractJsonSerializer, loader: KSerializer<*>, stream: InputStream): Any? {
            val decoder = ComponentHost(stream)
            val buffer = decoder.charsetReader as StreamCharReader
            try {
                // A pooled buffer of 16384 chars feeds the lexer.
                val charBuffer = ReaderCharPools.pool.takeChars(16384)
                val composer = StreamLexer(decoder, charBuffer, json.configuration)
                try {
                    // Decodes one object-mode value, then calls expectEnd on the lexer before
                    // returning.
                    return DecodeMode.OBJ
                        .let { StreamingDecoder(json, it, composer, loader.descriptor, null) }
                        .decodeSerializable(loader).also { composer.expectEnd() }
                } finally {
                    // The lexer is released first, then the reader's byte buffer goes back to its
                    // pool, even if decoding throws.
                    composer.release()
                }
            } finally {
                ReaderBytePools.pool.releaseBytes(buffer.byteBuffer.array())
            }
        }

        @JvmStatic
        fun createMap(): ObjectMap {
            return ObjectMap()
        }

        @JvmStatic
        fun newTypeInfo(type: Class<*>, namespace: String, localName: String): PropertyRef {
            return PropertyRef(type, namespace, localName, 0)
        }

        @JvmStatic
        fun logLoadDuration(url: String, duration: Long, extras: DiagnosticsMap) {
            val time = duration.toString()
            Metrics.reporter("main").reportValue("load duration", url, time)
            // Works on a copy of extras, so the caller's map is not changed by adding url to time.
            val map = HashMap(extras)
            map[url] = time
            Metrics.reporter("main").reportValues("custom tab load duration", map)
        }

        @JvmStatic
        fun removeValue(source: ObjectMap, key: Any, value: Any): Boolean {
            val action = source.get(key)
            // A key holds either a single value or a QueueBlock of several, as written by
            // putValue.
            when (action) {
                is QueueBlock -> {
                    val result = action.remove(value)
                    // The key is dropped only when removal succeeded and left the block empty.
                    if (result && action.isEmpty()) {
                        source.remove(key)
                    }
                    return result
                }
                null -> return false
                else -> {
                    // A single value is compared with equals here, whereas removeReferences
                    // compares by identity.
                    return if (action == value) {
                        source.remove(key)
                        true
                    } else {
                        false
                    }
                }
            }
        }

        @JvmStatic
        fun mapEnumToCode(type: ModeType): Int {
            return when (type) {
                ModeType.PRIMARY -> 0
                ModeType.SECONDARY -> 1
                else -> {
                    // Any other constant is reported, and 0 is returned as a fallback.
                    ErrorReporter3.noWhenBranch()
                    0
                }
            }
        }

        @JvmStatic
        fun putValue(source: ObjectMap, key: Any, value: Any) {
            // A negative index means the key is absent, and its inverse is the insertion slot; -4
            // gives slot 3.
            val index = source.findIndex(key)
            val previousValue = if (index < 0) {
                null
            } else {
                source.values[index]
            }
            val newValue = when (previousValue) {
                is QueueBlock -> {
                    previousValue.add(value)
                    previousValue
                }
                null -> value
                else -> {
                    // A second, different instance promotes the slot to a QueueBlock holding both.
                    // Adding the same instance again leaves the slot unchanged.
                    if (previousValue !== value) {
                        QueueBlock().apply {
                            add(previousValue)
                            add(value)
                        }
                    } else {
                        previousValue
                    }
                }
            }
            if (index < 0) {
                val newIndex = index.inv()
                source.keys[newIndex] = key
                source.values[newIndex] = newValue
            } else {
                source.values[index] = newValue
            }
        }

        @JvmStatic
        fun requireSerializer(
            cacheManager: SerializerRegistry,
            aostId: StructureDecoder,
            value: String
        ): KSerializer<*> {
            // On a miss failUnknownName is called, and a NullPointerException follows only if that
            // call returns.
            return cacheManager.findByName(aostId, value) ?: run {
                LayoutUtils.failUnknownName(value, cacheManager.baseClass())
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun resetSession() {
            SessionManager2.instance.isEnabled()
        }

        @JvmStatic
        fun readBooleanFlag(flag: FlagSource2): Boolean {
            return flag.currentState().value() as Boolean
        }

        @JvmStatic
        fun WidgetContent(b: CacheKey4, composer: Composer, changed: Int) {
            val composerHandle = composer as ComposerHandle
            // The body runs only when shouldExecute allows it; otherwise the group is skipped and
            // earlier output is kept.
            composerHandle.startRestartGroup(-709502251)
            if (composerHandle.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val inputs = arrayOfNulls<Any>(1)
                val local: androidx.compose.runtime.e = SaveableLocals.registryLocal
                val registry = composerHandle.consume(local) as StateRegistry
                inputs[0] = registry
                val owner = StateOwners.current(composerHandle)
                val saveLambda = SaverLambda(17.toByte())
                val restoreLambda = RestoreLambda(17.toByte())
                restoreLambda.registry = registry
                restoreLambda.owner = owner
                InitMarker.mark()
                val saver = Savers.create(saveLambda, restoreLambda)
                // The init lambda is rebuilt whenever the registry or owner instance changes, or
                // on first composition.
                val invalid = composerHandle.changedInstance(registry) or composerHandle.changedInstance(owner)
                var init = composerHandle.rememberedValue()
                if (invalid || init === EmptySlot.VALUE) {
                    val initLambda = InitLambda(4.toByte())
                    init = initLambda
                    initLambda.registry = registry
                    initLambda.owner = owner
                    InitMarker.mark()
                    composerHandle.updateRememberedValue(init)
                }
                // Restores or creates the saved holder through the saver pair, keyed by the
                // registry.
                val holder = SaveableRemember.remember(inputs, saver, init as Function0<*>, composerHandle, 0) as SavedHolder
                // The holder is provided through the registry local to the remembered content,
                // which receives b and the holder.
                val provided = local.a(holder)
                val content = ContentLambda(3.toByte())
                content.key = b
                content.holder = holder
                InitMarker.mark()
                LocalProviders.provide(
                    provided,
                    ComposableLambdas.remember(-412824043, content, composerHandle),
                    composerHandle,
                    56
                )
            } else {
                composerHandle.skipToGroupEnd()
            }
            val scope = composerHandle.endRestartGroup()
            // A restart scope, when present, re-runs this function with the same b.
            if (scope != null) {
                val restart = RestartLambda(1.toByte())
                restart.key = b
                InitMarker.mark()
                scope.block = restart
            }
        }

        @JvmStatic
        fun writeToStream(json: AbstractJsonSerializer, loader: KSerializer<Any>, value: Any, stream: OutputStream) {
            // The encoder borrows a 512-byte and a 128-char buffer from the pools.
            val encoder = StreamWriter(6.toByte()).apply {
                output = stream
                byteBuffer = ByteArrayPools.pool.takeBytes(512)
                charBuffer = CharArrayPools.pool.takeChars(128)
            }
            InitMarker.mark()
            try {
                TransactionExecutor.encodeTo(json, encoder, loader, value)
            } finally {
                // Flushes and returns both buffers even if encoding throws.
                encoder.flush()
                CharArrayPools.pool.releaseChars(encoder.charBuffer as CharArray)
                ByteArrayPools.pool.releaseBytes(encoder.byteBuffer as ByteArray)
            }
        }

        @JvmStatic
        fun requireSerializerFor(
            reporter: SerializerRegistry,
            items: Encoder,
            value: Any
        ): KSerializer<*> {
            // Looks up by the value's runtime class; a miss goes to failUnknownClass, then a
            // NullPointerException.
            return reporter.findForValue(items, value) ?: run {
                LayoutUtils.failUnknownClass(ClassRef.kotlinClass(value.javaClass), reporter.baseClass())
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun scheduleBroadcast(context: Context, action: String) {
            TransactionExecutor.dispatcherFor(context)
            val intent = Intent(action)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(intent).setClass(context, WidgetExtEventsReceiver::class.java),
                201326592
            )
            Environment2.get()
            val alarmManager = context.applicationContext.getSystemService("alarm") as AlarmManager
            // Fires 20000 ms, 20 seconds, after the current wall-clock time.
            val triggerTimeMillis = System.currentTimeMillis() + 20000L
            try {
                alarmManager.set(1, triggerTimeMillis, pendingIntent)
            } catch (e2: SecurityException) {
                Environment2.get().logger.error(e2.message, e2)
            }
        }

        @JvmStatic
        fun decodeWithSerializer(
            json: AbstractJsonSerializer,
            value: String,
            obj: JsonObjectValue,
            loader: KSerializer<*>
        ): Any? {
            // Decodes from an already parsed object tree rather than from a stream.
            val decoder = StreamDecoder(json, obj, value, loader.descriptor)
            return decoder.decodeValue(loader)
        }

        @JvmStatic
        fun hasAccountInfo(holder: AccountHolder2): Boolean {
            return holder.account.value != null
        }

        @JvmStatic
        fun toWrapper(item: LoggingComponent): DataWrapper {
            // An existing DataWrapper is returned as is; anything else gets a new wrapper holding
            // the item as its source.
            return item as? DataWrapper ?: DataWrapper().apply {
                this.source = item
            }.also { InitMarker.mark() }
        }

        @JvmStatic
        fun createRegion(): RegionHolder {
            return RegionHolder(0).apply {
                region = Region()
            }.also { InitMarker.mark() }
        }

        @JvmStatic
        fun launchInBackground(function: Function0<Unit>) {
            SearchUrlUtils.submit(ThreadMode.NONE, function)
        }

        @JvmStatic
        fun createEmptyBuffer(header: String): EdgeRulerSet {
            // Unlike combineSpecs, each edge starts with no spec list and the header string is
            // stored as params. The edge flags are the same as there.
            return EdgeRulerSet(1.toByte()).apply {
                params = header
                left = SpecPart(null, 1.toByte())
                top = SpecPart(null, 0.toByte())
                right = SpecPart(null, 1.toByte())
                bottom = SpecPart(null, 0.toByte())
            }.also { InitMarker.mark() }
        }
    }
}
