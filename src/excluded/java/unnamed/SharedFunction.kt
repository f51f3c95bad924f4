/*
 * Bundles thirty one-argument functions into one class, choosing the behaviour by the kind byte
 * given at construction, with one shared instance per kind kept in the companion object. Kinds 0
 * to 16 are small helpers: string fallbacks, flag presets, query-pair formatting, and casts that
 * only check the argument type and return Unit. Kinds 17 to 28 build response model objects from a
 * reader. The builders for outer objects hand the companion instances for inner objects to the
 * reader, so the Warning block (kind 23) leads to kind 28, which in turn leads to kinds 18, 17 and
 * 19. Kind 29, and any other unmatched byte, configures an ActionSignal.
 */
package unnamed

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.text.MatchResult
import okhttp3.OkHttpClient

/**
 * kind selects the branch of invoke, and arity is passed straight to a0s; every companion instance
 * passes arity 1.
 */
class SharedFunction(@JvmField val kind: Byte, arity: Int) : a0s(arity), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to a non-null type. Passing null, or the wrong type, therefore
        // throws at the cast instead of falling back to a default.
        return when (kind) {
            0.toByte() -> {
                val text = p1 as String
                // A null from sanitizeString becomes an empty string, so this branch never returns
                // null.
                text.sanitizeString() ?: ""
            }
            1.toByte() -> {
                val coordinate = p1 as Coordinate
                // Reads staticMapUrlSize from the Coordinate and applies the same null-to-empty
                // fallback as kind 0.
                coordinate.staticMapUrlSize.sanitizeParam() ?: ""
            }
            2.toByte() -> {
                val flags = p1 as RequestFlags
                // Mutates the caller's flags in place and returns Unit. It turns off both cache
                // and network use and turns logging on.
                flags.useCache = false
                flags.useNetwork = false
                flags.logEnabled = true
                Unit
            }
            3.toByte() -> {
                // Kinds 3, 4, 5, 6, 11, 13 and 14 do nothing but the type check and return Unit,
                // which makes them usable as do-nothing callbacks for that argument type.
                p1 as OkHttpClient
                Unit
            }
            4.toByte() -> {
                p1 as Boolean
                Unit
            }
            5.toByte() -> {
                p1 as SignalEvent
                Unit
            }
            6.toByte() -> {
                p1 as Unit
                Unit
            }
            7.toByte() -> {
                val response = p1 as ResponseWrapper
                response.body
            }
            8.toByte() -> {
                val response = p1 as ResponseWrapper
                response.cache.read()
            }
            9.toByte() -> {
                val builder = p1 as CommandBuilder
                // Overwrites whatever the builder already held with fixed values: enabled, the
                // DEFAULT type and the name "command".
                builder.enabled = true
                builder.type = CommandType.DEFAULT
                builder.name = "command"
                Unit
            }
            10.toByte() -> {
                // Only the whole matched text is used and groups are ignored; a match of "Temp"
                // yields "_Temp".
                val match = p1 as MatchResult
                "_" + match.value
            }
            11.toByte() -> {
                p1 as ActionSignal
                Unit
            }
            12.toByte() -> {
                val key = (p1 as ChannelKey).key
                // Unwraps the key, passes it through the DEFAULT TimeFormat normalizer and wraps
                // the result in a new ChannelKey.
                ChannelKey(TimeFormat.DEFAULT.proxySessionIdNormalizeToChannelKey(key))
            }
            13.toByte() -> {
                p1 as List<*>
                Unit
            }
            14.toByte() -> {
                (p1 as IntHolder).value
                Unit
            }
            15.toByte() -> {
                val pair = p1 as Pair<*, *>
                val key = pair.first as String
                val value = pair.second
                // A null value drops the equals sign: ("q", "rain") gives "q=rain", while
                // ("debug", null) gives "debug". The value goes in through its toString without
                // encoding, and a non-String key throws.
                if (value != null) "$key=$value" else key
            }
            16.toByte() -> {
                val pair = p1 as Pair<*, *>
                val key = pair.first as String
                // Both parts must be non-null Strings. Each is form-encoded as UTF-8, so ("city
                // name", "a&b") becomes "city+name=a%26b".
                val value = pair.second as String
                "${URLEncoder.encode(key, StandardCharsets.UTF_8.toString())}=${URLEncoder.encode(value, StandardCharsets.UTF_8.toString())}"
            }
            17.toByte() -> {
                val reader = p1 as h950
                // Fields are taken by position from the model's definition list, so reordering
                // that list changes which value lands in each property.
                val fields = EmercomWarning.FIELD_DEFINITIONS
                val typename = reader.i(fields[0])
                val message = reader.i(fields[1])
                val weatherUrl = reader.c(fields[2] as sh60)
                val rawSignificance = reader.i(fields[3])
                // An unrecognized significance maps to UNKNOWN__ instead of failing. If several
                // entries share a rawName, the first in declaration order wins.
                val significance = WarningSignificance.values().firstOrNull { it.rawName == rawSignificance }
                    ?: WarningSignificance.UNKNOWN__
                // The object is created only after every field has been read, and is then filled
                // property by property.
                val warning = EmercomWarning()
                warning.typename = typename
                warning.message = message
                warning.weatherUrl = weatherUrl
                warning.significance = significance
                // The log call runs once the object is complete, just before it is returned; the
                // same pattern repeats in every builder branch.
                TraceLogger.log()
                warning
            }
            18.toByte() -> {
                val reader = p1 as h950
                val fields = AsNowcastWarning.responseFields
                val typename = reader.i(fields[0])
                val message = reader.i(fields[1])
                val weatherUrl = reader.c(fields[2] as sh60)
                val staticMapUrl = reader.c(fields[3] as sh60)
                val rawState = reader.i(fields[4])
                // Precision is matched on label rather than rawName, and unmatched values fall
                // back to Precision.UNKNOWN__.
                val state = Precision.values().firstOrNull { it.label == rawState } ?: Precision.UNKNOWN__
                val warning = AsNowcastWarning()
                warning.typename = typename
                warning.message = message
                warning.weatherUrl = weatherUrl
                warning.staticMapUrl = staticMapUrl
                warning.state = state
                TraceLogger.log()
                warning
            }
            19.toByte() -> {
                val reader = p1 as h950
                val fields = CustomDoubleField.RESPONSE_FIELDS
                val typename = reader.i(fields[0])
                val message = reader.i(fields[1])
                val weatherUrl = reader.c(fields[2] as sh60)
                val value = reader.d(fields[3])
                val data = CustomDoubleField()
                data.typename = typename
                data.message = message
                data.weatherUrl = weatherUrl
                data.value = value
                TraceLogger.log()
                data
            }
            20.toByte() -> {
                val reader = p1 as h950
                // The typename is looked up through the block's field list, but the nested field
                // through the fragments list. The reader is handed MLIST_FIELD, the kind 25
                // instance, whose branch builds an MList.
                val typename = reader.i(MListBlock.RESPONSE_FIELDS[0])
                val mList = reader.e(MListFragments.RESPONSE_FIELDS[0], MLIST_FIELD) as MList
                val fragments = MListFragments()
                fragments.mList = mList
                // The log call runs twice in this branch: once after the fragments are filled and
                // once after the block.
                TraceLogger.log()
                val block = MListBlock()
                block.typename = typename
                block.fragments = fragments
                TraceLogger.log()
                block
            }
            21.toByte() -> {
                val reader = p1 as h950
                val typename = reader.i(GeoPointBlock.RESPONSE_FIELDS[0])
                // Same layout as kind 20, with GEO_POINT_FIELD (kind 26) supplied for the nested
                // GeoPoint.
                val geoPoint = reader.e(GeoPointFragments.RESPONSE_FIELDS[0], GEO_POINT_FIELD) as GeoPoint
                val fragments = GeoPointFragments()
                fragments.geoPoint = geoPoint
                TraceLogger.log()
                val block = GeoPointBlock()
                block.typename = typename
                block.fragments = fragments
                TraceLogger.log()
                block
            }
            22.toByte() -> {
                val reader = p1 as h950
                val typename = reader.i(ConditionBlock.RESPONSE_FIELDS[0])
                // Same layout again, with CONDITION_FIELD (kind 27) supplied for the nested
                // Condition.
                val condition = reader.e(ConditionFragments.RESPONSE_FIELDS[0], CONDITION_FIELD) as Condition
                val fragments = ConditionFragments()
                fragments.condition = condition
                TraceLogger.log()
                val block = ConditionBlock()
                block.typename = typename
                block.fragments = fragments
                TraceLogger.log()
                block
            }
            23.toByte() -> {
                val reader = p1 as h950
                val typename = reader.i(WarningBlock.RESPONSE_FIELDS[0])
                // Handing over WARNING_FIELD (kind 28) chains on to kinds 18, 17 and 19 for the
                // Warning's three variant fields.
                val warning = reader.e(WarningFragments.RESPONSE_FIELDS[0], WARNING_FIELD) as Warning
                val fragments = WarningFragments()
                fragments.warning = warning
                TraceLogger.log()
                val block = WarningBlock()
                block.typename = typename
                block.fragments = fragments
                TraceLogger.log()
                block
            }
            24.toByte() -> {
                val itemReader = p1 as g950
                // FRAGMENT_FIELD is the kind 23 instance, so each item is built by the Warning
                // block branch and cast to WarningBlock.
                itemReader.a(FRAGMENT_FIELD) as WarningBlock
            }
            25.toByte() -> {
                val reader = p1 as h950
                val fields = MList.RESPONSE_FIELDS
                val typename = reader.i(fields[0])
                val rawItems = reader.g(fields[1], MListElementReader.ITEM_READER) as Iterable<MListItem>
                // map { it } copies the iterable into a new List, and that list is what items
                // receives.
                val items = rawItems.map { it }
                val source = reader.h(MList.RESPONSE_FIELDS[2], MListElementReader.SOURCE_READER) as MListSource
                val mList = MList()
                mList.typename = typename
                mList.items = items
                mList.source = source
                TraceLogger.log()
                mList
            }
            26.toByte() -> {
                val reader = p1 as h950
                val fields = GeoPoint.fields
                val typename = reader.i(fields[0])
                val lat = reader.d(fields[1])
                val lon = reader.d(fields[2])
                val code = reader.f(fields[3])
                // Details are built through ReaderFactory.floatReader, and the result is cast to
                // GeoPointDetails.
                val details = reader.h(fields[4], ReaderFactory.floatReader) as GeoPointDetails
                val geoPoint = GeoPoint()
                geoPoint.typename = typename
                geoPoint.lat = lat
                geoPoint.lon = lon
                geoPoint.code = code
                geoPoint.details = details
                TraceLogger.log()
                geoPoint
            }
            27.toByte() -> {
                val reader = p1 as h950
                val fields = Condition.RESPONSE_FIELDS
                val typename = reader.i(fields[0])
                val rawKind = reader.i(fields[1])
                // Each of the four enum fields falls back to its own UNKNOWN__ entry.
                // ConditionKind matches on label, while Cloudiness, UnifiedAlertsKind and
                // PrecipitationType match on rawName.
                val conditionKind = ConditionKind.values().firstOrNull { it.label == rawKind }
                    ?: ConditionKind.UNKNOWN__
                val rawCloudiness = reader.i(fields[2])
                val cloudiness = Cloudiness.values().firstOrNull { it.rawName == rawCloudiness }
                    ?: Cloudiness.UNKNOWN__
                val percents = reader.f(fields[3])
                val startTimestamp = reader.c(fields[4] as sh60)
                val endTimestamp = reader.c(fields[5] as sh60)
                val rawAlertsKind = reader.i(fields[6])
                val alertsKind = UnifiedAlertsKind.values().firstOrNull { it.rawName == rawAlertsKind }
                    ?: UnifiedAlertsKind.UNKNOWN__
                val rawPrecipitationType = reader.i(fields[7])
                val precipitationType = PrecipitationType.values().firstOrNull { it.rawName == rawPrecipitationType }
                    ?: PrecipitationType.UNKNOWN__
                val level = reader.f(fields[8])
                val condition = Condition()
                condition.typename = typename
                condition.kind = conditionKind
                condition.cloudiness = cloudiness
                condition.percents = percents
                condition.startTimestamp = startTimestamp
                condition.endTimestamp = endTimestamp
                condition.alertsKind = alertsKind
                condition.precipitationType = precipitationType
                condition.level = level
                TraceLogger.log()
                condition
            }
            28.toByte() -> {
                val reader = p1 as h950
                val fields = Warning.RESPONSE_FIELDS
                val typename = reader.i(fields[0])
                val message = reader.i(fields[1])
                val weatherUrl = reader.c(fields[2] as sh60)
                // The three variant objects come from kinds 18, 17 and 19, through the companion
                // instances passed to the reader.
                val asNowcastWarning = reader.e(fields[3], CUSTOM_TYPE_FIELD_2) as AsNowcastWarning
                val asEmercomWarning = reader.e(fields[4], CUSTOM_TYPE_FIELD) as EmercomWarning
                val asCustomDoubleField = reader.e(fields[5], CUSTOM_DOUBLE_FIELD) as CustomDoubleField
                val warning = Warning()
                warning.typename = typename
                warning.message = message
                warning.weatherUrl = weatherUrl
                warning.asNowcastWarning = asNowcastWarning
                warning.asEmercomWarning = asEmercomWarning
                warning.asCustomDoubleField = asCustomDoubleField
                TraceLogger.log()
                warning
            }
            else -> {
                // Catches kind 29 and every unlisted byte, so an out-of-range kind silently takes
                // this behaviour rather than failing.
                ActionSignals.configure(p1 as ActionSignal)
                Unit
            }
        }
    }

    /**
     * Each instance's kind must match its branch in invoke, because the builder branches reach one
     * another by passing these instances.
     */
    companion object {

        @JvmField
        val SANITIZE_STRING = SharedFunction(0, 1)

        @JvmField
        val SANITIZE_PARAM = SharedFunction(1, 1)

        @JvmField
        val LOGIN_FLAGS_RESET = SharedFunction(2, 1)

        @JvmField
        val NO_OP_OKHTTP = SharedFunction(3, 1)

        @JvmField
        val NO_OP_BOOLEAN = SharedFunction(4, 1)

        @JvmField
        val NO_OP_SIGNAL = SharedFunction(5, 1)

        @JvmField
        val NO_OP_UNIT = SharedFunction(6, 1)

        @JvmField
        val RESPONSE_BODY = SharedFunction(7, 1)

        @JvmField
        val RESPONSE_BODY_DATA = SharedFunction(8, 1)

        @JvmField
        val COMMAND_BUILDER = SharedFunction(9, 1)

        @JvmField
        val PREFIX_UNDERSCORE = SharedFunction(10, 1)

        @JvmField
        val NO_OP_DISPOSABLE = SharedFunction(11, 1)

        @JvmField
        val TIMESTAMP_FORMAT = SharedFunction(12, 1)

        @JvmField
        val NO_OP_LIST = SharedFunction(13, 1)

        @JvmField
        val NO_OP_INT = SharedFunction(14, 1)

        @JvmField
        val QUERY_PAIR_FORMAT = SharedFunction(15, 1)

        @JvmField
        val ENCODED_QUERY_PAIR = SharedFunction(16, 1)

        @JvmField
        val CUSTOM_TYPE_FIELD = SharedFunction(17, 1)

        @JvmField
        val CUSTOM_TYPE_FIELD_2 = SharedFunction(18, 1)

        @JvmField
        val CUSTOM_DOUBLE_FIELD = SharedFunction(19, 1)

        @JvmField
        val MLIST_BLOCK = SharedFunction(20, 1)

        @JvmField
        val GEO_POINT_BLOCK = SharedFunction(21, 1)

        @JvmField
        val CONDITION_BLOCK = SharedFunction(22, 1)

        @JvmField
        val FRAGMENT_FIELD = SharedFunction(23, 1)

        @JvmField
        val WARNING_BLOCK_ITEM = SharedFunction(24, 1)

        @JvmField
        val MLIST_FIELD = SharedFunction(25, 1)

        @JvmField
        val GEO_POINT_FIELD = SharedFunction(26, 1)

        @JvmField
        val CONDITION_FIELD = SharedFunction(27, 1)

        @JvmField
        val WARNING_FIELD = SharedFunction(28, 1)

        @JvmField
        val ACTION_SIGNAL_DEFAULTS = SharedFunction(29, 1)
    }
}
