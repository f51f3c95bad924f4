/*
 * Static helpers for several separate areas, all reached through one companion object: checking a
 * layout node tree for actions, edge-effect glow handling across platform versions, loading a
 * Glide module by reflection, and run-length pattern scanning over a pixel grid. Others cover a
 * line-based cache-entry format, bounded metadata reading from a Parcel, JSON conversion and
 * dictionary-path errors, Compose placeholder and range-drawing code, and toolbar and context
 * lookups. The only mutable shared state is debugMode, which gates every assertion helper.
 * writeCacheEntry and readResponseHeaders share one text layout and must change together.
 * scanForFinderPattern works on a counters buffer that findFinderPatterns allocates once and
 * reuses for every row.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.EdgeEffect
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.material.appbar.MaterialToolbar
import com.yandex.browser.debugpanel.features.FeatureInfoExtended
import com.yandex.browser.debugpanel.features.FeatureParam
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONArray
import org.json.JSONObject
import ru.yandex.music.data.audio.Track
import ru.yandex.video.m3.model.config.mediasource.LivePlaybackConfig

/**
 * Has no instance members; every helper lives in the companion and is exposed to Java as a static
 * through JvmStatic or JvmField.
 */
public abstract class UiHelpers3 {

    public constructor()

    public constructor(value: Int)

    public companion object {

        // Mutable global switch read by assertMainThread, assertNotNull, assertHandlerThread and
        // logIfDebug; while it is false, all four return without checking anything.
        @JvmField
        public var debugMode: Boolean = false

        @JvmField
        public val defaultTextStyle: CookieStorage = CookieStorage(18.toByte())

        @JvmField
        public val defaultTextMeasurer: TextMeasurerHolder = TextMeasurerHolder(18.toByte())

        @JvmField
        public val cacheKeyA: CacheKey4 = run {
            val factory = KeyFactory(7.toByte())
            CacheKey4(1297726863, factory, false)
        }

        @JvmField
        public val cacheKeyB: CacheKey4 = run {
            val factory = KeyFactoryB(2.toByte())
            CacheKey4(-532945316, factory, false)
        }

        @JvmField
        public val bitOrderA: IntArray = intArrayOf(
            0,
            4,
            1,
            5,
        )

        @JvmField
        public val bitOrderB: IntArray = intArrayOf(
            6,
            2,
            7,
            3,
        )

        // Relative run widths for calculatePatternError, which reads as many entries as the
        // counters array has; these 8 entries sum to 17.
        @JvmField
        public val alignmentPatternRatios: IntArray = intArrayOf(
            8,
            1,
            1,
            1,
            1,
            1,
            1,
            3,
        )

        // Nine relative run widths summing to 18; a counters array used with them must also have 9
        // slots.
        @JvmField
        public val finderPatternRatios: IntArray = intArrayOf(
            7,
            1,
            1,
            3,
            1,
            1,
            1,
            2,
            1,
        )

        @JvmField
        public val rotationAngles: IntArray = intArrayOf(
            0,
            180,
            270,
            90,
        )

        // True when at least one of the four sources is present: a non-null action, or any list
        // that is neither null nor empty; false only when all four are absent.
        @JvmStatic
        public fun hasAnyEntries(
            action: ElementAction?,
            actions: List<*>?,
            doubletapActions: List<*>?,
            longtapActions: List<*>?,
        ): Boolean = !(action == null && actions.isNullOrEmpty() && doubletapActions.isNullOrEmpty() && longtapActions.isNullOrEmpty())

        @JvmField
        public val strikethroughToken: TypedText = TypedText("~", true)

        @JvmField
        public val tableSeparatorToken: TypedText = TypedText("TABLE_SEPARATOR", true)

        @JvmField
        public val autolinkToken: TypedText = TypedText("GFM_AUTOLINK", true)

        @JvmField
        public val checkBoxToken: TypedText = TypedText("CHECK_BOX", true)

        @JvmField
        public val cellToken: TypedText = TypedText("CELL", true)

        @JvmField
        public val dollarToken: TypedText = TypedText("DOLLAR", true)

        // Recursive walk over a node tree that answers whether the node or anything below it
        // carries actions. Actions on the shared base win first, for every node type.
        @JvmStatic
        public fun containsNestedEntries(node: NodeType): Boolean {
            val actions = node.base().actions() as Collection<*>?
            if (!actions.isNullOrEmpty()) {
                return true
            }

            // Each node class has a fixed answer. Gallery, input, pager, select, slider, switch
            // and tabs always count as having entries, and indicator and video never do. Leaf
            // nodes check only their own four action sources. Container, custom, grid and state
            // nodes also recurse into their children, and the first child that returns true stops
            // the search.
            when (node) {
                is ContainerNode -> {
                    val data = node.data

                    if (hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)) return true

                    // A null items list gives null, and null == true is false, so a container
                    // without children falls back to false.
                    return data.items?.any { containsNestedEntries(it as NodeType) } == true
                }
                is CustomNode -> return node.data.items?.any { containsNestedEntries(it as NodeType) } == true
                is GalleryNode -> return true
                is GifImageNode -> {
                    val data = node.data

                    return hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)
                }
                is GridNode -> {
                    val data = node.data

                    if (hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)) return true

                    return data.items?.any { containsNestedEntries(it as NodeType) } == true
                }
                is ImageNode -> {
                    val data = node.data

                    return hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)
                }
                is IndicatorNode -> return false
                is InputNode -> return true
                is PagerNode -> return true
                is SelectNode -> return true
                is SeparatorNode -> {
                    val data = node.data

                    return hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)
                }
                is SliderNode -> return true
                is StateNode -> {
                    val data = node.data

                    if (hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)) return true

                    // State entries whose node is null are skipped rather than recursed into.
                    return data.states.any {
                        val child = (it as StateItem).node
                        child != null && containsNestedEntries(child)
                    }
                }
                is SwitchNode -> return true
                is TabsNode -> return true
                is TextNode -> {
                    val data = node.data

                    return hasAnyEntries(data.action, data.actions, data.doubletapActions, data.longtapActions)
                }
                is VideoNode -> return false

                else -> {
                    // Any node subclass not listed above is reported as unreachable and treated as
                    // having no entries.
                    Failures.reportUnreachable()
                    return false
                }
            }
        }

        @JvmField
        public val zeroPadding: RangePaddings = RangePaddings(0.0f, 0.0f, 0.0f, 0.0f)

        // On API 31 and later the absorb is always forwarded. On older platforms it is applied
        // only when the effect has finished, so an effect that is still animating is left alone.
        @JvmStatic
        public fun absorbEdge(
            effect: EdgeEffect,
            velocity: Int,
        ) {
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)

                return
            }

            if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }

        // Returns how much of the pull was used. From API 31 that is whatever
        // EdgeEffectApi31.onPullDistance reports. Earlier platforms have no such query, so the
        // whole deltaDistance is reported as used after onPull.
        @JvmStatic
        public fun pullEdge(
            effect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float,
        ): Float = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
        } else {
            effect.onPull(deltaDistance, displacement)

            deltaDistance
        }

        @JvmStatic
        public fun releaseEdge(
            effect: EdgeEffect,
            velocity: Float,
        ) {
            // A ThresholdEdgeEffect (made by createEdgeEffect before API 31) adds each velocity
            // into pulledDistance and releases only once the absolute total passes
            // releaseThreshold. With a threshold of 2.0, calls with 1.5 and then 1.0 release on
            // the second call. Any other effect releases immediately.
            if (effect is ThresholdEdgeEffect) {
                effect.pulledDistance += velocity

                if (Math.abs(effect.pulledDistance) > effect.releaseThreshold) effect.onRelease()

                return
            }

            effect.onRelease()
        }

        // Loads a class by name and builds it through its public no-argument constructor. A
        // missing class goes to ErrorThrower.throwWithCause.
        @JvmStatic
        public fun instantiateGlideModule(className: String): OkHttpGlideModule? {
            val glideModuleClass: Class<*>
            try {
                glideModuleClass = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                ErrorThrower.throwWithCause("Unable to find GlideModule implementation", e)

                return null
            }

            // Each reflective failure goes to throwInstantiationError, which is typed Nothing and
            // always throws, so module is only ever the constructed object.
            val module: Any? = try {
                glideModuleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz = glideModuleClass, e = e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz = glideModuleClass, e = e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz = glideModuleClass, e = e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz = glideModuleClass, e = e)
            }

            if (module is OkHttpGlideModule) {
                return module
            }

            // A class that builds but is not an OkHttpGlideModule is reported with the actual
            // instance in the message; null is returned only if ArgumentErrors.fail returns.
            ArgumentErrors.fail(Concat.join("Expected instanceof GlideModule, but found: ", module))

            return null
        }

        // Returns the index of the first character at or after start that is neither a space nor a
        // tab. For "  \tx" with start 0 it returns 3. When only blanks remain it returns
        // sequence.length, and a start already past the end comes back unchanged.
        @JvmStatic
        public fun skipSpaces(
            start: Int,
            sequence: CharSequence,
        ): Int {
            var index = start

            while (index < sequence.length && (sequence[index] == ' ' || sequence[index] == '\t')) ++index

            return index
        }

        // Scores how far the observed run widths in counters stray from the proportions in ratios:
        // 0 is a perfect match and POSITIVE_INFINITY means rejected. ratios must have at least as
        // many entries as counters, because only counters.size entries are read.
        @JvmStatic
        public fun calculatePatternError(
            counters: IntArray,
            ratios: IntArray,
        ): Float {
            val length = counters.size
            var totalCount = 0
            var totalRatio = 0

            for (idx in 0 until length) {
                totalCount += counters[idx]
                totalRatio += ratios[idx]
            }

            // Fewer pixels than ratio units would make a module smaller than one pixel, so the
            // match is rejected outright.
            if (totalCount < totalRatio) return Float.POSITIVE_INFINITY

            // Worked example with finderPatternRatios (sum 18): counters [15,2,2,6,2,2,2,4,1]
            // total 36, so the module is 2.0 and each run may stray by at most 1.6. Only the first
            // and last runs stray, each by 1, so the result is 2/36, about 0.056.
            val patternModuleSize = totalCount.toFloat() / totalRatio
            val maxIndividualVariance = patternModuleSize * 0.8f
            var totalVariance = 0.0f

            for (idx in 0 until length) {
                val scaledRatio = ratios[idx] * patternModuleSize
                val count = counters[idx].toFloat()
                val variance = if (count > scaledRatio) count - scaledRatio else scaledRatio - count

                // A single run off by more than 80% of a module rejects the whole match, even if
                // the others are exact.
                if (variance > maxIndividualVariance) return Float.POSITIVE_INFINITY

                totalVariance += variance
            }

            // The score is normalised by total width, so wide and narrow occurrences of the same
            // shape score alike.
            return totalVariance / totalCount.toFloat()
        }

        // Accumulator that grows lazily. With null it returns the element itself. With an
        // ArrayList it appends to that same list and returns it. With any other single value it
        // returns a new list holding [old value, element]. The caller must store the return value,
        // because the first two steps hand back a different object than was passed in.
        @JvmStatic
        public fun appendToList(
            list: Any?,
            element: Any?,
        ): Any? = when (list) {
            null -> element
            is ArrayList<*> -> ((list as ArrayList<Any?>)
                .apply { add(element) })
            else -> {
                ArrayList<Any?>(4).apply {
                    add(list)
                    add(element)
                }
            }
        }

        // Builds one FeatureInfoExtended per registered feature, taken from the extended registry
        // when FeatureFlags.useExtendedRegistry is set and from the base registry otherwise. Each
        // entry carries its parameters, deprecation and enabled state.
        @JvmStatic
        public fun buildFeatureInfoList(): ArrayList<FeatureInfoExtended> {
            val result = ArrayList<FeatureInfoExtended>()
            val features = if (FeatureFlags.useExtendedRegistry) ExtendedFeatureRegistry.features.values else BaseFeatureRegistry.features.values

            for (item in features) {
                val feature = item as Feature
                val defaultData = feature.params
                val featureName = feature.name
                val params = ArrayList<FeatureParam>()

                for (entry in defaultData.values) {
                    val paramDef = entry as FeatureParamDefinition
                    val valueType = paramDef.type.toInt()
                    val paramListValues = paramDef.allowedValues
                    var dumpType: Class<*> = String::class.java
                    // Type codes map to Java types: 1 boolean, 2 double, 3 int, 5 String array,
                    // and any other code String.
                    val paramType: Class<*> = when (valueType) {
                        1 -> java.lang.Boolean.TYPE
                        2 -> java.lang.Double.TYPE
                        3 -> Integer.TYPE
                        5 -> Array<String>::class.java
                        else -> String::class.java
                    }

                    val dumpValueList = ArrayList<String>()

                    // Only a String-array parameter that has allowed values keeps dumpType as
                    // String and fills the value list. Every other parameter reports its mapped
                    // type with an empty list.
                    if (paramListValues != null && Array<String>::class.java.equals(paramType)) {
                        dumpValueList.addAll(paramListValues as Collection<String>)
                    } else dumpType = paramType

                    // Allowed values are shown in case-insensitive order, so "b" and "B" sit next
                    // to each other whatever order the registry used.
                    Collections.sort(dumpValueList, String.CASE_INSENSITIVE_ORDER)

                    val paramName = paramDef.name
                    val totalValue = feature.param(paramName) as FeatureParamDefinition

                    // The current value comes from the feature's value source by name. When the
                    // source has nothing, the parameter definition's default is used.
                    var dumpValue = feature.valueSource().find(totalValue.name)
                    if (dumpValue == null) dumpValue = totalValue.defaultValue()

                    params.add(
                        FeatureParam().apply {
                            this.feature = featureName
                            this.name = paramName
                            this.type = dumpType
                            this.values = Collections.unmodifiableList(dumpValueList)
                            this.value = dumpValue
                        },
                    )
                }

                // Parameters are sorted with ParamComparator before they are wrapped read-only, so
                // consumers see a stable order.
                Collections.sort(params, ParamComparator(1.toByte()))

                // Deprecation is read from the platform Deprecated annotation on the feature's
                // runtime class, not from the parameter definitions.
                val isDeprecated = feature.javaClass.getAnnotation(java.lang.Deprecated::class.java) != null
                val isEnabled = feature.isEnabled()
                result.add(
                    FeatureInfoExtended().apply {
                        this.name = featureName
                        this.params = Collections.unmodifiableList(params)
                        this.deprecated = isDeprecated
                        this.enabled = isEnabled
                    },
                )
            }

            return result
        }

        // Reads the block that writeCacheEntry produces, one value per line: a response code, two
        // long values, a header count, and then that many "name:value" lines.
        @JvmStatic
        public fun readResponseHeaders(source: TextSource): CacheEntry? {
            // Each readLine call is unbounded. A non-numeric line makes toInt or toLong throw
            // NumberFormatException instead of returning null.
            val responseCode = source.readLine(Long.MAX_VALUE).toInt()
            val handshake = source.readLine(Long.MAX_VALUE).toLong()
            val sentRequestMillis = source.readLine(Long.MAX_VALUE).toLong()
            val headers = LinkedHashMap<String, Any?>()
            val headerCount = source.readLine(Long.MAX_VALUE).toInt()

            for (index in 0 until headerCount) {
                val headerLine = source.readLine(Long.MAX_VALUE)
                // Only the first colon splits the line, so a value may itself contain colons. In
                // "Date:12:00" the value is "12:00".
                var colonIndex = headerLine.indexOf(':')

                // A header line without a colon fails the whole read; headers parsed before it are
                // discarded.
                if (colonIndex == -1) {
                    Checks.fail("Unexpected header: ".plus(headerLine))

                    return null
                }

                // Names are trimmed and keys are lowercased with Locale.ROOT, so "Content-Type"
                // and "content-type " end up in one entry. The value keeps everything after the
                // colon, including any leading space.
                val key = headerLine.substring(0, colonIndex).trim()
                colonIndex++
                val value = headerLine.substring(colonIndex)
                val lowerKey = key.lowercase(Locale.ROOT)
                var values = headers[lowerKey]

                // Repeated names gather their values in arrival order under one lowercased key, in
                // a list created by Outlined.putNewList. The LinkedHashMap keeps the names in
                // first-seen order.
                if (values == null) {
                    values = Outlined.putNewList(lowerKey, headers)
                }

                (values as MutableCollection<String>).add(value)
            }

            val emptyHeaders = HeaderMap.empty
            val copy = MapCopies.immutable(headers)
            val headerMap = HeaderMap()
            headerMap.byName = copy
            InitMarker.mark()

            // The header map is copied through MapCopies.immutable before being wrapped. The last
            // two fields of the entry are always null here.
            return CacheEntry(responseCode, handshake, sentRequestMillis, headerMap, null, null)
        }

        // Reads call metadata written as an entry count followed by, for each entry, a key length,
        // the key bytes, a value length and the value bytes. It fails with a status exception
        // instead of reading unbounded data.
        @JvmStatic
        @Throws(CallStatusException::class)
        public fun readMetadata(
            serializedParcel: Parcel,
            attributes: CallAttributes,
        ): CallMetadata {
            val numMetadataEntries = serializedParcel.readInt()

            // A zero count returns an empty CallMetadata without reading further from the parcel.
            if (numMetadataEntries == 0) return CallMetadata()

            // Keys and values are stored alternately: key i at slot 2i and its value at slot 2i+1.
            val metadataEntries = arrayOfNulls<Any>(numMetadataEntries * 2)
            var index = 0
            var totalSize = 0

            while (index < numMetadataEntries) {
                val keyLength = serializedParcel.readInt()
                // totalSize counts 4 bytes for each length prefix plus the payload. A 10-byte key
                // and a 20-byte value add 4+10+4+20 = 38.
                totalSize += 4
                var entryEnd = totalSize + keyLength

                // The running size is checked before each key and again before each value is read,
                // so one oversized field is rejected before its bytes are allocated; 8192 is the
                // cap.
                if (entryEnd > 8192) {
                    throw CallStatus.resourceExhausted.withDescription("Metadata too large").asException()
                }

                val keyBytes = ByteArray(keyLength)
                // A zero-length key or value is kept as an empty array, and nothing is read from
                // the parcel for it.
                if (keyLength > 0) serializedParcel.readByteArray(keyBytes)
                var slot = index * 2
                metadataEntries[slot] = keyBytes
                val valueLength = serializedParcel.readInt()
                entryEnd += 4

                // A value length of -1 marks a Parcelable value, which is always rejected with
                // permissionDenied. Any other negative length is an unknown sentinel and is
                // reported as internal.
                if (valueLength == -1) {
                    val factoryKey = ParcelKeys.parcelableFactory
                    attributes.map.get(factoryKey) as ParcelableFactory

                    throw CallStatus.permissionDenied.withDescription("Parcelable metadata values not allowed").asException()
                }

                if (valueLength < 0) {
                    throw CallStatus.internal.withDescription("Unrecognized metadata sentinel").asException()
                }

                // totalSize is carried into the next entry, so the 8192 cap applies to the whole
                // metadata block, not to each entry.
                totalSize = entryEnd + valueLength

                if (totalSize > 8192) {
                    throw CallStatus.resourceExhausted.withDescription("Metadata too large").asException()
                }

                val valueBytes = ByteArray(valueLength)
                if (valueLength > 0) serializedParcel.readByteArray(valueBytes)
                slot++
                metadataEntries[slot] = valueBytes
                index++
            }

            val charset: Charset = MetadataEncoding.charset

            return CallMetadata(numMetadataEntries, metadataEntries)
        }

        // Reads the presence marker first: a non-zero int means a value follows and is built by
        // the creator; zero means null. The writer must have written that int before the object.
        @JvmStatic
        public fun readParcelable(
            serializedParcel: Parcel,
            parcelableCreator: Parcelable.Creator<*>,
        ): Any? = if (serializedParcel.readInt() != 0) {
            parcelableCreator.createFromParcel(serializedParcel)
        } else {
            null
        }

        @JvmStatic
        public fun createPositionedLayout(
            properties: GalleryProperties,
            composer: Composer,
        ): LayoutPositions {
            // Reads density and layout direction from the composition, so the call must happen
            // during composition with a RuntimeComposer. InsetResolver turns the insets into start
            // and end dp values, taking mirrored and the direction into account. The two dp values
            // are then converted to pixels with the current density.
            val densityKey = Locals.density
            val composerImpl = composer as RuntimeComposer
            val density = composerImpl.consume(densityKey) as DensityScale
            val insets = properties.insets
            val mirrored = properties.mirrored
            val insetPair = InsetResolver.resolve(insets, mirrored, composerImpl.consume(Locals.layoutDirection) as LayoutSide)
            val startInsetDp = (insetPair.first as DpValue).value
            val endInsetDp = (insetPair.second as DpValue).value
            val alignment = properties.alignment
            val startInsetPx = density.toPixels(startInsetDp)
            val endInsetPx = density.toPixels(endInsetDp)

            val positions = LayoutPositions()
            positions.alignment = alignment
            positions.mirrored = mirrored
            positions.startPx = startInsetPx
            positions.endPx = endInsetPx
            InitMarker.mark()

            return positions
        }

        // Always throws, through FunctionErrors.fail with the fixed kind "dict", so callers can
        // use it where a value is expected.
        @JvmStatic
        public fun failWithDict(
            path: String,
            key: String,
            dictPath: List<*>,
        ): Nothing = FunctionErrors.fail("dict", path, dictPath, key, false)

        // Builds a call-like description of the path and hands it to ExpressionErrors.fail. The
        // first dictPath element (the root) is skipped, and the remaining keys are formatted by
        // QuotedKey and joined with ", " inside parentheses after path.
        @JvmStatic
        public fun failWithPath(
            path: String,
            message: String,
            dictPath: List<*>,
            wasLastKeyDict: Boolean,
        ): Nothing {
            // When the last key did not come from a dict, "<dict>, " is put in front of the keys.
            // With dictPath [root, "a", "b"] and wasLastKeyDict false, the prefix is path +
            // "(<dict>, ".
            val noDictKey = if (wasLastKeyDict) "" else "<dict>, "

            ExpressionErrors.fail(
                null,
                dictPath.subList(1, dictPath.size)
                    .joinToString(
                        prefix = Concat.join3(path, "(", noDictKey),
                        postfix = ")",
                        transform = QuotedKey(12.toByte()),
                    ),
                message,
            )
        }

        @JvmStatic
        public fun throwInstantiationError(
            clazz: Class<*>,
            e: ReflectiveOperationException,
        ): Nothing {
            // Always throws a RuntimeException that names the class and keeps the reflective
            // exception as its cause.
            throw RuntimeException(ClassNames.prefixed(clazz, "Unable to instantiate GlideModule implementation for "), e)
        }

        @JvmStatic
        public fun failWithType(
            path: String,
            dictPath: List<*>,
            valueType: ValueType2,
            value: Any,
            wasLastKeyDict: Boolean,
        ): Nothing {
            // Maps the actual value to a readable type label. JSONObject.NULL gives "Null", any
            // Number gives "Number", an object gives "Dict", an array gives "Array", and anything
            // else gives its simple class name, for example "String" or "Boolean".
            val string = when {
                value == JSONObject.NULL -> "Null"
                value is Number -> "Number"
                value is JSONObject -> "Dict"
                value is JSONArray -> "Array"
                else -> {
                    value.javaClass.simpleName
                }
            }

            // The message states the expected type name from valueType and the label found, and is
            // raised through failWithPath with the same path rules.
            failWithPath(path, Outlined.concat5("Incorrect value type: expected ", valueType.typeName, ", got ", string, "."), dictPath, wasLastKeyDict)
        }

        // Relies on the enum declaration order of ContentAlignment: ordinal 0 is start, 1 is
        // center, 2 is end. Reordering the enum silently changes the result, and any further
        // constant reports unreachable and returns null.
        @JvmStatic
        public fun toTextAlignment(alignment: ContentAlignment): EdgeAlignment? = when (alignment.ordinal) {
            0 -> EdgeAlignment.START
            1 -> EdgeAlignment.CENTER
            2 -> EdgeAlignment.END
            else -> {
                Failures.reportUnreachable()
                null
            }
        }

        // Recursively converts a parsed JSON tree into ValueNode form. A null result means the
        // element is dropped by its parent array or object.
        @JvmStatic
        public fun toJsonValue(element: JsonNode): ValueNode? {
            if (element is JsonObjectValue) return toJsonObject(element)
            // Array entries that convert to null are left out, so [1, null, 2] becomes an
            // ArrayNode of two items and later indexes shift down.
            if (element is JsonListValue) {
                val values = ArrayList<ValueNode>()

                for (item in element.items as List<JsonNode>) {
                    val value = toJsonValue(item)
                    if (value != null) {
                        values.add(value)
                    }
                }

                return ArrayNode(values)
            }
            // Primitive order matters. A JSON null returns null, and quoted strings are kept as
            // strings, so "true" never becomes a BooleanNode. After that, boolean is tried, then
            // long, then double, so 3 becomes a LongNode and 3.5 a DoubleNode.
            if (element is JsonType) {
                if (element is JsonNullValue) return null
                if (element.isString()) return StringNode(element.content())

                val boolean = JsonValues.booleanOrNull(element)
                if (boolean != null) return BooleanNode(boolean)

                val long = JsonValues.longOrNull(element)
                if (long != null) return LongNode(long.toLong())

                val double = JsonValues.doubleOrNull(element)
                val doubleNode = if (double != null) DoubleNode(double.toDouble()) else null
                if (doubleNode != null) return doubleNode

                // An unquoted primitive that is none of boolean, long or double is reported
                // through ElementErrors.unsupported.
                ElementErrors.unsupported(element, "Unsupported type of element ")

                return null
            }

            // Any JsonNode subclass other than object, array or primitive reaches here.
            Failures.reportUnreachable()

            return null
        }

        @JvmStatic
        public fun toJsonObject(value: JsonObjectValue): ObjectNode {
            // Field order is preserved by the LinkedHashMap. Fields whose value converts to null
            // are omitted, so {"a": null} becomes an empty object.
            val values: MutableMap<String, ValueNode> = LinkedHashMap()

            for (entry in value.fields.entries) {
                val key = entry.key as String
                val jsonValue = toJsonValue(entry.value as JsonNode)

                if (jsonValue != null) {
                    values[key] = jsonValue
                }
            }

            return ObjectNode(values)
        }

        @JvmStatic
        public fun buildTextRects(
            lines: List<*>,
            maxWidth: Float,
            iterations: Float,
        ): ShapePath {
            // Builds one path of rounded rectangles, one per text line. Each line box is shrunk by
            // iterations on every side, and lines that become empty are skipped.
            val rects = ShapePaths.create()

            for (line in lines) {
                val lineBounds = line as LineBounds
                val bounds = lineBounds.bounds
                val startX = lineBounds.startX
                val endX = lineBounds.endX
                val originalLeft = bounds.left
                val originalRight = bounds.right
                val left = originalLeft + iterations
                val top = bounds.top + iterations
                val right = originalRight - iterations
                val bottom = bounds.bottom - iterations

                if (right - left <= 0.0f || bottom - top <= 0.0f) continue

                // The corner radius is maxWidth minus the same inset, never below zero. With
                // maxWidth 8 and iterations 3 the radius is 5.
                val adjustedMaxWidth = Math.max(0.0f, maxWidth - iterations)
                // A side is rounded only when the line's startX or endX lies exactly on that
                // side's original bound; otherwise that side keeps square corners. This uses exact
                // float equality with the bounds before the inset.
                val adjustedLeftRadius = if (endX == originalLeft || startX == originalLeft) adjustedMaxWidth else 0.0f
                val adjustedRightRadius = if (endX == originalRight || startX == originalRight) adjustedMaxWidth else 0.0f

                // Each corner packs its x and y radius into one long
                val topLeft = (adjustedLeftRadius.toRawBits().toLong() and 0xffffffffL) or (adjustedLeftRadius.toRawBits().toLong() shl 32)
                val topRight = (adjustedRightRadius.toRawBits().toLong() shl 32) or (adjustedRightRadius.toRawBits().toLong() and 0xffffffffL)
                val bottomRight = (adjustedRightRadius.toRawBits().toLong() shl 32) or (adjustedRightRadius.toRawBits().toLong() and 0xffffffffL)
                val bottomLeft = (adjustedLeftRadius.toRawBits().toLong() shl 32) or (adjustedLeftRadius.toRawBits().toLong() and 0xffffffffL)

                PathOps.addRoundRect(
                    rects,
                    CornerRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft),
                )
            }

            return rects
        }

        @JvmStatic
        public fun createTrackItems(
            batch: TrackBatch,
            source: TrackSource,
            listener: TrackListener,
            isActive: Boolean,
        ): ArrayList<TrackItem> {
            // Creates one TrackItem per batch entry, in batch order. Every item shares the batch's
            // id and flag together with the given source, listener and isActive; the last
            // constructor argument is always false.
            val entries = batch.items
            val items = ArrayList<TrackItem>(CollectionSizes.sizeOrDefault(entries, 10))
            val size = entries.size
            var index = 0

            while (index < size) {
                val entry = entries[index] as TrackEntry
                index++
                val track: Track = entry.track
                val cover = entry.cover
                val batchId = batch.batchId
                val flag = batch.flag
                items.add(TrackItem(track, source, cover, batchId, flag, isActive, listener, false))
            }

            return items
        }

        @JvmStatic
        public fun truncateToDay(calendar: Calendar): Calendar {
            // Works on a clone, so the caller's Calendar is not changed. Millisecond, second,
            // minute and hour of day are zeroed in the copy's own time zone, so 14:35:12.500
            // becomes 00:00:00.000 on the same date.
            val copy = calendar.clone() as Calendar
            copy.set(Calendar.MILLISECOND, 0)
            copy.set(Calendar.SECOND, 0)
            copy.set(Calendar.MINUTE, 0)
            copy.set(Calendar.HOUR_OF_DAY, 0)

            return copy
        }

        // Writes the layout that readResponseHeaders reads: code, sentMillis and receivedMillis as
        // decimal lines, the total number of header values, and then one "name:value" line per
        // value. Byte 10 is the newline ending each line.
        @JvmStatic
        public fun writeCacheEntry(
            entry: CacheEntry,
            sink: TextSink,
        ) {
            sink.writeDecimal(entry.code.toLong())
            sink.writeByte(10)
            sink.writeDecimal(entry.sentMillis)
            sink.writeByte(10)
            sink.writeDecimal(entry.receivedMillis)
            sink.writeByte(10)

            // The count line must equal the number of lines that follow. A name with two values
            // adds 2, so the count is summed over all value lists first.
            val headers = entry.headers.byName.entries
            var count = 0
            for (header in headers) {
                count += (header.value as List<*>).size
            }
            sink.writeDecimal(count.toLong())
            sink.writeByte(10)

            // Names and values are written as they are, with no space after the colon. A value
            // containing a newline would break the line-based layout.
            for (header in headers) {
                for (name in header.value as List<String>) {
                    sink.writeText(header.key as String)
                    sink.writeText(":")
                    sink.writeText(name)
                    sink.writeByte(10)
                }
            }
        }

        @JvmField
        public val defaultPool: DefaultPool = DefaultPool(2.toByte())

        @JvmField
        public val defaultBuffer: ByteBufferHolder = ByteBufferHolder(16.toByte())

        // Compose function that draws a loading sheet: a focus-requesting box with a content
        // description, a column with rounded top corners on the theme background, a padded
        // weighted inner column, a 100dp rounded bar and, in fullscreen, a spacer for the
        // navigation bar inset. The group structure and the order of remembered values must stay
        // the same on every recomposition.
        @JvmStatic
        public fun LoadingPlaceholder(
            changed: Int,
            composer: Composer,
            modifier: Modifier,
            isFullscreenEnabled: Boolean,
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(1471600238)
            // The change bits for isFullscreenEnabled are 32 when it changed and 16 when it did
            // not. When it did not change and bit 1 of changed is clear, flags and 0x13 equals
            // 16+2 = 18, so shouldExecute receives false and the body may be skipped.
            val flags = changed or 6 or (if (composerImpl.changedBoolean(isFullscreenEnabled)) 32 else 16)
            val resultModifier: Modifier

            if (composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val holders: WeakHashMap<*, *> = InsetsHolders.cache
                val navigationBars: InsetsValue = InsetsHolder.current(composerImpl).navigationBars
                val density = composerImpl.consume(Locals.density) as DensityScale
                val bottomInset = navigationBars.insets().bottom
                // Slots are read in a fixed order: focus handle, focus effect, semantics block.
                // Each slot is either the empty marker on first composition or the value stored
                // earlier.
                val rememberedFocus = composerImpl.rememberedValue()
                val empty: EmptySlot = ComposerDefaults.empty
                val focusHandle = (if (rememberedFocus === empty) RememberHelpers.rememberFocusHandle(composerImpl) else rememberedFocus) as FocusHandle

                // The focus request is remembered once and launched keyed on Unit, so it runs when
                // the placeholder first enters the composition and is not restarted on
                // recomposition.
                var focusEffect = composerImpl.rememberedValue()
                if (focusEffect === empty) {
                    focusEffect = RequestFocusEffect(focusHandle, null, 0.toByte())
                    composerImpl.updateRememberedValue(focusEffect)
                }
                Effects.launch(composerImpl, Unit, focusEffect as Function2<*, *, *>)

                val description = StringResources.get(composerImpl, 2132083091)
                resultModifier = ModifierRoot.empty
                val focusableModifier = FocusableModifiers.focusable(FocusModifiers.attach(resultModifier, focusHandle), false, 3)
                val descriptionChanged = composerImpl.changedObject(description)
                var semanticsBlock = composerImpl.rememberedValue()
                // The semantics block is rebuilt when the localized description changes, for
                // example after a locale change, and otherwise reused.
                if (descriptionChanged || semanticsBlock === empty) {
                    val setter = DescriptionSetter(2.toByte())
                    semanticsBlock = setter
                    setter.description = description
                    InitMarker.mark()
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val semanticsModifier = Semantics.apply(focusableModifier, semanticsBlock as Function1<*, *>)

                // Outer box node
                val boxPolicy = Boxes.measurePolicy(Alignments.box, false)
                // Each layout node follows the same sequence: a reusable node is started, created
                // on insert or reused otherwise, then measure policy, locals, key hash and
                // modifier are set. The three nodes close together at NodeEnds.endNodes.
                val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
                val factory = NodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdates.set(composerImpl, boxLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdates.set(composerImpl, boxKeyHash, setKeyHash)
                val keyHashCallback = NodeSetters.keyHashCallback
                NodeUpdates.apply(composerImpl, keyHashCallback)
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composerImpl, boxModifier, setModifier)
                HeaderContent.draw(null, composerImpl, 0)

                // Sheet column node
                val colorsKey = ThemeLocals.colors
                // The column background has two rounded corners, both using the same dimension
                // resource; the other two corners are 0.
                val sheetModifier = Backgrounds.apply(
                    resultModifier,
                    (composerImpl.consume(colorsKey) as ThemeColors).background(),
                    CornerShapes.roundedCorners(
                        DimensionResources.get(composerImpl, 2131165372),
                        DimensionResources.get(composerImpl, 2131165372),
                        0.0f,
                        0.0f,
                        12,
                    ),
                )
                val arrangement: VerticalArrangement = Arrangements.top
                val horizontalAlign: HorizontalAlign = Alignments.column
                val columnPolicy: ColumnPolicy = ColumnPolicies.create(arrangement, horizontalAlign, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, sheetModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, columnLocals, setLocals)
                Outlined.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashCallback)
                NodeUpdates.set(composerImpl, columnModifier, setModifier)
                LeadingContent.draw(null, composerImpl, 0)

                // Weighted inner column node
                val paddedModifier = resultModifier.padding(8.dp)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // The inner column takes weight 1, filling the leftover height, with fill enabled.
                val weightedModifier = paddedModifier.then(WeightElement(true, if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE))
                val innerPolicy: ColumnPolicy = ColumnPolicies.create(arrangement, horizontalAlign, composerImpl, 0)
                val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                val innerLocals = composerImpl.currentLocals()
                val innerModifier = ModifierMaterializer.materialize(composerImpl, weightedModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, innerPolicy, setMeasurePolicy)
                NodeUpdates.set(composerImpl, innerLocals, setLocals)
                Outlined.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, keyHashCallback)
                NodeUpdates.set(composerImpl, innerModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // The weighted spacer pushes the bar that follows to the bottom of the inner
                // column.
                Spacers.place(composerImpl, WeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f))

                val barModifier = resultModifier.height(100.dp).fillMaxWidth(1.0f)
                val barColor: Long
                // Dark and light themes pick different color resources. Each branch has its own
                // replace group key, so switching themes does not mix slot contents.
                if ((composerImpl.consume(colorsKey) as ThemeColors).isDark()) {
                    composerImpl.startReplaceGroup(-872307589)
                    barColor = ColorResources.get(composerImpl, 2131101173)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-872240164)
                    barColor = ColorResources.get(composerImpl, 2131101181)
                    composerImpl.endGroup(false)
                }
                Boxes.draw(Backgrounds.apply(barModifier, barColor, CornerShapes.roundedAll(28.0f)), composerImpl, 0)

                // Only in fullscreen mode is a spacer added, as tall as the bottom navigation-bar
                // inset converted to dp. The empty else group keeps the group structure matching
                // across both states.
                if (isFullscreenEnabled) {
                    composerImpl.startReplaceGroup(1821992565)
                    Spacers.place(composerImpl, resultModifier.height(DpConversions.toDp(composerImpl, bottomInset).dp))
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1822128066)
                    composerImpl.endGroup(false)
                }

                NodeEnds.endNodes(composerImpl, true, true, true)
            } else {
                // When skipped, the caller's modifier is used for the restart lambda.
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            }

            // A non-null scope means the function can be recomposed on its own; the restarter
            // stores the modifier and flag needed to call it again.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = PlaceholderRestarter(0.toByte())
                restarter.modifier = resultModifier
                restarter.fullscreen = isFullscreenEnabled
                InitMarker.mark()
                scope.updateBlock = restarter
            }
        }

        // Compose function that places a square spacer of the given size in dp.
        @JvmStatic
        public fun SpacerItem(
            size: Float,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(710765433)

            // Change bits for size are 4 when it changed and 2 when it did not. With changed 0 and
            // the same size, (0 or 2) and 3 is 2, so the call skips when the composer allows it. A
            // new size gives 4, whose low bits are 0, so the spacer is placed again.
            if (((changed or (if (composerImpl.changedFloat(size)) 4 else 2)) and 3) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                Spacers.place(composerImpl, ModifierRoot.empty.size(size.dp))
            }

            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = SpacerRestarter()
                restarter.size = size
                InitMarker.mark()
                scope.updateBlock = restarter
            }
        }

        // The caller fills a builder, but only its live flag is read, and a null flag counts as
        // false. The LivePlaybackConfig values are fixed and do not depend on the builder.
        @JvmStatic
        public fun createLivePlaybackSettings(configure: (PlaybackSettingsBuilder) -> Unit): PlaybackSettings {
            val builder = PlaybackSettingsBuilder()
            configure.invoke(builder)
            val config = LivePlaybackConfig(false, 25000L, 20000L, 30000L, 0.97f, 1.03f, null)
            val state = PlaybackState()
            InitMarker.mark()
            val live = builder.live
            val enabled = live ?: false

            val settings = PlaybackSettings()
            settings.config = config
            settings.state = state
            settings.live = enabled
            InitMarker.mark()

            return settings
        }

        // Builds a registry with its own lock and two copy-on-write lists, which can be iterated
        // while listeners are being added or removed. active chooses between a new
        // ActiveDispatcher and the shared no-op dispatcher.
        @JvmStatic
        public fun createListenerRegistry(active: Boolean): ListenerRegistry {
            val registry = ListenerRegistry()
            registry.lock = ReentrantLock()
            registry.listeners = CopyOnWriteArrayList()
            registry.observers = CopyOnWriteArrayList()
            registry.dispatcher = if (active) ActiveDispatcher() else NoOpDispatcher.instance
            InitMarker.mark()

            return registry
        }

        // Decides whether a fling should be absorbed by an edge that is already pulled. Returns
        // the velocity when the edge takes it and 0 when the fling should go on as scrolling.
        @JvmStatic
        public fun absorbIfNeeded(
            effect: EdgeEffect,
            velocity: Float,
            size: Float,
            density: DensityScale,
        ): Float {
            val friction = FlingConstants.friction
            // Deceleration grows with screen density; the fixed factors here are constants of the
            // formula.
            val deceleration = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val scaledDeceleration = FlingConstants.friction * deceleration
            // The estimated fling distance is exp(decelerationRate / decelerationDenominator *
            // ln(0.35*|v| / (friction*deceleration))) * friction*deceleration, computed in double
            // and compared as float.
            val log = Math.log(scaledVelocity / scaledDeceleration)

            // Compares the fling distance with the distance the edge has already been pulled
            if ((Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationDenominator * log) * scaledDeceleration).toFloat() <= getEdgeEffectDistance(effect) * size) {
                // The edge absorbs only when that distance fits within the pulled fraction times
                // size. Before API 31 the pulled fraction is always 0, so the right-hand side is
                // 0.
                absorbEdge(effect, Rounding.round(velocity))

                return velocity
            }

            return 0.0f
        }

        @JvmStatic
        public fun assertMainThread() {
            // Only with debugMode set does it compare the main looper with the calling thread's
            // looper. On a thread without a looper, myLooper is null and the check fails.
            if (debugMode) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    return
                }

                Checks.assertionFailed("code must working only in main thread")
            }
        }

        @JvmStatic
        public fun assertNotNull(value: Any?, message: String) {
            // A null value is reported only in debug mode; otherwise any value is accepted
            // silently.
            if (debugMode && value == null) {
                Checks.assertionFailed(message)
            }
        }

        @JvmStatic
        public fun assertHandlerThread(handler: Handler) {
            // Unlike the other checks, this throws AssertionError directly, and the message names
            // the handler's thread.
            if (debugMode && handler.looper != Looper.myLooper()) {
                throw AssertionError("code must working only in " + handler.looper.thread + " thread")
            }
        }

        // Creates scroll metrics for a screen, choosing one of two metric names by whether
        // kotlin.text.b.n matches the screen id against the fullscreen marker. A null screenInfo
        // or screenId always takes the secondary-screen name.
        @JvmStatic
        public fun attachScrollMetrics(
            factory: MetricsFactory,
            fragment: ScrollFragment,
            screenInfo: ScreenInfo?,
        ) {
            val screenId: String? = screenInfo?.screenId
            val metrics = factory.create(
                if (screenId != null && kotlin.text.b.n(screenId, "vizor_fullscreen", false)) {
                    "ABRO.VizorFullscreenScrollMetrics"
                } else {
                    "ABRO.SecondaryScreenScrollMetrics"
                },
            )

            val attacher = MetricsAttacher(24.toByte())
            attacher.metrics = metrics
            InitMarker.mark()

            val contentView = fragment.contentView
            // A content view that exists and is not destroyed gets the metrics at once; otherwise
            // the attacher is stored as the fragment's pending action to run later.
            if (contentView != null && !contentView.destroyed) {
                attacher.invoke(contentView)
            } else {
                fragment.pendingAction = attacher
            }

            val viewLifecycleOwnerLiveData: LiveData<LifecycleOwner> = fragment.viewLifecycleOwnerLiveData
            val binder = LifecycleMetricsBinder(15.toByte())
            binder.factory = factory
            binder.metrics = metrics
            InitMarker.mark()

            val observer = LifecycleObserverAdapter(21.toByte())
            observer.callback = binder
            InitMarker.mark()

            // The binder is registered on the view-lifecycle LiveData through g, so it receives
            // each new view lifecycle owner together with the same factory and metrics.
            viewLifecycleOwnerLiveData.g(observer)
        }

        // Offset of a child inside available space, relative to the start padding. Example with
        // available 100, size 40, startPadding 10, endPadding 5: center gives 60/2 - 10 = 20, end
        // gives 100 - 5 - 40 - 10 = 45, and start gives 10 - 10 = 0.
        @JvmStatic
        public fun alignedOffset(
            alignment: ContentAlignment,
            available: Int,
            size: Int,
            startPadding: Int,
            endPadding: Int,
        ): Int {
            val center = AlignmentKind.center
            val end = AlignmentKind.end
            // Maps ContentAlignment by ordinal exactly as toTextAlignment does. An unknown ordinal
            // reports unreachable and returns 0.
            val kind: AlignmentKind = when (alignment.ordinal) {
                0 -> AlignmentKind.start
                1 -> center
                2 -> end
                else -> {
                    Failures.reportUnreachable()

                    return 0
                }
            }

            // Center divides the whole available space, ignoring both paddings, before the start
            // padding is subtracted.
            return (if (kind == center) (available - size) / 2 else if (kind == end) available - endPadding - size else startPadding) - startPadding
        }

        @JvmStatic
        public fun copyCalendar(calendar: Calendar, block: (Calendar) -> Unit): Calendar {
            // The block mutates a clone, so the argument Calendar stays as it was and the changed
            // copy is returned.
            val copy = calendar.clone() as Calendar
            block.invoke(copy)

            return copy
        }

        // From API 31 the platform effect is used, which supports distance queries. Earlier
        // platforms get a ThresholdEdgeEffect whose release threshold is the density value from
        // ScreenDensity; releaseEdge depends on that threshold.
        @JvmStatic
        public fun createEdgeEffect(context: Context): EdgeEffect = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.create(context)
        } else {
            ThresholdEdgeEffect(context).apply {
                releaseThreshold = ScreenDensity.of(context).value * 1.0f
                InitMarker.mark()
            }
        }

        // Compose modifier that draws the given range items. When any item has an animated style
        // it also adds a tap handler that flips a remembered boolean, and a press effect driving a
        // remembered long value. Empty items leave the modifier unchanged.
        @JvmStatic
        public fun applyRippleModifier(
            modifier: Modifier,
            state: ToggleState,
            items: List<*>,
            composer: Composer,
            changedFlags: Int,
        ): Modifier {
            var resultModifier = modifier
            val composerImpl = composer as RuntimeComposer

            // The outer replace group must be closed on both paths; the early return below closes
            // it itself.
            composerImpl.startReplaceGroup(1822694282)
            if (items.isEmpty()) {
                composerImpl.endGroup(false)

                return modifier
            }

            // Decides once, before the loop, whether the tap state and tap handler are needed.
            // Only an AnimatedRangeStyle with animated set counts.
            val hasAnimatedRange = items.any { ((it as RangeItem).style as? AnimatedRangeStyle)?.animated == true }
            val density = (composerImpl.consume(Locals.density) as DensityScale).density
            composerImpl.startReplaceGroup(-737438722)

            val animations = ArrayList<RangeAnimation?>(CollectionSizes.sizeOrDefault(items, 10))
            val empty: EmptySlot = ComposerDefaults.empty
            var index = 0

            for (element in items) {
                val nextIndex = index + 1
                // Guards against the index wrapping past Int.MAX_VALUE, reported through
                // IndexErrors.overflow.
                if (index < 0) {
                    IndexErrors.overflow()
                }

                val item = element as RangeItem
                val end = item.end
                // Each item sits in a movable group keyed by index, start and end, so a remembered
                // animation stays with the same item across recompositions.
                composerImpl.startMovableGroup(-1192928707, composerImpl.joinKey(composerImpl.joinKey(index, item.start), end))

                val animatedStyle = item.style as? AnimatedRangeStyle
                val animation: RangeAnimation?

                if (animatedStyle == null) {
                    composerImpl.startReplaceGroup(1674013460)
                    composerImpl.endGroup(false)
                    animation = null
                } else {
                    val to = animatedStyle.to
                    val from = animatedStyle.from
                    composerImpl.startReplaceGroup(1674013461)
                    // The animation is rebuilt when from, to or density changes. startTime is set
                    // to Long.MIN_VALUE when it is created.
                    val inputsChanged = composerImpl.changedFloat(from) or composerImpl.changedFloat(to) or composerImpl.changedFloat(density)
                    var remembered = composerImpl.rememberedValue()

                    if (inputsChanged || remembered === empty) {
                        val created = RangeAnimation()
                        remembered = created
                        created.start = item.start
                        created.end = end
                        created.from = from
                        created.to = to
                        created.density = density
                        created.startTime = Long.MIN_VALUE
                        InitMarker.mark()
                        composerImpl.updateRememberedValue(remembered)
                    }

                    animation = remembered as RangeAnimation
                    composerImpl.endGroup(false)
                }

                composerImpl.endGroup(false)
                // Items without an animated style add null, so animations stays index-aligned with
                // items.
                animations.add(animation)
                index = nextIndex
            }

            composerImpl.endGroup(false)

            val progressState: ToggleState?
            if (hasAnimatedRange) {
                composerImpl.startReplaceGroup(-1385326986)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    // The boolean tap state is created once with false through
                    // androidx.compose.runtime.a.i and survives recomposition.
                    remembered = androidx.compose.runtime.a.i(java.lang.Boolean.FALSE)
                    composerImpl.updateRememberedValue(remembered)
                }
                progressState = remembered as ToggleState
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-1385288237)
                composerImpl.endGroup(false)
                progressState = null
            }

            val clickHandler: Function1<*, *>?
            if (progressState == null) {
                composerImpl.startReplaceGroup(-1385239288)
                composerImpl.endGroup(false)
                clickHandler = null
            } else {
                composerImpl.startReplaceGroup(-1385239287)
                val stateChanged = composerImpl.changedObject(progressState)
                var remembered = composerImpl.rememberedValue()
                // The tap callback is rebuilt only when the state object itself changes, not when
                // its value flips.
                if (stateChanged || remembered === empty) {
                    val callback = ToggleCallback(24.toByte())
                    remembered = callback
                    callback.state = progressState
                    InitMarker.mark()
                    composerImpl.updateRememberedValue(remembered)
                }
                clickHandler = remembered as Function1<*, *>
                composerImpl.endGroup(false)
            }

            // pressed can only be true when a tap state exists and its value is true.
            val pressed = progressState != null && progressState.value as Boolean

            // A long state is created once through androidx.compose.runtime.a.c with 0; the draw
            // block and the press effect use the same instance.
            var rememberedClock = composerImpl.rememberedValue()
            if (rememberedClock === empty) {
                rememberedClock = androidx.compose.runtime.a.c(0L)
                composerImpl.updateRememberedValue(rememberedClock)
            }
            val cornerRadius = rememberedClock as LongState

            val pressedChanged = composerImpl.changedBoolean(pressed)
            var pressEffect = composerImpl.rememberedValue()
            // The press effect is relaunched each time pressed changes, keyed on pressed, and
            // receives the shared long state.
            if (pressedChanged || pressEffect === empty) {
                pressEffect = LongStateEffect(pressed, cornerRadius, null)
                composerImpl.updateRememberedValue(pressEffect)
            }
            Effects.launch(composerImpl, pressed, pressEffect as Function2<*, *, *>)

            if (clickHandler == null) {
                composerImpl.startReplaceGroup(-1385028828)
            } else {
                composerImpl.startReplaceGroup(-1385000370)
                // Only with a tap handler is onTap added; otherwise the original modifier is kept.
                resultModifier = GestureModifiers.onTap(modifier, 0.0f, clickHandler, composerImpl)
            }
            composerImpl.endGroup(false)

            // Reads the caller's change bits for state (mask 0x70). Bits equal to 32 mean changed.
            // Other bits defer to changedObject(state), unless the xor test already shows the
            // value as unchanged.
            val toggleChanged = if ((((changedFlags and 0x70) xor 0x30) <= 32 || !composerImpl.changedObject(state)) && (changedFlags and 0x30) != 32) false else true
            // The draw block is rebuilt when items, the state, the animations list or the long
            // state change; otherwise the remembered drawer is reused.
            val drawChanged = composerImpl.changedInstance(items) or toggleChanged or composerImpl.changedInstance(animations) or composerImpl.changedObject(cornerRadius)
            var drawBlock = composerImpl.rememberedValue()
            if (drawChanged || drawBlock === empty) {
                val drawer = RangeDrawer(5.toByte())
                drawBlock = drawer
                drawer.state = state
                drawer.items = items
                drawer.animations = animations
                drawer.clock = cornerRadius
                InitMarker.mark()
                composerImpl.updateRememberedValue(drawBlock)
            }

            val drawnModifier = DrawModifiers.draw(resultModifier, drawBlock as Function1<*, *>)
            composerImpl.endGroup(false)

            return drawnModifier
        }

        @JvmStatic
        public fun intsEqual(a: Int, b: Int): Boolean = a == b

        // Reads a value by key path: keys[0] is the root JSONObject, the middle keys name nested
        // objects and the last key names the value. Any missing step ends in failWithPath.
        @JvmStatic
        public fun requireJsonValue(
            path: String,
            keys: List<*>,
            wasLastKeyDict: Boolean,
        ): Any? {
            var dict: JSONObject? = keys.first() as JSONObject
            val lastIndex = keys.size - 1

            // The loop stops before the last key. A middle key whose value is not an object sets
            // dict to null.
            for (i in 1 until lastIndex) {
                val key = keys[i] as String
                // On the next step dict!! throws, and runCatching turns that into the
                // missing-property failure naming that later key.
                val step = runCatching {
                    val o = dict!!.opt(key)

                    dict = if (o is JSONObject) o else null
                }

                if (step.exceptionOrNull() != null) {
                    failWithPath(path, Concat.join3("Missing property \"", key, "\" in the dict."), keys, wasLastKeyDict)
                }
            }

            val name = keys.last() as String
            // JSONObject.get throws when the key is absent, which gives the missing-property error
            // for the last key. A stored JSONObject.NULL is returned as is.
            val value = runCatching {
                dict!!.get(name)
            }

            if (value.exceptionOrNull() != null) {
                failWithPath(path, Concat.join3("Missing property \"", name, "\" in the dict."), keys, wasLastKeyDict)
            }

            return value.getOrNull()
        }

        @JvmStatic
        public fun findJsonValueOrDefault(
            dictPath: List<*>,
            defaultValue: Any?,
            wasLastKeyDict: Boolean,
        ): Any? {
            // The lookup root is dictPath[0] when wasLastKeyDict is true and dictPath[1]
            // otherwise. A root that is not a JSONObject returns defaultValue at once.
            var json = dictPath[if (wasLastKeyDict) 0 else 1] as? JSONObject ?: return defaultValue

            for (i in (if (wasLastKeyDict) 1 else 2) until dictPath.size - 1) {
                val key = dictPath[i] as String
                // A missing or non-object intermediate key returns defaultValue.
                json = json.optJSONObject(key) ?: return defaultValue
            }

            // The last key is read with opt, so an absent last key yields null, not defaultValue.
            return json.opt(dictPath.last() as String)
        }

        @JvmStatic
        public inline fun findJsonValue(dictPath: List<*>, defaultValue: Any?): Any? = findJsonValueOrDefault(dictPath, defaultValue, false)

        @JvmStatic
        public fun logIfDebug(message: String) {
            // Outside debug mode the message is dropped; in debug mode it goes to
            // Checks.assertionFailed.
            if (!debugMode) return

            Checks.assertionFailed(message)
        }

        // Scans one row from startX for a run-length sequence whose widths match pattern,
        // alternating between set and unset pixels. Returns [start x, end x] of the first match or
        // null. counters is a caller-owned buffer, overwritten on each call, with as many slots as
        // pattern.
        @JvmStatic
        public fun scanForFinderPattern(
            matrix: PixelGrid,
            startX: Int,
            y: Int,
            width: Int,
            pattern: IntArray,
            counters: IntArray,
        ): IntArray? {
            var x = startX
            Arrays.fill(counters, 0, counters.size, 0)
            var count = 0

            // Steps back over at most 3 set pixels (and never below x 0), so a pattern that begins
            // slightly left of startX is still found.
            while (matrix.isSet(x, y) && x > 0 && count++ < 3) x--

            val length = pattern.size
            var currentIndex = x
            var stateIndex = 0
            var wasInPattern = false

            while (x < width) {
                // The same colour as the current run extends it; a change of colour closes the
                // run.
                if (matrix.isSet(x, y) != wasInPattern) {
                    counters[stateIndex]++
                } else {
                    if (stateIndex == length - 1) {
                        // A full window of runs scoring below 0.42 in calculatePatternError is a
                        // match.
                        if (calculatePatternError(counters, pattern) < 0.42f) return intArrayOf(currentIndex, x)

                        // Otherwise the window slides by two runs: start advances by their widths
                        // and the remaining counts shift left. The next run is then again of the
                        // same colour as the first in the window.
                        currentIndex += counters[0] + counters[1]
                        val nextStateIndex = stateIndex - 1
                        System.arraycopy(counters, 2, counters, 0, nextStateIndex)
                        counters[nextStateIndex] = 0
                        counters[stateIndex] = 0
                        stateIndex--
                    } else {
                        stateIndex++
                    }

                    // The new run starts with this pixel already counted, and the expected colour
                    // flips.
                    counters[stateIndex] = 1
                    wasInPattern = !wasInPattern
                }

                x++
            }

            // A pattern that reaches the right edge is still accepted if the window is full and
            // scores low enough; its end is the last column.
            return if (stateIndex == length - 1 && calculatePatternError(counters, pattern) < 0.42f) {
                intArrayOf(currentIndex, x - 1)
            } else {
                null
            }
        }

        // Locates a vertical band of rows that all match pattern. Returns four points: indexes 0
        // and 1 are start and end x on the top row, 2 and 3 on the bottom row. When the band is
        // shorter than minRowCount, all four are null.
        @JvmStatic
        public fun findFinderPatterns(
            matrix: PixelGrid,
            height: Int,
            width: Int,
            startRow: Int,
            startColumn: Int,
            minRowCount: Int,
            pattern: IntArray,
        ): Array<GridPoint?> {
            val patterns = arrayOfNulls<GridPoint>(4)
            // One counters buffer is shared by every scan in this call.
            val counters = IntArray(pattern.size)
            var row = startRow
            var foundRow: Int
            val found: Boolean

            // Rows are probed 5 apart from startRow until a match appears or height is reached.
            while (true) {
                if (row >= height) {
                    foundRow = row
                    found = false
                    break
                }

                var location = scanForFinderPattern(matrix, startColumn, row, width, pattern, counters)

                if (location != null) {
                    // Walk upwards while the pattern is still found
                    while (true) {
                        foundRow = row
                        // Walks back up one row at a time while the pattern still matches, so the
                        // top row is found exactly even though the search stepped by 5.
                        if (foundRow <= 0) break
                        row = foundRow - 1
                        val previous = scanForFinderPattern(matrix, startColumn, row, width, pattern, counters) ?: break
                        location = previous
                    }

                    val top = foundRow.toFloat()
                    patterns[0] = GridPoint(location!![0].toFloat(), top)
                    patterns[1] = GridPoint(location[1].toFloat(), top)
                    found = true
                    break
                }

                // Rows skipped by the step are covered afterwards by the upward walk.
                row += 5
            }

            var currentRow = foundRow + 1

            if (found) {
                // Tracking downward starts from the top row's x range, and each scan starts at the
                // previous start x.
                var previous = intArrayOf(patterns[0]!!.x.toInt(), patterns[1]!!.x.toInt())
                var skippedRowCount = 0

                while (currentRow < height) {
                    val location = scanForFinderPattern(matrix, previous[0], currentRow, width, pattern, counters)

                    // A row continues the band only when both ends lie within 4 pixels of the last
                    // accepted row.
                    if (location != null && Math.abs(previous[0] - location[0]) < 5 && Math.abs(previous[1] - location[1]) < 5) {
                        previous = location
                        skippedRowCount = 0
                    } else {
                        // Up to 26 rows in a row may fail before tracking stops, which allows
                        // small gaps in the band.
                        if (skippedRowCount > 25) break
                        skippedRowCount++
                    }

                    currentRow++
                }

                // Steps back over the trailing failed rows, so the bottom edge is the last row
                // that actually matched.
                currentRow -= skippedRowCount + 1
                val bottom = currentRow.toFloat()
                patterns[2] = GridPoint(previous[0].toFloat(), bottom)
                patterns[3] = GridPoint(previous[1].toFloat(), bottom)
            }

            // When nothing was found, foundRow is at least height and currentRow is one more, so
            // the span is 1 and any minRowCount above 1 clears the result.
            if (currentRow - foundRow < minRowCount) {
                Arrays.fill(patterns, null)
            }

            return patterns
        }

        // Returns the first direct child that is an ActionMenuView; deeper descendants are not
        // searched.
        @JvmStatic
        public fun findActionMenuView(toolbar: Toolbar): ActionMenuView? {
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)

                if (child is ActionMenuView) {
                    return child
                }
            }

            return null
        }

        // Finds the Activity behind a view's context, unwrapping nested ContextWrapper base
        // contexts until an Activity appears.
        @JvmStatic
        public fun findActivity(view: View): Activity? {
            var context = view.context

            if (context is Activity) {
                return context
            }

            // A wrapper chain that ends in a non-wrapper without an Activity is reported through
            // ViewErrors.fail, as is a context that is not a wrapper at all; null is returned only
            // if that call returns.
            if (context is ContextWrapper) {
                while (context is ContextWrapper) {
                    if (context is Activity) return context
                    context = context.baseContext
                }

                ViewErrors.fail(context, "Unknown view context ")

                return null
            }

            ViewErrors.fail(context, "Unknown view context ")

            return null
        }

        // An Activity that is a LifecycleOwner gets its lifecycle-bound scope from
        // LifecycleScopes. A null activity or any other Activity gets the shared FallbackScope.
        @JvmStatic
        public fun getLifecycleCoroutineScope(activity: Activity?): CoroutineScope = (activity as? LifecycleOwner)
            ?.let {
                LifecycleScopes.of(it)
            } ?: FallbackScope.instance

        // Only API 31 effects can report how far they are pulled; earlier platforms always report
        // 0, which absorbIfNeeded relies on.
        @JvmStatic
        public fun getEdgeEffectDistance(effect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.getDistance(effect)
        } else {
            0.0f
        }

        // Finds the toolbar child showing the navigation icon by comparing each ImageButton's
        // drawable with the toolbar's icon. A toolbar without an icon returns null at once.
        @JvmStatic
        public fun findNavigationButton(toolbar: Toolbar): ImageButton? {
            val navigationIcon: Drawable = toolbar.navigationIcon ?: return null

            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)

                if (child is ImageButton && child.drawable == navigationIcon) {
                    return child
                }
            }

            return null
        }

        // Collects every direct TextView child whose text equals value under TextUtils.equals,
        // which compares contents and treats two nulls as equal; an empty list means no match.
        @JvmStatic
        public fun findTextViewsWithText(toolbar: MaterialToolbar, value: CharSequence?): ArrayList<View> {
            val result = ArrayList<View>()

            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)

                if (child is TextView && TextUtils.equals(child.text, value)) {
                    result.add(child)
                }
            }

            return result
        }
    }
}
