/*
 * Collects unrelated helpers behind one abstract class and its companion's static methods: an
 * omnibox layout built from feature ids, checks on nested deeplink URIs, reshaping of annotated
 * text around direction marks, JSON truncation, a GraphQL request body writer, reuse of pooled SQL
 * query objects, word-boundary scans, and small formatting and parsing routines. Most methods are
 * independent and keep no state of their own. The SQL helpers share PooledSqlQuery.POOL, and
 * readPooledValue goes through obtainRecycled to get its query. Every deeplink helper ends in
 * validateNestedUri, which parses the nested value and reports failures against the outer URI.
 * buildBidiMarks returns BidiMark lists of the kind replaceTextRange takes.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.yandex.suggest.omnibox.FlexibleOmniboxConfiguration
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class UrlSearchUtils {
	/**
	 * Builds the omnibox layout as three named feature containers plus an edit-text configuration,
	 * reading its sizes from dimension resources of the given context.
	 */
	fun createOmniboxConfiguration(
		context: Context,
		list: ArrayList<OmniboxCustomFeature>
	): FlexibleOmniboxConfiguration {
		// Features are indexed by an integer key taken from each feature, so a duplicate key keeps
		// the last feature in the list and a key with no feature is simply absent.
		val featuresById: Map<Int, OmniboxCustomFeature> = list.associateBy { it.a.toInt() }
		val resources: Resources = context.resources
		val dimensionPixelSize3: Int = resources.getDimensionPixelSize(2131170401)
		val dimensionPixelSize4: Int = resources.getDimensionPixelSize(2131170404)
		val dimensionPixelSize5: Int = resources.getDimensionPixelSize(2131170403)
		// listOfNotNull drops ids that have no feature, so a container can end up empty; the
		// LinkedHashSet keeps the order the ids are listed in.
		val mutableSet = listOfNotNull(featuresById[4]).toCollection(LinkedHashSet())
		val start = FlexibleOmniboxConfiguration.ConstraintSide.START
		val top = FlexibleOmniboxConfiguration.ConstraintSide.TOP
		// The strings "parent", "edit_text" and the container names link the containers to each
		// other, so renaming a container means changing every string that refers to it.
		val topLeftConstraints = arrayOf(
			FlexibleOmniboxConfiguration.Companion.b(start, "parent", start),
			FlexibleOmniboxConfiguration.Companion.b(top, "parent", top)
		)
		val container = FlexibleOmniboxConfiguration.Companion.d(
			"top_left_features",
			mutableSet,
			FlexibleOmniboxConfiguration.Companion.c(*topLeftConstraints),
			0,
			0,
			0,
			2040
		)
		// Ids 6 and 10 go to the bottom-left container in that order, each only if present.
		val mutableSet2 = listOfNotNull(featuresById[6], featuresById[10]).toCollection(LinkedHashSet())
		val end = FlexibleOmniboxConfiguration.ConstraintSide.END
		val bottom = FlexibleOmniboxConfiguration.ConstraintSide.BOTTOM
		// This container refers to "bottom_right_features" by name, so the right-hand container
		// built below must keep exactly that name.
		val bottomLeftConstraints = arrayOf(
			FlexibleOmniboxConfiguration.Companion.b(start, "parent", start),
			FlexibleOmniboxConfiguration.Companion.b(end, "bottom_right_features", start),
			FlexibleOmniboxConfiguration.Companion.b(top, "edit_text", bottom),
			FlexibleOmniboxConfiguration.Companion.b(bottom, "parent", bottom)
		)
		val container2 = FlexibleOmniboxConfiguration.Companion.d(
			"bottom_left_features",
			mutableSet2,
			FlexibleOmniboxConfiguration.Companion.c(*bottomLeftConstraints),
			dimensionPixelSize4,
			0,
			dimensionPixelSize5,
			728
		)
		// Ids 5, 3 and 0 fill the bottom-right container in that order; missing ids are skipped.
		val mutableSet3 = listOfNotNull(
			featuresById[5],
			featuresById[3],
			featuresById[0]
		).toCollection(LinkedHashSet())
		val constraintArr = FlexibleOmniboxConfiguration.Companion.c(
			FlexibleOmniboxConfiguration.Companion.b(end, "parent", end),
			FlexibleOmniboxConfiguration.Companion.b(top, "edit_text", bottom),
			FlexibleOmniboxConfiguration.Companion.b(bottom, "parent", bottom)
		)
		val container3 = FlexibleOmniboxConfiguration.Companion.d(
			"bottom_right_features",
			mutableSet3,
			constraintArr,
			0,
			dimensionPixelSize4,
			dimensionPixelSize5,
			1712
		)
		// The list order fixes the order of the containers passed to the configuration.
		val containers = listOf(container, container2, container3)
		// The edit text refers to "top_left_features" by name, linking it to the first container.
		val constraintArr2 = FlexibleOmniboxConfiguration.Companion.c(
			FlexibleOmniboxConfiguration.Companion.b(start, "top_left_features", end),
			FlexibleOmniboxConfiguration.Companion.b(end, "parent", end),
			FlexibleOmniboxConfiguration.Companion.b(top, "parent", top)
		)
		val padding = FlexibleOmniboxConfiguration.Companion.f(
			dimensionPixelSize3,
			resources.getDimensionPixelSize(2131170399),
			0,
			9
		)
		val margins = FlexibleOmniboxConfiguration.Companion.e(
			dimensionPixelSize3,
			resources.getDimensionPixelSize(2131170396),
			9
		)
		val clearButtonConfiguration = FlexibleOmniboxConfiguration.ClearButtonConfiguration()
		clearButtonConfiguration.a = margins
		clearButtonConfiguration.b = 48
		InitHooks.afterConstruction()
		val dimensionPixelSize6 = resources.getDimensionPixelSize(2131170400)
		val layoutConfiguration = FlexibleOmniboxConfiguration.LayoutConfiguration()
		layoutConfiguration.a = constraintArr2
		layoutConfiguration.b = padding
		layoutConfiguration.c = dimensionPixelSize6
		InitHooks.afterConstruction()
		// The edit-text configuration wraps the layout and clear-button settings built just above,
		// so both must be filled before this point.
		val editTextConfiguration = FlexibleOmniboxConfiguration.EditTextConfiguration()
		editTextConfiguration.a = layoutConfiguration
		editTextConfiguration.b = clearButtonConfiguration
		InitHooks.afterConstruction()
		return FlexibleOmniboxConfiguration(containers, editTextConfiguration)
	}

	companion object {
		/**
		 * Maps 2 to 2, 3 to 1 and 22 to 4; any other input returns null.
		 */
		@JvmStatic
		fun codeForState(i: Int): Int? {
			return if (i != 2) {
				if (i != 3) {
					if (i != 22) {
						null
					} else {
						4
					}
				} else {
					1
				}
			} else {
				2
			}
		}

		/**
		 * Keeps only the link-span ranges that overlap the text and swaps in each one's
		 * replacement item from the map, keeping its start and end.
		 */
		@JvmStatic
		fun remapSpans(text: AnnotatedText, map: Map<Any?, SpanReplacement>): ArrayList<SpanRange> {
			val textLength: Int = text.text.length
			val annotations = text.annotations
			val linkRanges: List<SpanRange>
			if (annotations != null) {
				val filtered = ArrayList<SpanRange>(annotations.size)
				var i = 0
				while (i < annotations.size) {
					val range: SpanRange = annotations[i] as SpanRange
					// A range is kept only when its item is a LinkSpanItem and it intersects the
					// span from 0 to the text length; other ranges are left out.
					if (range.item is LinkSpanItem && SpanRanges.intersects(0, textLength, range.start, range.end)) {
						filtered.add(SpanCasts.asRange(range))
					}
					i++
				}
				linkRanges = filtered
			} else {
				linkRanges = emptyList()
			}
			val result = ArrayList<SpanRange>()
			for (range in linkRanges) {
				// Ranges whose item has no entry in the map are dropped, so the result can be
				// shorter than the filtered list.
				val replacement: SpanReplacement? = map[range.item]
				val mapped: SpanRange? = replacement?.let {
					SpanRange(range.start, range.end, it.item)
				}
				if (mapped != null) {
					result.add(mapped)
				}
			}
			return result
		}

		/**
		 * Sends a "pull to refresh" event on the "main" reporter; its parameters are built from
		 * the literals result and canceled plus tid and the given str.
		 */
		@JvmStatic
		fun reportPullToRefresh(str: String) {
			val params = com.appsflyer.internal.k.i("result", "canceled", "tid", str)
			AnalyticsReporters.forChannel("main").reportEvent("pull to refresh", params)
		}

		/**
		 * Used only for reporting: a null or empty target is reported as missing, and otherwise
		 * validateNestedUri reports it if it is invalid; the parsed URI is discarded.
		 */
		@JvmStatic
		fun validateNestedTarget(uri: Uri, str: String?) {
			if (str == null || str.length == 0) {
				DeeplinkErrors.report(uri, "Missing nested deeplink target")
			} else {
				validateNestedUri(uri, "target", str)
			}
		}

		/**
		 * Reads the named query parameter and returns it as a checked URI; a missing or empty
		 * parameter is reported and yields null, unlike getNestedParamUriOrNull, which stays
		 * silent when the parameter is absent.
		 */
		@JvmStatic
		fun getNestedParamUri(uri: Uri, str: String): Uri? {
			val param: String? = AdErrorReporter.queryParam(uri, str)
			if (param != null && param.length != 0) {
				return validateNestedUri(uri, "param '$str'", param)
			}
			DeeplinkErrors.report(uri, "Missing or empty nested deeplink param '$str'")
			return null
		}

		/**
		 * True when some range strictly contains i; a range from 2 to 5 gives false for 2 and 5
		 * and true for 3 and 4.
		 */
		@JvmStatic
		fun hasSpanAt(i: Int, arrayList: ArrayList<SpanRange>): Boolean {
			if (!arrayList.isEmpty()) {
				val it: Iterator<SpanRange> = arrayList.iterator()
				while (it.hasNext()) {
					val next: SpanRange = it.next()
					if (next.start < i && next.end > i) {
						return true
					}
				}
			}
			return false
		}

		/**
		 * Runs the task on the background dispatcher to get a pair of numbers, then builds a
		 * snapshot of the current item with its playing flag, rate factor, both numbers and the
		 * origin.
		 */
		@JvmStatic
		suspend fun loadCoroutineValue(
			holder: MediaPlayerHolder,
			components: PlaybackComponents,
			origin: PlaybackOrigin,
			controller: PlayerController
		): Any? {
			val pair = ContextRunner.runIn(
				CoroutineDispatchers.background(),
				StatePairTask(holder, controller, null, 17.toByte())
			) as Pair<*, *>
			// Both halves of the pair are read as Number, so any numeric type the task returns is
			// widened to Long.
			val longValue: Long = (pair.first as Number).toLong()
			val longValue2: Long = (pair.second as Number).toLong()
			val snapshotFactory = components.snapshotFactory
			var item: PlaybackItem? = holder.state.currentItem as PlaybackItem?
			if (item != null) {
				// The NONE item counts as no item, so both null and NONE make the method return
				// null.
				if (item == PlaybackItemDefaults.NONE) {
					item = null
				}
				if (item != null) {
					val state = holder.state
					return snapshotFactory.create(
						item,
						state.isPlaying,
						((state.rateState as ObservableValue).value as PlaybackRate).factor,
						longValue,
						longValue2,
						origin
					)
				}
			}
			return null
		}

		/**
		 * Like loadCoroutineValue, but it always reports not playing and keeps both numbers
		 * non-negative and consistent.
		 */
		@JvmStatic
		suspend fun loadCoroutineDuration(
			holder: MediaPlayerHolder,
			components: PlaybackComponents,
			origin: PlaybackOrigin
		): Any? {
			val pair = ContextRunner.runIn(
				CoroutineDispatchers.background(),
				PositionPairTask(holder, null, 19.toByte())
			) as Pair<*, *>
			val longValue: Long = (pair.first as Number).toLong()
			// A negative second value is raised to 0, and the first value is then clamped into 0
			// through that maximum: first 9000 with second 5000 gives 5000, and second -1 makes
			// both 0.
			val maxOf: Long = maxOf(0L, (pair.second as Number).toLong())
			val snapshotFactory = components.snapshotFactory
			var item: PlaybackItem? = holder.state.currentItem as PlaybackItem?
			if (item != null) {
				if (item == PlaybackItemDefaults.NONE) {
					item = null
				}
				if (item != null) {
					return snapshotFactory.create(
						item,
						false,
						((holder.state.rateState as ObservableValue).value as PlaybackRate).factor,
						RangeMath.clampTo(longValue, LongBounds(0L, maxOf)),
						maxOf,
						origin
					)
				}
			}
			return null
		}

		/**
		 * Short lists print in full; a list of 3 or more, such as a, b, c, d, becomes "[a, ...,
		 * d](4)", and null becomes "null".
		 */
		@JvmStatic
		fun abbreviateList(list: List<*>?): String {
			if (list != null) {
				return if (list.size < 3) {
					list.toString()
				} else {
					"[" + list.firstOrNull() + ", ..., " + list.lastOrNull() + "](" + list.size + ")"
				}
			} else {
				return "null"
			}
		}

		/**
		 * Rebuilds the paragraph text up to i, putting a line break and a direction mark after
		 * each segment that ends at a mark's offset, then appends the other text and moves every
		 * span to its new position.
		 */
		@JvmStatic
		fun replaceTextRange(paragraph: SpannedText, i: Int, appended: SpannedText, list: List<BidiMark>): SpannedText {
			val sourceText: AnnotatedText = paragraph.text
			val builder = AnnotatedTextBuilder()
			var segmentStart = 0
			val it: Iterator<BidiMark> = list.iterator()
			while (it.hasNext()) {
				val next: BidiMark = it.next()
				// Offsets past i are cut to i, so text beyond i is never copied from the
				// paragraph.
				val min: Int = Math.min(next.offset, i)
				val subSequence: AnnotatedText = sourceText.subSequence(segmentStart, min)
				val character: Char? = subSequence.lastOrNull()
				if (character == null || character != '\u00ad') {
					builder.appendText(subSequence)
				} else {
					// A trailing soft hyphen at the break is replaced by a visible hyphen.
					val ranges = ArrayList<SpanRange>()
					val segmentBuilder = AnnotatedTextBuilder(subSequence)
					val spanRanges = segmentBuilder.spanRanges
					val size: Int = spanRanges.size
					for (index in 0..<size) {
						val range: SpanRange = (spanRanges[index] as MutableSpanRange).toRange(Int.MIN_VALUE)
						ranges.add(range)
						val item: Any? = range.item
						val rangeStart = range.start
						val rangeEnd = range.end
						val tag = range.tag
						spanRanges[index] = MutableSpanRange(rangeStart, rangeEnd, item, tag)
					}
					segmentBuilder.build()
					builder.appendText(AnnotatedText(subSequence.text.dropLast(1) + "‐", ranges))
				}
				builder.appendString("\n")
				builder.appendChar(next.mark)
				// The next segment starts where this one ended, so each character before i is
				// copied once.
				segmentStart = min
			}
			val sourceSpans: List<SpanBounds> = paragraph.spans
			// After the last mark, the rest of the paragraph up to i is copied, then the appended
			// text follows.
			builder.appendText(sourceText.subSequence(segmentStart, i))
			val appendedText: AnnotatedText = appended.text
			val appendedSpans: List<SpanBounds> = appended.spans
			builder.appendText(appendedText)
			val built = builder.build()
			val shiftedSpans: ArrayList<SpanBounds> = ArrayList(appendedSpans.size + sourceSpans.size)
			// Every inserted mark adds two characters: a line break and the direction mark.
			for (span in sourceSpans) {
				// Spans are cut at i, and a span that becomes empty, or starts at or after i, is
				// dropped.
				var spanEnd: Int = span.end
				if (spanEnd > i) {
					spanEnd = i
				}
				val spanStart = span.start
				if (spanStart < spanEnd) {
					// A mark at exactly the span's start counts for the start, but a mark at the
					// span's end does not count for the end; with marks at 5 and 10, a span from 6
					// to 12 becomes 8 to 16.
					val marksBeforeStart = list.count { mark -> mark.offset <= spanStart }
					val newStart: Int = (marksBeforeStart * 2) + spanStart
					val marksBeforeEnd = list.count { mark -> mark.offset < spanEnd }
					shiftedSpans.add(SpanBounds.copyWithBounds(span, newStart, (marksBeforeEnd * 2) + spanEnd))
				}
			}
			// Appended spans follow all paragraph text, so they move by i plus two for every mark;
			// with two marks and i 20, a span from 0 to 3 becomes 24 to 27.
			for (span in appendedSpans) {
				shiftedSpans.add(
					SpanBounds.copyWithBounds(span, (list.size * 2) + i + span.start, (list.size * 2) + i + span.end)
				)
			}
			return SpannedText(built, shiftedSpans)
		}

		/**
		 * Wraps the error in a FailedLoadResult whose placeholder is the first non-null image the
		 * factories produce, or null when they all produce none.
		 */
		@JvmStatic
		fun resolveExceptionHandler(request: ImageLoadRequest, e: Throwable): FailedLoadResult {
			val placeholder: PlaceholderImage?
			if (e is MissingDataException) {
				val defaults = request.defaults
				placeholder = request.fallbackFactory.invoke(request) as PlaceholderImage?
					?: defaults.fallbackFactory.invoke(request) as PlaceholderImage?
					?: request.errorFactory.invoke(request) as PlaceholderImage?
					?: defaults.errorFactory.invoke(request) as PlaceholderImage?
			} else {
				placeholder = request.errorFactory.invoke(request) as PlaceholderImage?
					?: request.defaults.errorFactory.invoke(request) as PlaceholderImage?
			}
			return FailedLoadResult(placeholder, request, e)
		}

		/**
		 * Turns a numeric Retry-After header into milliseconds; no response, no header, a blank
		 * value or any non-digit character gives null.
		 */
		@JvmStatic
		fun parseRetryAfter(response: HttpResponseInfo?): Long? {
			val headers = response?.headers ?: return null
			// The header name is matched without regard to case, and the first matching entry
			// wins.
			val entry = headers.entries.find {
				(it.key as String?).equals("Retry-After", ignoreCase = true)
			} ?: return null
			val value: String = entry.value as String? ?: return null
			val trimmed: String = value.trim().takeIf { it.length > 0 } ?: return null
			for (ch in trimmed) {
				// Only the ASCII digits 0 through 9 pass, so signs, decimals and date forms are
				// rejected; "120" gives 120000.
				if ('0' > ch || ch >= ':') {
					return null
				}
			}
			// A digit string too long for a Long makes toLongOrNull return null, so the method
			// returns null instead of failing.
			val seconds: Long = trimmed.toLongOrNull(10) ?: return null
			// The delay is capped at one hour.
			return TimeUnit.SECONDS.toMillis(if (seconds > 3600L) 3600L else seconds)
		}

		/**
		 * Copies the array, keeping nested objects and arrays down to i further levels and putting
		 * the string "..." in place of anything deeper.
		 */
		@JvmStatic
		@Throws(JSONException::class)
		fun truncateJsonArray(array: JSONArray, i: Int): JSONArray {
			val jSONArray = JSONArray()
			val length: Int = array.length()
			for (index in 0 until length) {
				val opt: Any? = array.opt(index)
				jSONArray.put(
					if (opt is JSONObject) {
						// At depth 0, a nested container becomes "...", while plain values are
						// always copied as they are.
						if (i != 0) truncateJsonObject(opt, i - 1) else "..."
					} else if (opt !is JSONArray) {
						opt
					} else {
						if (i != 0) truncateJsonArray(opt, i - 1) else "..."
					}
				)
			}
			return jSONArray
		}

		/**
		 * Works like truncateJsonArray for objects; with depth 1, {"a":{"b":{"c":1}}} becomes
		 * {"a":{"b":"..."}}, because the inner call runs with depth 0.
		 */
		@JvmStatic
		@Throws(JSONException::class)
		fun truncateJsonObject(obj: JSONObject, i: Int): JSONObject {
			val jSONObject = JSONObject()
			val keys: Iterator<String> = obj.keys()
			while (keys.hasNext()) {
				val next: String = keys.next()
				val opt: Any? = obj.opt(next)
				jSONObject.put(
					next,
					if (opt is JSONObject) {
						if (i != 0) truncateJsonObject(opt, i - 1) else "..."
					} else if (opt !is JSONArray) {
						opt
					} else {
						if (i != 0) truncateJsonArray(opt, i - 1) else "..."
					}
				)
			}
			return jSONObject
		}

		/**
		 * True for null or for any LiteralValue; every other kind of node gives false.
		 */
		@JvmStatic
		fun isNullOrEmptyValue(node: ValueNode?): Boolean {
			return node == null || node is LiteralValue
		}

		/**
		 * Two nulls are equal; otherwise both must be LiteralValue, and anything else, including
		 * one null, gives false.
		 */
		@JvmStatic
		fun areValuesEqual(node: ValueNode?, other: ValueNode?): Boolean {
			if (node == null && other == null) {
				return true
			}
			if (node == null || !(node is LiteralValue) || other == null || !(other is LiteralValue)) {
				return false
			}
			// JSON containers are compared by their string form, so key order in that form affects
			// the result; other values use equals.
			return if (node.rawValue() is JSONObject || node.rawValue() is JSONArray) {
				node.rawValue().toString() == other.rawValue().toString()
			} else {
				node.rawValue() == other.rawValue()
			}
		}

		/**
		 * Two nulls match; otherwise both must be TypedValue with equal content.
		 */
		@JvmStatic
		fun areSameTypedValue(node: TypedValueNode?, other: TypedValueNode?): Boolean {
			if (node == null && other == null) {
				return true
			}
			return if (node == null || !(node is TypedValue) || other == null || !(other is TypedValue)) {
				false
			} else {
				node.content == other.content
			}
		}

		/**
		 * Returns a pooled query with room for at least i arguments, or creates one when the pool
		 * has none large enough.
		 */
		@JvmStatic
		fun obtainRecycled(i: Int, str: String): PooledSqlQuery {
			synchronized(PooledSqlQuery.POOL) {
				// ceilingEntry picks the smallest pooled entry whose key is at least i, and it is
				// taken out of the pool under the lock so two callers cannot receive the same
				// object.
				val ceilingEntry = PooledSqlQuery.POOL.ceilingEntry(i)
				if (ceilingEntry != null) {
					PooledSqlQuery.POOL.remove(ceilingEntry.key)
					return ceilingEntry.value.apply {
						this.sql = str;
						this.argCount = i;
					}
				}
			}
			val query = PooledSqlQuery()
			query.capacity = i
			// The arrays hold i + 1 slots, so every index from 0 to i is valid.
			val size = i + 1
			query.bindingTypes = IntArray(size)
			query.longBindings = LongArray(size)
			query.doubleBindings = DoubleArray(size)
			query.stringBindings = Array<String?>(size) { null }
			query.blobBindings = arrayOfNulls<ByteArray>(size)
			InitHooks.afterConstruction()
			query.sql = str
			query.argCount = i
			return query
		}

		/**
		 * Writes the GraphQL request JSON with operationName, variables, an optional
		 * persistedQuery extension carrying version 1 and the operation id, and the query
		 * document, and returns the bytes.
		 */
		@JvmStatic
		fun buildGraphQlBody(
			operation: GraphQlOperation,
			usePersistedQuery: Boolean,
			sendDocument: Boolean,
			adapters: ScalarAdapters
		): ImmutableBytes {
			val buffer = ByteBufferSink()
			val writer = JsonStreamWriter()
			writer.scopes = IntArray(32)
			writer.pathNames = arrayOfNulls(32)
			val pathIndices = IntArray(32)
			writer.pathIndices = pathIndices
			writer.sink = buffer
			writer.pushScope(6)
			InitHooks.afterConstruction()
			try {
				writer.serializeNulls = true
				writer.beginObject()
				writer.name("operationName")
				writer.value(operation.name().value())
				writer.name("variables")
				// The variables are already JSON, so they are written straight into the buffer
				// rather than through the writer.
				val variablesJson: String = operation.variables().toJson(adapters)
				writer.writeDeferredName()
				writer.beforeValue()
				buffer.writeUtf8(variablesJson)
				// Raw writes bypass the writer, so the current path index is advanced by hand to
				// keep the writer's bookkeeping in step with what it would count after a value.
				pathIndices[writer.stackSize - 1] = pathIndices[writer.stackSize - 1] + 1
				if (usePersistedQuery) {
					writer.name("extensions")
					writer.beginObject()
					writer.name("persistedQuery")
					writer.beginObject()
					writer.name("version")
					writer.writeDeferredName()
					writer.beforeValue()
					buffer.writeUtf8(1L.toString())
					pathIndices[writer.stackSize - 1] = pathIndices[writer.stackSize - 1] + 1
					writer.name("sha256Hash")
					writer.value(operation.operationId())
					writer.endObject()
					writer.endObject()
				}
				// The query document is left out only when a persisted query is used and
				// sendDocument is false.
				if (!usePersistedQuery || sendDocument) {
					writer.name("query")
					writer.value(operation.queryDocument())
				}
				writer.endObject()
			} catch (th: Throwable) {
				// A failure while closing after an error is ignored; the original error is rethrown.
				try {
					writer.close()
				} catch (ignored: Throwable) {
				}
				throw th
			}
			writer.close()
			return buffer.readByteString(buffer.size)
		}

		/**
		 * True when some element has the same descriptor id and an equal payload; equality of the
		 * items themselves is not used.
		 */
		@JvmStatic
		fun containsMatching(set: Set<TrackedItem>, item: TrackedItem): Boolean {
			return set.any { other ->
				item.descriptor.id() == other.descriptor.id() && item.payload() == other.payload()
			}
		}

		/**
		 * Takes a pooled query sized for the source's argument count and lets the source write its
		 * bindings into it through a binding target.
		 */
		@JvmStatic
		fun readPooledValue(source: SqlQuerySource): PooledSqlQuery {
			val sql: String = source.sql()
			val query: PooledSqlQuery = obtainRecycled(source.argCount(), sql)
			val target = QueryBindingTarget()
			target.query = query
			InitHooks.afterConstruction()
			source.bindTo(target)
			return query
		}

		/**
		 * Collects, for each match in turn, group 0 followed by groups 1 through groupCount.
		 */
		@JvmStatic
		fun findAllGroups(str: String, pattern: Pattern): ArrayList<ArrayList<String>> {
			val matches: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>()
			val matcher: Matcher = pattern.matcher(str)
			while (matcher.find()) {
				val groups: ArrayList<String> = ArrayList<String>()
				val groupCount: Int = matcher.groupCount()
				if (groupCount >= 0) {
					var i = 0
					while (true) {
						val group: String? = matcher.group(i)
						// Groups that did not take part in the match are skipped, so positions in
						// the list need not match group numbers: pattern (a)|(b) on "b" gives "b",
						// "b".
						if (group != null) {
							groups.add(group)
						}
						if (i == groupCount) {
							break
						}
						i++
					}
				}
				matches.add(groups)
			}
			return matches
		}

		@JvmStatic
		fun buildBidiMarks(layout: TextLayoutInfo, text: AnnotatedText, i: Int): ArrayList<BidiMark> {
			val lineEnds: List<Int> = (1..i).map { layout.lineEnd(it) }
			// A line that already ends in '\n' gets no mark.
			val visibleEnds: List<Int> = lineEnds.filter { text.text[it - 1] != '\n' }
			val marks: ArrayList<BidiMark> = ArrayList(visibleEnds.size)
			for (offset in visibleEnds) {
				// Right-to-left mark or left-to-right mark, depending on the direction at the offset.
				val c: Char = if (layout.directionAt(offset) == TextDirectionKind.Rtl) '\u200F' else '\u200E'
				val mark = BidiMark()
				mark.offset = offset
				mark.mark = c
				InitHooks.afterConstruction()
				marks.add(mark)
			}
			return marks
		}

		/**
		 * Returns the child view with the given id; when it is missing, Failures.fail gets the
		 * id's resource name and message pieces, and null is returned.
		 */
		@JvmStatic
		fun requireView(i: Int, view: View): View? {
			val findViewById: View? = view.findViewById(i)
			if (findViewById != null) {
				return findViewById
			}
			Failures.fail(view.resources.getResourceName(i), "View with id [", "] doesn't exist")
			return null
		}

		/**
		 * Formats a number with an optional unit label, preferring d through a string resource and
		 * otherwise the first non-null of d1, d2 and d3.
		 */
		@JvmStatic
		fun formatValueWithUnit(
			context: Context,
			unit: MeasurementUnit?,
			d: Double?,
			d1: Double?,
			d2: Double?,
			d3: Double?
		): String? {
			val format: String
			if (d == null) {
				// When all four numbers are null, the result is null.
				val firstOrNull: Double = listOf(d1, d2, d3).firstOrNull { it != null } ?: return null
				format = NumberFormat.getNumberInstance(LocaleProvider.localeOf(context)).format(firstOrNull)
			} else {
				format = context.resources.getString(
					2132093977,
					*arrayOf(NumberFormat.getNumberInstance(LocaleProvider.localeOf(context)).format(d))
				)
			}
			if (unit == null) {
				return format
			}
			val i: Int
			// Units are picked by ordinal: 0 and 1 share a label, as do 6 and 7, and the label
			// follows the number after one space.
			when (unit.ordinal) {
				0, 1 -> i = 2132093711
				2 -> i = 2132093709
				3 -> i = 2132093714
				4 -> i = 2132093713
				5 -> i = 2132093710
				6, 7 -> i = 2132093708
				8 -> i = 2132093712
				else -> {
					Failures.noWhenBranchMatched()
					return null
				}
			}
			return format + " " + context.resources.getString(i)
		}

		/**
		 * Chooses a layout name from the widget class's name, using "widget_4x2" for null and any
		 * class that is not named here.
		 */
		@JvmStatic
		fun getWidgetLayoutName(c: Class<*>?): String {
			if (c == null) {
				return "widget_4x2"
			}
			val name: String = c.name
			if (name == "ru.yandex.searchlib.widget.ext.WidgetExtSearchLine") {
				return "widget_4x1"
			}
			return if (name == "ru.yandex.searchlib.widget.ext.WidgetExtWeather") "widget_weather" else "widget_4x2"
		}

		/**
		 * Splits "primary:secondary"; "0012:abc" gives primary "12" and secondary "abc".
		 */
		@JvmStatic
		fun parseColonPair(str: String, str2: String?): ParsedIdPair {
			val split: List<String> = str.split(":")
			// With no colon, the split gives the whole string, which becomes the primary id.
			var primary: String = split.getOrNull(0) ?: str
			if (TextUtils.isDigitsOnly(primary)) {
				// Leading zeros are stripped from numeric ids.
				var i = 0
				while (true) {
					if (i >= primary.length) {
						primary = ""
						break
					} else if (primary[i] != '0') {
						primary = primary.subSequence(i, primary.length).toString()
						break
					} else {
						i++
					}
				}
			}
			// str2 is used only when the string has no second part.
			val secondaryCandidate: String? = split.getOrNull(1) ?: str2
			var secondary: String? = null
			if (secondaryCandidate != null) {
				// A secondary of exactly "0", or one that is blank, leaves the secondary id null.
				val nonZero = if (secondaryCandidate == "0") null else secondaryCandidate
				if (nonZero != null && !nonZero.isBlank()) {
					secondary = nonZero
				}
			}
			return ParsedIdPair().apply {
				this.primaryId = primary
				this.secondaryId = secondary
				this.displayId = primary
				InitHooks.afterConstruction()
			}
		}

		/**
		 * Returns null without reporting when the parameter is absent, but reports an empty one
		 * before returning null.
		 */
		@JvmStatic
		fun getNestedParamUriOrNull(uri: Uri, str: String): Uri? {
			val param: String = AdErrorReporter.queryParam(uri, str) ?: return null
			return if (param.length == 0) {
				DeeplinkErrors.report(
					uri,
					"Empty nested deeplink param '$str'"
				)
				null
			} else validateNestedUri(uri, "param '$str'", param)
		}

		/**
		 * Only text, query and phrase items give text; the other listed kinds give null.
		 */
		@JvmStatic
		fun extractSuggestText(item: SuggestItem): String? {
			return if (item is AppSuggestItem || item is DividerSuggestItem || item is NavigationSuggestItem || item is ActionSuggestItem) {
				null
			} else if (item is TextSuggestItem) {
				item.text
			} else if (item is QuerySuggestItem) {
				item.text
			} else if (item is PhraseSuggestItem) {
				item.text
			} else if (item is PlaceholderSuggestItem) {
				null
			} else {
				Failures.noWhenBranchMatched()
				null
			}
		}

		/**
		 * Returns how many chars the word run at the start covers, stopping at the first code
		 * point isWordCodePoint rejects: "ab cd" gives 2.
		 */
		@JvmStatic
		fun findWordStart(sequence: CharSequence, policy: WordCharPolicy): Int {
			val length = sequence.length
			if (length == 0) {
				return 0
			}
			var i = -1
			while (true) {
				val next = i + 1
				if (next >= length) {
					return next
				}
				val codePointAt = Character.codePointAt(sequence, next)
				if (!isWordCodePoint(codePointAt, policy)) {
					return next
				}
				// A supplementary code point takes two chars, so the scan steps over both halves.
				if (Character.isSupplementaryCodePoint(codePointAt)) {
					i += 2
				} else {
					i = next
				}
			}
		}

		/**
		 * Scans backward and returns where the word run at the end begins: "ab cd" gives 3, and a
		 * string made only of word characters gives 0.
		 */
		@JvmStatic
		fun findWordEnd(sequence: CharSequence, policy: WordCharPolicy): Int {
			var length = sequence.length
			if (length == 0) {
				return 0
			}
			while (length > 0) {
				val codePointBefore = Character.codePointBefore(sequence, length)
				if (!isWordCodePoint(codePointBefore, policy)) {
					break
				}
				if (Character.isSupplementaryCodePoint(codePointBefore)) {
					length -= 2
				} else {
					length--
				}
			}
			return length
		}

		/**
		 * False for ideographs and for code points in the Hiragana, Katakana,
		 * halfwidth-and-fullwidth forms or CJK symbols-and-punctuation blocks.
		 */
		@JvmStatic
		fun isNotCjkChar(i: Int): Boolean {
			if (Character.isIdeographic(i)) {
				return false
			}
			return Character.UnicodeBlock.of(i) != Character.UnicodeBlock.HIRAGANA &&
				Character.UnicodeBlock.of(i) != Character.UnicodeBlock.KATAKANA &&
				Character.UnicodeBlock.of(i) != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS &&
				Character.UnicodeBlock.of(i) != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
		}

		/**
		 * Excluded and CJK code points are never word code points; otherwise the policy, letters
		 * and digits, or two further general types by code count as part of a word.
		 */
		@JvmStatic
		fun isWordCodePoint(i: Int, policy: WordCharPolicy): Boolean {
			return if (CodePointFilter.isExcluded(i) || !isNotCjkChar(i)) {
				false
			} else policy.isAllowed(i) || Character.isLetterOrDigit(i) || Character.getType(i) == 8 || Character.getType(
				i
			) == 6
		}

		/**
		 * Applies the system font-weight adjustment from API 31 onward, returning null when it is
		 * undefined or zero or the typeface is null.
		 */
		@JvmStatic
		fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
			if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Int.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
				return null
			}
			val weight: Int = typeface.getWeight()
			// The weight is clamped to 1 through 1000: weight 400 with adjustment 300 gives 700.
			return Typeface.create(
				typeface,
				MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
				typeface.isItalic
			)
		}

		/**
		 * Parses the nested value, with null giving Uri.EMPTY, and returns it when valid;
		 * otherwise it reports the failure against the outer URI, naming str, and returns null.
		 */
		@JvmStatic
		fun validateNestedUri(uri: Uri, str: String, str2: String?): Uri? {
			val parse: Uri =
				str2?.let { Uri.parse(it) } ?: Uri.EMPTY
			val rejected: Boolean = AdErrorReporter.isRejected(parse)
			// Rejected and blocked URIs are invalid; URIs that need a host must have a non-empty one.
			val valid: Boolean = if (!rejected && !DeeplinkErrors.isBlocked(parse)) {
				if (AdErrorReporter.needsHost(parse)) !parse.host.isNullOrEmpty() else true
			} else {
				false
			}
			if (valid) {
				return parse
			}
			DeeplinkErrors.report(uri, "Invalid nested deeplink $str='$str2'")
			return null
		}
	}
}
