/*
 * An abstract holder whose one untyped `state` field stores a different object depending on which
 * constructor ran, and `kind` records that choice. Each concrete method casts `state` to the type
 * it needs, so a method only works on instances built by the matching constructor; any other call
 * fails the cast. The roles include a case-insensitive header map, multi-value list maps, an
 * identity set for tracking activity, a bounded event pool, an AtomicReference property delegate,
 * a gradient highlight spec, text masking, rate throttling, tagged-object decoding and
 * image-search logging. Subclasses supply the abstract hooks that these methods call back into.
 * The companion keeps two reusable shared instances.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package unnamed

import android.content.res.TypedArray
import android.graphics.RectF
import android.media.MediaCodecInfo
import android.os.SystemClock
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicReference
import org.chromium.base.Callback
import org.chromium.base.task.PostTask
import org.chromium.components.gcm_driver.instance_id.InstanceIDBridge

/**
 * Concrete methods here call abstract or open hooks such as maskPattern, fallbackChar, onKeyAdded,
 * onValueAdded, onActivated and deliver, so a subclass changes behaviour by overriding these
 * rather than the callers.
 */
abstract class ResultHolder2 : LayoutIdSource, ValueObserver, ValueDelegate, ValuesBuilder, HomeworkRecognizeListener, RegistryContributor {

    /** Selects the variant this instance serves; it also decides what [state] holds. */
    @JvmField
    val kind: Byte

    /**
     * The type of this value depends on the constructor. Methods cast it without checking, so a
     * null or mismatched state makes the cast throw at the first call.
     */
    @JvmField
    var state: Any? = null

    /**
     * Leaves state null and does not keep flag. Whatever uses this instance must assign state
     * before any method casts it.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 22 starts from an OptionsConfig with enabled set to true. The optional function can
     * then change any of its fields.
     */
    constructor(function: ((OptionsConfig) -> Unit)?) {
        this.kind = 22
        val config = OptionsConfig()
        config.enabled = true
        // State is assigned before the callback runs, so the callback mutates the same config
        // object that this holder keeps.
        state = config
        if (function != null) {
            function.invoke(config)
        }
    }

    constructor(kind: Byte, value: Any?) {
        this.kind = kind
        state = value
    }

    /**
     * Kind 6 stores source.value as it reads at construction time.
     */
    constructor(source: SourceWrapper) {
        this.kind = 6
        state = source.value
    }

    /**
     * Kind 21 keeps the TextView as state for postEnabled and marks one substring of a formatted
     * string as a clickable, coloured link. The finished text is handed to the view through a
     * posted task rather than set directly.
     */
    constructor(view: View, textViewId: Int, colorRes: Int, formatRes: Int, linkTextRes: Int, onLinkClick: (() -> Unit)?) {
        this.kind = 21
        // The view found under textViewId must be a TextView, or the cast throws.
        // LinkMovementMethod routes taps to clickable spans in the text.
        val found: View = view.findViewById<View>(textViewId)
        (found as TextView).setMovementMethod(LinkMovementMethod.getInstance())
        val textView: View = found as TextView
        state = textView
        val linkText = view.resources.getString(linkTextRes)
        val fullText = view.resources.getString(formatRes, linkText)
        // The link text is embedded in the formatted text; only that part becomes clickable.
        val start = fullText.indexOf(linkText)
        // Example: with fullText "Read the terms" and linkText "terms", start is 9 and end is 14,
        // an exclusive end. If fullText does not contain linkText, indexOf gives -1, and setSpan
        // rejects the negative start with an exception.
        val end = linkText.length + start
        val spannable = SpannableString(fullText)
        // Resources.getColor(int) is deprecated; the file-level DEPRECATION suppression covers
        // this call.
        val color = view.resources.getColor(colorRes)
        val span = LinkClickSpan()
        span.color = color
        span.onClick = onLinkClick
        ObjectHooks.onInit()
        spannable.setSpan(span, start, end, 17)
        // textView.post queues the task on the view's message queue, so it runs after this
        // constructor returns, on the thread that owns the view.
        val task = TaskRunnable(4.toByte())
        task.owner = this
        task.payload = spannable
        ObjectHooks.onInit()
        textView.post(task)
    }

    /**
     * Kind 8 keeps the display metrics from the group's resources.
     */
    constructor(group: ViewGroup) {
        this.kind = 8
        state = group.resources.displayMetrics
    }

    /**
     * Kind 19 backs getValue and setValue, which act as a property delegate around this reference.
     */
    constructor(initial: Any?) {
        this.kind = 19
        state = AtomicReference<Any?>(initial)
    }

    @Throws(CodecQueryException::class)
    constructor(info: MediaCodecInfo, mimeType: String) {
        // Kind 9 stores the codec capabilities for mimeType.
        this.kind = 9
        try {
            // An unsupported type makes this call throw. requireNonNull turns a null result into a
            // NullPointerException. Both are RuntimeExceptions, so both become a
            // CodecQueryException that names the mime type.
            val capabilitiesForType = info.getCapabilitiesForType(mimeType)
            Objects.requireNonNull(capabilitiesForType)
            state = capabilitiesForType
        } catch (e: RuntimeException) {
            throw CodecQueryException(TextJoin.concat("Unable to get CodecCapabilities for mime: ", mimeType), e)
        }
    }

    constructor(url: String, videoUrl: String, isFullScreen: Boolean) {
        // Kind 20 records three string parameters; isFullScreen is stored as "true" or "false".
        this.kind = 20
        val params = ParamMap()
        state = params
        params.add("url", url)
        params.add("video url", videoUrl)
        params.add("fullscreen", isFullScreen.toString())
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 11, 14, 15, 26, 27 and 29 get dedicated state objects. Every other kind falls
        // through to the bounded deque that enqueue uses.
        when (kind.toInt()) {
            11 -> {
                // Header names compare ignoring case, so putHeader("Accept") followed by
                // getHeader("accept") finds the same entry. Putting "ACCEPT" later replaces the
                // value but keeps the first key's spelling.
                state = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            }
            14 -> {
                // An identity-based set, so two equal but distinct objects count as separate keys
                // in setActive.
                state = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            }
            15 -> {
                val task = CallbackTask(19.toByte())
                task.owner = this
                ObjectHooks.onInit()
                state = task
            }
            26 -> {
                // Kind 26 builds the highlight spec with four colour stops and four positions.
                // computeBounds fills both arrays, and readAttributes or the fluent setters adjust
                // the remaining fields.
                val spec = HighlightSpec()
                spec.positions = FloatArray(4)
                spec.colors = IntArray(4)
                RectF()
                spec.direction = 0
                spec.highlightColor = -1
                spec.baseColor = 1291845631
                spec.radial = false
                spec.fixedWidth = 0
                spec.fixedHeight = 0
                spec.widthRatio = 1.0f
                spec.heightRatio = 1.0f
                spec.intensity = 0.0f
                spec.dropoff = 0.5f
                spec.tilt = 20.0f
                spec.clipToChildren = true
                spec.autoStart = true
                spec.alphaHighlight = true
                spec.repeatCount = -1
                spec.repeatMode = 1
                spec.animationDuration = 1000L
                ObjectHooks.onInit()
                state = spec
            }
            27 -> {
                state = Any()
            }
            29 -> {
                // Kind 29 gets a LinkedHashMap, which keeps entries in insertion order.
                val registry = EntryRegistry()
                registry.entries = LinkedHashMap<Any?, Any?>()
                ObjectHooks.onInit()
                state = registry
            }
            else -> {
                // Initial capacity 20 matches the cap that enqueue enforces.
                state = ArrayDeque<Any?>(20)
            }
        }
    }

    /**
     * setValue calls this after every swap, even when the old and new values are equal.
     */
    abstract fun onValueChanged(oldValue: Any?, newValue: Any?)

    /**
     * Supplies the pattern that countMatches and buildMaskedString walk. Placeholder characters,
     * as judged by isPlaceholder, take characters from the input, and all other characters are
     * copied as literals.
     */
    abstract fun maskPattern(value: String): String

    /**
     * Requires state to be an ImageSearchLogger. The throwable travels inside a DescribedEvent
     * payload under the error key.
     */
    override fun reportError(e: Throwable) {
        val logger = state as ImageSearchLogger
        val event = DescribedEvent(4.toByte())
        event.throwable = e
        ObjectHooks.onInit()
        logger.logWithPayload("IMAGE_SEARCH_ERROR_HOMEWORK_RECOGNIZE", event)
    }

    /**
     * Returning null makes masking stop at the first placeholder that has no input left. A
     * non-null character fills that placeholder instead.
     */
    open fun fallbackChar(index: Int): Char? {
        return null
    }

    /**
     * thisRef and property are ignored; the value comes from the kind-19 AtomicReference.
     */
    override fun getValue(thisRef: Any?, property: PropertyRef): Any? {
        return (state as AtomicReference<Any?>).get()
    }

    /** Counts hits per key; more than five within five minutes means the request is throttled. */
    open fun isThrottled(request: RequestInfo): Boolean {
        // The alias is the preferred key, and the id is used only when the alias is null.
        var key = request.alias
        if (key == null) {
            key = request.id
        }
        // Uptime is monotonic and ignores wall-clock changes, so adjusting the device clock cannot
        // reopen or stretch a window.
        val uptimeMillis = SystemClock.uptimeMillis()
        val store = state as RateStore
        val firstSeen = store.firstSeenTimes()
        var stored: Any? = uptimeMillis
        // On the first hit for a key, now is stored as the window start, so elapsed is 0.
        val existing = firstSeen.get(key)
        if (existing == null) {
            firstSeen.store(key, stored)
        } else {
            stored = existing
        }
        // Example: hits at t=0,1,2,3,4,5 ms give counts 1 to 6, and only the sixth returns true
        // because 5 < 6. A hit at t=300000 fails the window test, so it resets the start to now
        // and the count to 1.
        val elapsed = uptimeMillis - (stored as Number).toLong()
        // A negative elapsed, meaning a stored start later than now, is treated like an expired
        // window and resets the key.
        if (0L <= elapsed && elapsed < 300000L) {
            val counts = store.hitCounts()
            val count = counts.get(key) as Int?
            val next: Int
            if (count == null) {
                next = 1
            } else {
                next = count + 1
            }
            counts.store(key, next)
            return 5 < next
        }
        store.firstSeenTimes().store(key, uptimeMillis)
        store.hitCounts().store(key, 1)
        return false
    }

    open fun collect(collector: Collector, results: ArrayList<*>) {
        (state as CollectMode).ordinal
    }

    /**
     * Requires kind-11 state and replaces any earlier value under a case-insensitive match.
     */
    open fun putHeader(name: String, value: String) {
        (state as TreeMap<String, String>).put(name, value)
    }

    /**
     * Requires state to be an ExtrasHolder whose extras is a LinkedHashMap. A repeated key
     * overwrites its value but keeps its original position.
     */
    open fun putExtra(key: String, value: String) {
        ((state as ExtrasHolder).extras as LinkedHashMap<String, String>).put(key, value)
    }

    open fun getExtras(): Map<*, *> {
        return EmptyLookup.instance
    }

    /**
     * onValueAdded runs before getOrCreateList. For a new name, the value hook therefore fires
     * before onKeyAdded.
     */
    open fun append(name: String, value: String) {
        onValueAdded(value)
        getOrCreateList(name).add(value)
    }

    abstract fun createModifier(scope: LayoutScope): Function1<*, *>

    open fun register(registry: Registry) {
        registry.add(OwnerEntry(18.toByte(), this))
    }

    open fun onProgress(pointerId: Int, lastY: Long) {}

    /**
     * Maps getStatus() by ordinal: 0 or 1 yields null, 2 to 4 yields a payload over the empty
     * lookup, and any other ordinal goes to ErrorThrower.unreachable and then returns null.
     */
    open fun buildResult(): ResultPayload? {
        val ordinal = getStatus().ordinal
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                ErrorThrower.unreachable()
                return null
            }
            return ResultPayload(EmptyLookup.instance)
        }
        return null
    }

    abstract fun reset()

    /** Fills the color and position stops for a linear or a radial gradient. */
    open fun computeBounds(): HighlightSpec {
        val spec = state as HighlightSpec
        val radial = spec.radial
        val colors = spec.colors
        // The linear order base, highlight, highlight, base puts a highlight band in the middle.
        // The radial order makes the centre the highlight and fades outward to the base colour.
        if (!radial) {
            colors[0] = spec.baseColor
            colors[1] = spec.highlightColor
            colors[2] = spec.highlightColor
            colors[3] = spec.baseColor
        } else {
            colors[0] = spec.highlightColor
            colors[1] = spec.highlightColor
            colors[2] = spec.baseColor
            colors[3] = spec.baseColor
        }
        val positions = spec.positions
        if (!radial) {
            // Example, linear with intensity 0 and dropoff 0.5: positions become 0.25, 0.4995,
            // 0.5005 and 0.75. The 0.001 offsets keep stops 1 and 2 apart when intensity is 0, and
            // the clamps hold every stop inside 0 to 1, so intensity 0.8 with dropoff 0.5 gives
            // max(-0.15, 0) = 0.
            positions[0] = Math.max((1.0f - spec.intensity - spec.dropoff) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - spec.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((spec.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((spec.intensity + 1.0f + spec.dropoff) / 2.0f, 1.0f)
            return spec
        }
        // Radial example with intensity 0.3 and dropoff 0.5: positions are 0, 0.3, 0.8 and 1, and
        // the sum is capped at 1 for larger values.
        positions[0] = 0.0f
        positions[1] = Math.min(spec.intensity, 1.0f)
        positions[2] = Math.min(spec.intensity + spec.dropoff, 1.0f)
        positions[3] = 1.0f
        return spec
    }

    /**
     * Requires state to be a Class. A value that is not an instance of it is reported through
     * StateErrors.fail with its runtime class name.
     */
    open fun checkInstance(value: EncodedPrimitive) {
        if ((state as Class<*>).isInstance(value)) {
            return
        }
        StateErrors.fail("unexpected object: " + value.javaClass.name)
    }

    abstract fun bindModel(model: ModelRef)

    abstract fun applyScope(scope: LayoutScope)

    open fun onAttach() {}

    abstract fun finish()

    abstract fun mapKey(key: String): String

    /**
     * Each attribute overrides the spec only when present in the array. A negative repeat delay,
     * width, height, intensity or ratio is reported and stops reading with null. Attributes read
     * before that point stay applied.
     */
    open fun readAttributes(array: TypedArray): ResultHolder2? {
        val spec = state as HighlightSpec
        if (array.hasValue(3)) {
            spec.clipToChildren = array.getBoolean(3, spec.clipToChildren)
        }
        if (array.hasValue(0)) {
            spec.autoStart = array.getBoolean(0, spec.autoStart)
        }
        if (array.hasValue(1)) {
            setAlpha(array.getFloat(1, 0.3f))
        }
        if (array.hasValue(11)) {
            // The float is clamped to 0..1 and scaled to 0..255, then written into the top byte of
            // highlightColor while its RGB bits stay. For example, 0.5 gives 127.
            spec.highlightColor = ((Math.min(1.0f, Math.max(0.0f, array.getFloat(11, 1.0f))) * 255.0f).toInt() shl 24) or (spec.highlightColor and 0xffffff)
        }
        if (array.hasValue(7)) {
            // Goes through setDuration so a negative duration gets the same check as a direct
            // call.
            setDuration(array.getInt(7, spec.animationDuration.toInt()).toLong())
        }
        if (array.hasValue(14)) {
            spec.repeatCount = array.getInt(14, spec.repeatCount)
        }
        if (array.hasValue(15)) {
            val delay = array.getInt(15, spec.repeatDelay.toInt()).toLong()
            if (delay < 0L) {
                ErrorThrower.illegalArgument(LongMessages.prefixed(delay, "Given a negative repeat delay: "))
                return null
            }
            spec.repeatDelay = delay
        }
        if (array.hasValue(16)) {
            spec.repeatMode = array.getInt(16, spec.repeatMode)
        }
        if (array.hasValue(5)) {
            // Any value other than 1, 2 or 3 is normalised to 0.
            val direction = array.getInt(5, spec.direction)
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        spec.direction = 0
                    } else {
                        spec.direction = 3
                    }
                } else {
                    spec.direction = 2
                }
            } else {
                spec.direction = 1
            }
        }
        if (array.hasValue(17)) {
            // Only the value 1 selects radial. The fallback passed in mirrors the current flag.
            if (array.getInt(17, if (spec.radial) 1 else 0) != 1) {
                spec.radial = false
            } else {
                spec.radial = true
            }
        }
        if (array.hasValue(6)) {
            setDropoff(array.getFloat(6, spec.dropoff))
        }
        if (array.hasValue(9)) {
            val width = array.getDimensionPixelSize(9, spec.fixedWidth)
            if (width < 0) {
                ErrorThrower.illegalArgument(IntMessages.prefixed(width, "Given invalid width: "))
                return null
            }
            spec.fixedWidth = width
        }
        if (array.hasValue(8)) {
            val height = array.getDimensionPixelSize(8, spec.fixedHeight)
            if (height < 0) {
                ErrorThrower.illegalArgument(IntMessages.prefixed(height, "Given invalid height: "))
                return null
            }
            spec.fixedHeight = height
        }
        if (array.hasValue(13)) {
            val intensity = array.getFloat(13, spec.intensity)
            if (intensity < 0.0f) {
                FloatChecks.reject("Given invalid intensity value: ", intensity)
                return null
            }
            spec.intensity = intensity
        }
        if (array.hasValue(19)) {
            val ratio = array.getFloat(19, spec.widthRatio)
            if (ratio < 0.0f) {
                FloatChecks.reject("Given invalid width ratio: ", ratio)
                return null
            }
            spec.widthRatio = ratio
        }
        if (array.hasValue(10)) {
            val ratio = array.getFloat(10, spec.heightRatio)
            if (ratio < 0.0f) {
                FloatChecks.reject("Given invalid height ratio: ", ratio)
                return null
            }
            spec.heightRatio = ratio
        }
        if (array.hasValue(18)) {
            spec.tilt = array.getFloat(18, spec.tilt)
        }
        // Returns self() so subclasses that override it get their own instance back from the
        // fluent chain.
        return self()
    }

    open fun transformKey(key: String): String {
        return mapKey(key)
    }

    abstract fun prepare()

    open fun applyConfig(position: Int, enabled: Boolean, unit: DimensionUnit, maxValue: Int?, animate: Boolean) {}

    abstract fun createResult(): Any?

    open fun getOrCreateList(key: String): MutableList<String> {
        // Requires state to be a mutable map of string lists.
        val map = state as MutableMap<String, MutableList<String>>
        var list = map.get(key)
        if (list == null) {
            list = ArrayList()
            // onKeyAdded fires only when a new list is created, and before that list is stored in
            // the map.
            onKeyAdded(key)
            map.put(key, list)
        }
        return list
    }

    abstract fun setState(enabled: Boolean, value: Int?)

    open fun dispatch() {
        // When InstanceIDBridge.d is set, the work runs on the calling thread. bridge.c is filled
        // once from InstanceIdLoader.load(bridge.a) if it is still null, and then createResult()
        // goes straight to deliver.
        if (InstanceIDBridge.d) {
            val bridge = state as InstanceIDBridge
            if (bridge.c == null) {
                bridge.c = InstanceIdLoader.load(bridge.a)
            }
            deliver(createResult())
            return
        }
        // Otherwise a BridgeTask runs on the serial executor, so queued dispatches do not overlap.
        BridgeTask(0.toByte(), this).executeOn(TaskExecutors.SERIAL)
    }

    abstract fun deliver(result: Any?)

    open fun scheduleTask(request: FetchRequest, callback: Callback<*>) {
        // Wall-clock time is recorded here so the task carries its own start time along with the
        // request and callback.
        val currentTimeMillis = System.currentTimeMillis()
        val task = TimedTask(0.toByte())
        task.owner = this
        task.request = request
        task.callback = callback
        task.startTime = currentTimeMillis
        ObjectHooks.onInit()
        PostTask.c(task, 2)
    }

    open fun setAlpha(alpha: Float): ResultHolder2 {
        // The alpha is clamped to 0..1 and scaled to 0..255, then replaces only the top byte of
        // baseColor. For example, 0.3 gives 76.
        val value = (Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f).toInt()
        val spec = state as HighlightSpec
        spec.baseColor = (value shl 24) or (spec.baseColor and 0xffffff)
        return self()
    }

    /** Length of the masked text up to the last character taken from [input]. */
    open fun countMatches(input: String): Int {
        // Walks the pattern in the same way as buildMaskedString but only counts. count is updated
        // only when an input character is consumed, so it equals the output length up to and
        // including the last input character.
        val pattern = maskPattern(input)
        var inputIndex = 0
        var length = 0
        var count = 0
        for (patternIndex in 0 until pattern.length) {
            if (isPlaceholder(pattern[patternIndex])) {
                if (inputIndex < input.length) {
                    input[inputIndex]
                    length++
                    inputIndex++
                    count = length
                    continue
                }
                // A fallback-filled placeholder advances length but not count, so trailing
                // fallbacks and literals are not counted. With pattern "(000) 000" and input
                // "123", the masked text is "(123) " but the result is 4.
                if (fallbackChar(patternIndex) == null) {
                    break
                }
            }
            length++
        }
        // Input left over after the pattern adds one position per character. With pattern "00-00"
        // and input "12345", the result is 6, the length of "12-345".
        while (inputIndex < input.length) {
            input[inputIndex]
            count = length + 1
            inputIndex++
            length = count
        }
        return count
    }

    abstract fun applyState(position: Int, enabled: Boolean, value: Int?)

    /**
     * Placeholders consume input characters and literals are copied. Once input runs out, a
     * placeholder takes its fallbackChar or ends the walk, and leftover input is appended after
     * the pattern.
     */
    open fun buildMaskedString(input: String): String {
        val builder = StringBuilder()
        val pattern = maskPattern(input)
        var inputIndex = 0
        for (patternIndex in 0 until pattern.length) {
            var ch = pattern[patternIndex]
            if (isPlaceholder(ch)) {
                // Example: pattern "(000) 000" with "1234567" gives "(123) 4567", with "123" it
                // gives "(123) ", and with "12" it gives "(12". Literals keep being copied until
                // the next unfillable placeholder.
                if (inputIndex < input.length) {
                    builder.append(input[inputIndex])
                    inputIndex++
                    continue
                }
                val fallback = fallbackChar(patternIndex) ?: break
                ch = fallback
            }
            builder.append(ch)
        }
        while (inputIndex < input.length) {
            builder.append(input[inputIndex])
            inputIndex++
        }
        return builder.toString()
    }

    open fun setDropoff(dropoff: Float): ResultHolder2? {
        // The test is written as not-less-than-zero, so zero and NaN are both stored.
        if (!(dropoff < 0.0f)) {
            (state as HighlightSpec).dropoff = dropoff
            return self()
        }
        FloatChecks.reject("Given invalid dropoff value: ", dropoff)
        return null
    }

    /**
     * The default rejects this case. decodeTagged reaches it for explicitness 3, or for
     * explicitness 4 with constructed content, so subclasses that accept those must override.
     */
    open fun encodeExplicit(value: ConstructedValue): EncodedPrimitive {
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    /**
     * Zero is accepted. Only negative durations are reported, and the method then returns null.
     */
    open fun setDuration(duration: Long): ResultHolder2? {
        if (duration >= 0L) {
            (state as HighlightSpec).animationDuration = duration
            return self()
        }
        ErrorThrower.illegalArgument(LongMessages.prefixed(duration, "Given a negative duration: "))
        return null
    }

    /**
     * decodeTagged reaches this for explicitness 4 with primitive content.
     */
    open fun encodePrimitive(value: PrimitiveValue): EncodedPrimitive {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    /**
     * getAndSet swaps the value atomically, so the old value passed to onValueChanged is exactly
     * the one replaced.
     */
    open fun setValue(property: PropertyRef, thisRef: Any?, value: Any?) {
        onValueChanged((state as AtomicReference<Any?>).getAndSet(value), value)
    }

    /**
     * Returns null both for a missing key and for a key whose list is empty.
     */
    open fun getFirst(key: String): String? {
        val list = getValues(key)
        if (list != null) {
            return list.firstOrNull() as String?
        }
        return null
    }

    /**
     * Requires the kind-21 TextView. The flag is applied inside a FlagRunnable posted to the
     * view's queue, not on the calling thread.
     */
    open fun postEnabled(enabled: Boolean) {
        val textView: View = state as TextView
        val task = FlagRunnable(15.toByte())
        task.owner = this
        task.flag = enabled
        ObjectHooks.onInit()
        textView.post(task)
    }

    /**
     * Returns null for an absent key. A stored value that is not a List makes the cast throw.
     */
    open fun getValues(key: String): List<*>? {
        return (state as Map<*, *>).get(key) as List<*>?
    }

    open fun consumeLong(pointerId: Int, value: Long): Boolean {
        return false
    }

    open fun getExtraText(): String? {
        return null
    }

    open fun onDetach() {}

    /**
     * A read-only view: later changes to the map show through it, but callers cannot change the
     * map through it.
     */
    override fun entrySet2(): Set<*> {
        return Collections.unmodifiableSet((state as Map<*, *>).entries)
    }

    open fun getLabel(): Int {
        return 1
    }

    open fun onIndex(pointerId: Int) {}

    open fun decodeTagged(tagged: TaggedObject, explicit: Boolean): EncodedPrimitive? {
        // Only tag class 128 is accepted, as the failure message below states. Every accepted path
        // ends in checkInstance.
        if (128 == tagged.tagClass) {
            val explicitness = tagged.explicitness
            val content = tagged.content
            var result: EncodedPrimitive
            // Explicit decoding demands that the tagged object itself is explicit.
            if (explicit) {
                if (!tagged.isExplicit()) {
                    StateErrors.fail("object explicit - implicit expected.")
                    return null
                }
                result = content.toPrimitive()
                checkInstance(result)
            } else {
                // Implicit decoding rejects explicitness 1. Explicitness 3 wraps the content in a
                // sequence, 4 re-encodes it, and any other value is checked as it stands.
                if (1 == explicitness) {
                    StateErrors.fail("object explicit - implicit expected.")
                    return null
                }
                result = content.toPrimitive()
                if (explicitness != 3) {
                    if (explicitness != 4) {
                        checkInstance(result)
                    } else if (result is ConstructedValue) {
                        result = encodeExplicit(result)
                    } else {
                        result = encodePrimitive(result as PrimitiveValue)
                    }
                } else {
                    val constructed: ConstructedValue
                    // Encoding 0 builds a definite sequence. Encoding 1 and all others build
                    // indefinite sequences with length -1 and differ only in the byte passed.
                    when (tagged.encoding) {
                        0 -> {
                            constructed = DefiniteSequence(result)
                        }
                        1 -> {
                            val sequence = IndefiniteSequence(result, 0.toByte())
                            constructed = sequence
                            sequence.length = -1
                        }
                        else -> {
                            val sequence = IndefiniteSequence(result, 1.toByte())
                            constructed = sequence
                            sequence.length = -1
                        }
                    }
                    result = encodeExplicit(constructed)
                }
            }
            checkInstance(result)
            return result
        }
        StateErrors.fail("this method only valid for CONTEXT_SPECIFIC tags")
        return null
    }

    open fun normalize(key: String): String {
        return key
    }

    abstract fun getTitle(): String

    open fun normalizeChar(c: Char): Char {
        return c
    }

    open fun clear() {
        (state as MutableMap<*, *>).clear()
    }

    /**
     * A missing header yields an empty string, so callers cannot tell it apart from a header set
     * to "".
     */
    open fun getHeader(name: String): String {
        val value = (state as TreeMap<String, String>).get(name)
        return value ?: ""
    }

    /** Tracks active keys; notifies when the first key arrives and when the last one leaves. */
    open fun setActive(key: Any?, active: Boolean) {
        val keys = state as MutableSet<Any?>
        // The size is taken before the change. Adding to an empty set fires onActivated once;
        // adding a key that is already present fires nothing.
        val size = keys.size
        if (active) {
            keys.add(key)
            if (size == 0) {
                onActivated()
                return
            }
        } else if (keys.remove(key) && size == 1) {
            onDeactivated()
        }
    }

    open fun onKeyAdded(key: String) {}

    /**
     * Kind 0 compares by reference only, and all other kinds defer to super.equals.
     */
    override fun equals(other: Any?): Boolean {
        when (kind.toInt()) {
            0 -> return this === other
            else -> return super.equals(other)
        }
    }

    override fun onHomeworkStart(session: RecognizeSession) {
        ImageSearchLogger.logSignal(state as ImageSearchLogger, "IMAGE_SEARCH_HOMEWORK_RECOGNIZE_START")
    }

    abstract fun lookup(key: String): List<*>

    open fun onValueAdded(value: String) {}

    override fun reportCropError(e: Throwable) {
        val logger = state as ImageSearchLogger
        val event = DescribedEvent(2.toByte())
        event.throwable = e
        ObjectHooks.onInit()
        logger.logWithPayload("IMAGE_SEARCH_ERROR_HOMEWORK_RECOGNIZE_CROP", event)
    }

    abstract fun getItemCount(): Int

    abstract fun getStatus(): LoadStatus

    abstract fun indexOf(key: ItemKey): Int

    override fun onCropFinish() {
        ImageSearchLogger.logSignal(state as ImageSearchLogger, "IMAGE_SEARCH_HOMEWORK_CROP_RECOGNIZE_FINISH")
    }

    abstract fun getSubtitle(): String

    abstract fun getDescription(): String

    open fun defaultCount(): Int {
        return 0
    }

    /**
     * Requires state to be an ItemType. Ordinal 0 gets one layout, 1 or 2 share the other, and any
     * other ordinal goes to ErrorThrower.unreachable and then returns 0.
     */
    override fun getLayoutId(): Int {
        val ordinal = (state as ItemType).ordinal
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                ErrorThrower.unreachable()
                return 0
            }
            return 2131625638
        }
        return 2131625637
    }

    open fun defaultInt(): Int {
        return 0
    }

    override fun onFinish(session: RecognizeSession) {
        ImageSearchLogger.logSignal(state as ImageSearchLogger, "IMAGE_SEARCH_HOMEWORK_RECOGNIZE_FINISH")
    }

    /**
     * Fluent setters return through this hook, so a subclass can return a different holder.
     */
    open fun self(): ResultHolder2 {
        return this
    }

    abstract fun getPrimaryValue(): Int

    /**
     * Logs the total block count together with how many of those blocks have the type "formula".
     */
    override fun reportBlockShow(blocks: List<*>, session: RecognizeSession) {
        val size = blocks.size
        val formulaCount = countFormulaItems(blocks)
        val logger = state as ImageSearchLogger
        val stats = DescribedInvoker(4.toByte())
        stats.total = size
        stats.formulaCount = formulaCount
        ObjectHooks.onInit()
        logger.logWithPayload("IMAGE_SEARCH_HOMEWORK_BLOCK_SHOW", stats)
    }

    abstract fun getSecondaryValue(): Int

    abstract fun onActivated()

    abstract fun onDeactivated()

    /**
     * Replaces every value under name with the single value. If name is new, the list is created
     * first, which fires onKeyAdded.
     */
    override fun set(name: String, value: String) {
        onValueAdded(value)
        val list = getOrCreateList(name)
        list.clear()
        list.add(value)
    }

    /**
     * The list is created even when values is empty, so the key ends up present with an empty
     * list. onValueAdded runs once per value, in order.
     */
    override fun addAll(values: Iterable<String>, key: String) {
        val list = getOrCreateList(key)
        for (value in values) {
            onValueAdded(value)
            list.add(value)
        }
    }

    open fun getAttributes(): Map<*, *> {
        return EmptyLookup.instance
    }

    open fun onRefresh() {}

    override fun onCropStart() {
        ImageSearchLogger.logSignal(state as ImageSearchLogger, "IMAGE_SEARCH_HOMEWORK_CROP_RECOGNIZE_START")
    }

    /**
     * By default only '0' marks a slot that takes input in maskPattern.
     */
    open fun isPlaceholder(c: Char): Boolean {
        return c == '0'
    }

    open fun isEnabled(): Boolean {
        return true
    }

    open fun handleLong(pointerId: Int, value: Long): Boolean {
        return false
    }

    open fun isBusy(): Boolean {
        return false
    }

    override fun reportReset(selections: ArrayList<*>, mode: HitMode, session: RecognizeSession) {
        // Only the TAP mode is logged; other modes return without logging.
        if (mode == HitMode.TAP) {
            val logger = state as ImageSearchLogger
            val size = selections.size
            // Each selection must be a BlockSelection, and its block is what countFormulaItems
            // inspects.
            val blocks = ArrayList<Any?>(CollectionSizes.orDefault(selections, 10))
            val count = selections.size
            var index = 0
            while (index < count) {
                val item = selections.get(index)
                index++
                blocks.add((item as BlockSelection).block)
            }
            val formulaCount = countFormulaItems(blocks)
            val stats = DescribedInvoker(5.toByte())
            stats.total = size
            stats.formulaCount = formulaCount
            ObjectHooks.onInit()
            logger.logWithPayload("IMAGE_SEARCH_HOMEWORK_BLOCK_RESET", stats)
        }
    }

    /** Keeps at most 20 pooled events. */
    open fun enqueue(event: PooledEvent) {
        // Requires the deque state. Once 20 events are held, further events are dropped and
        // nothing is reported.
        val queue = state as ArrayDeque<Any?>
        if (queue.size < 20) {
            queue.offer(event)
        }
    }

    companion object {
        @JvmField
        var sharedDefault: DefaultSharedHolder? = null

        @JvmField
        var sharedExtended: ExtendedSharedHolder? = null

        /** Copies the item values; selects the first item when none is selected. */
        @JvmStatic
        fun collectCheckedItems(adapter: OptionAdapter, selection: SelectionState) {
            // items must not be empty, because the no-selection branch reads element 0.
            val items = adapter.getItems()
            val values = ArrayList<Any?>(items.size)
            var checked = 0
            var index = 0
            while (index < items.size) {
                val item = items.get(index) as OptionItem
                checked += if (item.selected) 1 else 0
                values.add(item.value)
                index++
            }
            // Example: with three items and none selected, the first is marked selected, the
            // adapter is told position 0 changed, and the count becomes 1.
            if (checked == 0) {
                val first = items.get(0) as OptionItem
                checked = 1
                first.selected = true
                adapter.notifyItemChanged(0)
            }
            selection.values = values
            // The stored count never exceeds selection.maxCount(), even when more items are
            // checked.
            selection.selectedCount = Math.min(selection.maxCount(), checked)
        }

        /** Calls [applyConfig]; bits 4 and 0x10 of [mask] pick the default unit and animation flag. */
        @JvmStatic
        fun applyOptions(holder: ResultHolder2, mode: Int, isDragEnabled: Boolean, maxRange: Int?, animate: Boolean, mask: Int) {
            val unit = DimensionUnit.DP
            // Example: mask 0x14 selects PX and forces animate to true, while mask 0 keeps DP and
            // the caller's animate value.
            holder.applyConfig(mode, isDragEnabled, if ((mask and 4) != 0) DimensionUnit.PX else unit, maxRange, if ((mask and 0x10) != 0) true else animate)
        }

        @JvmStatic
        fun countFormulaItems(list: List<*>): Int {
            val iterable: Iterable<*> = list
            val matches = ArrayList<Any?>()
            for (item in iterable) {
                // The comparison is exact and case-sensitive, and every element must be a
                // RecognizedBlock or the cast throws.
                if ((item as RecognizedBlock).type == "formula") {
                    matches.add(item)
                }
            }
            return matches.size
        }

        /**
         * One holder is kept for each value of extended and created on first use with kind 28.
         * Later calls return the same object after replacing its state with source.
         */
        @JvmStatic
        fun obtainShared(source: SharedSource?, extended: Boolean): ResultHolder2 {
            if (!extended) {
                val current = sharedDefault
                if (current == null) {
                    val created = DefaultSharedHolder(28.toByte(), source)
                    sharedDefault = created
                    return created
                }
                // Replacing state here means any earlier caller that kept this holder now sees the
                // new source as well.
                current.state = source
                return current
            }
            val current = sharedExtended
            if (current == null) {
                val created = ExtendedSharedHolder(28.toByte(), source)
                sharedExtended = created
                return created
            }
            current.state = source
            return current
        }
    }
}
