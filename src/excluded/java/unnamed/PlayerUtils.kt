/*
 * Top-level helpers with no shared state: enum-ordinal mappings, float packing into longs, small
 * Compose wrappers, expression-evaluation error messages, a byte-level binary search over sorted
 * rule lines, URL query parsing, notification checks, JSON config parsing, and cache replacement.
 * getQueryParameter and getQueryParameterNames both extract the raw query through getEncodedQuery
 * before splitting it on '&' and '='. throwOperatorTypeError builds its text from describeValue
 * and typeName and then hands off to throwEvaluationError. isAtStart reads the scroll offset
 * through getMainAxisOffset, which decodes the same high/low float packing that
 * packRawPointerCoords produces.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.view.MotionEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.yandex.music.databases.main.MainDatabase
import com.yandex.music.sdk.playback.conductor.RepeatMode
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashSet
import org.chromium.chrome.browser.yandex.sync.SyncClient
import org.json.JSONArray
import org.json.JSONObject
import J.N

/**
 * Mapping is by ordinal position (0 to NONE, 1 to ONE, 2 to ALL), so reordering RepeatMode's
 * constants silently changes the result. Any other ordinal is reported as an unexpected branch and
 * yields null, which callers must handle.
 */
fun mapRepeatMode(mode: RepeatMode): ModeType2? {
    return when (mode.ordinal) {
        0 -> ModeType2.NONE
        1 -> ModeType2.ONE
        2 -> ModeType2.ALL
        else -> {
            ErrorReporter3.unexpectedBranch()
            null
        }
    }
}

/**
 * Returns the ordinal itself for positions 0 to 2. Any other ordinal is reported and falls back to
 * 0, so it cannot be told apart from the first constant.
 */
fun toModeIndex(mode: TriStateMode): Int {
    return when (mode.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        else -> {
            ErrorReporter3.unexpectedBranch()
            0
        }
    }
}

// Packs the raw x coordinate into the high 32 bits and the raw y coordinate into the low 32 bits.
fun packRawPointerCoords(event: MotionEvent, pointerIndex: Int): Long {
    val rawX = event.getRawX(pointerIndex)
    val rawY = event.getRawY(pointerIndex)
    // The 0xFFFFFFFFL mask stops sign extension. For example, -1.0f has bits 0xBF800000, which as
    // a Long would be negative and would fill the high half. Masked, it stays 0x00000000BF800000,
    // so the y half cannot overwrite x.
    val high = java.lang.Float.floatToRawIntBits(rawX).toLong() and 0xFFFFFFFFL
    val low = java.lang.Float.floatToRawIntBits(rawY).toLong() and 0xFFFFFFFFL
    return (high shl 32) or low
}

fun createDefaultState(): StateHolder {
    // A fresh holder with tag 0 whose value is explicitly cleared to null.
    val result = StateHolder(0.toByte())
    result.value = null
    return result
}

@Composable
fun applyEnabledState(modifier: Modifier, state: EnabledSource, style: ShapeStyle?): Modifier {
    // With no style, a shared fallback shape is used instead of a converted one.
    val color: Shape2 = if (style != null) ComposeUtils2.toSourceMode(style) else DefaultShapes.fallback
    val expression = state.enabledExpression
    // No expression means no known enabled value. Otherwise the cached evaluation result is read
    // and cast to Boolean.
    val enabled = if (expression == null) {
        null
    } else {
        ValueExtractor.getCachedValue(expression, ClassRef.of(Boolean::class.java)) as Boolean
    }
    // The flag passed is true whenever enabled is not exactly true, so a missing expression is
    // treated the same as false.
    return Colors.applyShape(modifier, color, enabled != true)
}

@Composable
fun RenderLabeledContent(
    title: String,
    description: String,
    subtitle: Long,
    iconUrl: Long,
    description2: (Long) -> Unit,
    modifier: Modifier,
    actionUrl: Long = ColorValue.defaultColor,
    enabled: Boolean = true
) {
    // remember keeps one interaction source across recompositions, so interaction state survives
    // redraws.
    val slot = remember { InteractionSources.create() }
    val labelColor = ColorValue.selectionColor
    val colors = SelectionColors(labelColor, labelColor)
    // The body below runs with both selection slots set to the same selection color.
    val provider = SelectionColorsLocal.local.provides(colors)
    ValueProviders.provide(provider) {
        // iconUrl is passed before subtitle here, the reverse of the parameter order, so keep this
        // order in sync with LabeledContentBody's signature.
        LabeledContentBody(modifier, title, description, iconUrl, subtitle, actionUrl, description2, enabled, slot)
    }
}

@Composable
fun ProgressIndicator(progress: Int, total: Int) {
    val symbol = WeightScope.INSTANCE
    // The target is 100 / (total * 10) * progress / 10, which reduces to progress / total. For
    // progress 3 and total 4: 100 / 40 = 2.5, times 3 is 7.5, divided by 10 is 0.75.
    val progressState = ProgressAnimations.animate(100.0f / (total * 10.0f) * progress / 10.0f, label = "ProgressAnimation")
    val canvas = BaseModifier.INSTANCE
    val modifier = Paddings.paddingEdges(
        Colors.sized(symbol.weighted(1.0f, canvas, true), 40.0f).padding(vertical = 16.dp),
        16.0f
    )
    val colorLeft = ResourceColors.colorOf(2131101909)
    val colorRight = ResourceColors.colorOf(2131101906)
    // The lambda reads progressState.value each time it is called, so the bar sees the latest
    // animated value. It is remembered per state, so a new lambda is not allocated on every
    // recomposition.
    val function: () -> Float = remember(progressState) { { progressState.value } }
    ProgressBars.linear(function, modifier, colorRight, colorLeft, 1)
}

@Composable
fun ShowStateContent(repository: StateRepository, rules: StateRules) {
    ContentHost.show {
        StateContentBody(repository, rules)
    }
}

fun MergeableState.mergeWith(other: MergeableState): MergeableState {
    // Options come from this state when present, otherwise from other. Both entry maps must be
    // LinkedHashMap or the casts throw ClassCastException.
    val options = (this.extra as StateMeta?) ?: (other.extra as StateMeta?)
    val merged = JsonNulls.mergeMaps(this.entries as LinkedHashMap<*, *>, other.entries as LinkedHashMap<*, *>)
    return MergeableState(merged, options)
}

fun formatCallArgs(name: String, args: List<*>): String {
    // joinToString's default ", " separator applies. For name "max" and two args, the result is
    // "max(" + first + ", " + second + ")", each arg formatted by the ArgumentFormatter.
    return args.joinToString(
        prefix = StringFormat.concat(name, "("),
        postfix = ")",
        transform = ArgumentFormatter(18.toByte())
    )
}

fun joinArgs(args: List<*>): String {
    // Same per-argument formatting and separator as formatCallArgs, without the name or the
    // parentheses.
    return args.joinToString(", ", transform = ArgumentFormatter(19.toByte()))
}

// Binary search over newline-separated rules for the one equal to the dot-joined labels from labelIndex on.
fun findSuffixRule(input: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
    // Requires input to hold lines sorted by unsigned byte value, each ending in '\n'. The key is
    // labels[labelIndex..] joined by '.'; for labels ["a","b","com"] and labelIndex 1, the key is
    // "b.com".
    var low = 0
    var high = input.size
    while (low < high) {
        // Move back to the start of the line holding the midpoint.
        var mid = (low + high) / 2
        // Stopping at -1 makes start 0 when the midpoint falls in the first line.
        while (mid > -1 && input[mid] != '\n'.code.toByte()) {
            mid--
        }
        val start = mid + 1
        // Move forward to the end of that line.
        var length = 1
        var end: Int
        while (true) {
            end = start + length
            if (input[end] == '\n'.code.toByte()) {
                break
            }
            length++
        }
        val lineLength = end - start

        var currentLabel = labelIndex
        var expectDot = false
        var labelByte = 0
        var lineByte = 0
        var compareResult: Int
        while (true) {
            val byte0: Int
            if (expectDot) {
                byte0 = '.'.code
                expectDot = false
            } else {
                // Label bytes are compared unsigned to match the sort order of the input.
                byte0 = labels[currentLabel][labelByte].toInt() and 0xff
            }
            val byte1 = input[start + lineByte].toInt() and 0xff
            // A positive result means the key sorts after this line, and a negative result means
            // it sorts before.
            compareResult = byte0 - byte1
            if (compareResult != 0) {
                break
            }
            lineByte++
            labelByte++
            if (lineByte == lineLength) {
                // The line is fully consumed, and the lengths are compared below.
                break
            }
            if (labels[currentLabel].size != labelByte) {
                continue
            }
            if (currentLabel == labels.size - 1) {
                // The last label is fully consumed while the line still has bytes, so the key is a
                // proper prefix of the line.
                break
            }
            currentLabel++
            labelByte = -1
            expectDot = true
        }

        if (compareResult >= 0) {
            if (compareResult > 0) {
                // Skips past this line's newline so the next range holds only lines after it.
                low = end + 1
                continue
            }
            // After an equal prefix, lengths decide the order: more key bytes left means the key
            // sorts after the line, equal counts mean an exact match, and fewer mean it sorts
            // before.
            val lineBytesLeft = lineLength - lineByte
            var labelBytesLeft = labels[currentLabel].size - labelByte
            for (index in currentLabel + 1 until labels.size) {
                labelBytesLeft += labels[index].size
            }
            if (labelBytesLeft >= lineBytesLeft) {
                if (labelBytesLeft <= lineBytesLeft) {
                    return String(input, start, lineLength, StandardCharsets.UTF_8)
                }
                low = end + 1
                continue
            }
        }
        // mid is the newline before the current line, or -1, so the range shrinks to lines before
        // it.
        high = mid
    }
    return null
}

fun throwEvaluationError(obj: String?, exprStr: String, cause: RuntimeException?): Nothing {
    // The message has the form "Failed to evaluate [obj]. " followed by exprStr, with no cause
    // chaining beyond the given one.
    throw EvaluationException(StringFormat.concatAll("Failed to evaluate [", obj, "]. ", exprStr), cause)
}

fun throwOperatorTypeError(operator: OperatorToken, leftObj: Any, rightObj: Any): Nothing {
    val left = describeValue(leftObj)
    val right = describeValue(rightObj)
    // Operands are rendered through describeValue, so for 1L, "+" and "a" the expression reads: 1
    // + 'a'.
    val message = "$left $operator $right"
    // The type part names both types when the runtime classes differ, and a single type otherwise.
    val typeName = if (leftObj.javaClass != rightObj.javaClass) {
        StringFormat.concatAll("different types: ", typeName(leftObj), " and ", typeName(rightObj))
    } else {
        "${typeName(leftObj)} type"
    }
    throwEvaluationError(message, "Operator '$operator' cannot be applied to $typeName.", null)
}

private fun typeName(obj: Any): String {
    // Unsupported operand classes throw here, so throwOperatorTypeError fails with "Unable to find
    // type for ..." instead of the operator message.
    return when (obj) {
        is Long -> ValueType.INTEGER.displayName
        is Double -> ValueType.NUMBER.displayName
        is Boolean -> ValueType.BOOLEAN.displayName
        is String -> ValueType.STRING.displayName
        is EvaluableDateTime -> ValueType.DATETIME.displayName
        is EvaluableColor -> ValueType.COLOR.displayName
        is EvaluableUrl -> ValueType.URL.displayName
        is JSONObject -> ValueType.DICT.displayName
        is JSONArray -> ValueType.ARRAY.displayName
        else -> throw EvaluationException(Strings.appendValue(obj, "Unable to find type for "), null)
    }
}

fun describeValue(value: Any): String {
    // Arrays and dictionaries are shown only as placeholders, and strings are wrapped in single
    // quotes, so abc becomes 'abc'. Everything else uses toString.
    return if (value is JSONArray) {
        "<array>"
    } else if (value is JSONObject) {
        "<dict>"
    } else if (value is String) {
        Strings.surround("'", "'", value)
    } else {
        value.toString()
    }
}

@Composable
fun applySizeRange(modifier: Modifier, range: LengthPairAlt?, step: LengthPairAlt?, shouldLimit: Boolean): Modifier {
    // range gives the minimum and step gives the maximum, each resolved from its amount and unit.
    val minDimension = range?.let { FloatHolder.box(Dimensions.resolve(it.amount, it.unit)) }
    val maxDimension = step?.let { FloatHolder.box(Dimensions.resolve(it.amount, it.unit)) }
    // The modifier is returned unchanged when neither bound is set, or when both are set and the
    // minimum exceeds the maximum (for example 10 and 5).
    return if (minDimension != null || maxDimension != null) {
        if (minDimension == null || maxDimension == null ||
            FloatHolder.compare(minDimension.value, maxDimension.value) <= 0
        ) {
            if (shouldLimit) {
                // A missing bound is passed as NaN, leaving that side unconstrained.
                Colors.limitedSizeIn(modifier, minDimension?.value ?: Float.NaN, maxDimension?.value ?: Float.NaN)
            } else {
                Colors.sizeIn(modifier, minDimension?.value ?: Float.NaN, maxDimension?.value ?: Float.NaN)
            }
        } else {
            modifier
        }
    } else {
        modifier
    }
}

/**
 * Only logs findings and never throws here. A missing small icon, missing manager or missing
 * channel each produce a separate log entry with an attached issue object.
 */
fun checkNotification(callSource: String, notificationManager: NotificationManager?, notificationId: Int, notification: Notification) {
    val logTag = "NotificationChecker:$callSource"
    Logs.log(4, logTag, null, BlurHashKey.formatWithNumber(notificationId, "Checking notification for ", " and channel ", notification.channelId))
    Logs.log(4, logTag, null, "Dumping notification\n: $notification")
    if (notification.smallIcon == null) {
        Logs.log(7, logTag, NotificationIssue(19.toByte(), "$callSource: No small icon"), "No small icon")
    }
    // Without a manager the channel lookup is skipped, so only the missing manager is logged.
    if (notificationManager == null) {
        Logs.log(7, logTag, Logger3("$callSource: No notification manager"), "No notification manager")
    } else {
        val channelId = notification.channelId
        if (notificationManager.getNotificationChannel(channelId) == null) {
            Logs.log(
                7,
                logTag,
                NotificationIssue(18.toByte(), Strings.join3(callSource, ": No notification channel ", channelId)),
                "No notification channel $channelId"
            )
        }
    }
}

fun resetHandler(handler: ResettableHandle) {
    handler.reset(null)
}

fun getValidationMessageRes(textValue: CharSequence?, validationErrors: List<*>?): Int? {
    // Any non-empty error list suppresses the message. Otherwise null text gives one resource,
    // empty text gives null, and non-empty text gives a different resource.
    return if (validationErrors != null && validationErrors.isNotEmpty()) null else {
        if (textValue == null) 2132085014 else if (textValue.isEmpty()) null else 2132085010
    }
}

fun getMainAxisOffset(slotStorage: SlotStorage): Float {
    // Horizontal orientation reads the high 32 bits of the packed offset as a float; any other
    // orientation reads the low 32 bits.
    return if (slotStorage.orientationInfo().orientation == ScrollOrientation.Horizontal) {
        java.lang.Float.intBitsToFloat((slotStorage.packedOffset() shr 32).toInt())
    } else {
        java.lang.Float.intBitsToFloat((slotStorage.packedOffset() and 0xFFFFFFFFL).toInt())
    }
}

// Returns the raw query between '?' and '#', searching from the scheme separator.
fun getEncodedQuery(url: String): String? {
    // Searching from the ':' index skips '?' characters in the scheme. With no ':', indexOf
    // receives -1, which Java treats as 0.
    val queryStart = url.indexOf('?', url.indexOf(':'))
    var query: String? = null
    if (queryStart != -1) {
        val fragmentStart = url.indexOf('#', url.indexOf(':'))
        if (fragmentStart == -1) {
            query = url.substring(queryStart + 1)
        } else if (fragmentStart >= queryStart) {
            query = url.substring(queryStart + 1, fragmentStart)
        }
    }
    return UriPart.fromEncoded(query, "NOT CACHED").encoded()
}

fun getQueryParameter(url: String, key: String): String? {
    // Non-hierarchical URLs are reported as illegal arguments and return null.
    if (UriChecks.isHierarchical(url)) {
        val query = getEncodedQuery(url)
        if (query != null) {
            // The key is encoded and compared against the raw query, while only the matched value
            // is decoded.
            val encodedKey = Uri.encode(key, null)
            val length = query.length
            var start = 0
            while (true) {
                val nextAmpersand = query.indexOf('&', start)
                val end = if (nextAmpersand != -1) nextAmpersand else length
                var separator = query.indexOf('=', start)
                // An '=' past the current '&' belongs to a later pair, so this pair has no value.
                if (separator > end || separator == -1) {
                    separator = end
                }
                if (separator - start == encodedKey.length && query.regionMatches(start, encodedKey, 0, encodedKey.length)) {
                    if (separator == end) {
                        // A name present without '=' returns an empty string, which is distinct
                        // from null for an absent name. In "?a=1&b", key b gives "".
                        return ""
                    }
                    return UriDecoder.decode(query.substring(separator + 1, end), true)
                }
                // The last pair has been checked without a match.
                if (nextAmpersand == -1) {
                    return null
                }
                start = nextAmpersand + 1
            }
        }
        return null
    }
    ErrorReporter3.illegalArgument("Not hierarchical url")
    return null
}

fun getQueryParameterNames(url: String): Set<String>? {
    if (UriChecks.isHierarchical(url)) {
        // A URL without a query yields the shared empty set rather than null.
        val query = getEncodedQuery(url) ?: return EmptyNames.value
        // LinkedHashSet keeps first-seen order and drops repeats, so "a=1&b&a=2" gives {a, b}.
        val names = LinkedHashSet<String>()
        var start = 0
        do {
            var end = query.indexOf('&', start)
            if (end == -1) {
                end = query.length
            }
            var separator = query.indexOf('=', start)
            if (separator > end || separator == -1) {
                separator = end
            }
            names.add(UriDecoder.decode(query.substring(start, separator), false))
            // A trailing '&' ends the loop, because start then equals the query length, so no
            // empty name is added for it.
            start = end + 1
        } while (start < query.length)
        return Collections.unmodifiableSet(names)
    }
    ErrorReporter3.illegalArgument("Not hierarchical url")
    return null
}

fun getConfigList(owner: ConfigOwner): List<*> {
    return ConfigLookup.get(owner, ConfigKeys.listKey) as List<*>
}

// Returns the sync clients without entries whose a and c match an earlier one.
@Suppress("UNCHECKED_CAST")
fun getUniqueSyncClients(): ArrayList<SyncClient>? {
    val clients = N.O(33) as Array<SyncClient>?
    if (clients != null && clients.size != 0) {
        val list = ArrayList<SyncClient>(clients.size)
        for (client in clients) {
            var duplicate = false
            // Each client is compared against every kept one, so the first occurrence wins and
            // input order is preserved.
            for (existing in list) {
                if (client.a == existing.a && client.c == existing.c) {
                    duplicate = true
                    break
                }
            }
            if (!duplicate) {
                list.add(client)
            }
        }
        return list
    }
    return null
}

fun isAtStart(slotStorage: SlotStorage, reverseScrolling: Float): Boolean {
    slotStorage.orientationInfo()
    // When reversed, the negated argument is used instead of the stored offset.
    val currentDelta = if (slotStorage.isReversed()) -reverseScrolling else getMainAxisOffset(slotStorage)
    // Zero, negative and NaN deltas all count as at start, because !(NaN > 0) is true.
    return !(currentDelta > 0.0f)
}

fun parseElapsedConfig(config: JSONObject): ResultConsumer2 {
    val list = ArrayList<String>()
    // Validation errors collect in list, so every problem is reported rather than stopping at the
    // first.
    val errorSink = ErrorSink(3.toByte())
    errorSink.messages = list
    ExpressionValidator()
    val elapsedExpression = JsonExpressions.readExpression(
        config, "elapsed_time_expression", IntegerSchema.longConverter, ValueCheck(10.toByte()), errorSink,
        CurrencyTypeAdapter.longType
    )
    if (elapsedExpression == null) {
        list.add("elapsed_time_expression not set")
    }

    val isPlayingExpression = JsonExpressions.readExpression(
        config, "is_playing_expression", IntegerSchema.booleanConverter, JsonExpressions.anyValue, errorSink,
        CurrencyTypeAdapter.booleanType
    )
    if (isPlayingExpression == null) {
        list.add("is_playing_expression not set")
    }

    // opt returns JSONObject.NULL for an explicit JSON null, which is not a Number, so it fails
    // the check. Fractional values are truncated, so 0.5 becomes 0 and is rejected.
    val totalDurationValue: Any? = config.opt("total_duration")
    val totalDurationNumber = if (totalDurationValue is Number) totalDurationValue else null
    val totalDuration: Long? = if (totalDurationNumber != null) {
        val longValue = totalDurationNumber.toLong()
        if (longValue <= 0L) null else longValue
    } else {
        null
    }
    if (totalDuration == null) {
        list.add("total_duration must be greater than 0")
    }

    val updateIntervalValue: Any? = config.opt("update_interval")
    // Only an absent key defaults to 1000. A string such as "5" or an explicit JSON null is
    // rejected.
    val updateInterval: Long? = if (updateIntervalValue == null) {
        1000L
    } else if (updateIntervalValue is Number) {
        val longValue = updateIntervalValue.toLong()
        if (longValue < 0L) null else longValue
    } else {
        null
    }
    if (updateInterval == null) {
        list.add("update_interval must be a non-negative number")
    }

    val isRepeatableValue: Any? = config.opt("is_repeatable")
    // Absent means false, and any non-Boolean value, including JSON null, is an error.
    val isRepeatable: Boolean? = if (isRepeatableValue == null) {
        false
    } else if (isRepeatableValue is Boolean) {
        isRepeatableValue
    } else {
        null
    }
    if (isRepeatable == null) {
        list.add("is_repeatable must be a Boolean")
    }

    val videoProgressParams: VideoProgressParams? = if (elapsedExpression != null && isPlayingExpression != null &&
        totalDuration != null && updateInterval != null && isRepeatable != null
    ) {
        // updateInterval is passed before totalDuration, unlike the order they were parsed.
        VideoProgressParams(elapsedExpression, isPlayingExpression, updateInterval, totalDuration, isRepeatable)
    } else null
    // The params are non-null only when all five fields are valid. The message list is returned
    // either way.
    return ResultConsumer2(videoProgressParams, list)
}

@Composable
fun rememberLocaleState(): TextMeasureCache {
    val localeFactory = AppLocals.localLocaleFactory.current as ViewBinder
    val sharedPref = AppLocals.localSharedPref.current as SyncSource
    val layoutDirection = AppLocals.localLayoutDirection.current as DirectionSetting
    // The cache is rebuilt only when one of the three locals changes. The constant 8 is part of
    // both the key and the constructor.
    return remember(localeFactory, sharedPref, layoutDirection, 8) {
        TextMeasureCache(localeFactory, sharedPref, layoutDirection, 8)
    }
}

suspend fun replaceCacheEntries(db: MainDatabase, fragmentId: Long, newCaches: List<*>, touchedKeys: LinkedHashSet<*>): Any? {
    // With transaction support, the delete and insert run as one task on the dao's context, and
    // its result is returned. Without it, they are two separate calls and the result is always
    // true.
    if (db.supportsTransactions) {
        val dao = db.cacheDao()
        return CoroutineRunner.runWith(dao.context, CacheReplacementTask(dao, fragmentId, newCaches, touchedKeys, null))
    }
    db.cacheDao().deleteForFragment(fragmentId)
    db.cacheDao().insertAll(newCaches)
    return true
}

fun AppFeature.isAvailable(): Boolean {
    // By ordinal: 0, 1, 2 and 5 are always available, 3 never is, 4 depends on the platform check,
    // and 6 on the feature flag. Unknown ordinals are reported and count as unavailable.
    return when (ordinal) {
        0, 1, 2, 5 -> true
        3 -> false
        4 -> PlatformChecks.isSupported()
        6 -> FeatureFlags.instance.isEnabled()
        else -> {
            ErrorReporter3.unexpectedBranch()
            false
        }
    }
}

fun getFeatureTitleRes(feature: AppFeature): Int {
    // Each ordinal maps to its own string resource. An unknown ordinal is reported and returns 0.
    return when (feature.ordinal) {
        0 -> 2132092245
        1 -> 2132092240
        2 -> 2132092243
        3 -> 2132086822
        4 -> 2132092246
        5 -> 2132092241
        6 -> 2132092242
        else -> {
            ErrorReporter3.unexpectedBranch()
            0
        }
    }
}
