/*
 * Keeps five untyped slots (owner, items, state, cache, holder) and a kind byte, and reuses them
 * for several unrelated jobs. Each constructor fills the slots with one set of collaborators, and
 * each method casts the slots to the types it expects, so a method only works on an instance built
 * by the constructor that stored those types. The main jobs are: splitting styled text into
 * per-paragraph measurers; keeping a string-keyed value map with observable holders per key;
 * pushing a security panel's values; swapping indicators on a container; tearing down a player and
 * banner; and turning histogram recorders into protobuf entries.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import J.N
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.pilot.PilotProxyServiceBridge
import com.yandex.datasync.WrappersObserver
import com.yandex.datasync.YDSContext
import com.yandex.music.sdk.api.media.data.Track
import com.yandex.music.sdk.helper.ui.views.banner.SmallBannerView
import com.yandex.quark.jni.interfaces.QuarkNative
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.profiles.ProfileManager
import org.json.JSONArray

/**
 * The ParagraphMetrics, Releasable and StoreOperation overrides read whichever slots the matching
 * constructor filled. For example, hasActiveItems expects holder to be the paragraph list, release
 * expects cache, state and holder to be the player, banner and queue controller, and run expects
 * the database slots.
 */
class StateRegistry : ParagraphMetrics, Releasable, StoreOperation {
    /**
     * Tag chosen by the constructor. The typed constructors store 22, 16, 5, 3, 21, 27, 6, 26 and
     * 14, while the general and kind-only constructors take it from the caller. Only toString
     * looks at it, to choose a format for kind 25.
     */
    @JvmField
    val kind: Byte

    /**
     * First slot. It holds a container, host, title, fragment, context, activity, string or layer,
     * depending on the constructor or caller.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Second slot. Depending on the constructor it holds an icon indicator, a list, a default
     * icon, a map of live-data holders or a database id.
     */
    @JvmField
    var items: Any? = null

    /**
     * Third slot. For paragraphs it is the lazy minimum width; for the value map it is the map of
     * pref holders; elsewhere it holds a badge, a handler, a text buffer, a banner and similar
     * objects.
     */
    @JvmField
    var state: Any? = null

    /**
     * Fourth slot. For the value map it holds the backing map of values, and for paragraphs the
     * lazy maximum width. It can also hold a player, panel bridge, proxy bridge or database
     * provider; release and the constructors may leave it null.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Fifth slot. It holds the current indicator, a helper or callback, the paragraph list, the
     * last synced experiment set, a separator string or a queue controller.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Copies the six arguments into the fields without checks. This is the route for the uses that
     * no typed constructor covers, such as the database reset read by run and toString.
     */
    constructor(owner: Any?, items: Any?, state: Any?, cache: Any?, holder: Any?, kind: Byte) {
        this.kind = kind
        this.owner = owner
        this.items = items
        this.state = state
        this.cache = cache
        this.holder = holder
    }

    /**
     * Stores the container twice, in owner for bindState and in cache for getContainer. holder
     * starts as the icon indicator, and bindState later swaps it for the badge when the flags are
     * enabled.
     */
    constructor(container: FrameLayout, iconIndicator: IconIndicator, badgeIndicator: BadgeIndicator) {
        kind = 22
        owner = container
        items = iconIndicator
        state = badgeIndicator
        cache = container
        holder = iconIndicator
    }

    constructor(host: FlowHost, flowItems: FlowItems, flowState: FlowState, flowCache: FlowCache) {
        kind = 16
        owner = host
        items = flowItems
        state = flowState
        cache = flowCache
        // The callback keeps a back reference to this registry; as elsewhere in the class,
        // InitHooks.publish is called once the new helper's fields are set.
        val callback = HostCallback(15.toByte())
        callback.target = this
        InitHooks.publish()
        holder = callback
    }

    /**
     * Stores the title in owner and four icon resource values in the other slots; the first two
     * can be overridden by the mask bits. For example, a mask of 0x60 replaces both firstIcon and
     * secondIcon, while a mask of 0x20 keeps secondIcon as given.
     */
    constructor(mask: Int, firstIcon: Int?, secondIcon: Int?, title: String?) {
        kind = 5
        // Bits 0x20 and 0x40 of the mask select the default icons
        val resolvedFirstIcon: Int? = if ((mask and 0x20) != 0) 2130837511 else firstIcon
        val resolvedSecondIcon: Int? = if ((mask and 0x40) != 0) 2130837513 else secondIcon
        val thirdIcon: Int? = 2130837512
        val fourthIcon: Int? = 2130837514
        owner = title
        items = resolvedFirstIcon
        state = resolvedSecondIcon
        cache = thirdIcon
        holder = fourthIcon
    }

    /**
     * Wires a session callback that points back at this registry into cache, and seeds holder with
     * a mutable state that starts at false.
     */
    constructor(source: SessionSource, config: SessionConfig, scope: SessionScope) {
        kind = 3
        owner = source
        items = config
        state = scope
        val callback = SessionCallback(0.toByte())
        callback.target = this
        InitHooks.publish()
        cache = callback
        holder = SharedUtils.mutableState(false)
    }

    /**
     * holder gets a PreferenceLookup that is bound to the fragment's context and has its own
     * HashMap. filterPreferences and updatePreferenceVisibility resolve preference keys through
     * it, so requireContext must succeed at construction time.
     */
    constructor(fragment: SettingsFragment, groups: List<*>, scrollCallback: PositionCallback, listener: SearchResultListener) {
        kind = 21
        owner = fragment
        items = groups
        state = scrollCallback
        cache = listener
        val context = fragment.requireContext()
        val lookup = PreferenceLookup(28.toByte())
        lookup.context = context
        lookup.fragment = fragment
        lookup.cache = HashMap<Any?, Any?>()
        InitHooks.publish()
        holder = lookup
    }

    /**
     * cache gets a copy of initial, so later writes do not reach the caller's map. items holds
     * live-data holders for getOrCreateLiveData and state holds pref holders for getOrCreatePref,
     * both keyed by the same strings as cache.
     */
    constructor(initial: Map<*, *>) {
        kind = 27
        cache = LinkedHashMap<String, Any?>(initial as Map<String, Any?>)
        owner = LinkedHashMap<String, Any?>()
        items = LinkedHashMap<String, Any?>()
        state = LinkedHashMap<String, Any?>()
        val provider = StateProvider(4.toByte())
        provider.registry = this
        InitHooks.publish()
        holder = provider
    }

    /**
     * cache holds the AssetManager of the callback's view context. When the callback is not a
     * View, a warning is logged and cache stays null. holder keeps the ".ttf" extension string,
     * and items and state start as empty HashMaps.
     */
    constructor(callback: Drawable.Callback?) {
        kind = 6
        owner = FontKey(23.toByte())
        items = HashMap<Any?, Any?>()
        state = HashMap<Any?, Any?>()
        holder = ".ttf"
        if (callback !is View) {
            Logs.warning("LottieDrawable must be inside of a view for images to work.")
            cache = null
        } else {
            cache = callback.context.assets
        }
    }

    /**
     * Leaves every slot null; callers are expected to assign the public fields directly before
     * using a method that reads them.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * state is the default error handler built from config.defaultRule. cache is a lazy HashMap of
     * handlers per target class, filled by evaluateAccess, and holder collects every error that
     * evaluateAccess sees.
     */
    constructor(config: HandlerConfig, context: HandlerContext) {
        kind = 26
        owner = config
        items = context
        state = Handlers.create(config.defaultRule as HandlerRule, context)
        cache = lazy(MapFactory(11.toByte()))
        holder = ArrayList<Any?>()
    }

    /**
     * Splits the styled text into consecutive paragraph ranges. Nested or repeated paragraph
     * styles are merged, gaps are filled with the default paragraph style, and each segment gets a
     * SingleParagraphMetrics with its spans and its placeholders rebased to the segment. The
     * results go into holder as ParagraphEntry objects.
     */
    constructor(
        text: StyledText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: MeasureDensity,
        fontLoader: FontLoader
    ) {
        kind = 14
        owner = text
        items = placeholders
        // NONE makes both width lazies compute without any locking.
        val threadMode = LazyThreadSafetyMode.NONE
        val minWidthInitializer = WidthInitializer(0.toByte())
        minWidthInitializer.owner = this
        InitHooks.publish()
        // getScaleX reads this lazy and getScaleY reads the one in cache; each initializer gets
        // this registry as its owner.
        state = lazy(threadMode, minWidthInitializer)
        val maxWidthInitializer = WidthInitializer(1.toByte())
        maxWidthInitializer.owner = this
        InitHooks.publish()
        cache = lazy(threadMode, maxWidthInitializer)
        val defaultStyle = style.paragraphStyle
        val paragraphRanges = text.paragraphRanges as List<StyledRange>?
        val content = text.text
        // A null range list behaves like an empty one; otherwise the ranges are ordered by
        // RangeComparator before flattening.
        val sortedRanges: List<StyledRange> =
            paragraphRanges?.sortedWith(RangeComparator(17.toByte())) ?: emptyList()

        // Flattens nested paragraph ranges into consecutive ranges with merged styles
        val resolved = ArrayList<StyledRange>()
        // The stack holds the ranges that are still open, innermost last. position is the first
        // offset that has not yet been emitted into resolved.
        val stack = RangeStack()
        var position = 0
        val rangeCount = sortedRanges.size
        for (index in 0 until rangeCount) {
            val range = sortedRanges[index]
            // Each range's style is first merged onto the default paragraph style, so attributes
            // it leaves unset come from the text style.
            val current = range.copy(item = defaultStyle.merge(range.item as BlockStyle))
            val currentItem = current.item
            val currentEnd = current.end
            val currentStart = current.start
            // Emits the open ranges up to the current start. For example, with [0,10) on the
            // stack, position 0 and a current start of 4, it emits [0,4) and stops because 4 < 10.
            // With a current start of 12, it emits [0,10), pops that range, sets position to 10
            // and exits with an empty stack.
            while (position < currentStart && !stack.isEmpty()) {
                val top = stack.last() as StyledRange
                val topEnd = top.end
                val topItem = top.item
                if (currentStart < topEnd) {
                    resolved.add(StyledRange(position, currentStart, topItem))
                    position = currentStart
                    continue
                }
                resolved.add(StyledRange(position, topEnd, topItem))
                position = top.end
                // Pops every open range that ends where the emitted one ended, so nested ranges
                // sharing an end close together.
                while (!stack.isEmpty() && position == (stack.last() as StyledRange).end) {
                    stack.removeLast()
                }
            }
            // Text between ranges that no open range covers gets the default style, as in the
            // [10,12) gap of the example above.
            if (position < currentStart) {
                resolved.add(StyledRange(position, currentStart, defaultStyle))
                position = currentStart
            }
            val top = stack.lastOrNull() as StyledRange?
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with the same bounds as the top one replaces it with the merged style
                // instead of opening a second level.
                if (topStart == currentStart && topEnd == currentEnd) {
                    stack.removeLast()
                    val merged = (topItem as BlockStyle).merge(currentItem as BlockStyle)
                    stack.addLast(StyledRange(currentStart, currentEnd, merged))
                } else if (topStart == topEnd) {
                    resolved.add(StyledRange(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(StyledRange(currentStart, currentEnd, currentItem))
                } else {
                    // Otherwise the current range nests inside the top range, so it must end no
                    // later than the top does. If it does not, StateChecks.fail is called before
                    // the nested style is stacked.
                    if (topEnd < currentEnd) {
                        StateChecks.fail()
                    }
                    val merged = (topItem as BlockStyle).merge(currentItem as BlockStyle)
                    stack.addLast(StyledRange(currentStart, currentEnd, merged))
                }
            } else {
                stack.addLast(StyledRange(currentStart, currentEnd, currentItem))
            }
        }
        // Drains the ranges still open after the last start, emitting each up to its end and
        // popping every range that shares that end.
        while (position <= content.length && !stack.isEmpty()) {
            val top = stack.last() as StyledRange
            val topItem = top.item
            val topEnd = top.end
            resolved.add(StyledRange(position, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == (stack.last() as StyledRange).end) {
                stack.removeLast()
            }
            position = topEnd
        }
        // Any text after the last range gets the default style.
        if (position < content.length) {
            val length = content.length
            resolved.add(StyledRange(position, length, defaultStyle))
        }
        // Empty text with no ranges still yields one empty paragraph, so holder is never an empty
        // list.
        if (resolved.isEmpty()) {
            resolved.add(StyledRange(0, 0, defaultStyle))
        }

        val paragraphs = ArrayList<ParagraphEntry>(resolved.size)
        val resolvedCount = resolved.size
        for (index in 0 until resolvedCount) {
            val range = resolved[index]
            val start = range.start
            val end = range.end
            // A zero-length range yields an empty string instead of calling substring.
            val segmentText = if (start != end) content.substring(start, end) else ""
            // The spans are clipped to [start, end) through SpanFilter; a null result becomes an
            // empty list.
            val segment = StyledText(
                segmentText,
                StyledTextUtils.spansInRange(text, start, end, SpanFilter(8.toByte())) ?: emptyList()
            )
            var paragraphStyle = range.item as BlockStyle
            // A textDirection of 0 is treated as unset, so the paragraph inherits the default
            // style's direction.
            if (paragraphStyle.textDirection == 0) {
                paragraphStyle = BlockStyle(
                    paragraphStyle.textAlign,
                    defaultStyle.textDirection,
                    paragraphStyle.lineHeight,
                    paragraphStyle.textIndent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.textMotion
                )
            }
            // The segment style combines the shared span style with the default paragraph style
            // merged with this paragraph's style.
            val segmentStyle = TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle))
            var spans = segment.spans
            if (spans == null) {
                spans = emptyList()
            }
            // items holds the placeholder list from the constructor argument. Placeholders that
            // intersect this segment must lie fully inside it, or ParagraphChecks.fail is called.
            // They are then shifted to segment offsets; for example, a placeholder [12,14) in
            // segment [10,20) becomes [2,4).
            val allPlaceholders = items as List<*>
            val segmentPlaceholders = ArrayList<StyledRange>(allPlaceholders.size)
            val placeholderCount = allPlaceholders.size
            for (placeholderIndex in 0 until placeholderCount) {
                val placeholder = allPlaceholders[placeholderIndex] as StyledRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (StyledTextUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        ParagraphChecks.fail("placeholder can not overlap with paragraph.")
                    }
                    segmentPlaceholders.add(
                        StyledRange(placeholderStart - start, placeholderEnd - start, placeholder.item)
                    )
                }
            }
            val paragraph = SingleParagraphMetrics(
                segmentText,
                segmentStyle,
                spans,
                segmentPlaceholders,
                fontLoader,
                density
            )
            // Each entry keeps the absolute start and end of its segment next to the paragraph
            // measurer.
            val entry = ParagraphEntry()
            entry.paragraph = paragraph
            entry.start = start
            entry.end = end
            InitHooks.publish()
            paragraphs.add(entry)
        }
        holder = paragraphs
    }

    /**
     * Launches a collector on the source's events in the TaskScope held in items; the collector
     * fills the keys set. The returned Subscription keeps the job handle, this registry and the
     * same keys set, so it can see the collected keys and stop the job.
     */
    fun observeFlow(source: EventSource): Subscription {
        val keys = LinkedHashSet<Any?>()
        val handle = Launchers.launchIn(
            SharedUtils.onEach(source.events(), EventCollector(this, keys, null, 5.toByte())),
            items as TaskScope
        )
        val subscription = Subscription(1.toByte())
        subscription.handle = handle
        subscription.registry = this
        subscription.keys = keys
        InitHooks.publish()
        return subscription
    }

    /**
     * Parses the URL held in holder and dispatches a load request through the host in state,
     * tagged with the "reload-turboapp" source string.
     */
    fun reloadTurboApp() {
        (state as TurboAppHost).dispatch(
            LoadRequest(0, Uri.parse((holder as UrlHolder).url as String), "reload-turboapp")
        )
    }

    /**
     * Drops the key from the value map and from both holder maps. The returned value comes only
     * from the value map, so it is null when the key was absent or stored as null.
     */
    fun removeEntry(key: String): Any? {
        val removed = (cache as LinkedHashMap<String, Any?>).remove(key)
        (items as LinkedHashMap<String, Any?>).remove(key)
        (state as LinkedHashMap<String, Any?>).remove(key)
        return removed
    }

    /**
     * cache holds reference counts keyed by ExperimentId, and holder keeps the last set pushed to
     * native code. The key set is snapshotted and compared with that set, and setExperiments is
     * called only when the two differ. For example, a second call with unchanged counts returns
     * early.
     */
    fun syncExperiments() {
        val ids = (cache as LinkedHashMap<ExperimentId, Any?>).keys.toSet()
        if (ids == holder as Set<*>?) {
            return
        }
        holder = ids
        val quark = (owner as NativeHandle).quark as QuarkNative
        val names = LinkedHashSet<String>()
        for (id in ids) {
            names.add(id.name)
        }
        quark.setExperiments(names)
    }

    /**
     * Builds a POST to the base URL in owner. Its query parameters come from the supplier in
     * holder, plus session_id from the supplier in state, and a User-Agent header is added only
     * when the supplier in cache returns non-null. The image is sent as a single multipart part
     * named upfile with type image/jpeg, and the request runs through the executor in items.
     */
    suspend fun uploadImage(image: ByteArray): Result<Any?> {
        val requestBuilder = RequestBuilder()
        val urlBuilder = requestBuilder.urlBuilder as UrlBuilder
        urlBuilder.base = owner as String
        for (entry in (holder as () -> Map<*, *>).invoke().entries) {
            urlBuilder.addParameter(entry.key as String, entry.value as String)
        }
        urlBuilder.addParameter("session_id", (state as () -> String).invoke())
        requestBuilder.method = RequestMethod.POST
        val userAgent = (cache as () -> String?).invoke()
        if (userAgent != null) {
            requestBuilder.header("User-Agent", userAgent)
        }
        val parts = Collections.singletonList(FormPart(image, "image/jpeg", "upfile", null))
        requestBuilder.body = MultipartBody(parts)
        val request = requestBuilder.build()
        val executor = items as RequestExecutor
        val response: Result<Any?> = executor.execute(request)
        val error = response.exceptionOrNull()
        if (error == null) {
            // On a successful response the body is read as UploadResult. A CancellationException
            // is rethrown so coroutine cancellation still propagates, and any other error while
            // reading becomes a failed Result.
            return try {
                val reader = response.getOrNull() as ResponseReader
                Result.success(reader.readBody(typeOf<UploadResult>()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        // A failed execution is returned as is, without reading a body.
        return Result.failure(error)
    }

    fun handleEvent(event: PageEvent) {
        // Runs an EventTask for this event in the scope held in owner; the task holds this
        // registry and the event.
        JobLauncher.launch(owner as LaunchScope, null, null, EventTask(this, event, false, null, 16.toByte()), 3)
    }

    /**
     * Writes the value, then pushes it into the live-data holder and the pref holder for the key
     * if they exist. Views already handed out therefore see the change, but no new holder is
     * created.
     */
    fun putValue(key: String, value: Any?) {
        (cache as LinkedHashMap<String, Any?>).put(key, value)
        val itemHolder = (items as LinkedHashMap<String, Any?>).get(key) as ValueHolder?
        if (itemHolder != null) {
            (itemHolder as ValueHolderImpl).update(value)
        }
        val stateHolder = (state as LinkedHashMap<String, Any?>).get(key) as ValueHolder?
        if (stateHolder != null) {
            (stateHolder as ValueHolderImpl).update(value)
        }
    }

    /**
     * Forwards to whichever indicator bindState last stored in holder.
     */
    fun setProgress(progress: Float) {
        (holder as Indicator).setProgress(progress)
    }

    /**
     * Replaces holder with the title.
     */
    fun setTitle(title: String?) {
        holder = title
    }

    /**
     * The filter goes onto the icon's drawable, and invalidate makes the view redraw with it; when
     * the icon has no drawable, that step is skipped. The badge's ImageView gets the same filter.
     */
    fun setColorFilter2(filter: ColorFilter?) {
        val icon = (items as IconIndicator).iconView as ImageView
        val drawable = icon.drawable
        if (drawable != null) {
            drawable.setColorFilter(filter)
            icon.invalidate()
        }
        ((state as BadgeIndicator).imageView as ImageView).setColorFilter(filter)
    }

    /**
     * Looks up a span factory by the node's exact runtime class, so subclasses need their own
     * entries. When one exists, the span covers from position to the current end of the text
     * buffer. For example, in 10 characters, position 4 gives [4,10), while position 10 adds
     * nothing.
     */
    fun writeEvent(node: Node, position: Int) {
        val nodeClass = node.javaClass
        val context = owner as RenderContext
        val factory = ((context.spanRegistry as SpanRegistry).factories as Map<Class<*>, Any?>)[nodeClass] as SpanFactory?
        if (factory != null) {
            val span = factory.create(context, items as RenderProps)
            val buffer = state as TextBuffer
            val text = buffer.builder
            val length = text.length
            val currentLength = text.length
            if (length > position && position >= 0 && length <= currentLength) {
                TextBuffer.setSpan(buffer, span, position, length)
            }
        }
    }

    /**
     * Records the error, asks the default handler with false, and then asks the handler for the
     * target's class, passing the inverse of the default handler's result. The class handler is
     * created on first use through the config's ruleFactory and cached by KClass. The result is
     * true only when both handlers return true; for example, a default result of false gives false
     * whatever the class handler says.
     */
    suspend fun evaluateAccess(target: Any, error: Exception): Any {
        (holder as ArrayList<Any?>).add(error)
        val defaultHandler = state as ErrorHandler
        val suppressed = defaultHandler.handle(false, error) as Boolean
        val handlers = (cache as Lazy<*>).value as HashMap<KClass<*>, Any?>
        val targetClass = target::class
        var handler = handlers[targetClass]
        if (handler == null) {
            val config = owner as HandlerConfig
            handler = Handlers.create(
                (config.ruleFactory as (Any?) -> Any?).invoke(target) as HandlerRule,
                items as HandlerContext
            )
            handlers[targetClass] = handler
        }
        val handled = (handler as ErrorHandler).handle(!suppressed, error) as Boolean
        return handled && suppressed
    }

    /**
     * Chooses the dark or the light color resource from the theme state in items and resolves it
     * with no theme.
     */
    fun resolveColor(lightColor: Int, darkColor: Int): Int {
        return (owner as YandexBrowserMainActivity).resources
            .getColor(if ((items as ThemeState).darkMode) darkColor else lightColor, null)
    }

    /**
     * A group without a preference passes visible through unchanged. Otherwise the group's
     * preference gets its descriptor's visibility combined with visible, and the method returns
     * what the preference then reports in x.
     */
    fun updatePreferenceVisibility(group: SettingsGroup, visible: Boolean): Boolean {
        if (!group.hasPreference()) {
            return visible
        }
        val preference: Preference = (holder as PreferenceLookup).find(group.descriptor().preferenceKey())
        preference.J(group.descriptor().isVisible() && visible)
        return preference.x
    }

    /**
     * Applies the difference between two selections to the reference counts in cache. For example,
     * going from {a, b} to {b, c} decrements a through removeItem, increments c from 0 to 1 and
     * leaves b untouched. current then takes the contents of updated.
     */
    fun updateSelection(current: MutableSet<Any?>, updated: Set<Any?>) {
        val counts = cache as LinkedHashMap<Any?, Any?>
        for (id in (current - updated) as Set<ExperimentId>) {
            removeItem(id.name)
        }
        for (id in (updated - current) as Set<ExperimentId>) {
            val name = id.name
            counts.put(ExperimentId.wrap(name), (counts.getOrDefault(ExperimentId.wrap(name), 0) as Number).toInt() + 1)
        }
        current.clear()
        current.addAll(updated)
    }

    /**
     * Does nothing when no player is set. Otherwise it lists the queue's tracks in original or
     * shuffled order and passes on only those whose available() or S() returns true; a null result
     * counts as false.
     */
    fun updateQueue(queue: PlaybackQueue, shuffled: Boolean) {
        val player = cache as QueuePlayer?
        if (player != null) {
            val indices = 0 until queue.trackCount
            val order: (Int) -> Track = if (!shuffled) queue::originalOrder else queue::shuffledOrder
            val tracks = indices.map(order)
            val playable = ArrayList<Track>()
            for (track in tracks) {
                if (track.available() == true || track.S() == true) {
                    playable.add(track)
                }
            }
            player.setTracks(playable)
        }
    }

    /**
     * A handler registered for the node's exact class takes over; otherwise the children are
     * visited in order.
     */
    fun dispatchEvent(node: Node) {
        val handler = (cache as Map<Class<*>, Any?>)[node.javaClass] as NodeHandler?
        if (handler != null) {
            handler.handle(this, node)
            return
        }
        dispatchPending(node)
    }

    /**
     * The next sibling is read before accept, so the walk continues even if visiting a child
     * changes its next link.
     */
    fun dispatchPending(node: Node) {
        var child = node.firstChild as Node?
        while (child != null) {
            val next = child.next as Node?
            child.accept(this)
            child = next
        }
    }

    /**
     * True as soon as any paragraph reports active items; since the constructor always stores at
     * least one entry, the loop never runs over an empty list from that constructor.
     */
    override fun hasActiveItems(): Boolean {
        val paragraphs = holder as ArrayList<*>
        val size = paragraphs.size
        for (i in 0 until size) {
            if ((paragraphs[i] as ParagraphEntry).paragraph.hasActiveItems()) {
                return true
            }
        }
        return false
    }

    /**
     * Value of the first width lazy from the paragraph constructor, computed on first read.
     */
    override fun getScaleX(): Float {
        return ((state as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Value of the second width lazy from the paragraph constructor.
     */
    override fun getScaleY(): Float {
        return ((cache as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Shows only the settings whose title or subtitle contains the query, ignoring case. With an
     * empty query every setting that is visible matches, because each string contains the empty
     * string.
     */
    fun filterPreferences(query: String) {
        val hasQuery = query.length > 0
        val list: RecyclerView? = (owner as SettingsFragment).recyclerView
        if (list != null) {
            // The search animator is installed only while a query is present and removed when the
            // query is cleared.
            if (hasQuery) {
                if (list.itemAnimator == null) {
                    list.itemAnimator = SearchItemAnimator()
                }
            } else {
                list.itemAnimator = null
            }
        }
        var anyVisible = false
        for (group in items as List<SettingsGroup>) {
            val settings = (group.entries() as Iterable<SettingsItem>).map { it.setting }
            var groupVisible = false
            for (settingObject in settings) {
                val setting = settingObject as SearchableSetting
                val preference: Preference = (holder as PreferenceLookup).find(setting.preferenceKey())
                // A hidden setting never matches; otherwise either the title or the subtitle must
                // contain the query.
                val matches = setting.isVisible() &&
                    listOf(setting.getTitle(), setting.subtitle())
                        .any { (it as String).toString().contains(query, true) }
                preference.J(matches)
                val shown = preference.x
                groupVisible = shown || groupVisible
                val scrollPosition = (state as PositionCallback).position
                var highlightable: Highlightable = Highlightables.DEFAULT
                // Shown preferences get a highlight action carrying the query and the current
                // scroll position. Preferences that do not implement Highlightable fall back to
                // Highlightables.DEFAULT.
                if (shown) {
                    val onShown = PositionCallback(24.toByte())
                    onShown.position = scrollPosition
                    InitHooks.publish()
                    val custom = preference as? Highlightable
                    if (custom != null) {
                        highlightable = custom
                    }
                    val action = HighlightAction(8.toByte())
                    action.onShown = onShown
                    action.query = query
                    InitHooks.publish()
                    highlightable.highlight(action)
                    continue
                }
                // Preferences left hidden get a reset action instead, so a highlight from an
                // earlier query does not remain.
                val custom = preference as? Highlightable
                if (custom != null) {
                    highlightable = custom
                }
                highlightable.highlight(ResetAction(17.toByte()))
            }
            // The group's own preference follows whether any of its settings is shown, and the
            // listener in cache finally learns whether anything at all is visible.
            anyVisible = updatePreferenceVisibility(group, groupVisible) || anyVisible
        }
        (cache as SearchResultListener).onResult(anyVisible)
    }

    /**
     * Maps the layer kind's ordinal 0 to 4 onto the five slots in declaration order, so that
     * enum's order must match the slots.
     */
    fun getLayerForState(layerKind: LayerKind): Layer {
        return when (layerKind.ordinal) {
            0 -> owner as Layer
            1 -> items as Layer
            2 -> state as Layer
            3 -> cache as Layer
            4 -> holder as Layer
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Length of the text built so far in the buffer held in state.
     */
    fun textLength(): Int {
        return (state as TextBuffer).builder.length
    }

    /**
     * Pushes four theme-dependent colors; each pair of resources is resolved as light or dark
     * through resolveColor.
     */
    fun setupProtectIcons() {
        (cache as PanelBridge).panel.put(
            ColorValue("client.slidepanel.protect.icon_tint", resolveColor(2131100676, 2131100675)),
            ColorValue("client.slidepanel.protect.text.trinity", resolveColor(2131100685, 2131100684)),
            ColorValue("client.slidepanel.protect.stroke", resolveColor(2131100683, 2131100682)),
            ColorValue("client.slidepanel.protect.separator", resolveColor(2131100681, 2131100680))
        )
    }

    /**
     * Pushes the offline title and description into the panel held in cache.
     */
    fun setOfflineStatus(title: String, description: String) {
        (cache as PanelBridge).panel.put(
            StringValue("protect.offline.title", title),
            StringValue("protect.offline.description", description)
        )
    }

    /**
     * Fills the security panel in several put batches: icon colors, info and status, the
     * connection row, the report row, the certificate icon, optional connection details, the
     * certificate list, permissions, and accessibility labels. Strings come from the Resources in
     * holder, and the panel bridge comes from cache.
     */
    fun bindProtectInfo(info: ProtectInfo) {
        val certificateTitle = info.certificateTitle
        val reportTitle = info.reportTitle
        setupProtectIcons()
        val panel = (cache as PanelBridge).panel
        val resources = holder as Resources
        val infoUrl = resources.getString(2132086268)
        val infoUrlValue = StringValue("protect.info_url", infoUrl)
        val infoIconValue = StringValue(
            "protect.info_icon",
            "iVBORw0KGgoAAAANSUhEUgAAAJEAAACQBAMAAAD6qpS1AAAAKlBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAKE86IAAAADnRSTlMAPTUIBRkUHiUtIioPMXI5Yz0AAAL8SURBVGje7Zg7axRRFMevmV2TNRFyR2PWFcFhl/jAYhNBEoKwCiqIwiRYxELI4haWiVgINllDtA1G0wka/AAJKWwsgtjZKFZ+G3d2d+afO69zz8xCitxfN3dm/nPmPO7jCIPBYDAYDAbDYLm39N6R9r93P/Pq7EifK608Qr8ceYi3mXUKL6TKVD2nELicTWlRRpnKIjQn49jnCxWdWCV7me2kL/6rG8/qwrr52heucJVuyR4f/XBZT/ojf3lCltMz6KUAs/0xXirMQAjc7UlVM5j0NTQ8C6N4Jl2PjrON+tONUiMhohdxg+KU9HBFlGHp8VlbaUF2mIAlN8K3eP6uB0I7shxcWCyfj/rfhZurqlGbnJ9bCS49C8+jHr2b5zSVHKW8xqTHQXDthc8mo4f41BLDdQcWa6UlfDrSVVpTbaxpu6ksFMf0jcDvTeq5CbGCn+pC+T1bR+hkOL/3YCMcdyBoRsKxedQZ+CBAwTN6V9Dc7psAnspt5XpV0+VNKeUZ4lt6udkmq6GEzCVDt5y+gOkFr4CYh1HmA7pexvBB0my66i5ouNKl0ylaC3POfrSe1kilUiTElhOeJJtak93pSDqNRt6b7oxcIpWGIkon8J6mEt4b1xk55krxHh9neJyr9JuXmVBiZSaqZYJQWkW1EJNPmVDaw7JFLC02oeRgcWHMdFBizHT4oBtR4s2+WKw3U5VKcCW5Sp1NVZomVyks+5OpSm18i9wb2o0UpYJDpxP2JispSkWJpYUOXi1FaUYjdKiFSopSGw4nXY4UhpKal9UsO1YxBCX9HStiU1ETcVfNXJuzs3cTVs5hzs6+FHp43t5SSgAm8k5AgH8CEgvJf9DELb2TYlJ8isyTYoE4vZIC9Mn5B8Z5p/z10PADnPK5nYfHyuB9dB743ZB1VQgm8Ts021SHhiboGn3rdo2Wgq5RY1CdLFewmY9V2jqSjh+I6UI2silZi3mFwHPF2d9zdZDfBELXWiIfD199cqR9daMlDAaDwWAwGAwD5T88bpbJeyq8sAAAAABJRU5ErkJggg=="
        )
        val icons = state as ShieldIcons
        val application: Context = icons.application as Application
        // The language of the current locale chooses between the regional and the default shield
        // icon; both are lazies and are only computed when chosen.
        val language = Locales.current(application).language
        val shieldIcon = if (ShieldRegions.languages.contains(language)) {
            (icons.regionalIcon as Lazy<*>).value as String
        } else {
            (icons.defaultIcon as Lazy<*>).value as String
        }
        val shieldIconValue = StringValue("protect.shield_icon", shieldIcon)
        val pageTitle = application.resources.getString(2132092314)
        val titleValue = StringValue("protect.title", pageTitle)
        val status = info.status
        val connectionTitle = info.connectionTitle
        val secure = info.secure
        val statusValue = StringValue("protect.status", status)
        val boldEnd = info.statusBoldEnd
        // The end offset of the bold part of the status text is sent as a long value.
        val boldEndValue = LongValue("protect.status.inner_bold.end", boldEnd)
        // The connection icon depends on whether the connection is secure.
        val connectionIcon = if (secure) {
            "iVBORw0KGgoAAAANSUhEUgAAAIAAAACACAMAAAD04JH5AAAANlBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAC3dmhyAAAAEXRSTlMAIN/A74BAYBCQn89woLBQMPsEF4EAAAJsSURBVHja7Znbcp0wDEVlG9/Ah+D//9l2OudUk3pSgfYYXrReE/BGWpYzMRmGYRiGYRiGYWAcYXX0HKX23zwWocSl/2GJ9AR56X/xme4mhf4N/0V3cvyzvEIF3D0gAu7eAGAj4B4D2Ai6t8Tsb7TxGJYvRK4CKmDu7e+V3EsRAXcvJP6h2xQ2Yu75RN8YVMiT3aMBhY2IewMKGwH3BgAbAfcYwEbAPQawEXdvqo0n3DtlI2nxknvnbPRAAME9wUY4wCa4d1KFQFo+Dq6kIsIBPp3MpCJzfiUfmxupaO/HKzG6Gkb8cbCGWAcbHGDHHNZPwvR+w4YFSKTFYZPkc5A50lKwYY48jX8D128hgmdxwgzSswOjENhDTEVGSYQHIQ/TFSlfIz1f3EZcoNtF7m8OemYfHkN4pIxZ375ACC+9yZUFBmj6zwjIJsAbyfokQijq1yTsKMILyc3DqNr3BGgQj5VciuZPCe4dLkHWHYWdUIKuBzs/BtJUPShdKJziVU3VAUfP9GDjh2CawuckdEC3D8L1M6wXIpx6uQSua05CuZ7hSgFYQZxwsQRZSKwvgT/XUi8EBkpQ6QRRKABSgp6u/DJuwGiVF1/qvLAFsFnQN0mDTciKjUP5u9YuDEHIQ1nEKATV4/yZBLXjDZDl7mv5wZS1D9tligZ9c9I/yCNNIP7/5iZ5cX18GjBxbD/zImZKgtGytE1fnxOMl4Kl9unrsweMz3y1qOg/koAjDDebjebBsjN+GS42Z+NC/5HgSAHYBmZpdBNuf+7zx/th9vFeoh/ulW/GVY8tj+OiB5fHyVtohQzDMAzDMAwD4RdQGG0RGedJJgAAAABJRU5ErkJggg=="
        } else {
            "iVBORw0KGgoAAAANSUhEUgAAAIAAAACACAMAAAD04JH5AAAAPFBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAADQLyYwAAAAE3RSTlMAIN/vEEC/cGCAn8+PkFAwwK+wnSCHkgAAAwhJREFUeNrtmsty6jAMhOW/JI4DBPz+73rvookK01o1tlj52/lwShTPeKKg0mAwGAwGg8FgMBhI3PPBlZDbtBrSxdujAGfgsy3/R7uEkA+ml8tH91VZJFUu+WCmbywun9iFAGURwpSfsFfS45YP0um9DGhaYc4HG9vioyXwDQdeA4puNO7U2vOa0XUjisBrFxer7EYMRF676InMRdkKeBaP9d18CbR+ooTrSyCGPXzzSFJ0I+beTMhiFd3IucciIHpuxNxLhOi50W8Z2AhQcCM/c5FAgI4b2XsMByLpuhGfue4BIui68XU7PQTi39xI7/J0K3dT6BCLbrQ9CtiD0CGCG3sUkM6vCIUOUbTC3tyHrIWnUoHYXMCh5FLoEAssXH9jQz6XmhO5i7mQgLiHsdwhyn8uIO9hqUOUFZybC3gIHaLg4Wvza2ESOkShgEDvYiBJqs7ioZShd/E/hHlFIDY8CsR7kAOR98/R+yRWURZBdlA9D4hCIRCFM1TNBaKk4izG5iDki6zCK3Nx++YOr0NJemUWDCQjG7lehOPDG2mcQzkQb1x8h3O41P6GyPLt1MJacLIQiBc2cANzIXCFQJxaDoEspCyC40PQgIevEQIR1aEGYCMrzuLc7kEWGU0gB+IE9m1rihyEXTkQPVTVaoKFqkRY2AKdTDDVDVUebIFGZtRAPouswEKteEwaORBZAUMaGsiBmNoVQI+Fuh9yWYFe52CqGKoca991aBWqf89f+87tpuqhiuk8sAmVQ5W99+jS+joRQveZ1VY1VNkVprehZqhiqBvrKYJ5Y8rcMwty8hWBqDK2WytE0JmdbhWB2BFj/1LBhkMVhZOQV/+LAisMVXRskJMRxzWcWv2I+cQGAoIVJ1vtacBElB+4qlWAkRRSRpzRq4CHgjhanPoHIhNhIgejxagXiFwBlwCTzVk1ENHs1j0vg1YgMoY1BnZTeFvTkoFx848dogLmUbh97BA1WKzwDzxaIjDRvs6VP425WOHy6phohcvrs6R99jQYDAaDwWAwGLTwD4vVow5RHxnWAAAAAElFTkSuQmCC"
        }
        val connectionIconValue = StringValue("protect.connection_status.icon", connectionIcon)
        val warnIconValue = StringValue(
            "protect.connection_status.warn_icon",
            "iVBORw0KGgoAAAANSUhEUgAAAGEAAABgCAMAAAA6hOw0AAAASFBMVEUAAAD/MjL/MzP/NDT/MzP/MjL/MjL/MjL/MjL/MzP/MjL/MjL/MzP/MjL/MjL/MjL/MjL/MzP/MjL/NDT/NDT/NTX/MDD/MzOkP72sAAAAF3RSTlMA4CAQ72BAwICgn3DPUJDvj7DQz3AwMN9rsbYAAAIlSURBVGje7ZnbjtwgDEBtrgFCMrM3//+fdh9aMVKTGGNWaqWcZ8QZjMGMAzc3N3JsLTki0jf7GnMJdursYUP6izVXmEPIO52w5wBa7LLTJejV87NgGRdUJAbdOkykbp4G5JSdBDjxMuyDhDyEEVpJzGokAqQB0OgFekUTKBR6gV6xkoLV8gImTfVJ6+kUeIFOKdwmXJxk8zKMTnHMVjxJa6AojVEjtHGBLqhXBpxhwIt8KnSF71wrLcwS9AZnuV3gf9pCY4vAWQZ3Igh0TW5DE10Tjg1pniEfGxw1mKMUiQb2upLOwIcpEQOyOdHYmLqgN+CBwBJLG0wslslVvaEK7qSGYS5vphAlpYE/EZFYgiCikUklvQGZE81c337IQHMNxBiY63v5fw2ZyWzGgHMNbsgQBWdnZU6c3hCHbg0ciWijzDUUSRFtCPIuMBVIj2XeY2pWOGCjiWTmyaenHhmsIx38wzVND5I8TG4xAJ8eBbkqK3PJ/o7nJitwjaX7pZg6iqF8r9F2jwQYWoTvHvlxbrBI53zCC0a2hEbtLovCXWhEveEJlxh39WptfA13TqD0/Un28hjxV6yzPSmxAYtd6YTc0Uh713USH39ujfxjzUr0XwBm2c8F/0pHV9GV/tnO+jsjUL8LNgtCvCMB7gPkmCd1Ew0M4ZG6wArDlA6HWyxo8MjPryUkdzp9CjCHmt4Oor/N/r5bUnxz9A1iTKVauLm5kfILmx+RYtp8IEIAAAAASUVORK5CYII="
        )
        // The warning row is shown only when the connection is not secure.
        val insecure = !secure
        val warnVisibleValue = BoolValue("protect.connection_status.warn_visible", insecure)
        val warnVisibleValue2 = BoolValue("protect.connection_status.warn_visible", insecure)
        // A blank connection title hides the main connection row.
        val hasConnectionTitle = !connectionTitle.isBlank()
        panel.put(
            infoUrlValue,
            infoIconValue,
            shieldIconValue,
            titleValue,
            statusValue,
            boldEndValue,
            connectionIconValue,
            warnIconValue,
            warnVisibleValue,
            warnVisibleValue2,
            BoolValue("protect.connection_status.main.visible", hasConnectionTitle),
            StringValue("protect.connection_status.main.title", connectionTitle)
        )
        // A blank report title hides the report row.
        val hasReportTitle = !reportTitle.isBlank()
        panel.put(
            BoolValue("protect.report_site_is_not_dangerous.visible", hasReportTitle),
            StringValue("protect.report_site_is_not_dangerous.title", reportTitle),
            StringValue(
                "protect.report_site_is_not_dangerous.icon",
                "iVBORw0KGgoAAAANSUhEUgAAAIAAAACACAMAAAD04JH5AAAAPFBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAADQLyYwAAAAE3RSTlMA3yDvgBBgwEAwkHDPUKCfsF+v3unkTAAAAlNJREFUeNrt2duOozAMBuA/zpkUmE7e/11X2pkobMW0gx0WVfJ31YuCjZNADlBKKaWUUkoppVhoLtMajal/GRM/p5Iy/gufpmjrLhun5HEqX1rwH8VAOEuK9VdiwAm8s/XXzPgUSgt/TQrpVg8zeVz1p8riMAbtPP5tcSER+a8/5BTcx86/DGGAbB9He/lhtKcST2iGu30YYh5P+PBR/3GH0Fw3rPN4iRZTN2Zp/Q+Eb8htk84QILMpPh24bhnUE2N/kIJDyiZzsBVBd869eEXeAIYkV1sPnkXWjGTb9RNYqDYJLKk2XlYAB6ZJdgfTGgBc3kh6QWjpB7AlyftwkRZgW8UVx9leAD7X2gCH5fqNIODbXTK7C9wgcmPXcZK9ROS3ibv9l13ID3btEkQyeyyZ3gcliJ1A/QaRfh9N4P0SuLwTtgQyRBL7hdpWOGHMwia+36v48o9RfphQCie2mT8hcSO+RfYdp2SzbFUgn9h620rgwSGf2bvtykp2hxUcftzSjIQrK0uyxfUKHm/HLM8NvesGxXaLphb23nIctEm10oHrNpkbGrZN6oixs2/zwI1KE44fLMwQCvVICj7EumUDxLKpW0+Cp3aiNKz+vSd2PVzK9PWLKAW37m3qE8ZwOwl81pcmj2ZgM/ScXrglDNT74ov4jL1lzgrn/iq88zgzgVyfiq34ZyVA5smzx+JxihahxeceXssT8H3A9+P7ZSozgYGRwCo6mJQn4C6KD+HBrNzV8XF1fFwdH1fHx9XxcXV8XB0fV8dHj6+UUkoppZRSY/0BklWAN+6oAjsAAAAASUVORK5CYII="
            )
        )
        panel.put(
            StringValue(
                "protect.connection_status.certificate.icon",
                "iVBORw0KGgoAAAANSUhEUgAAAEAAAABABAMAAABYR2ztAAAAIVBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAABt0UjBAAAACnRSTlMAIN+fkM8QQFB/G016QQAAANJJREFUSMftk7EKwjAURV+xFEetg+CmYIeubp10UXDsmEmkH6Dg5KR/4C+Y0uV+pVKMDb2lgwXboWfKJSc35EGkpykbqWegR/VChLmUuMTIEXEeMgAJCWAEP30XlK/w1FdwQqy4wIUtgApkBn02ax9cIBECMTghF4jCrQg+F0gI64yz4CkBdhpLlUCQgJzmgkk/CIZWBXz4g9D9ObQkNH8FfxxoEhRORRgiI2GPoAhHpCRcoe9mPQ3xJMEFbNYkeAoW2UGIBBZbqWASm+3lTno6yAtdlsYegNRdJQAAAABJRU5ErkJggg=="
            )
        )
        val connection = info.connection
        // Without connection details, the header, description, certificate and recommendation
        // values are not pushed at all.
        if (connection != null) {
            val connectionCertificate = connection.certificateTitle
            val header = resources.getString(2132092311)
            val headerValue = StringValue("protect.connection_status.header", header)
            val detailsTitle = connection.title
            val detailsTitleValue = StringValue("protect.connection_status.title", detailsTitle)
            val detailsDescription = connection.description
            val detailsDescriptionValue = StringValue("protect.connection_status.description", detailsDescription)
            // A blank certificate title on the connection hides its certificate row.
            val hasConnectionCertificate = !connectionCertificate.isBlank()
            val certificateVisibleValue =
                BoolValue("protect.connection_status.certificate.visible", hasConnectionCertificate)
            val certificateTitleValue =
                StringValue("protect.connection_status.certificate.title", connectionCertificate)
            val showRecommendations = connection.showRecommendations
            val recommendationsVisibleValue =
                BoolValue("protect.connection_status.recommendations.visible", showRecommendations)
            val recommendationsTitle = resources.getString(2132092310)
            panel.put(
                headerValue,
                detailsTitleValue,
                detailsDescriptionValue,
                certificateVisibleValue,
                certificateTitleValue,
                recommendationsVisibleValue,
                StringValue("protect.connection_status.recommendations.title", recommendationsTitle)
            )
        }
        // The top-level certificate row is hidden when the info's certificate title is blank.
        val hasCertificateTitle = !certificateTitle.isBlank()
        val certificateVisibleValue = BoolValue("protect.certificate.visible", hasCertificateTitle)
        val certificateTitleValue = StringValue("protect.certificate.title", certificateTitle)
        val selectorActiveValue = StringValue(
            "protect.certificates.selector_icon_active",
            "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAYAAABV7bNHAAAACXBIWXMAABYlAAAWJQFJUiTwAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAM+SURBVHgB7ZxdbtNAFIVPfijQH9qCqghBxXtX0BWwBpbBUlhPn3lgBWwAXiIQhFIqmqZO5yS+luM6HsdxNTeZ+0lXSWP3wUfjM3PGnumgHbqudtLq5aqbltBHOyRp5b+zJq7uXI3TSrAmHTSHF75v6rmrZ9DJf1f/0s8JGtBEIApz4OoFFluHdq5c/cGKQq0q0CE2T5giI8yFqkVdgegdJ5h7zDbAVjREjdbUgx/6DMVpy2A1IP5JgW6rTvQJdOTqGOuZuVZ4TXvp95tlJ1UJRHEOsf1ID1wq0jKBdl29RDxQJBk/LVDWG9FrXiE+aCUPfLZMoAE2uxtvCq/5pPhj8Raj7+wiXkSPzI+KOSkGU/axMBDOC2TizJEolf1B2Hr2YQhZKxKBtKbxUMhIOxPIWs9DOI2TTWg9hVGEd1WX3qMloZ+7Oku/X7j6jvDsMLDRkI4Rlo9p5fmUVkh+UyBmrgOE462rz0uOfXD1BeG4pP/UmRN6TN5XHDtDWHoaBNLMTKDQk2FfK45dICxdth5GjJDpXXqr88LvNOjQAk3Zet5Ax3wzzVr8iK0qpDkLEwp0ijjnf+owKT4aNhbpmzgeTCAPJpAHE8iDpsfJGtP8bBT9DuHRmuZVCKQ5zavwIM1p3kzahwaBNKf52VzQEcKiOc2r6cWIxjSvSiCVmEl7MIE8mEAeTCAPFKjRGoZISCzNV5NoeaqhNc3Pnmq8Rtg3PDSn+TE9aIqwaE7ziZl0NVMKtPayxTXRnOZvmeafIH0fLxCa0/w1TZrv4g0QHo1pfkiBeJudwijjm3jQDYwiXCmdSBa7hlGEy8mzsMol06F7M22wBWUCUZy/MAS2ntn4MD/dcQlrRcJIvuQFslY0h+Jk6aJbcnCMeKEwC7sylM0o/kCctxqveVj8sbfkRFZsa1d/omQ8uOwte95mEkNigNZyVXagahkCxwExiFS5G4xvnQZF4uYfTPvbtn8HbeQXPD33KtvjDLA9O8DQQtgZeScLV20Vm77hiYz1RnX/ocltw1ZEofawOYgwK6eFdXyFQtHAuWJa66JgdtucqWgcxtsy3vw2gf20ZB1IJ3dOW4+6897BpzKyRaB8trZN4D0AWZkxJhmf5AAAAABJRU5ErkJggg=="
        )
        val selectorInactiveValue = StringValue(
            "protect.certificates.selector_icon_inactive",
            "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAYAAABV7bNHAAAACXBIWXMAABYlAAAWJQFJUiTwAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAC3SURBVHgB7dcxCsJAEEDRUXu7dOm8hPevvEQ6OztPYAIbEIWMoLCDvAcLIemGMMuPAAAAAAD41C7qGOcztOdpPvcooMqAzu08u7TT1T76O8b7cKK9G6OzCgM6bXwborMKAyqtwoBuG9+m6OwQ/a231eu+WRZ09wFVuuaXZb3uo+WvugYA8AU1n1DzCTWfUPMJNZ9Q8wk1n1DzAPC31HxCzSfUfELNJ9R8Qs0n1HxCzQMAAAAA/MwD1TgiEpQ3jagAAAAASUVORK5CYII="
        )
        val certificates = info.certificates as JSONArray
        val certificatesValue = ArrayValue("protect.certificates.array", certificates)
        val certificatesTitle = resources.getString(2132092304)
        val certificatesTitleValue = StringValue("protect.certificates.title", certificatesTitle)
        val subjectTitle = resources.getString(2132092303)
        val subjectTitleValue = StringValue("protect.certificates.subject_title", subjectTitle)
        val subjectCommonName = resources.getString(2132092301)
        val subjectCommonNameValue = StringValue("protect.certificates.subject_common_name", subjectCommonName)
        val subjectSerialNumber = resources.getString(2132092302)
        val subjectSerialNumberValue = StringValue("protect.certificates.subject_serial_number", subjectSerialNumber)
        val issuerTitle = resources.getString(2132092300)
        val issuerTitleValue = StringValue("protect.certificates.issuer_title", issuerTitle)
        val issuerCommonName = resources.getString(2132092298)
        val issuerCommonNameValue = StringValue("protect.certificates.issuer_common_name", issuerCommonName)
        val issuerOrganization = resources.getString(2132092299)
        val issuerOrganizationValue = StringValue("protect.certificates.issuer_organization", issuerOrganization)
        val datesTitle = resources.getString(2132092293)
        val datesTitleValue = StringValue("protect.certificates.dates_title", datesTitle)
        val issueDate = resources.getString(2132092297)
        val issueDateValue = StringValue("protect.certificates.issue_date", issueDate)
        val expiryDate = resources.getString(2132092294)
        val expiryDateValue = StringValue("protect.certificates.expiry_date", expiryDate)
        val fingerprintTitle = resources.getString(2132092296)
        val fingerprintTitleValue = StringValue("protect.certificates.fingerprint_title", fingerprintTitle)
        val fingerprint = resources.getString(2132092295)
        panel.put(
            certificateVisibleValue,
            certificateTitleValue,
            selectorActiveValue,
            selectorInactiveValue,
            certificatesValue,
            certificatesTitleValue,
            subjectTitleValue,
            subjectCommonNameValue,
            subjectSerialNumberValue,
            issuerTitleValue,
            issuerCommonNameValue,
            issuerOrganizationValue,
            datesTitleValue,
            issueDateValue,
            expiryDateValue,
            fingerprintTitleValue,
            StringValue("protect.certificates.fingerprint", fingerprint)
        )
        val permissions = info.permissions
        val location = permissions.location
        val locationVisible = location.visible
        val camera = permissions.camera
        val cameraVisible = camera.visible
        val notifications = permissions.notifications
        val notificationsVisible = notifications.visible
        val microphone = permissions.microphone
        val microphoneVisible = microphone.visible
        // Joins the labels of the visible permissions with ", " in the order location, microphone,
        // notifications, camera. For example, with location and camera visible it gives "location
        // label, camera label". When none are visible the string is empty, which turns
        // protect.permissions.visible off.
        val permissionsSummary = arrayOf(
            if (locationVisible) resources.getString(2132092316) else null,
            if (microphoneVisible) resources.getString(2132085787) else null,
            if (notificationsVisible) resources.getString(2132092318) else null,
            if (cameraVisible) resources.getString(2132085783) else null
        ).filterNotNull().joinToString(", ")
        val permissionsIconValue = StringValue(
            "protect.permissions.icon",
            "iVBORw0KGgoAAAANSUhEUgAAAIAAAACABAMAAAAxEHz4AAAALVBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAADBoCg+AAAADnRSTlMAIN9w7+CwENDAoIBQQB95qgcAAAEiSURBVGjeYxgFo2AUjIJRMApGwUgFjAIUaGY3U3oHBB7JAmRaPu8dFLwizwSTd3DgTI5+7ndIYAMZBtghG/CYjBDwQzbgCemhwPUOBUwg2QA5iMancRD6OVlB8OgiiCWjR1Yg5AF1qUOYRUDmM5IN6APqOgBh8oIcQ7IBoEgQgEYIQQPe4QDo8kPPALi/4yg2YMiGAaYBpIA41IT0BMQg2YALECYPkPmCrpkJkZ0Pgliy5GXnOmha0IPQD0k2gBM1QhbQu1DFLNYpr1joX7UxMK6D6X8pQF57gNGsBaQ9NLmAgvYAo8Boe2C0PTCM2wO4KhZCFc3gNwBRnVNswJANA4IGjLYHRtsDw7g9AAKY7QHKBhxGwSgYBaNgFIyCUTBCAQABprReFFTSBgAAAABJRU5ErkJggg=="
        )
        val hasPermissions = !permissionsSummary.isBlank()
        val permissionsVisibleValue = BoolValue("protect.permissions.visible", hasPermissions)
        val permissionsTitle = resources.getString(2132092317)
        val permissionsTitleValue = StringValue("protect.permissions.main.title", permissionsTitle)
        val permissionsDescriptionValue = StringValue("protect.permissions.main.description", permissionsSummary)
        val separatedTitle = resources.getString(2132092319)
        val separatedTitleValue = StringValue("protect.permissions.separated.title", separatedTitle)
        val enabledDescription = resources.getString(2132085785)
        val enabledDescriptionValue = StringValue("protect.permissions.enabled_description", enabledDescription)
        val disabledDescription = resources.getString(2132085784)
        val disabledDescriptionValue = StringValue("protect.permissions.disabled_description", disabledDescription)
        val lockedDescription = resources.getString(2132084695)
        val lockedDescriptionValue = StringValue("protect.permissions.locked_description", lockedDescription)
        val locationTitle = resources.getString(2132092316)
        val locationTitleValue = StringValue("protect.permissions.location.title", locationTitle)
        val locationVisibleValue = BoolValue("protect.permissions.location.visible", locationVisible)
        val locationGranted = location.granted
        val locationGrantedValue = BoolValue("protect.permissions.location.granted", locationGranted)
        // Location is always sent as not locked here.
        val locationLockedValue = BoolValue("protect.permissions.location.locked", false)
        val notificationsTitle = resources.getString(2132092318)
        val notificationsTitleValue = StringValue("protect.permissions.notifications.title", notificationsTitle)
        val notificationsVisibleValue = BoolValue("protect.permissions.notifications.visible", notificationsVisible)
        val notificationsGranted = notifications.granted
        val notificationsGrantedValue = BoolValue("protect.permissions.notifications.granted", notificationsGranted)
        val microphoneTitle = resources.getString(2132085787)
        val microphoneTitleValue = StringValue("protect.permissions.microphone.title", microphoneTitle)
        val microphoneVisibleValue = BoolValue("protect.permissions.microphone.visible", microphoneVisible)
        val microphoneGranted = microphone.granted
        val microphoneGrantedValue = BoolValue("protect.permissions.microphone.granted", microphoneGranted)
        val cameraTitle = resources.getString(2132085783)
        val cameraTitleValue = StringValue("protect.permissions.camera.title", cameraTitle)
        val cameraVisibleValue = BoolValue("protect.permissions.camera.visible", cameraVisible)
        val cameraGranted = camera.granted
        panel.put(
            permissionsIconValue,
            permissionsVisibleValue,
            permissionsTitleValue,
            permissionsDescriptionValue,
            separatedTitleValue,
            enabledDescriptionValue,
            disabledDescriptionValue,
            lockedDescriptionValue,
            locationTitleValue,
            locationVisibleValue,
            locationGrantedValue,
            locationLockedValue,
            notificationsTitleValue,
            notificationsVisibleValue,
            notificationsGrantedValue,
            microphoneTitleValue,
            microphoneVisibleValue,
            microphoneGrantedValue,
            cameraTitleValue,
            cameraVisibleValue,
            BoolValue("protect.permissions.camera.granted", cameraGranted),
            StringValue(
                "protect.back_arrow_icon",
                "iVBORw0KGgoAAAANSUhEUgAAAIEAAACABAMAAADe0hfGAAAAKlBMVEUAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAKE86IAAAADXRSTlMAgBDPQMCfcGAg71AwG4frfQAAAJRJREFUaN7t2DENwmAQR/E/DQJqoAkjMwo+DUhAQQ0ggAQHaEBN027npTXQ6Q3t8J6Ay+9y28XMzE7S/RPWpeoV1FA1Q8JWY4StkRKqp4RqlLBgwoMSppsECRIkSJAgQcJeHSZcKSF8QvenW+SNEfyaGUSIECFChAgRIqrmYETDiBEj+vDvIkQs+Mv6DOv3jZmZHdQKWPyQ8Bnc00wAAAAASUVORK5CYII="
            )
        )
        // The remaining values are accessibility labels, each read from a string resource and
        // pushed in one batch.
        val backLabel = resources.getString(2132092268)
        val backValue = StringValue("protect.a11y.back", backLabel)
        val infoButtonLabel = resources.getString(2132092277)
        val infoButtonValue = StringValue("protect.a11y.main.info_button", infoButtonLabel)
        val connectionStatusLabel = resources.getString(2132092275)
        val connectionStatusValue = StringValue("protect.a11y.main.connection_status", connectionStatusLabel)
        val reportLabel = resources.getString(2132092279)
        val reportValue = StringValue("protect.a11y.main.report_site_is_not_dangerous", reportLabel)
        val certificateLabel = resources.getString(2132092274)
        val certificateValue = StringValue("protect.a11y.main.certificate", certificateLabel)
        val reviewsLabel = resources.getString(2132092280)
        val reviewsValue = StringValue("protect.a11y.main.reviews", reviewsLabel)
        val trackersLabel = resources.getString(2132092281)
        val trackersValue = StringValue("protect.a11y.main.trackers", trackersLabel)
        val permissionsLabel = resources.getString(2132092278)
        val permissionsValue = StringValue("protect.a11y.main.permissions", permissionsLabel)
        val deleteCookieLabel = resources.getString(2132092276)
        val deleteCookieValue = StringValue("protect.a11y.main.delete_cookie", deleteCookieLabel)
        val selectorLabel = resources.getString(2132092269)
        val selectorValue = StringValue("protect.a11y.certificates.selector", selectorLabel)
        val commonNameLabel = resources.getString(2132092270)
        val commonNameValue = StringValue("protect.a11y.certificates.subject_common_name", commonNameLabel)
        val connectionHeaderLabel = resources.getString(2132092272)
        val connectionHeaderValue = StringValue("protect.a11y.connection.header", connectionHeaderLabel)
        val connectionCertificateLabel = resources.getString(2132092271)
        val connectionCertificateValue = StringValue("protect.a11y.connection.certificate", connectionCertificateLabel)
        val recommendationsLabel = resources.getString(2132092273)
        val recommendationsValue = StringValue("protect.a11y.connection.recommendations", recommendationsLabel)
        val locationLabel = resources.getString(2132092283)
        val locationValue = StringValue("protect.a11y.permissions.location", locationLabel)
        val microphoneLabel = resources.getString(2132092284)
        val microphoneValue = StringValue("protect.a11y.permissions.microphone", microphoneLabel)
        val notificationsLabel = resources.getString(2132092285)
        val notificationsValue = StringValue("protect.a11y.permissions.notifications", notificationsLabel)
        val cameraLabel = resources.getString(2132092282)
        panel.put(
            backValue,
            infoButtonValue,
            connectionStatusValue,
            reportValue,
            certificateValue,
            reviewsValue,
            trackersValue,
            permissionsValue,
            deleteCookieValue,
            selectorValue,
            commonNameValue,
            connectionHeaderValue,
            connectionCertificateValue,
            recommendationsValue,
            locationValue,
            microphoneValue,
            notificationsValue,
            StringValue("protect.a11y.permissions.camera", cameraLabel)
        )
    }

    /**
     * Installs the click action variant and the indicator that match the feature flag. The badge
     * is used when the flag is enabled and the icon otherwise. The old indicator is detached and
     * the content description updated only when the choice changes, and the model is bound to the
     * current indicator on every call.
     */
    fun bindState(model: StateModel) {
        val source = model.source as ProtectSource
        val enabled = (source.flags as FeatureFlags).isEnabled()
        val container: View = owner as FrameLayout
        if (enabled) {
            val click = ClickAction(1.toByte())
            click.target = source
            InitHooks.publish()
            container.setOnClickListener(ClickListeners.wrap(click))
        } else {
            val click = ClickAction(0.toByte())
            click.target = source
            InitHooks.publish()
            container.setOnClickListener(ClickListeners.wrap(click))
        }
        val next: Indicator = if ((source.flags as FeatureFlags).isEnabled()) {
            state as BadgeIndicator
        } else {
            items as IconIndicator
        }
        if (next != holder as Indicator) {
            (holder as Indicator).detach()
            holder = next
            ViewLabels.apply(next.getContentDescription(), container)
        }
        (holder as Indicator).bind(model)
    }

    /**
     * Forwards the node to the listener in holder, with this registry.
     */
    fun dispatchStart(node: Node) {
        (holder as NodeListener).onEnter(this, node)
    }

    /**
     * Notifies the listener in holder with this registry; the node is not passed on.
     */
    fun dispatchStop(node: Node) {
        (holder as NodeListener).onExit(this)
    }

    /**
     * Must run on the main thread. It closes the main session and reports its close future to the
     * first callback. A secondary session, when present, is closed with no callback. The backup
     * session is closed, and reported to the second callback, only when there is more than one
     * output. Listeners run on a direct executor, so they run on whichever thread completes the
     * future.
     */
    fun flushUpdates() {
        MainThread.check()
        val bundle = state as DataBundle
        MainThread.check()
        val sessions = bundle.extra as SessionGroup
        Objects.requireNonNull(sessions)
        val firstCallback = bundle.first as CloseCallback
        Objects.requireNonNull(firstCallback)
        val secondCallback = bundle.second as CloseCallback?
        val mainSession = sessions.main
        Objects.requireNonNull(mainSession)
        mainSession.close()
        val mainSessionAgain = sessions.main
        Objects.requireNonNull(mainSessionAgain)
        val mainClosed = ResultFutures.wrap(mainSessionAgain.closeFuture)
        val mainListener = CloseListener(0.toByte())
        mainListener.callback = firstCallback
        InitHooks.publish()
        mainClosed.addListener(mainListener, DirectExecutors.direct())
        val secondarySession = sessions.secondary
        if (secondarySession != null) {
            secondarySession.close()
            val secondaryClosed = ResultFutures.wrap(sessions.secondary!!.closeFuture)
            val secondaryListener = CloseListener(1.toByte())
            secondaryListener.callback = null
            InitHooks.publish()
            secondaryClosed.addListener(secondaryListener, DirectExecutors.direct())
        }
        if (sessions.outputs.size > 1) {
            val backupSession = sessions.backup
            if (backupSession != null) {
                backupSession.close()
                val backupClosed = ResultFutures.wrap(sessions.backup!!.closeFuture)
                val backupListener = CloseListener(2.toByte())
                backupListener.callback = secondCallback
                InitHooks.publish()
                backupClosed.addListener(backupListener, DirectExecutors.direct())
            }
        }
    }

    /**
     * A simple query gets a light report that holds the store, window and clock. A detailed query
     * gets a report with totals precomputed from the snapshot. Any other query type throws
     * NoWhenBranchMatchedException.
     */
    fun buildReport(query: UsageQuery, window: ReportWindow?, clock: ReportClock?, sources: Iterable<*>?): UsageReport {
        val store = cache as UsageStore
        if (query is SimpleUsageQuery) {
            val report = SimpleUsageReport()
            report.query = query
            report.store = store
            report.window = window
            report.clock = clock
            InitHooks.publish()
            return report
        }
        if (query is DetailedUsageQuery) {
            val title = owner as String
            val supplier = SourceSupplier(27.toByte())
            supplier.sources = sources
            InitHooks.publish()
            val snapshot = query.snapshot
            val filter = query.filter
            val totals = UsageTotals()
            var index = 0
            val pending = ArrayMap<Any?, Any?>(0)
            totals.pending = pending
            val matched = ArrayMap<Any?, Any?>(0)
            totals.matched = matched
            totals.filter = filter
            pending.clear()
            matched.clear()
            totals.received = 0L
            totals.sent = 0L
            totals.extraReceived = 0L
            totals.extraSent = 0L
            val records = snapshot.records()
            val size = records.size
            // Adds the received and sent counts of each record that passes the filter and indexes
            // it by key. A later record with the same key replaces the earlier one in matched,
            // while both are counted in the totals. The pending map and the extra counters stay
            // empty and zero here.
            while (index < size) {
                val record = records[index] as UsageRecord
                index++
                if (totals.filter.test(record)) {
                    totals.received += record.received
                    totals.sent += record.sent
                    matched.put(record.key, record)
                }
            }
            InitHooks.publish()
            val range = query.range
            val formatter = items as UsageFormatter
            val usageCache = state as UsageCache
            val sink = holder as UsageSink
            // The detailed report receives the formatter, cache and sink from items, state and
            // holder, the title from owner, and empty entry and container fields. Its updater and
            // refresher hold back references to it.
            val report = DetailedUsageReport()
            report.query = query
            report.title = title
            report.sources = supplier
            report.totals = totals
            report.range = range
            report.formatter = formatter
            report.cache = usageCache
            report.store = store
            report.sink = sink
            report.window = window
            report.clock = clock
            report.entries = ArrayList<Any?>()
            report.pending = Containers.create()
            report.completed = Containers.create()
            val updater = ReportUpdater(0)
            updater.report = report
            InitHooks.publish()
            report.updater = updater
            val refresher = ReportRefresher(25.toByte())
            refresher.report = report
            InitHooks.publish()
            report.refresher = refresher
            InitHooks.publish()
            return report
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Decrements the reference count for the name and removes the key when it drops from 1. For
     * example, a count of 2 becomes 1, a count of 1 removes the entry, and an absent name changes
     * nothing.
     */
    fun removeItem(name: String) {
        val counts = cache as LinkedHashMap<Any?, Any?>
        val count = counts.get(ExperimentId.wrap(name)) as Int?
        if (count != null) {
            val value = count
            if (value == 1) {
                counts.remove(ExperimentId.wrap(name))
                return
            }
            counts.put(ExperimentId.wrap(name), value - 1)
        }
    }

    /**
     * Adds a newline only to non-empty text that does not already end with one, so empty text
     * stays empty.
     */
    fun ensureTrailingNewline() {
        val buffer = state as TextBuffer
        val text = buffer.builder
        if (text.length > 0 && '\n' != text[text.length - 1]) {
            buffer.append('\n')
        }
    }

    /**
     * Prefers a non-null value in the pref holder, then falls back to the value map. If a stored
     * object has an unexpected type, the cast fails, the key is removed from all three maps
     * through removeEntry, and null is returned.
     */
    fun getCachedValue(key: String): Any? {
        try {
            val valueHolder = (state as LinkedHashMap<String, Any?>).get(key) as ValueHolder?
            if (valueHolder != null) {
                val value = (valueHolder as ValueHolderImpl).value
                if (value != null) {
                    return value
                }
            }
            return (cache as LinkedHashMap<String, Any?>).get(key)
        } catch (e: ClassCastException) {
            removeEntry(key)
            return null
        }
    }

    /**
     * Rebuilds the reused StringBuilder in cache from scratch on each call, putting the separator
     * from holder after each line. The lines cover the previous and current version codes, the
     * update time, the device memory, a feature toggle and, in the main process only, login state.
     * TextJoin.finish then combines the text with the string in items.
     */
    fun buildDebugInfo(): String {
        val text = cache as StringBuilder
        text.delete(0, text.length)
        val separator = holder as String
        val previousVersion = SharedUtils.readInt("application_version_before_update", -1)
        text.append(
            if (previousVersion <= 0) {
                "Last version code: first install"
            } else {
                "Last version code: " + previousVersion.toString()
            }
        )
        text.append(separator)
        text.append("Current version code: ")
        text.append(261004043)
        text.append(separator)
        val updateDate = SharedUtils.readLong("update_date", -1L)
        // Stored times of zero or below print "unknown". Others are formatted with the US locale
        // as ISO date, 'T', time and numeric zone offset.
        val updateLine = if (updateDate <= 0L) {
            "unknown"
        } else {
            "Update date: " + String.format(Locale.US, "%tFT%<tT%<tz", updateDate)
        }
        text.append(updateLine)
        text.append(separator)
        val activityManager: ActivityManager = SystemServices.activityManager(owner as Context)
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is in bytes, so dividing by 1048576 gives whole megabytes. For example,
        // 536870912 bytes is 512 MB, which prints "no" because only values under 512 count as low.
        val totalMb = memoryInfo.totalMem / 1048576L
        text.append(
            StringBuilder("Low RAM device: ")
                .append(if (totalMb < 512L) "yes" else "no")
                .append(" (")
                .append(totalMb)
                .append(" mb)")
                .toString()
        )
        text.append(separator)
        val zenEnabled = SharedUtils.readBoolean("bro_zen_settings_is_enabled", true)
        text.append("ZenKit: ")
        text.append(if (zenEnabled) "enabled" else "disabled")
        text.append(separator)
        if ("MAIN" == ProcessInfo.currentName()) {
            text.append(if (!TextUtils.isEmpty(AccountInfo.currentUid())) "User logged in" else "User not logged in")
            text.append(separator)
        }
        return TextJoin.finish(text, items as String, separator)
    }

    /**
     * Detaches the player's listeners and clears its tracks, then stops the banner, drops its
     * subscription, view, observer and actions, and removes the queue listener. Because state,
     * cache and holder are nulled at the end, a second call finds nothing to release.
     */
    override fun release() {
        val player = cache as QueuePlayer?
        if (player != null) {
            val listeners = player.listeners
            for (listener in listeners as HashSet<PlaybackListener>) {
                QueuePlayer.detach(listener)
            }
            listeners.clear()
            player.setTracks(emptyList())
        }
        val banner = state as BannerPresenter?
        if (banner != null) {
            banner.tracker.stop()
            val subscription = banner.binding.subscription as BannerSubscription
            val source = subscription.source as BannerSource?
            if (source != null) {
                source.unsubscribe(subscription.listener as BannerListener?)
            }
            subscription.source = null
            subscription.data = null
            val bannerHolder = banner.bannerHolder
            val bannerView = bannerHolder.view as SmallBannerView?
            if (bannerView != null) {
                bannerView.setActions(null)
            }
            bannerHolder.view = null
            val registry = BannerRegistry.shared
            val observer = bannerHolder.observer as BannerObserver
            (registry.observers as CopyOnWriteArrayList<Any?>).remove(observer)
            bannerHolder.actions = null
        }
        state = null
        cache = null
        val controller = holder as QueueController?
        if (controller != null) {
            val listener = items as QueueListener
            controller.queue.removeListener(listener)
        }
        holder = null
    }

    /**
     * Returns the live pref-holder map itself, so changes made by the caller affect this registry.
     */
    fun getPrefsMap(): LinkedHashMap<*, *> {
        return state as LinkedHashMap<*, *>
    }

    /**
     * Seeds the value map with initial only when the key is absent; a key present with null keeps
     * its null. A pref holder is then made from the stored value and cached. For example, if "a"
     * maps to 5 and initial is 0, the holder starts at 5.
     */
    fun getOrCreatePref(initial: Any?, key: String): ValueHolder {
        val values = cache as LinkedHashMap<String, Any?>
        val holders = state as LinkedHashMap<String, Any?>
        var valueHolder = holders.get(key)
        if (valueHolder == null) {
            if (!values.containsKey(key)) {
                values.put(key, initial)
            }
            valueHolder = SharedUtils.mutableState(values.get(key))
            holders.put(key, valueHolder)
        }
        return valueHolder as ValueHolder
    }

    /**
     * Creates the bridge once and stores it in cache before the conditional native call, so later
     * calls return the same instance. N.VJ is called only when the native pointer is non-zero, the
     * policy matches the settings in items, and the policy mode is 1.
     */
    fun getProxyBridge(): PilotProxyServiceBridge {
        var bridge = cache as PilotProxyServiceBridge?
        if (bridge == null) {
            val profile: Profile = ProfileManager.a()
            bridge = PilotProxyServiceBridge()
            val policy = ProxyPolicy()
            bridge.policy = policy
            val nativePtr = N.JOO(8, bridge, profile)
            bridge.nativePtr = nativePtr
            InitHooks.publish()
            cache = bridge
            val settings = items as ProxySettings
            if (nativePtr != 0L && policy.matches(settings) && policy.mode == 1) {
                N.VJ(12, bridge.nativePtr)
            }
        }
        return bridge
    }

    fun getContainer(): FrameLayout {
        return cache as FrameLayout
    }

    /**
     * Deletes every row of the record table whose collection_id equals the id in state. This runs
     * between begin and end on a session opened for the context in owner and the database id in
     * items, and is marked successful before end. It then logs start and elapsed milliseconds
     * around a pass over the observers.
     */
    override fun run() {
        val session = (cache as DatabaseProvider).open(owner as YDSContext, items as String)
        val args = arrayOf(state as String)
        session.begin()
        session.db.delete("record", "collection_id =? ", args)
        session.markSuccessful()
        session.end()
        val observers = holder as CollectionObservers
        val startTime = System.nanoTime()
        val logger = observers.logger as SyncLogger
        logger.debug("started notifyCollectionReseted()")
        for (observer in observers.observers as CopyOnWriteArrayList<WrappersObserver>) {
            Objects.requireNonNull(observer)
        }
        logger.debug("ended notifyCollectionReseted() (" + Timing.elapsedMillis(startTime) + "ms)")
    }

    /**
     * Returns the StateProvider made by the map constructor.
     */
    fun getStateMap(): StateProvider {
        return holder as StateProvider
    }

    /**
     * Works like getOrCreatePref but keeps its holders in items. Each call wraps the cached holder
     * in a new ValueView, so all views for a key share one holder.
     */
    fun getOrCreateLiveData(initial: Any?, key: String): ValueView {
        val values = cache as LinkedHashMap<String, Any?>
        val holders = items as LinkedHashMap<String, Any?>
        var valueHolder = holders.get(key)
        if (valueHolder == null) {
            if (!values.containsKey(key)) {
                values.put(key, initial)
            }
            valueHolder = SharedUtils.mutableState(values.get(key))
            holders.put(key, valueHolder)
        }
        return ValueView(valueHolder as ValueHolder)
    }

    /**
     * Kind 25 prints the collection id, database id and context from state, items and owner; every
     * other kind uses the default format.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            25 -> "ResetCollectionOperation{collectionId='" + (state as String) + "', databaseId='" +
                (items as String) + "', databaseContext=" + (owner as YDSContext) + "}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * A counter in the companion object, shared by every instance.
         */
        @JvmField
        var instanceCount: Int = 0

        /**
         * Turns one histogram recorder into a protobuf entry named prefix plus suffix and appends
         * it to the report's entries. The entry carries a name hash, the flags when non-zero, the
         * sum, and one bucket per range the recorder's iterator yields.
         */
        @JvmStatic
        fun appendHistogram(report: HistogramReport, prefix: String, suffix: String, recorder: HistogramRecorder) {
            val counters = recorder.counters
            val entries = report.entries as ArrayList<Any?>
            val builder = HistogramProto.newBuilder()
            val fullName = prefix + suffix
            // Each setter on a protobuf-lite builder is preceded by copyOnWrite, so the builder's
            // instance can be changed without touching a message already built from it.
            builder.copyOnWrite()
            HistogramProto.setName(builder.instance as HistogramProto, fullName)
            val storedName = (builder.instance as HistogramProto).name
            val nameHash: Long
            try {
                // The hash is the first eight bytes of the MD5 of the UTF-8 name, read big-endian
                // as a signed long. If MD5 is not available, the error goes to Failures.propagate
                // and no entry is appended.
                nameHash = ByteBuffer.wrap(MessageDigest.getInstance("MD5").digest(storedName.toByteArray(Charsets.UTF_8)))
                    .order(ByteOrder.BIG_ENDIAN).long
            } catch (e: NoSuchAlgorithmException) {
                Failures.propagate(e)
                return
            }
            builder.copyOnWrite()
            HistogramProto.setNameHash(builder.instance as HistogramProto, nameHash)
            val flags = (counters.flags as AtomicLong).get()
            // Flags of zero are left out of the message.
            val presentFlags: Long? = if (flags == 0L) null else flags
            if (presentFlags != null) {
                builder.copyOnWrite()
                HistogramProto.setFlags(builder.instance as HistogramProto, presentFlags)
            }
            val sum = (counters.sum as AtomicLong).get()
            builder.copyOnWrite()
            HistogramProto.setSum(builder.instance as HistogramProto, sum)
            val bucketBuilders = ArrayList<Any?>()
            val iterator = recorder.buckets()
            while (!iterator.isDone()) {
                val bucketBuilder = HistogramProto.Bucket.newBuilder()
                val min = iterator.min()
                bucketBuilder.copyOnWrite()
                HistogramProto.Bucket.setMin(bucketBuilder.instance as HistogramProto.Bucket, min)
                val max = iterator.max()
                bucketBuilder.copyOnWrite()
                HistogramProto.Bucket.setMax(bucketBuilder.instance as HistogramProto.Bucket, max)
                val count = iterator.getCount()
                // A count of 1 is left out of the bucket.
                val presentCount: Int? = if (count == 1) null else count
                if (presentCount != null) {
                    val countValue = presentCount.toLong()
                    bucketBuilder.copyOnWrite()
                    HistogramProto.Bucket.setCount(bucketBuilder.instance as HistogramProto.Bucket, countValue)
                }
                bucketBuilders.add(bucketBuilder)
                iterator.next()
            }
            // The upper bound is left out when the next bucket starts there or the bucket holds a single value
            val size = bucketBuilders.size
            var index = 0
            // For example, the buckets [0,5), [5,6) and [8,9) are handled this way. The first has
            // max 5, equal to the next min, so its max is dropped. The second keeps its max, since
            // the next min is 8, and is marked as a single value because 6 is 5 + 1. The last is
            // also marked single because 9 is 8 + 1.
            while (index < size) {
                val current = bucketBuilders[index] as BucketBuilder
                index++
                if (index < bucketBuilders.size && current.max() == (bucketBuilders[index] as BucketBuilder).min()) {
                    current.copyOnWrite()
                    HistogramProto.Bucket.dropMax(current.instance as HistogramProto.Bucket)
                    continue
                }
                if (current.max() == current.min() + 1L) {
                    current.copyOnWrite()
                    HistogramProto.Bucket.markSingleValue(current.instance as HistogramProto.Bucket)
                }
            }
            // The bucket builders are built only after the post-pass, so the dropped maxima and
            // single-value marks reach the final message.
            val buckets = bucketBuilders.map { (it as BucketBuilder).build() as HistogramProto.Bucket }
            builder.copyOnWrite()
            HistogramProto.addAllBuckets(builder.instance as HistogramProto, buckets)
            entries.add(builder.build())
        }
    }
}
