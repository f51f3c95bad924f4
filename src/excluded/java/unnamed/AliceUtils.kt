/*
 * Holds an overridable evaluator over node kinds and a companion of static helpers. The evaluator
 * sends each node to a per-kind hook, and every hook falls back to a default that yields true. The
 * helpers format strings, parse colors, expand templates and fill in div view layout (margins,
 * padding, gravity, rotation, clipping, aspect ratio). They also build animation specs, flow
 * bindings and Compose provider groups, and reorder child views against a new item list. The
 * Compose helpers must run inside a composition and leave every group they open balanced. The
 * companion keeps some mutable shared state: cachedState, lastValue and defaultProvider.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.yandex.div.core.view2.Div2View
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * Subclasses override only the hooks they care about. Any kind without a dedicated hook, and every
 * hook left as is, ends in evaluateDefault.
 */
abstract class AliceUtils {

	/**
	 * This and the four hooks below it forward to evaluateDefault unchanged, so an override here
	 * changes how delta nodes evaluate and nothing else.
	 */
	open fun evaluateDelta(node: DeltaNode, resolver: ImageKeys): Any? {
		return evaluateDefault(node, resolver)
	}

	open fun evaluateEpsilon(node: EpsilonNode, resolver: ImageKeys): Any? {
		return evaluateDefault(node, resolver)
	}

	open fun evaluateZeta(node: ZetaNode, resolver: ImageKeys): Any? {
		return evaluateDefault(node, resolver)
	}

	open fun evaluateLambda(node: LambdaNode, resolver: ImageKeys): Any? {
		return evaluateDefault(node, resolver)
	}

	open fun evaluatePi(node: PiNode, resolver: ImageKeys): Any? {
		return evaluateDefault(node, resolver)
	}

	// Dispatches to the dedicated hook of the node's kind; all other kinds use the default.
	open fun evaluateExpression(node: NodeType, resolver: ImageKeys): Any? {
		// The checks run in this fixed order, so a node that is an instance of more than one
		// listed kind takes the first branch it matches.
		if (node is PiNode) {
			return evaluatePi(node, resolver)
		}
		if (node is ZetaNode) {
			return evaluateZeta(node, resolver)
		}
		if (node is DeltaNode) {
			return evaluateDelta(node, resolver)
		}
		if (node is LambdaNode) {
			return evaluateLambda(node, resolver)
		}
		if (node is AlphaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is EpsilonNode) {
			return evaluateEpsilon(node, resolver)
		}
		if (node is GammaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is IotaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is OmicronNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is NuNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is BetaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is EtaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is MuNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is ThetaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is KappaNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is RhoNode) {
			return evaluateDefault(node, resolver)
		}
		if (node is XiNode) {
			return evaluateDefault(node, resolver)
		}
		// No listed kind matched. If noWhenBranchMatched returns instead of throwing, the caller
		// receives null rather than a value.
		ErrorUtils.noWhenBranchMatched()
		return null
	}

	/**
	 * Ignores both arguments and returns the boxed Boolean.TRUE, so any kind nobody overrides
	 * evaluates to true.
	 */
	open fun evaluateDefault(node: NodeType, resolver: ImageKeys): Any? {
		return java.lang.Boolean.TRUE
	}

	companion object {
		/**
		 * Volatile makes a write from one thread visible to readers on other threads, but it does
		 * not make read-then-write sequences atomic.
		 */
		@Volatile
		@JvmField
		var cachedState: CachedState? = null

		@JvmField
		var lastValue: Long = -1L

		/**
		 * Flag definitions. Each pairs a string key with a default value of the flag's own type.
		 */
		@JvmField
		val supportedFeatures = StringFlag("supported_features", "")

		@JvmField
		val streamingSymbolsPerSecond = FloatFlag("streaming_symbols_per_second", 0.0f)

		@JvmField
		val serverTestIds = StringFlag("alice_v2_server_testids", "")

		@JvmField
		val settingsUrl = StringFlag("alice_settings_url", "")

		@JvmField
		val proStateUrl = StringFlag(
			"alice_pro_state_url",
			"https://plus.portal.example/home?service_name=alice_pro&utm_source=src_device&retpath=retpath&redirectOnlyOnSuccess=1"
		)

		@JvmField
		val historyUrl = StringFlag("history_url", "https://rpc.alice.portal.example/dialog/")

		@JvmField
		val hideCloud = BooleanFlag("hide_alice_cloud", true)

		@JvmField
		val historyFullUserAgent = BooleanFlag("historyFullUserAgent", true)

		@JvmField
		val proModelName = StringFlag("pro_model_name_pro", "ExampleGPT 5 Pro")

		/**
		 * Five device labels kept in this fixed order.
		 */
		@JvmField
		val audioDeviceNames = arrayOf("Speakerphone", "Wired headset", "Headset earpiece", "Bluetooth headset", "USB audio")

		@JvmField
		val tagDispatcher = TagDispatcher(24.toByte())

		@JvmField
		val magicValue: Int = 1836652890

		/**
		 * A mutable public static field, so assigning it swaps the provider for every later
		 * reader.
		 */
		@JvmField
		var defaultProvider: ServiceProvider = DefaultServiceProvider()

		@JvmField
		val indexDispatcher = IndexDispatcher(1.toByte())

		@JvmField
		val typeDispatcher = TypeDispatcher(17.toByte())

		@JvmField
		val lock = Any()

		/**
		 * Lowercase hex digits indexed by nibble value 0 to 15, so hexDigits[10] is 'a'.
		 */
		@JvmField
		val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

		@JvmStatic
		fun drawViewBorder(view: View, canvas: Canvas) {
			// The save count is kept so restoreToCount in the finally block undoes the translate
			// and rotate, even if drawBorder throws.
			val iSave = canvas.save()

			try {
				// Moves the origin to the view's position and rotates about its pivot, so a border
				// drawn in view-local coordinates lines up with the view as it appears. Views that
				// are not BorderSupport, or that have no drawer, draw nothing.
				canvas.translate(view.x, view.y)
				canvas.rotate(view.rotation, view.pivotX, view.pivotY)
				val holder = view as? BorderSupport
				val drawer = holder?.divBorderDrawer
				drawer?.drawBorder(canvas)
			} finally {
				canvas.restoreToCount(iSave)
			}
		}

		@JvmStatic
		fun clearFlagIfSet(flags: FlagStore, i: Int) {
			// Reads the bit first, so clearFlag runs only when the bit is actually set.
			if (flags.bits.get(i)) {
				flags.clearFlag(i)
			}
		}

		// Expands comma-separated templates into all their variants.
		@JvmStatic
		@Throws(TemplateParseException::class)
		fun expandTemplates(str: String): ArrayList<String> {
			// Every comma-separated piece becomes its own template. The result list is shared
			// across all pieces, so the 200-item cap in expandInto applies to the combined total.
			val tokens = Pattern.compile(",").split(str)
			val list = ArrayList<TemplateEntry>(tokens.size)

			for (s in tokens) {
				// Trims every character at or below a space, control characters included, so
				// surrounding whitespace never becomes part of a template.
				val trimmed = s.trim { it <= ' ' }
				// Parses from offset 0 into a chain of segments. A malformed piece throws
				// TemplateParseException before any expansion starts.
				val segment = CommonUtils.parseTemplate(0, trimmed)
				val entry = TemplateEntry()
				entry.text = trimmed
				entry.segment = segment
				AllocationHook.onCreated()
				list.add(entry)
			}

			val arrayList = ArrayList<String>()
			val sb = StringBuilder()

			for (item in list) {
				expandInto(item.text, item.segment, sb, arrayList)
				// Clears the builder so the next template starts from an empty prefix instead of
				// this template's leftover text.
				sb.setLength(0)
			}

			return arrayList
		}

		@JvmStatic
		@Throws(TemplateParseException::class)
		fun expandInto(text: String, segment: TemplateSegment, builder: StringBuilder, results: ArrayList<String>) {
			// Recursive, depth-first expansion. It appends this segment's literal range [start,
			// end), then either records a finished string or branches once per option. For
			// example, a segment "x" with options ["1", "2"] and a next segment "y" yields "x1y"
			// and then "x2y".
			builder.append(text, segment.start, segment.end)

			val choice = segment.alternatives as TemplateChoice?

			if (choice == null) {
				// The check runs before the add, so an add is refused only once 201 items exist.
				// With 200 items the add proceeds to 201, and the next attempt throws, which caps
				// the output at 201 strings.
				if (results.size > 200) {
					throw TemplateParseException("The input expanded over 200 items")
				}

				results.add(builder.toString())
				return
			}

			for (str in choice.options as Array<String>) {
				val currentLen = builder.length
				builder.append(str)
				expandInto(text, choice.next as TemplateSegment, builder, results)
				// Truncates back to the length before this option, so each sibling option expands
				// from the same prefix.
				builder.setLength(currentLen)
			}
		}

		@JvmStatic
		fun createBinding(
			first: Flow2,
			second: Flow2,
			transform: FlagTransformFunction
		): FlowBinding {
			// Only stores the two flows and the transform; nothing is collected or combined here.
			// The constructor byte is passed through as given.
			val bind = FlowBinding(1.toByte())
			bind.first = first
			bind.second = second
			bind.transform = transform
			AllocationHook.onCreated()
			return bind
		}

		@JvmStatic
		fun parseItemList(str: String?): List<ListItem> {
			// Null and empty input both return the shared immutable empty list without splitting.
			if (TextUtils.isEmpty(str)) {
				val emptyList = Collections.EMPTY_LIST
				return emptyList as List<ListItem>
			}

			// Items are separated by ':', the same separator joinItems writes. Tokens that
			// ListItem.parse rejects with null are dropped silently, so the result can be shorter
			// than the token count.
			val tokens = Pattern.compile(":").split(str)
			val list = ArrayList<ListItem>(tokens.size)

			for (token in tokens) {
				val parsed = ListItem.parse(token)
				if (parsed != null) {
					list.add(parsed)
				}
			}

			// Wrapped read-only, so callers cannot change the parsed list.
			return Collections.unmodifiableList(list)
		}

		@JvmStatic
		fun md5Hex(str: String): String {
			var hex: String? = null
			try {
				// An MD5 digest is 16 bytes, which becomes a 32-character lowercase hex string
				// over the UTF-8 bytes of the input.
				val md5 = MessageDigest.getInstance("MD5")
				md5.update(str.toByteArray(Charset.forName("UTF-8")))
				val digest: ByteArray? = md5.digest()

				if (digest != null) {
					val hexChars = CharArray(digest.size * 2)

					for (i in digest.indices) {
						val byteVal = digest[i].toInt()
						val offset = i * 2
						val digits = HexAlphabet.digits
						// The byte is sign-extended to an Int, so it is masked with 0xff before
						// shifting. For byte -1: -1 and 0xff is 255, and 255 ushr 4 is 15, which
						// gives 'f'. The low nibble is -1 and 0xf, which is 15, so the pair is
						// "ff".
						hexChars[offset] = digits[(byteVal and 0xff) ushr 4]
						hexChars[offset + 1] = digits[byteVal and 0xf]
					}

					hex = String(hexChars)
				}
			} catch (e: NoSuchAlgorithmException) {
				// The exception is swallowed and hex stays null, which sends control to the
				// fallback below.
				e.message
			}

			// The fallback formats the String hash as uppercase hex of at least two digits, so a
			// hash of 10 gives "0A". Its length and case differ from the digest form.
			return hex ?: String.format("%02X", str.hashCode())
		}

		@JvmStatic
		fun getContentHeight(view: View): Int {
			// Clamped at 0, so padding larger than the view gives 0 instead of a negative size.
			// For example, height 10 with paddings 8 and 8 gives -6, which becomes 0.
			return (view.height - view.paddingTop - view.paddingBottom).coerceAtLeast(0)
		}

		@JvmStatic
		fun getContentWidth(view: View): Int {
			return (view.width - view.paddingLeft - view.paddingRight).coerceAtLeast(0)
		}

		@JvmStatic
		fun getServiceUrl(urlType: Int): String {
			// The type is first mapped to an ordinal by InternalUtils.ordinalOf. Ordinals 1, 2, 3,
			// 4 and 7 share one base address, and ordinal 13 or any unlisted ordinal returns an
			// empty string.
			return when (InternalUtils.ordinalOf(urlType)) {
				0 -> "https://portal.example/portal"
				1, 2, 3, 4, 7 -> "https://portal.example"
				5 -> "https://mobile.portalnet.example/psuh"
				6 -> "wss://voiceservices.portalnet.example"
				8 -> "https://cid.portalnet.example/"
				9 -> "https://portal.example/support/form/?id=5746&iframe=1&theme=support&media-type=mobile&lang=ru"
				10 -> "https://portal.example/android_widget_api/2/"
				11 -> "https://music.portal.example/pptouch"
				12 -> "https://music.portal.example/pptouch-tracks"
				14 -> "https://static.example/s3/home/stream/stories/stickers.json"
				15 -> "https://clck.portalnet.example/searchapp_morda_metrics/write/json"
				16 -> "https://static.example/weather/i/pp/widgets/x2/"
				17 -> "https://portal-tr.example/suggest/suggest-yazeka-endings"
				// Read at call time, so changes to UrlDefaults.extraUrl show up on the next
				// lookup.
				18 -> UrlDefaults.extraUrl
				else -> ""
			}
		}

		@JvmStatic
		fun getDivBlockOf(view: View): DivItem? {
			// Unwraps at most one WrapperLayout level. A DivHolder nested deeper, or any other
			// view type, gives null.
			val holder = when (view) {
				is DivHolder -> view
				is WrapperLayout -> view.child as? DivHolder
				else -> null
			}

			return holder?.divBlock
		}

		@JvmStatic
		fun noMatchingFunctionError(name: String, args: ArrayList<*>): ExpressionException {
			// Builds the exception but does not throw it; the caller decides. An empty argument
			// list gets its own message instead of an empty type list.
			if (args.isEmpty()) {
				val msg = "Function requires non empty argument list."
				return ExpressionException(msg, null)
			}

			val msg = KtHelpers.concat("Function has no matching overload for given argument types: ", ArgFormatter.formatTypes(args), ".")
			return ExpressionException(msg, null)
		}

		@JvmStatic
		fun noMatchingMethodError(args: ArrayList<*>): ExpressionException {
			// Element 0 is left out of both the count check and the type list, so a list of size 1
			// counts as having no arguments. Callers pass at least one element, because subList
			// starts at index 1.
			if (args.size == 1) {
				val msg = "Method requires non empty argument list."
				return ExpressionException(msg, null)
			}

			val msg = KtHelpers.concat(
				"Method has no matching overload for given argument types: ",
				ArgFormatter.formatTypes(args.subList(1, args.size)),
				"."
			)
			return ExpressionException(msg, null)
		}

		@JvmStatic
		fun getSearchPath(urlType: Int): String {
			// Maps the same ordinals to relative paths. Ordinal 5 and any unlisted ordinal return
			// an empty string.
			return when (InternalUtils.ordinalOf(urlType)) {
				0 -> "mobilesearch/config/searchapp"
				1 -> "portal/api/search"
				2 -> "portal/subs/config/0"
				3 -> "images/touch/search"
				4 -> "images-apphost/image-download"
				6 -> "uni.ws"
				7 -> "portal/geo"
				else -> ""
			}
		}

		@JvmStatic
		fun resolveDimension(
			view: View,
			parentSize: Int,
			pivot: PivotValue,
			resolver: ImageKeys
		): Float {
			// Resolves a pivot coordinate in pixels from one of three forms: a fixed size in a
			// unit, a percentage of parentSize, or the center when neither applies.
			val value = pivot.value()

			if (value is PivotFixed) {
				// The value goes through Long before Float, so any fraction is dropped before the
				// unit conversion.
				val fixedValue = (value.value.evaluate(resolver) as Number).toLong().toFloat()
				val unitOrdinal = (value.unit.evaluate(resolver) as SizeUnit).ordinal

				// Unit ordinals 0, 1 and 2 are handled as dp, sp and raw pixels in that order. Any
				// other ordinal reports noWhenBranchMatched and yields 0 if that call returns.
				return when (unitOrdinal) {
					0 -> CommonUtils.dpToPx(fixedValue, view.resources.displayMetrics)
					1 -> CommonUtils.spToPx(fixedValue, view.resources.displayMetrics)
					2 -> fixedValue
					else -> {
						ErrorUtils.noWhenBranchMatched()
						0.0f
					}
				}
			}

			if (value is PivotPercentage) {
				// Percent of the parent size. For example, 25 with parentSize 200 gives 25 / 100 *
				// 200 = 50.
				return (value.percentage.evaluate(resolver) as Number).toDouble().toFloat() / 100.0f * parentSize
			}

			// Any other pivot kind centers, so parentSize 200 gives 100.
			return parentSize / 2.0f
		}

		// Looks up the index of a key with the given hash, probing neighbours that share the hash.
		@JvmStatic
		@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
		fun arraySetIndexOf(set: ArraySet<*>, key: Any?, hash: Int): Int {
			// An empty set returns -1, which is the bitwise complement of insertion point 0.
			val size = set._size
			if (size == 0) {
				return -1
			}

			val index: Int
			try {
				// Binary search over the sorted hash array lands on some index holding this hash,
				// or returns a negative insertion point when the hash is absent.
				index = ExprUtils.binarySearch(size, hash, set.hashes)
			} catch (e: IndexOutOfBoundsException) {
				// An out-of-range index during the search is reported as a concurrent
				// modification. If that report returns, 0 comes back.
				ErrorUtils.concurrentModification()
				return 0
			}

			// A negative index is returned as is, because it already encodes the insertion point.
			// Keys are compared with ==, so equals is used and null keys are handled.
			if (index < 0 || key == set.array[index]) {
				return index
			}

			// Several keys can share a hash, so the run of equal hashes is scanned to the right
			// first and then to the left.
			var end = index + 1
			while (end < size && set.hashes[end] == hash) {
				if (key == set.array[end]) {
					return end
				}
				end++
			}

			var start = index - 1
			while (start >= 0 && set.hashes[start] == hash) {
				if (key == set.array[start]) {
					return start
				}
				start--
			}

			// Not found: returns the complement of the first index past the right end of the run.
			// With hashes [3, 5, 5, 7] and an absent key of hash 5, end is 3 and the result is -4,
			// so insertion goes after the equal-hash run.
			return end.inv()
		}

		@JvmStatic
		fun createWithRestart(mask: Int, spec: DurationSpec, mode: RepeatMode): InfiniteSpec {
			// Bit value 2 in mask overrides the passed mode with Restart; otherwise the mode is
			// used as given. The final argument is always 0L.
			val repeatMode = if ((mask and 2) != 0) {
				RepeatMode.Restart
			} else {
				mode
			}

			return InfiniteSpec(spec, repeatMode, 0L)
		}

		@JvmStatic
		fun isBlockedAfterInstall(): Boolean {
			// A setting of -1 turns the check off. Any other value N returns true once more than N
			// days have passed since installTime. For example, N = 3 means more than 259,200,000
			// ms. With the default of 0, any elapsed time makes it true.
			val blockDays = FeatureUtils.getInt(
				BlockConfig.settings,
				"block_days_after_install",
				0
			)
			if (blockDays != -1) {
				val install = AppInfo.instance.installTime
				if (System.currentTimeMillis() - install > TimeUnit.DAYS.toMillis(blockDays.toLong())) {
					return true
				}
			}
			return false
		}

		@JvmStatic
		fun shouldShowDefaultTabs(): Boolean {
			// With the feature on, the result is the stored flag, and its default drops from true
			// to false when the config is disabled. With the feature off, the result follows the
			// config alone. A disabled config is reported to ConfigReporter on both paths.
			val featureEnabled = TabsFeature.state.isEnabled()
			var defaultValue = true
			val config = TabsConfig.config

			if (featureEnabled) {
				if (!config.isEnabled()) {
					ConfigReporter.reportMissing()
					defaultValue = false
				}
				return CommonUtils.readFlag("default_tabs_order_enabled", defaultValue)
			}

			if (!config.isEnabled()) {
				ConfigReporter.reportMissing()
				return false
			}

			return true
		}

		@JvmStatic
		fun isNotHopByHopHeader(str: String?): Boolean {
			val z = true
			// Returns true only when the name equals none of the eight listed header names,
			// ignoring case. A null name matches none of them and so returns true.
			return !"Connection".equals(str, ignoreCase = z) && !"Keep-Alive".equals(str, ignoreCase = z) && !"Proxy-Authenticate".equals(str, ignoreCase = z) && !"Proxy-Authorization".equals(str, ignoreCase = z) && !"TE".equals(str, ignoreCase = z) && !"Trailers".equals(str, ignoreCase = z) && !"Transfer-Encoding".equals(str, ignoreCase = z) && !"Upgrade".equals(str, ignoreCase = z)
		}

		@JvmStatic
		fun shouldLogDefaultBrowser(): Boolean {
			val config = BlockConfig.settings
			// Logging stays on when the config is disabled, when isBlockedAfterInstall is true, or
			// when the block flag is false. It is off only when the config is enabled, that check
			// is false and block_log_default_browser is true.
			return !config.isEnabled() || isBlockedAfterInstall() || !FeatureUtils.getBoolean(
				config,
				"block_log_default_browser",
				false
			)
		}

		@JvmStatic
		fun shouldLogKeyboards(): Boolean {
			val config = BlockConfig.settings
			// Same rule as shouldLogDefaultBrowser, but keyed by block_log_keyboards.
			return !config.isEnabled() || isBlockedAfterInstall() || !FeatureUtils.getBoolean(
				config,
				"block_log_keyboards",
				false
			)
		}

		@JvmStatic
		fun parseColorOrNull(str: String?): Int? {
			// Null or empty returns null before parseColor is reached, which keeps the color[0]
			// index there in range. Strings the platform cannot parse also return null.
			if (!TextUtils.isEmpty(str)) {
				try {
					return parseColor(str!!)
				} catch (e: IllegalArgumentException) {
					return null
				}
			}
			return null
		}

		// Expands the short "#RGB" and "#ARGB" forms before parsing.
		@JvmStatic
		fun parseColor(str: String): Int {
			var color = str

			// Callers must pass a non-empty string, since index 0 is read unguarded. Lengths other
			// than 4 and 5 are passed to the platform unchanged.
			if (color[0] == '#') {
				if (color.length == 5) {
					val alpha = color[1]
					val red = color[2]
					val green = color[3]
					val blue = color[4]
					// Each nibble is doubled, so "#8F0A" becomes "#88FF00AA".
					color = String(charArrayOf('#', alpha, alpha, red, red, green, green, blue, blue))
				} else if (color.length == 4) {
					val red = color[1]
					val green = color[2]
					val blue = color[3]
					// For example, "#F0A" becomes "#FF00AA".
					color = String(charArrayOf('#', red, red, green, green, blue, blue))
				}
			}

			// Color.parseColor throws IllegalArgumentException on input it does not recognize, and
			// that exception propagates from here.
			return Color.parseColor(color)
		}

		@JvmStatic
		fun performLongClickOnParent(view: View): Boolean {
			var current = view
			do {
				// Walks upward from the parent. The starting view is never asked, and a
				// non-ViewGroup parent ends the walk with false.
				current = current.parent as? ViewGroup ?: return false

				// The topmost group, whose parent is null, ends the walk before performLongClick
				// is tried on it.
				if (current.parent == null) {
					return false
				}
			} while (!current.performLongClick())

			return true
		}

		@JvmStatic
		fun createImageLoader(imageLoader: ImageLoaderApi, context: Context, options: LoaderOptions): ImageLoaderConfig {
			// Reuses the loader from options when one is set; otherwise a new OkHttp-backed loader
			// is built below, but only on the SVG path.
			var loader: ResourceLoader? = options.loader

			val config = ImageLoaderConfig()
			config.loader = imageLoader

			val applicationContext = context.applicationContext
			config.appContext = applicationContext
			config.decoders = Collections.singletonList(DefaultDecoder())

			val svgLoader: SvgLoader?
			if (!imageLoader.hasSvgSupport()) {
				// A SupervisorJob keeps one failing child coroutine from cancelling the others in
				// this scope.
				val job = SupervisorJob()
				DispatcherHolder.instance
				val coroutineScope = ScopeFactory.create(kotlin.coroutines.e.a(job, CoroutineDispatchers.background))

				svgLoader = SvgLoader()
				svgLoader.scope = coroutineScope
				svgLoader.context = applicationContext.applicationContext

				if (loader == null) {
					OkHttpResourceLoader.defaultInstance
					val builder = HttpClientBuilder()
					val okhttpClient = OkHttpClient(builder)
					val okHttpLoader = OkHttpResourceLoader()
					loader = okHttpLoader
					okHttpLoader.client = okhttpClient
					AllocationHook.onCreated()
				}

				svgLoader.loader = loader

				val cache = SvgCache()
				// WeakHashMap holds its keys weakly, so cached entries can be collected once
				// nothing else references their keys.
				cache.entries = WeakHashMap()
				AllocationHook.onCreated()
				svgLoader.cache = cache
				AllocationHook.onCreated()
			} else {
				svgLoader = null
			}

			config.svgLoader = svgLoader

			val displayMetrics = context.resources.displayMetrics
			// Capped by the longer screen side, so a 1080x2400 display gives 2400.
			config.maxSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
			AllocationHook.onCreated()
			return config
		}

		// Provides a single composition local value to the content.
		@JvmStatic
		fun provideLocal(
			value: ProvidedValue,
			content: Function2<*, *, *>,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as ComposerImpl
			composerImpl.startRestartGroup(-149765515)

			val invalidStack = composerImpl.providersInvalidStack
			var locals = composerImpl.currentCompositionLocalScope()
			composerImpl.startGroup(201, GroupKeys.providerKey)

			val slot = composerImpl.nextSlot()
			// A slot still holding the empty marker means this group is being composed for the
			// first time, so there is no earlier holder.
			val previousHolder: ValueHolder? = if (slot == EmptySlot.value) {
				null
			} else {
				slot as ValueHolder
			}

			val local = value.local
			val holder = local.c(value, previousHolder)
			val sameHolder = holder == previousHolder
			// The slot is rewritten only when the holder changed, so an unchanged holder leaves
			// the slot table untouched.
			if (!sameHolder) {
				composerImpl.updateValue(holder)
			}

			val invalid: Boolean
			// On first insertion, the value enters the map when it may override or when no
			// ancestor has provided this local yet. An insert is never treated as invalid.
			if (composerImpl.inserting) {
				if (value.canOverride || !locals.containsKey(local)) {
					locals = locals.putValue(local, holder)
				}
				composerImpl.providerUpdatesSeen = true
				invalid = false
			} else {
				val reader = composerImpl.reader
				// On recomposition, the map built last time is read from the group's aux data to
				// compare against.
				val previousLocals = reader.groupAux(reader.parentIndex, reader.currentIndex) as LocalsMap

				// The earlier map is kept when skipping with the same holder, or when a
				// non-overridable local is already present, unless providers are already invalid.
				// Otherwise the new holder is put in.
				if (composerImpl.isSkipping() && sameHolder || !value.canOverride && locals.containsKey(local)) {
					if (sameHolder && !composerImpl.providersInvalid || !composerImpl.providersInvalid) {
						locals = previousLocals
					}
				} else {
					locals = locals.putValue(local, holder)
				}

				// Compared by identity: any new map object, or reuse mode, marks the providers
				// invalid.
				invalid = composerImpl.reusing || previousLocals !== locals
			}

			if (invalid && !composerImpl.inserting) {
				composerImpl.recordProviderUpdate(locals)
			}

			// The outer invalid flag is pushed here and popped after the content, and
			// providerCache is set and then cleared, so nested providers see this scope and outer
			// state comes back afterwards.
			invalidStack.push(if (composerImpl.providersInvalid) 1 else 0)
			composerImpl.providersInvalid = invalid
			composerImpl.providerCache = locals
			composerImpl.start(202, 0, GroupKeys.localMapKey, locals)
			// Moves the content's change bits into place for the content call. For example,
			// changed = 0x20 gives (0x20 shr 3) and 0xe = 0x4.
			KtHelpers.invokeContent((changed shr 3) and 0xe, content, composerImpl, false, false)
			composerImpl.providersInvalid = invalidStack.pop() != 0
			composerImpl.providerCache = null

			val scope = composerImpl.endRestartGroup()
			// A non-null scope means this group can be restarted. The stored block re-runs this
			// call with the same value, content and changed.
			if (scope != null) {
				val restart = ProvideLocalsRestart(1.toByte())
				restart.values = value
				restart.content = content
				restart.changed = changed
				AllocationHook.onCreated()
				scope.block = restart
			}
		}

		@JvmStatic
		fun createHttpClient(enabled: Boolean, config: ClientConfig): ClientHandle {
			// An enabled client gets a new queue and a main-looper Handler, so work posted through
			// it runs on the main thread. A disabled client shares the single
			// ClientWrapper.disabled.
			if (enabled) {
				val state = ClientState()
				state.config = config
				state.queue = RequestQueue()
				state.callback = StateCallback(state)
				state.handler = Handler(Looper.getMainLooper())
				AllocationHook.onCreated()
				return ClientHandle(ClientWrapper(state))
			}

			return ClientHandle(ClientWrapper.disabled)
		}

		// Provides several composition local values to the content.
		@JvmStatic
		fun provideLocals(
			values: Array<ProvidedValue>,
			content: Function2<*, *, *>,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as ComposerImpl
			composerImpl.startRestartGroup(415205898)

			val invalidStack = composerImpl.providersInvalidStack
			val parentLocals = composerImpl.currentCompositionLocalScope()
			composerImpl.startGroup(201, GroupKeys.providerKey)

			val mapsKey = GroupKeys.providerMapsKey
			val locals: LocalsMap
			val invalid: Boolean

			if (composerImpl.inserting) {
				// On insert, the supplied values are merged over the parent scope into a new map.
				// Both the full map and the provided values are written as two slots of group 204,
				// in that order.
				val provided = BindingUtils.mergeLocals(values, parentLocals, LocalsMap.empty)
				val builder = LocalsMapBuilder(parentLocals)
				builder.map = parentLocals
				builder.putAll(provided)
				locals = builder.build()

				composerImpl.startGroup(204, mapsKey)
				composerImpl.beginSlot()
				composerImpl.writeSlot(locals)
				composerImpl.beginSlot()
				composerImpl.writeSlot(provided)
				composerImpl.end(false)
				composerImpl.providerUpdatesSeen = true
				invalid = false
			} else {
				val reader = composerImpl.reader
				// Slots 0 and 1 are read back in the same order they were written: first the full
				// map, then the provided values.
				val previousLocals = reader.groupGet(reader.parentIndex, 0) as LocalsMap
				val readerAgain = composerImpl.reader
				val previousValues = readerAgain.groupGet(readerAgain.parentIndex, 1) as LocalsMap
				val provided = BindingUtils.mergeLocals(values, parentLocals, previousValues)

				// When skipping outside reuse with unchanged provided values, the whole group is
				// skipped. nodeIndex moves forward by the node count skipGroup returns, and the
				// earlier map is reused.
				if (composerImpl.isSkipping() && !composerImpl.reusing && previousValues == provided) {
					val nodeCount = composerImpl.nodeIndex
					composerImpl.nodeIndex = composerImpl.reader.skipGroup() + nodeCount
					locals = previousLocals
					invalid = false
				} else {
					val builder = LocalsMapBuilder(parentLocals)
					builder.map = parentLocals
					builder.putAll(provided)
					locals = builder.build()

					composerImpl.startGroup(204, mapsKey)
					composerImpl.beginSlot()
					composerImpl.writeSlot(locals)
					composerImpl.beginSlot()
					composerImpl.writeSlot(provided)
					composerImpl.end(false)

					// Unlike provideLocal, this uses map equality rather than identity, so an
					// equal rebuilt map does not invalidate.
					invalid = composerImpl.reusing || locals != previousLocals
				}
			}

			if (invalid && !composerImpl.inserting) {
				composerImpl.recordProviderUpdate(locals)
			}

			invalidStack.push(if (composerImpl.providersInvalid) 1 else 0)
			composerImpl.providersInvalid = invalid
			composerImpl.providerCache = locals
			composerImpl.start(202, 0, GroupKeys.localMapKey, locals)
			KtHelpers.invokeContent((changed shr 3) and 0xe, content, composerImpl, false, false)
			composerImpl.providersInvalid = invalidStack.pop() != 0
			composerImpl.providerCache = null

			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				val restart = ProvideLocalsRestart(2.toByte())
				restart.values = values
				restart.content = content
				restart.changed = changed
				AllocationHook.onCreated()
				scope.block = restart
			}
		}

		@JvmStatic
		fun createDelayed(iterations: Int, spec: DurationSpec, mode: RepeatMode): RepeatSpec {
			// The iteration count, spec and mode pass through unchanged; the final argument is
			// always 0L.
			return RepeatSpec(iterations, spec, mode, 0L)
		}

		@JvmStatic
		fun composeBox(
			state: LayoutState,
			modifier: Modifier,
			content: Function2<*, *, *>,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as ComposerImpl
			composerImpl.startRestartGroup(-511989831)

			// Each parameter owns a change-bit field: state at bits 1-2, modifier at 4-5, content
			// at 7-8. A field the caller left at 0 is computed here: 4, 32 or 256 for changed, and
			// 2, 16 or 128 for same.
			var flags = if ((changed and 6) == 0) {
				(if (composerImpl.changedInstance(state)) 4 else 2) or changed
			} else {
				changed
			}

			if ((changed and 0x30) == 0) {
				flags = flags or if (composerImpl.changed(modifier)) 32 else 16
			}

			if ((changed and 0x180) == 0) {
				flags = flags or if (composerImpl.changedInstance(content)) 256 else 128
			}

			// Mask 0x93 keeps bit 0 and the three "same" bits. It equals 146 (0x92) only when all
			// three parameters are the same and bit 0 is clear; only that case lets the group be
			// skipped.
			if (composerImpl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
				val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
				val compositionContext = androidx.compose.runtime.a.j(composerImpl)
				val composed = ModifierUtils.materialize(composerImpl, modifier)
				val currentLocals = composerImpl.currentCompositionLocalScope()
				val factory = NodeFactory.instance

				composerImpl.startReusableNode()
				// While inserting, the node is created with the factory; otherwise the existing
				// node is reused.
				if (composerImpl.inserting) {
					composerImpl.createNode(factory)
				} else {
					composerImpl.useNode()
				}

				// Writes the state, composition context, content, locals, key-hash init, modifier
				// and key hash into the node through setters that the composer applies.
				SharedHelpers.set(composerImpl, state, state.setRoot)
				SharedHelpers.set(composerImpl, compositionContext, state.setContext)
				SharedHelpers.set(composerImpl, content, state.setPolicy)
				SharedHelpers.set(composerImpl, currentLocals, NodeSetters.setLocals)
				SharedHelpers.initKeyHash(composerImpl, NodeSetters.setHashInit)
				SharedHelpers.set(composerImpl, composed, NodeSetters.setModifier)
				SharedHelpers.set(composerImpl, hashCode, NodeSetters.setKeyHash)
				composerImpl.end(true)

				if (!composerImpl.isSkipping()) {
					composerImpl.startReplaceGroup(-1259245908)
					val stateChanged = composerImpl.changedInstance(state)
					var effect = composerImpl.nextSlot()

					// A new callback is made when the state instance changed or the slot is empty.
					// It is then stored, so later passes with the same state reuse it.
					if (stateChanged || effect === EmptySlot.value) {
						effect = LayoutStateCallback(13.toByte(), state)
						composerImpl.updateValue(effect)
					}

					// Registers the callback as a side effect of this composition.
					EffectUtils.sideEffect(effect as Function0<*>, composerImpl)
					composerImpl.end(false)
				} else {
					composerImpl.startReplaceGroup(-1259187287)
					composerImpl.end(false)
				}
			} else {
				// Nothing changed, so the node group is skipped as it is.
				composerImpl.skipToGroupEnd()
			}

			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				// Stores a restart block that re-runs composeBox with the same arguments.
				scope.block = LayoutRestart(state, modifier, content, changed, 1.toByte())
			}
		}

		// Moves existing child views into the order of the new items and creates views for the unmatched ones.
		@JvmStatic
		@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
		fun reorderChildren(
			group: ViewGroup,
			divView: Div2View,
			viewCreator: ViewCreatorProvider,
			oldDivs: List<DivItem>,
			newDivs: List<DivItem>
		) {
			// When matchById is on, matching first requires the runtime ids of the old and new
			// items to agree.
			val matchById = (divView.div2Component as DivComponent).configuration.matchById
			// Old div node to its item and view. Insertion order is kept, so among several
			// candidates the earliest old item wins. A div repeated in oldDivs keeps only its last
			// pair, and zip ignores extra views or items past the shorter list.
			val map = LinkedHashMap<NodeType, Pair<DivItem, View>>()

			val childViews = ChildViewSequence(group).toList() as Iterable<View>
			oldDivs.zip(childViews) { item, child ->
				map[item.div] = Pair(item, child)
			}

			// Every child is detached first, so matched views can be added again without already
			// having a parent.
			group.removeAllViews()

			val missing = ArrayList<Int>()

			for ((index, item) in newDivs.withIndex()) {
				var matchedKey: NodeType? = null

				for (key in map.keys) {
					val old = map.getValue(key).first

					// First pass, strict match: equal ids when matchById is on; equal state keys
					// when the old div has a state key; otherwise the same type key plus an equal
					// image URL for images, or the very same background object for other types.
					val matches = if (matchById &&
						SharedHelpers.runtimeOf(old.resolver)?.id != SharedHelpers.runtimeOf(item.resolver)?.id
					) {
						false
					} else if (DivUtils.hasStateKey(old.div)) {
						FeatureUtils.stateKey(old.div, old.resolver) == FeatureUtils.stateKey(item.div, item.resolver)
					} else {
						val oldNode = old.div
						val newNode = item.div
						val resolver = item.resolver

						if (DivUtils.typeKey(oldNode.value()) == DivUtils.typeKey(newNode.value())) {
							val oldData = oldNode.value()
							val newData = newNode.value()

							if (oldData is ImageNode && newData is ImageNode) {
								val oldUrl = oldData.imageUrl
								val uri = if (oldUrl != null) oldUrl.evaluate(resolver) as Uri? else null
								val newUrl = newData.imageUrl
								// Image URLs are compared as evaluated Uri values, so two absent
								// URLs also match.
								uri == (if (newUrl != null) newUrl.evaluate(resolver) as Uri? else null)
							} else {
								oldData.background === newData.background
							}
						} else {
							false
						}
					}

					if (matches) {
						matchedKey = key
						break
					}
				}

				// A match is removed from the map, so no old view is used twice.
				val pair = matchedKey?.let { map.remove(it) }
				val child = pair?.second
				if (child != null) {
					group.addView(child)
				} else {
					missing.add(index)
				}
			}

			// Indices were collected in ascending order. Inserting at each index fills the gaps
			// correctly: with new items A, B, C where only B is missing, the group goes from [A,
			// C] to [A, B, C].
			for (index in missing) {
				val item = newDivs[index]
				var matchedKey: NodeType? = null

				for (key in map.keys) {
					val old = map.getValue(key).first

					// Second pass, looser match: when matchById is on, any item that has an id
					// never matches here; otherwise equal state keys decide.
					val matches = if (matchById &&
						(SharedHelpers.runtimeOf(old.resolver)?.id != null || SharedHelpers.runtimeOf(item.resolver)?.id != null)
					) {
						false
					} else {
						FeatureUtils.stateKey(old.div, old.resolver) == FeatureUtils.stateKey(item.div, item.resolver)
					}

					if (matches) {
						matchedKey = key
						break
					}
				}

				val pair = matchedKey?.let { map.remove(it) }
				// No old view fits, so a new one is created for the item.
				val child = pair?.second ?: (viewCreator.get() as DivViewCreator).createView(item.div, item.resolver)
				group.addView(child, index)
			}

			// Old views left unmatched after both passes are handed to the release visitor.
			for (pair in map.values) {
				val child = pair.second
				CommonUtils.releaseViews((divView.viewComponent as ViewComponentImpl).releaseVisitor(), child)
			}
		}

		@JvmStatic
		fun composeDefault(
			modifier: Modifier,
			content: Function2<*, *, *>,
			composer: Composer,
			changed: Int,
			defaults: Int
		) {
			var modifierValue = modifier
			val composerImpl = composer as ComposerImpl
			composerImpl.startRestartGroup(-1298353104)

			val defaultMask = defaults and 1
			// Bit 1 of defaults means the modifier was left out. It is then reported as static (6)
			// and replaced with EmptyModifier below.
			var flags = if (defaultMask != 0) {
				changed or 6
			} else if ((changed and 6) == 0) {
				(if (composerImpl.changed(modifierValue)) 4 else 2) or changed
			} else {
				changed
			}

			if ((changed and 0x30) == 0) {
				flags = flags or if (composerImpl.changedInstance(content)) 32 else 16
			}

			// Mask 0x13 keeps bit 0 and the two "same" bits. It equals 18 (0x12) only when both
			// modifier and content are the same and bit 0 is clear.
			if (composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
				if (defaultMask != 0) {
					modifierValue = EmptyModifier.instance
				}

				// The LayoutState is remembered in a slot, so every recomposition hands the same
				// instance to composeBox.
				var state = composerImpl.nextSlot()
				if (state === EmptySlot.value) {
					state = LayoutState(ReusePolicy.noReuse)
					composerImpl.updateValue(state)
				}

				// The shift moves modifier bits 1-3 to 4-6 and content bits 4-6 to 7-9, matching
				// composeBox, whose state field is left 0 so composeBox checks state itself. For
				// example, flags 0x12 gives 0x90.
				composeBox(state as LayoutState, modifierValue, content, composerImpl, (flags shl 3) and 0x3f0)
			} else {
				composerImpl.skipToGroupEnd()
			}

			val scope = composerImpl.endRestartGroup()
			if (scope != null) {
				scope.block = DefaultLayoutRestart(modifierValue, content, changed, defaults)
			}
		}

		@JvmStatic
		fun newDefaultInstance(): BasicState {
			return BasicState(0)
		}

		@JvmStatic
		fun hexDigitValue(c: Char): Int {
			// ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so each range is half-open.
			// The offsets map '0' to 0, 'a' to 10 and 'A' to 10; for example, 'c' is 99 - 87 = 12.
			if ('0' <= c && c < ':') {
				return c.code - 48
			}
			if ('a' <= c && c < 'g') {
				return c.code - 87
			}
			if ('A' <= c && c < 'G') {
				return c.code - 55
			}
			// Any other character is reported; if that call returns, the result is 0.
			ErrorUtils.unexpectedChar(c, "Unexpected hex digit: ")
			return 0
		}

		@JvmStatic
		fun createSpring(
			dampingRatio: Float,
			stiffness: Float,
			threshold: Any?,
			mask: Int
		): SpringSpec {
			var dampingRatio = dampingRatio
			// Each mask bit swaps in a default: bit 1 sets damping to 1.0, bit 2 sets stiffness to
			// 1500, bit 4 sets threshold to null. For example, mask 3 keeps only the given
			// threshold.
			if ((mask and 1) != 0) dampingRatio = 1.0f

			var stiffness = stiffness
			if ((mask and 2) != 0) stiffness = 1500.0f

			var threshold = threshold
			if ((mask and 4) != 0) threshold = null

			return SpringSpec(dampingRatio, stiffness, threshold)
		}

		@JvmStatic
		fun applyGravity(
			view: View,
			horizontal: AlignmentHorizontal?,
			vertical: AlignmentVertical?
		) {
			val gravity = DivUtils.toGravity(horizontal, vertical)
			val layoutParams = view.layoutParams
			val divParams = layoutParams as? DivLayoutParams

			if (divParams != null) {
				// Layout is requested only when the gravity actually changes, which avoids extra
				// layout passes.
				if (divParams.gravity != gravity) {
					divParams.gravity = gravity
					view.requestLayout()
				}
			} else {
				val tag = view.tag
				// Params of another type are only logged. Both the gravity and the baseline
				// updates are then skipped.
				Logger.warn("DivView", "tag=$tag: Can't cast $layoutParams to get gravity")
			}

			// Baseline alignment is on only for BASELINE vertical alignment and is cleared for
			// every other value, null included.
			val isBaseline = vertical === AlignmentVertical.BASELINE
			val currentParams = view.layoutParams as? DivLayoutParams

			if (currentParams != null) {
				if (currentParams.isBaseline == isBaseline) {
					return
				}

				currentParams.isBaseline = isBaseline
				view.requestLayout()
			}
		}

		@JvmStatic
		fun setFlagIfAbsent(flags: FlagStore, i: Int) {
			// Reads the bit first, so setFlag runs only when the bit is clear.
			if (!flags.bits.get(i)) {
				flags.setFlag(i)
			}
		}

		@JvmStatic
		fun setClipping(group: ViewGroup, enabled: Boolean) {
			val holder = group as? DivHolder
			holder?.setNeedClipping(enabled)

			val parent = group.parent
			// Turning clipping off also stops the parent from clipping its children. Turning it
			// back on does not restore the parent's setting.
			if (!enabled && parent is ViewGroup) {
				parent.clipChildren = false
			}
		}

		@JvmStatic
		fun stripHeaders(response: HttpResponse?): HttpResponse? {
			var modified = response

			// Despite the method's name, only the body is dropped: a response with a body is
			// rebuilt without it. A null response, or one already without a body, is returned as
			// the same instance.
			if (modified?.body != null) {
				val builder = modified.newBuilder()
				builder.body = null
				modified = builder.build()
			}

			return modified
		}

		@JvmStatic
		fun bindDivList(
			view: View,
			action: DivAction?,
			actions: List<*>?,
			secondaryActions: List<*>?,
			tertiaryActions: List<*>?,
			enterActions: List<*>?,
			exitActions: List<*>?,
			pressActions: List<*>?,
			releaseActions: List<*>?,
			animation: BaseStyle?,
			focusExpression: Expression,
			resolver: ImageKeys,
			divView: Div2View
		) {
			val binder = (divView.div2Component as DivComponent).actionBinder()

			var resolvedActions = actions
			// A null or empty action list falls back to the single action, or to null when there
			// is none.
			if (resolvedActions == null || resolvedActions.isEmpty()) {
				resolvedActions = if (action != null) Collections.singletonList(action) else null
			}

			// One binding object is shared by every observer below, so a change in any watched
			// list or in focus re-binds from the same full state.
			val binding = ActionBinding()
			binding.actions = resolvedActions
			binding.tertiaryActions = tertiaryActions
			binding.secondaryActions = secondaryActions
			binding.enterActions = enterActions
			binding.exitActions = exitActions
			binding.pressActions = pressActions
			binding.releaseActions = releaseActions
			binding.binder = binder
			binding.view = view
			binding.animation = animation
			binding.focusExpression = focusExpression
			binding.resolver = resolver
			binding.divView = divView
			AllocationHook.onCreated()

			val observer = ActionObserver(0.toByte())
			observer.binding = binding
			AllocationHook.onCreated()
			BindingUtils.observeActions(view, resolvedActions, resolver, observer)

			val observer2 = ActionObserver(1.toByte())
			observer2.binding = binding
			AllocationHook.onCreated()
			BindingUtils.observeActions(view, secondaryActions, resolver, observer2)

			val observer3 = ActionObserver(2.toByte())
			observer3.binding = binding
			AllocationHook.onCreated()
			BindingUtils.observeActions(view, tertiaryActions, resolver, observer3)

			val observer4 = ActionObserver(3.toByte())
			observer4.binding = binding
			AllocationHook.onCreated()

			// Focus changes are watched only when the view can hold subscriptions.
			if (view is ExpressionSubscriber) {
				view.addSubscription(focusExpression.observe(resolver, observer4))
			}

			// Binds once right away instead of waiting for the first change.
			binding.bind(false)
		}

		@JvmStatic
		fun joinItems(list: List<ListItem>): String {
			// The inverse of parseItemList: items are joined with ':'. The trailing separator is
			// cut off, so [a, b] gives "a:b" and an empty list gives "".
			val sb = StringBuilder()
			for (item in list) {
				sb.append(item)
				sb.append(':')
			}
			if (sb.length > 0) {
				sb.setLength(sb.length - 1)
			}
			return sb.toString()
		}

		@JvmStatic
		fun applyMargins(view: View, insets: InsetsData?, resolver: ImageKeys) {
			val displayMetrics = view.resources.displayMetrics
			val layoutParams = view.layoutParams
			// Views whose params cannot hold margins are left untouched.
			val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return

			val fallback = 0
			var left = 0
			var top = 0
			var right = 0
			var bottom = 0
			var start: Int? = null
			var end: Int? = null

			// Null insets mean zero on every side, with no start or end values.
			if (insets != null) {
				val unit = insets.unit.evaluate(resolver) as SizeUnit
				left = CommonUtils.sizeToPx(insets.left.evaluate(resolver) as Long, displayMetrics, unit)
				top = CommonUtils.sizeToPx(insets.top.evaluate(resolver) as Long, displayMetrics, unit)
				right = CommonUtils.sizeToPx(insets.right.evaluate(resolver) as Long, displayMetrics, unit)
				bottom = CommonUtils.sizeToPx(insets.bottom.evaluate(resolver) as Long, displayMetrics, unit)

				val exprStart = insets.start
				if (exprStart != null) {
					start = CommonUtils.sizeToPx(exprStart.evaluate(resolver) as Long, displayMetrics, unit)
				}

				val exprEnd = insets.end
				if (exprEnd != null) {
					end = CommonUtils.sizeToPx(exprEnd.evaluate(resolver) as Long, displayMetrics, unit)
				}
			}

			// The margins are rewritten, and layout requested, only when a value actually differs.
			val hasChanged = marginLayoutParams.leftMargin != left ||
				marginLayoutParams.topMargin != top ||
				marginLayoutParams.rightMargin != right ||
				marginLayoutParams.bottomMargin != bottom ||
				(start != null && marginLayoutParams.marginStart != start) ||
				(end != null && marginLayoutParams.marginEnd != end)

			if (hasChanged) {
				marginLayoutParams.topMargin = top
				marginLayoutParams.bottomMargin = bottom

				// If either start or end is given, only relative margins are written and the other
				// relative side becomes 0. For example, start 8 with no end gives marginStart 8
				// and marginEnd 0.
				if (start == null && end == null) {
					marginLayoutParams.leftMargin = left
					marginLayoutParams.rightMargin = right
				} else {
					marginLayoutParams.marginStart = start ?: 0
					marginLayoutParams.marginEnd = end ?: fallback
				}

				view.requestLayout()
			}
		}

		// Tracks visibility actions of the previous items that the current items no longer declare.
		@JvmStatic
		fun bindVisibilityActions(
			group: ViewGroup,
			divView: Div2View,
			items: List<DivItem>,
			previousItems: List<DivItem>?
		) {
			val tracker = (divView.div2Component as DivComponent).visibilityTracker()

			// Nothing is compared when there are no previous items.
			if (previousItems != null && !previousItems.isEmpty()) {
				// Gathers the log ids of every visibility and disappear action the current items
				// declare. A previous action whose id is in this set is left out below.
				val allActions = ArrayList<Any?>()

				for (item in items) {
					val node = item.div.value()
					var extraActions = node.disappearActions()
					if (extraActions == null) {
						extraActions = emptyList()
					}
					CollectionHelpers.addAllTo(DivUtils.visibilityActionsOf(node) + extraActions, allActions)
				}

				val logIds = HashSet<Any?>()
				for (action in allActions) {
					logIds.add((action as SightAction).logId())
				}

				for (item in previousItems) {
					val visible = ArrayList<Any?>()
					for (action in DivUtils.visibilityActionsOf(item.div.value())) {
						if (!logIds.contains((action as VisibilityAction).logId)) {
							visible.add(action)
						}
					}

					var extraActions = item.div.value().disappearActions()
					if (extraActions == null) {
						extraActions = emptyList()
					}

					val disappearing = ArrayList<Any?>()
					for (action in extraActions) {
						if (!logIds.contains((action as DisappearAction).logId)) {
							disappearing.add(action)
						}
					}

					// Sent with a null view; the tracker receives only the leftover actions of
					// each previous item.
					tracker.trackVisibility(divView, item.resolver, null, item.div, visible, disappearing)
				}
			}

			// With items present, a layout listener holding the items and tracker is added to the
			// group.
			if (!items.isEmpty()) {
				val listener = LayoutListener(0.toByte())
				listener.group = group
				listener.items = items
				listener.tracker = tracker
				listener.divView = divView
				AllocationHook.onCreated()
				group.addOnLayoutChangeListener(listener)
			}
		}

		@JvmStatic
		fun applyPadding(
			view: View,
			insets: InsetsData?,
			resolver: ImageKeys
		) {
			// Null insets clear the padding on every side.
			if (insets == null) {
				view.setPadding(0, 0, 0, 0)
				return
			}

			val bottomInsets = insets.bottom
			val topInsets = insets.top
			val endInsets = insets.end
			val displayMetrics = view.resources.displayMetrics
			val unit = insets.unit.evaluate(resolver) as SizeUnit
			val startInsets = insets.start

			// With neither start nor end, absolute padding is set from left and right. Otherwise
			// relative padding is set, left and right are ignored, and a missing side becomes 0.
			if (startInsets == null && endInsets == null) {
				view.setPadding(
					CommonUtils.unitToPx((insets.left.evaluate(resolver) as Number).toLong(), unit, displayMetrics),
					CommonUtils.unitToPx((topInsets.evaluate(resolver) as Number).toLong(), unit, displayMetrics),
					CommonUtils.unitToPx((insets.right.evaluate(resolver) as Number).toLong(), unit, displayMetrics),
					CommonUtils.unitToPx((bottomInsets.evaluate(resolver) as Number).toLong(), unit, displayMetrics)
				)
				return
			}

			view.setPaddingRelative(
				if (startInsets != null) CommonUtils.unitToPx((startInsets.evaluate(resolver) as Number).toLong(), unit, displayMetrics) else 0,
				CommonUtils.unitToPx((topInsets.evaluate(resolver) as Number).toLong(), unit, displayMetrics),
				if (endInsets != null) CommonUtils.unitToPx((endInsets.evaluate(resolver) as Number).toLong(), unit, displayMetrics) else 0,
				CommonUtils.unitToPx((bottomInsets.evaluate(resolver) as Number).toLong(), unit, displayMetrics)
			)
		}

		// Visits the view and, while the visitor returns true, its descendants.
		@JvmStatic
		fun forEachDescendant(view: View, visitor: ViewVisitor) {
			// A pre-order, depth-first walk. Returning false stops only that subtree, and its
			// siblings are still visited. Recursion depth equals tree depth.
			if ((visitor.invoke(view) as Boolean) && view is ViewGroup) {
				val iterator = InternalUtils.childIterator(view) as ChildIterator
				while (iterator.hasNext()) {
					forEachDescendant(iterator.next() as View, visitor)
				}
			}
		}

		@JvmStatic
		fun applyRotation(
			node: NodeData,
			resolver: ImageKeys,
			view: View
		) {
			val transform = node.transform()
			// No transform, or no rotation in it, resets the rotation to 0 but leaves the pivot as
			// it was.
			if (transform != null) {
				val rotationExpr = transform.rotation
				if (rotationExpr != null) {
					view.rotation = (rotationExpr.evaluate(resolver) as Number).toDouble().toFloat()

					// A view that has no size yet, with both width and height 0, keeps its current
					// pivot. If only one side is 0, the pivot is still computed.
					if (view.width == 0 && view.height == 0) return

					view.pivotX = resolveDimension(view, view.width, transform.pivotX, resolver)
					view.pivotY = resolveDimension(view, view.height, transform.pivotY, resolver)
					return
				}
			}

			view.rotation = 0.0f
		}

		@JvmStatic
		fun parseColorSafe(str: String?): Int {
			// Null, empty and unparseable strings all give 0, the same value a transparent black
			// color would give. Short forms are not expanded here, unlike in parseColor.
			if (TextUtils.isEmpty(str)) {
				return 0
			}
			try {
				return Color.parseColor(str)
			} catch (e: IllegalArgumentException) {
				return 0
			}
		}

		@JvmStatic
		fun applyAspectRatio(
			view: View,
			aspect: AspectData?,
			oldAspect: AspectData?,
			resolver: ImageKeys
		) {
			if (view is AspectView) {
				// Nothing happens when the ratio expression equals the old one, so re-binding the
				// same data does not resubscribe.
				if (!ExprUtils.areEqual(aspect?.ratio, oldAspect?.ratio)) {
					val ratioExpr = aspect?.ratio
					val ratio = if (aspect != null && ratioExpr != null) {
						ratioExpr.evaluate(resolver) as Double?
					} else {
						null
					}

					// A missing ratio is stored as 0.
					view.aspectRatio = if (ratio != null) ratio.toFloat() else 0.0f

					// Only a non-constant ratio is observed, and only when the view can hold
					// subscriptions.
					if (!ExprUtils.isConstantOrNull(aspect?.ratio) && view is ExpressionSubscriber) {
						var subscription: Disposable? = null
						if (aspect != null) {
							val observed = aspect.ratio
							if (observed != null) {
								val observer = AspectObserver(0.toByte())
								observer.view = view
								AllocationHook.onCreated()
								subscription = observed.observe(resolver, observer)
							}
						}
						view.addSubscription(subscription)
					}
				}
			}
		}

		@JvmStatic
		fun createAnimationSpec(duration: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec {
			// Mask bit 1 sets duration 300, bit 2 sets delay 0, bit 4 sets the standard easing.
			// For example, mask 5 gives 300, the given delay and the standard easing.
			val resolvedDuration = if ((mask and 1) != 0) 300 else duration
			val resolvedDelay = if ((mask and 2) != 0) 0 else delay
			val resolvedEasing = if ((mask and 4) != 0) EasingDefaults.standard else easing

			return TweenSpec(resolvedDuration, resolvedDelay, resolvedEasing)
		}

		@JvmStatic
		fun applyClipping(
			group: ViewGroup,
			clipExpression: Expression,
			oldExpression: Expression?,
			resolver: ImageKeys
		) {
			// An expression equal to the old one means nothing changed, so nothing is applied or
			// observed.
			if (ExprUtils.areEqual(clipExpression, oldExpression)) return

			setClipping(group, clipExpression.evaluate(resolver) as Boolean)

			// Constant expressions are applied once; only changing ones are observed, and only
			// when the group is a DivHolder.
			if (clipExpression !is ConstantExpression) {
				val subscriber: ExpressionSubscriber? = group as? DivHolder
				if (subscriber != null) {
					val observer = ClipObserver(5.toByte())
					observer.view = group
					AllocationHook.onCreated()
					subscriber.addSubscription(clipExpression.observe(resolver, observer))
				}
			}
		}

		@JvmStatic
		fun bindExpressions(
			subscriber: ExpressionSubscriber,
			transformData: ObservedValues,
			resolver: ImageKeys,
			callback: Function1<*, *>
		) {
			// The same callback is subscribed to the main value and to each item. All
			// subscriptions are stored on the one subscriber.
			subscriber.addSubscription(transformData.value.observe(resolver, callback))

			for (item in transformData.items as List<ObservedItem>) {
				subscriber.addSubscription(item.value.observe(resolver, callback))
			}
		}

		@JvmStatic
		fun applyActionHandlers(view: View, context: BindingContext, divView: Div2View) {
			// The visitor carries the context and view; whether a subtree is entered depends on
			// what the visitor returns.
			val visitor = ViewVisitor(1.toByte())
			visitor.context = context
			visitor.divView = divView
			AllocationHook.onCreated()
			forEachDescendant(view, visitor)
		}

		@JvmStatic
		fun isDivMenuIntent(intent: Intent): Boolean {
			val data = intent.data
			// Missing data gives false. The scheme is compared case-sensitively.
			return data?.scheme == "div-menu"
		}

		@JvmStatic
		fun clearStaleFocus(view: View, tracker: FocusTracker) {
			// Acts only when this view is not focused and the device is in touch mode. It then
			// clears focus from the view held by the weak reference and hides the keyboard.
			if (!view.isFocused && view.isInTouchMode) {
				val ref = FocusTracker.focusedView
				if (ref != null) {
					// The reference can already be cleared, in which case nothing happens.
					val focused = ref.get() as View?
					if (focused != null) {
						focused.clearFocus()
						KeyboardUtils.hide(focused)
					}
				}
			}
		}

		@JvmStatic
		fun applyBackground(modifier: Modifier, shape: LayerShape): Modifier {
			// Differs from withDefaults only in the shape argument and the trailing int passed
			// along with it.
			return LayerModifiers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, 518143)
		}

		@JvmStatic
		fun withDefaults(modifier: Modifier): Modifier {
			return LayerModifiers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191)
		}

		@JvmStatic
		fun checkArguments(function: FunctionBase, list: ArrayList<*>) {
			val result = function.matchArguments(list)

			// Count mismatches and type mismatches throw; other non-OK results go to
			// noWhenBranchMatched.
			if (result !is MatchOk) {
				if (result is ArgumentCountMismatch) {
					val lastArgument = function.declaredArgs().lastOrNull() as FunctionArgument?
					val detailText = if (lastArgument?.isVariadic == true) "At least" else "Exactly"
					val detailCount = result.expectedCount
					throw ExpressionException("$detailText $detailCount argument(s) expected.", null)
				}

				if (result !is ArgumentTypeMismatch) {
					ErrorUtils.noWhenBranchMatched()
					return
				}

				// Types are retried with casting allowed. Only if that also fails is an error
				// thrown, and it shows the types from the first, uncast attempt.
				if (function.matchArgumentsWithCast(list) != MatchOk.instance) {
					val expectedString = result.expectedType()
					val gotString = result.actualType()
					throw ExpressionException("Invalid argument type: expected $expectedString, got $gotString.", null)
				}
			}
		}

		@JvmStatic
		fun createCallExpr(
			first: Flow2,
			second: Flow2,
			third: Flow2,
			fourth: Flow2,
			fifth: Flow2,
			transform: FiveArgTransform
		): CombinedFlow {
			// The flows are stored in argument order. Each arity overload passes its own
			// constructor byte.
			val flows = arrayOf<Flow2>(first, second, third, fourth, fifth)
			val combined = CombinedFlow(6.toByte())
			combined.flows = flows
			combined.transform = transform
			AllocationHook.onCreated()
			return combined
		}

		@JvmStatic
		fun isWrapContent(container: ContainerView): Boolean {
			// Missing layout params count as not wrap-content.
			val params = container.layoutParams ?: return false
			val width = params.width

			// Both dimensions must be -2 (WRAP_CONTENT) or -3; one fixed side gives false.
			if (width != -2 && width != -3) {
				return false
			}

			val height = params.height
			return height == -2 || height == -3
		}

		@JvmStatic
		fun createCallExpr(
			first: Flow2,
			second: Flow2,
			third: Flow2,
			fourth: Flow2,
			transform: FourArgTransform
		): CombinedFlow {
			val flows = arrayOf<Flow2>(first, second, third, fourth)
			val combined = CombinedFlow(5.toByte())
			combined.flows = flows
			combined.transform = transform
			AllocationHook.onCreated()
			return combined
		}

		@JvmStatic
		fun createCallExpr(
			first: Flow2,
			second: Flow2,
			third: Flow2,
			transform: ThreeArgTransform
		): CombinedFlow {
			val flows = arrayOf<Flow2>(first, second, third)
			val combined = CombinedFlow(4.toByte())
			combined.flows = flows
			combined.transform = transform
			AllocationHook.onCreated()
			return combined
		}

		@JvmStatic
		fun newLazy(initializer: Function0<*>): PerformanceReporter {
			val policy = ThreadPolicy.shared
			// Only wraps the initializer with the shared thread policy; nothing is run here.
			val reporter = PerformanceReporter(initializer, 1.toByte())
			reporter.policy = policy
			AllocationHook.onCreated()
			return reporter
		}

		@JvmStatic
		fun newCachedSupplier(supplier: Function1<*, *>): PerformanceReporter {
			val reporter = PerformanceReporter(ConstantFactory(13.toByte()), 0.toByte())
			// The supplier is stored in a holder that becomes the reporter's policy; it is not
			// called here.
			val holder = ComputedValueHolder()
			holder.supplier = supplier
			AllocationHook.onCreated()
			reporter.policy = holder
			AllocationHook.onCreated()
			return reporter
		}

		// Reuses or replaces the tap animations stored on the view and builds the touch handler.
		@JvmStatic
		@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
		fun bindAnimationsAndGestures(
			view: View,
			style: BaseStyle?,
			gestureListener: TapGestureListener2?,
			resolver: ImageKeys,
			divView: Div2View,
			reuseExisting: Boolean
		): TouchHandler? {
			var animations: AnimationHolder?

			if (style != null) {
				// Forward and reverse animations are both built from the style; either one can be
				// null.
				val animation = AnimationFactory.create(style, resolver, false, view)
				val reverseAnimation = AnimationFactory.create(style, resolver, true, null)
				animations = view.getTag(2131429844) as? AnimationHolder

				// The stored holder is reused only when reuse was asked for, the view is attached
				// and shown, a holder exists and at least one animation exists. Otherwise old
				// animations are cleared.
				if (reuseExisting &&
					view.isAttachedToWindow &&
					view.isShown &&
					animations != null &&
					(animation != null || reverseAnimation != null)
				) {
					animations.animation = animation
					animations.reverseAnimation = reverseAnimation
				} else {
					AnimationCleaner.clear(view)
					if (animation != null || reverseAnimation != null) {
						val holder = AnimationHolder()
						holder.view = view
						holder.animation = animation
						holder.reverseAnimation = reverseAnimation
						// The same tag key is read above, so the next bind finds this holder. It
						// also listens to attach-state changes.
						view.setTag(2131429844, holder)
						view.addOnAttachStateChangeListener(holder)
						AllocationHook.onCreated()
						animations = holder
					} else {
						animations = null
					}
				}
			} else {
				AnimationCleaner.clear(view)
				animations = null
			}

			val listener = gestureListener?.let {
				// A listener with neither a single-tap nor a double-tap action is ignored.
				if (it.singleTapAction != null || it.doubleTapAction != null) {
					it
				} else {
					null
				}
			}

			val detector = if (listener != null) {
				// The main-looper Handler delivers gesture callbacks on the main thread.
				GestureDetector(divView.context, listener, Handler(Looper.getMainLooper()))
			} else {
				null
			}

			// With no animations and no gestures, there is no touch handler to return.
			if (animations == null && detector == null) {
				return null
			}

			val handler = TouchHandler(0.toByte())
			handler.divView = divView
			handler.animations = animations
			handler.view = view
			handler.detector = detector
			AllocationHook.onCreated()

			return handler
		}
	}
}
