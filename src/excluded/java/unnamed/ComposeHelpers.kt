/*
 * Collects static helpers exposed to Java through JvmStatic and JvmField, plus three abstract
 * result callbacks for subclasses. The gradient builders unpack packed coordinate longs, check
 * colours through checkColors and turn optional stops into arrays through toColorStops before
 * building Android shaders. The composable helpers cast the Composer to RuntimeComposer and read
 * composition locals, so they must run during composition, and each group they open is ended
 * before they return. preloadDebugTable measures every cell with columnWidth before it emits any
 * row, and the rest parse mask JSON and a binary metadata table, remember preload controllers,
 * format values and wrap Canvas clipping.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import ru.yandex.video.m3.ui.debug.PreloadState

/**
 * Subclasses supply only the three result callbacks at the end; every helper lives in the
 * companion and needs no instance.
 */
abstract class ComposeHelpers {
    companion object {
        /**
         * Process-wide mutable slot, null until something assigns it; JvmField exposes it to Java
         * as a plain static field with no synchronization.
         */
        @JvmField
        var sharedHandle: SharedHandle? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        val defaultLambda = DefaultsLambdas(21)

        @JvmField
        val composableContent = ComposableBlock(-1114005059, ContentLambdas(13), false)

        @JvmField
        val emptyLambda = EmptyLambdas(11)

        @JvmField
        val noOpLambda = NoOpLambdas(15)

        @JvmField
        val identityLambda = IdentityLambdas(2)

        /**
         * Used only as the monitor in getViewModelScope, so the first-time scope creation for
         * every view model is serialized on this one object.
         */
        @JvmField
        val viewModelLock = ScopeLambdas(26)

        /**
         * Object and singleton selections match by equals and keyed selections by key alone. Any
         * other kind is reported through Failures.unexpectedType and treated as no match.
         */
        @JvmStatic
        fun isSameSelection(selection: Selection, other: Selection?): Boolean {
            // A missing other never matches, whatever kind the first selection is.
            if (other == null) {
                return false
            }
            if (selection !is ObjectSelection && selection !is SingletonSelection) {
                if (selection is KeyedSelection) {
                    // keyed selections match on their key only
                    return selection.key == (other as? KeyedSelection)?.key
                }
                Failures.unexpectedType()
                return false
            }
            return selection == other
        }

        /**
         * Gives a display string for simple values: numbers through toString, strings as they are,
         * booleans as yes or no, and null as the text null. Any other type yields a null result,
         * so formatValue(2.5) is "2.5" while formatValue(listOf(1)) is null.
         */
        @JvmStatic
        fun formatValue(o: Any?): String? = when (o) {
            is Number -> o.toString()
            is String -> o
            // The true and false branches compare the subject by equality, so only Boolean values
            // reach them.
            true -> "yes"
            false -> "no"
            null -> "null"
            else -> null
        }

        /**
         * Copies id, title and subtitle across and leaves the second field null. The icon is the
         * kind at IconItem.defaultIndex, falling back to IconItem.TEXT when the list is too short
         * or holds null there; an element of another type throws ClassCastException.
         */
        @JvmStatic
        fun toSnippetRangeText(input: ListUtils2Input): SnippetRangeText {
            return SnippetRangeText(
                input.id, null, input.title, input.subtitle,
                (input.kinds.getOrNull(IconItem.defaultIndex) as IconItem?) ?: IconItem.TEXT
            )
        }

        /**
         * then places the marker after every modifier already on the chain, so it is the innermost
         * element of the result.
         */
        @JvmStatic
        fun withMarker(modifier: Modifier): Modifier {
            return modifier.then(MarkerModifier.instance)
        }

        /**
         * Enforces the shader input rules: without stops at least two colours are needed, and with
         * stops the two lists must be the same length. For example, three colours with two stops
         * fail, while one colour with one stop passes.
         */
        @JvmStatic
        fun checkColors(colors: List<*>, colorStops: List<*>?) {
            if (colorStops == null) {
                if (colors.size < 2) {
                    Failures.invalidArgument("colors must have length of at least 2 if colorStops is omitted.")
                    return
                }
            } else if (colors.size != colorStops.size) {
                Failures.invalidArgument("colors and colorStops arguments must have equal length.")
                return
            }
        }

        /**
         * Returns the client as is when the shared RequestInterceptor instance is already in its
         * list, so repeated calls add it at most once. Otherwise a builder taken from newBuilder
         * gets the interceptor and a fresh client is built from it, leaving the passed client
         * unchanged.
         */
        @JvmStatic
        fun withRequestInterceptor(client: OkHttpClient): OkHttpClient {
            val interceptors = client.c
            val interceptor = RequestInterceptor.instance
            if (interceptors.contains(interceptor)) {
                return client
            }
            val builder = client.newBuilder()
            builder.a(interceptor)
            return OkHttpClient(builder)
        }

        /**
         * Each packed long holds two float bit patterns, x in the high 32 bits and y in the low
         * 32. For the point (1.0, 2.0) the long is 0x3F800000_40000000, giving x0 1.0 and y0 2.0.
         * Colours must be ColorValue entries and are converted one by one to ARGB ints.
         */
        @JvmStatic
        fun linearGradient(from: Long, to: Long, colors: List<*>, colorStops: List<*>?): LinearGradient {
            checkColors(colors, colorStops)
            val x0 = Float.fromBits((from shr 32).toInt())
            val y0 = Float.fromBits((from and 0xffffffffL).toInt())
            val x1 = Float.fromBits((to shr 32).toInt())
            val y1 = Float.fromBits((to and 0xffffffffL).toInt())
            val size = colors.size
            val colorArray = IntArray(size)
            for (i in 0 until size) {
                colorArray[i] = ColorConversions.toArgb((colors[i] as ColorValue).value)
            }
            // A null stops array lets Android space the colours evenly along the gradient.
            val stops = toColorStops(colorStops, colors)
            val mode: Shader.TileMode = TileModes.toAndroid(0)
            return LinearGradient(x0, y0, x1, y1, colorArray, stops, mode)
        }

        /**
         * Uses the same packing as linearGradient, with the centre in the long and the radius
         * passed as a plain float.
         */
        @JvmStatic
        fun radialGradient(center: Long, radius: Float, colors: List<*>, colorStops: ArrayList<*>?): RadialGradient {
            checkColors(colors, colorStops)
            val x = Float.fromBits((center shr 32).toInt())
            val y = Float.fromBits((center and 0xffffffffL).toInt())
            val size = colors.size
            val colorArray = IntArray(size)
            for (i in 0 until size) {
                colorArray[i] = ColorConversions.toArgb((colors[i] as ColorValue).value)
            }
            val stops = toColorStops(colorStops, colors)
            val mode: Shader.TileMode = TileModes.toAndroid(0)
            return RadialGradient(x, y, radius, colorArray, stops, mode)
        }

        /**
         * Draws the preload debug table in two passes. The first measures every cell of every item
         * through columnWidth and keeps the widest value per column. The second emits a column
         * layout with one PreloadRows.row per item, all sharing those six widths so the columns
         * line up. When debug settings are off it draws nothing but still closes its restart group
         * and registers a restart block.
         */
        @JvmStatic
        fun preloadDebugTable(state: PreloadDebugState, modifier: Modifier, composer: Composer, changed: Int) {
            val infos = state.infos
            val sizes = state.sizes
            val progress = state.progress
            val preloadStates = state.preloadStates
            val qualities = state.qualities
            val counts = state.counts
            val items = state.items
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(-713146495)
            val resultModifier: Modifier
            // When the low bits of changed under mask 6 are clear, the caller has not said whether
            // state changed, so the composer compares it and records 4 for changed or 2 for
            // unchanged.
            val dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            // The previous output is reused only when the masked flags equal 18 and the composer
            // allows skipping; the caller's modifier is then kept for the restart block.
            if (((dirty or 0x30) and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // The settings lookup sits in its own replaceable group, which is ended right
                // after the read.
                composerImpl.startReplaceableGroup(-2115993395)
                val settings = composerImpl.consume(DebugLocals.settings) as DebugSettings
                composerImpl.end(false)
                if (!settings.enabled) {
                    // The restart group must be ended even on this early exit so groups stay
                    // balanced; this restart block keeps state and changed but no modifier.
                    val scope = composerImpl.endRestartGroup()
                    if (scope != null) {
                        val restart = RestartBlock(4)
                        restart.state = state
                        restart.changed = changed
                        Logger6.created()
                        scope.block = restart
                        return
                    }
                    return
                }
                // widest cell of each column over all rows
                composerImpl.startReplaceableGroup(-676996018)
                var nameWidth = 0.0f
                var countWidth = 0.0f
                var qualityWidth = 0.0f
                var stateWidth = 0.0f
                var progressWidth = 0.0f
                var infoWidth = 0.0f
                // Each column's width is the maximum over all items: for name widths of 40 and 72
                // the name column becomes 72. A missing map entry passes null to columnWidth.
                for (item in items) {
                    nameWidth = maxOf(DpBox.box(nameWidth), DpBox.box(columnWidth(2132087933, composerImpl, item.name))).value
                    countWidth = maxOf(DpBox.box(countWidth), DpBox.box(columnWidth(2132087931, composerImpl, counts[item]))).value
                    val quality = qualities[item] as QualityEntry?
                    qualityWidth = maxOf(
                        DpBox.box(qualityWidth),
                        DpBox.box(columnWidth(2132087930, composerImpl, if (quality != null) quality.format.value() else null))
                    ).value
                    stateWidth = maxOf(DpBox.box(stateWidth), DpBox.box(columnWidth(2132087932, composerImpl, preloadStates[item]))).value
                    val progressInfo = progress[item] as ProgressInfo?
                    progressWidth = maxOf(
                        DpBox.box(progressWidth),
                        DpBox.box(
                            columnWidth(
                                2132087929, composerImpl,
                                PreloadRows.formatProgress(progressInfo?.value, sizes[item] as Int?)
                            )
                        )
                    ).value
                    infoWidth = maxOf(DpBox.box(infoWidth), DpBox.box(columnWidth(2132087928, composerImpl, infos[item]))).value
                }
                // The order is name, count, quality, state, progress, info, matching the order of
                // the cells handed to PreloadRows.row below.
                val widths = listOf(
                    DpBox.box(nameWidth), DpBox.box(countWidth), DpBox.box(qualityWidth),
                    DpBox.box(stateWidth), DpBox.box(progressWidth), DpBox.box(infoWidth)
                )
                composerImpl.end(false)
                // The following block builds a layout node with a top-arranged, start-aligned
                // column measure policy. It creates the node only while inserting and otherwise
                // reuses the existing one.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = androidx.compose.runtime.a.d(composerImpl)
                val locals = composerImpl.currentLocals()
                val constructor = UiNodeOps.constructor
                val defaultModifier = DefaultModifier.instance
                val materializer = Materializers.materializerOf(defaultModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                Updaters.set(composerImpl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // slot, which avoids a redundant update on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdates.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ContentSteps.materialize(0, materializer, SkippableUpdaters.wrap(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(422225576)
                // The selected row is the one whose item equals state.selected. The maps are
                // looked up per item, and a missing entry becomes null.
                for (item in items) {
                    val name = item.name
                    val count = counts[item] as Int?
                    val quality = qualities[item] as QualityEntry?
                    val qualityValue = if (quality != null) quality.format.value() else null
                    val preloadState = preloadStates[item] as PreloadState?
                    val progressInfo = progress[item] as ProgressInfo?
                    PreloadRows.row(
                        name, count, qualityValue, preloadState, progressInfo?.value, sizes[item] as Int?,
                        infos[item] as RowInfo?, state.selected == item, widths, null, composerImpl, 0
                    )
                }
                GroupEnds.close(composerImpl, false, false, true, false)
                composerImpl.end(false)
                // The restart block below receives DefaultModifier.instance here, not the modifier
                // the caller passed.
                resultModifier = defaultModifier
            }
            // The registered block lets the runtime call this function again with the same state,
            // modifier and changed flags when the scope is invalidated.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restart = ModifierRestartBlock(12)
                restart.state = state
                restart.modifier = resultModifier
                restart.changed = changed
                Logger6.created()
                scope.block = restart
            }
        }

        /**
         * Copies array[fromIndex until toIndex] into a new list sized exactly for it. The range is
         * valid when 0 ≤ fromIndex ≤ toIndex ≤ array.size; equal bounds give an empty list, and
         * (1, 3, [a, b, c, d]) gives [b, c]. Any other range is reported through
         * Failures.invalidRange and yields null.
         */
        @JvmStatic
        fun sliceToList(fromIndex: Int, toIndex: Int, array: Array<Any?>): ArrayList<Any?>? {
            var index = fromIndex
            if (index >= 0 && index <= toIndex && toIndex <= array.size) {
                val list = ArrayList<Any?>(toIndex - index)
                while (index < toIndex) {
                    list.add(array[index])
                    index++
                }
                return list
            }
            Failures.invalidRange()
            return null
        }

        /**
         * Returns a handle that already listens to registry. The handle first gets the registry
         * and a new listener set; then a BoundCallback holding both the handle and the registry is
         * added, so the fields are set before any callback can arrive.
         */
        @JvmStatic
        fun createHandle(registry: ListenerRegistry): RegistryHandle {
            val handle = RegistryHandle()
            handle.registry = registry
            handle.listeners = ListenerSet()
            Logger6.created()
            val callback = BoundCallback(19)
            callback.receiver = handle
            callback.argument = registry
            Logger6.created()
            registry.addListener(callback)
            return handle
        }

        /**
         * Estimates a column's width from character counts: label length plus formatted value
         * length plus the panel padding, times the per-character width, truncated toward zero. For
         * a 4-character label, a 3-character value, padding 2 and charWidth 7.5, the result is 9 ×
         * 7.5 = 67.5, returned as 67.0.
         */
        @JvmStatic
        fun columnWidth(labelRes: Int, composer: Composer, value: Any?): Float {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startReplaceableGroup(2018395674)
            val label = StringResources.get(composerImpl, labelRes)
            val valueLength = ValueTexts.format(labelRes, value, composerImpl).length
            val length = label.length + valueLength
            composerImpl.startReplaceableGroup(-862651793)
            val local = PanelMetricsLocals.local
            // PanelMetrics is read twice in two groups with the same key, first for padding and
            // then for charWidth.
            val metrics = composerImpl.consume(local) as PanelMetrics
            composerImpl.end(false)
            val width = (length + metrics.padding).toFloat()
            composerImpl.startReplaceableGroup(-862651793)
            val metrics1 = composerImpl.consume(local) as PanelMetrics
            composerImpl.end(false)
            val result = (width * metrics1.charWidth).toInt().toFloat()
            composerImpl.end(false)
            return result
        }

        /**
         * These wrappers forward straight to Canvas. The Canvas clipOut methods exist only from
         * API level 26, so callers must check the API level before using them.
         */
        @JvmStatic
        fun clipOutPath(canvas: Canvas, path: Path): Boolean {
            return canvas.clipOutPath(path)
        }

        @JvmStatic
        fun clipOutRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return canvas.clipOutRect(left, top, right, bottom)
        }

        @JvmStatic
        fun clipOutRect(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int): Boolean {
            return canvas.clipOutRect(left, top, right, bottom)
        }

        @JvmStatic
        fun clipOutRect(canvas: Canvas, rect: Rect): Boolean {
            return canvas.clipOutRect(rect)
        }

        @JvmStatic
        fun clipOutRect(canvas: Canvas, rect: RectF): Boolean {
            return canvas.clipOutRect(rect)
        }

        /**
         * Builds a channel flow from a FlowBlock that carries source and a callback holding flag
         * and source. flowOn runs that upstream work on DispatcherProvider.background(), while
         * collectors keep their own context.
         */
        @JvmStatic
        fun observe(source: ValueSource, flag: Boolean): ValueFlow {
            val callback = FlagCallback(8)
            callback.flag = flag
            callback.source = source
            Logger6.created()
            return FlowOperators.flowOn(FlowBuilders.channelFlow(FlowBlock(callback, source, null, 21)), DispatcherProvider.background())
        }

        /**
         * Reads the current host from the HostEnvironment composition local, so it must be called
         * during composition.
         */
        @JvmStatic
        fun isHostActive(composer: Composer): Boolean {
            return hostEnvironment(composer).host.current().isActive()
        }

        @JvmStatic
        fun hostEnvironment(composer: Composer): HostEnvironment {
            val local = AndroidCompositionLocals_androidKt.b
            // The cast fails with ClassCastException if the local holds any other type.
            return (composer as RuntimeComposer).consume(local) as HostEnvironment
        }

        @JvmStatic
        fun currentUiConfig(composer: Composer): UiConfig {
            val local = AppLocals.services
            return ((composer as RuntimeComposer).consume(local) as AppServices).uiConfig()
        }

        /**
         * Only builds the path, directory plus name with a .metafile suffix, such as
         * base.metafile; nothing is read or created on disk.
         */
        @JvmStatic
        fun getMetafile(manifest: LCTypeManifest) = File(manifest.directory, manifest.name + ".metafile")

        /**
         * Maps the class value to its label and keeps field as a number, so describeTag(128, 3)
         * gives [CONTEXT 3]. Any type other than 64, 128 or 192, including 0, is labelled
         * UNIVERSAL.
         */
        @JvmStatic
        fun describeTag(type: Int, field: Int): String {
            return when (type) {
                64 -> "[APPLICATION $field]"
                128 -> "[CONTEXT $field]"
                192 -> "[PRIVATE $field]"
                else -> "[UNIVERSAL $field]"
            }
        }

        /**
         * Returns one scope per view model, created on first use and stored on it under a fixed
         * key, so later calls get the same object. The lock makes concurrent first calls agree on
         * one instance.
         */
        @JvmStatic
        fun getViewModelScope(viewModel: BaseActivityState): CloseableScope {
            synchronized(viewModelLock) {
                var closeable = viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableScope?
                if (closeable == null) {
                    // Dispatchers.Main.immediate throws when no main dispatcher is available, for
                    // example in plain JVM tests, and the scope then falls back to an empty
                    // context.
                    val context: CoroutineContext = try {
                        Dispatchers.Main.immediate
                    } catch (e1: NotImplementedError) {
                        EmptyCoroutineContext
                    } catch (e2: IllegalStateException) {
                        EmptyCoroutineContext
                    }
                    // A SupervisorJob keeps one failed child coroutine from cancelling its
                    // siblings or the scope.
                    val scopeContext = context.plus(SupervisorJob())
                    closeable = CloseableScope()
                    closeable.context = scopeContext
                    Logger6.created()
                    viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeable)
                }
                return closeable
            }
        }

        /**
         * colors is not read. Stops are cast without checking, so a non-Float element fails with
         * ClassCastException during conversion, and a null list gives null.
         */
        @JvmStatic
        fun toColorStops(colorStops: List<*>?, colors: List<*>): FloatArray? {
            if (colorStops != null) {
                @Suppress("UNCHECKED_CAST")
                return (colorStops as List<Float>).toFloatArray()
            }
            return null
        }

        /**
         * Reads one mask object. The keys o, pt, inv and mode fill opacity, path, inverted and
         * mode, and any other key is skipped. Absent keys leave mode 0, inverted false, and a null
         * path and opacity. For {"mode":"s","inv":true} the result has mode 2 and inverted true.
         */
        @JvmStatic
        fun parseMask(reader: JsonTokenReader, ucoValues: CompositionInfo): MaskSpec {
            reader.beginObject()
            var pt: ShapeValue? = null
            var mode = 0
            var inverted = false
            var expansion: IntegerValue? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "o" -> {
                        expansion = AnimatableParsers.parseInteger(reader, ucoValues)
                    }
                    "pt" -> {
                        pt = ShapeValue(KeyframeParsers.parse(reader, ucoValues, Scales.dpScale(), ShapeDataParser.instance, false), 3)
                    }
                    "inv" -> {
                        inverted = reader.nextBoolean()
                    }
                    "mode" -> {
                        val modeName = reader.nextString()
                        // Mode letters map a to 1, s to 2, i to 3 and n to 4. An unknown letter
                        // logs a warning and falls back to 1, the same as a.
                        mode = when (modeName) {
                            "a" -> 1
                            "i" -> {
                                // An intersect mask still gets code 3 after the warning is added
                                // to the composition info.
                                ucoValues.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                                3
                            }
                            "n" -> 4
                            "s" -> 2
                            else -> {
                                Logs.warning("Unknown mask mode " + modeName + ". Defaulting to Add.")
                                1
                            }
                        }
                    }
                    else -> {
                        // Skipping unknown values keeps the reader aligned on the next name.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            val maskedShape = MaskSpec()
            maskedShape.mode = mode
            maskedShape.path = pt
            maskedShape.opacity = expansion
            maskedShape.inverted = inverted
            Logger6.created()
            return maskedShape
        }

        /**
         * Locates a table inside a big-endian table directory and returns a view positioned at its
         * root. It reads an unsigned 16-bit record count after 4 header bytes, gives up above 100,
         * then scans 16-byte records for a fixed tag. That record's offset starts a second list
         * whose 12-byte entries are scanned for either of two tags. The first match is returned;
         * every failure path calls MetadataFailures.fail and returns null.
         */
        @JvmStatic
        fun parseMetadata(buffer: MappedByteBuffer): MetadataTable? {
            // duplicate shares the bytes but has its own position and byte order, so the caller's
            // buffer is left as it was.
            val b = buffer.duplicate()
            val reader = OpenTypeReader(10)
            reader.buffer = b
            b.order(ByteOrder.BIG_ENDIAN)
            Logger6.created()
            reader.skip(4)
            // The mask reads the short as unsigned, so 0xFFFF gives 65535 rather than -1.
            val count = b.short.toInt() and 0xFFFF
            if (count <= 100) {
                reader.skip(6)
                var tableIndex = 0
                var i = 0
                var metaData: Long
                // search the table directory for the metadata table
                while (true) {
                    if (i >= count) {
                        // -1 marks that no record carried the tag; an offset that is found is
                        // masked to a non-negative value and so can never be -1.
                        metaData = -1L
                        break
                    }
                    val tag = b.int
                    reader.skip(4)
                    metaData = (reader.buffer as ByteBuffer).int.toLong() and 0xFFFFFFFFL
                    reader.skip(4)
                    if (1835365473 == tag) {
                        break
                    }
                    i++
                }
                if (metaData != -1L) {
                    // skip is relative, so skipping the distance from the current position to the
                    // found offset reaches the second list; 12 more bytes lead to its entry count.
                    reader.skip((metaData - b.position()).toInt())
                    reader.skip(12)
                    val tableCount = (reader.buffer as ByteBuffer).int.toLong() and 0xffffffffL
                    while (tableIndex < tableCount) {
                        val tag = b.int
                        val offset = (reader.buffer as ByteBuffer).int.toLong() and 0xffffffffL
                        // Skip length since we don't use it.
                        (reader.buffer as ByteBuffer).int
                        // Entries with neither tag are passed over. For a match, the entry's
                        // offset is relative to the second list's start, so metaData is added to
                        // it to set the position.
                        if (1164798569 != tag && 1701669481 != tag) {
                            tableIndex++
                            continue
                        }
                        (b as Buffer).position((offset + metaData).toInt())
                        val table = MetadataTable()
                        // Data from here on is little-endian, unlike the directory, so the byte
                        // order of b is switched, and the returned table keeps b.
                        b.order(ByteOrder.LITTLE_ENDIAN)
                        // The root offset is relative to the current position: with position 200
                        // and a stored 24, the root sits at 224. The int found there is subtracted
                        // from it to find vtableStart.
                        val rootOffset = b.getInt(b.position())
                        val pos = b.position() + rootOffset
                        table.buffer = b
                        table.position = pos
                        val vtableStart = pos - b.getInt(pos)
                        table.vtableStart = vtableStart
                        table.vtableSize = table.buffer.getShort(vtableStart)
                        return table
                    }
                }
                MetadataFailures.fail("Cannot read metadata.")
                return null
            }
            MetadataFailures.fail("Cannot read metadata.")
            return null
        }

        /**
         * Remembers one PreloadController per engine and returns the holder from
         * PreloadStates.rememberHolder. The engine is built once and cached on the preloader. The
         * controller is rebuilt when the engine changes or its slot is empty, and the wrapped
         * callback when the controller or callback changes. The two rememberedValue reads are
         * positional, so their order must not change. Afterwards the controller begins on first
         * composition, resumes when it has a session but no status, and cancels when its status
         * differs from the holder's.
         */
        @JvmStatic
        fun rememberPreloadState(
            request: PreloadRequest,
            options: PreloadOptions,
            callback: Function1<*, *>,
            composer: Composer
        ): PreloadStateHolder {
            val local = AppLocals.services
            val composerImpl = composer as RuntimeComposer
            val preloader = (composerImpl.consume(local) as AppServices).preloader
            // The engine lives on the preloader, so all callers sharing that preloader share one
            // engine and its entries map.
            var engine = preloader.cached as PreloadEngine?
            if (engine == null) {
                val context = preloader.context as Context
                val config = preloader.config()
                engine = PreloadEngine(4)
                engine.config = config
                val contextFactory = ContextFactory(5)
                contextFactory.context = context
                Logger6.created()
                engine.connection = Lazies.of(contextFactory)
                engine.entries = LinkedHashMap<Any?, Any?>()
                Logger6.created()
                preloader.cached = engine
            }
            val engineChanged = composerImpl.changed(engine)
            var remembered = composerImpl.rememberedValue()
            val empty = SlotMarkers.empty
            if (engineChanged || remembered === empty) {
                val created = PreloadController()
                remembered = created
                created.engine = engine
                val onChange = ControllerCallback(29)
                onChange.controller = remembered
                Logger6.created()
                created.onChange = onChange
                Logger6.created()
                composerImpl.updateRememberedValue(remembered)
            }
            val controller = remembered as PreloadController
            // updating is true only while the callback is remembered and the holder is built, and
            // is cleared before the controller is started, resumed or cancelled.
            controller.updating = true
            val callbackChanged = composerImpl.changedInstance(controller) or composerImpl.changed(callback)
            var rememberedCallback = composerImpl.rememberedValue()
            if (callbackChanged || rememberedCallback === empty) {
                val bound = BoundCallback(0)
                rememberedCallback = bound
                bound.receiver = controller
                bound.argument = callback
                Logger6.created()
                composerImpl.updateRememberedValue(rememberedCallback)
            }
            val holder = PreloadStates.rememberHolder(request, options, rememberedCallback as Function1<*, *>, composerImpl)
            // holder is null only until the first pass sets it, which is how a first composition
            // is told apart.
            val isFirstComposition = controller.holder == null
            controller.holder = holder
            controller.updating = false
            if (isFirstComposition && controller.session == null) {
                controller.begin(holder.sessionSource.state.value as PreloadSession)
                return holder
            }
            if (controller.session != null && controller.status == null) {
                controller.resume()
                return holder
            }
            val status: PreloadStatus? = controller.status
            if (status != null && status !== holder.statusSource.state.value) {
                controller.cancel()
            }
            return holder
        }

        /**
         * Wraps block in a BlockingTask and hands it, together with continuation, to
         * CoroutineCalls.withContext, returning whatever that call returns.
         */
        @JvmStatic
        fun withContextBlocking(
            context: CoroutineContext,
            block: Function0<*>,
            continuation: TaskContinuation,
        ): Any? = CoroutineCalls.withContext(context, BlockingTask(block, null, 0), continuation)
    }

    /**
     * Subclasses implement these three result callbacks; only success carries a payload, an
     * AuthResult.
     */
    abstract fun onError(code: Int, message: CharSequence)

    abstract fun onFailed()

    abstract fun onSucceeded(result: AuthResult)
}
