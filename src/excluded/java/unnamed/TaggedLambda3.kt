/*
 * A single Function1 whose tag selects one of many unrelated bodies: JSON decoders, setters on
 * FlagHolder-style configs, an int-to-name table, hex formatting, rethrowing failures and a
 * pull-to-refresh handler. Each branch casts the argument to the type it expects, so a caller must
 * pair every tag with the matching input or get a ClassCastException. Some bodies create new
 * instances with other tags: tag 11 decodes with tag 13, and tag 13 decodes each array element
 * with tag 12.
 */
package unnamed

import android.widget.Button
import com.yandex.payment.sdk.core.data.PaymentMethod
import com.yandex.xplat.payment.sdk.PartnerInfo
import java.util.Locale
import java.util.concurrent.TimeUnit

// Each tag selects one of the bundled lambda bodies.
class TaggedLambda3(val tag: Byte) : Function1<Any?, Any?> {

    /**
     * This constructor ignores the FailureSource and always uses tag 22, the rethrowing body.
     */
    constructor(source: FailureSource) : this(22)

    override fun invoke(p0: Any?): Any? {
        when (tag.toInt()) {
        0 -> {
            // Logs the exception and returns Unit instead of rethrowing it.
            Logs.log(6, "NetworkCache", p0 as Exception, "Exception in fromJson in NetworkCache#get")
            return Unit
        }
        1 -> {
            Utils.unexpected(p0)
            throw NullPointerException()
        }
        2 -> {
            Utils.unexpected(p0)
            throw NullPointerException()
        }
        // Codes with no entry, such as 22, 24 or 26 to 28, map to the empty string rather than
        // null.
        3 -> return when (p0 as Int) {
            0 -> "MMS"
            1 -> "SUPL"
            2 -> "DUN"
            3 -> "FOTA"
            4 -> "IMS"
            5 -> "CBS"
            6 -> "WIFI_P2P"
            7 -> "IA"
            8 -> "RCS"
            9 -> "XCAP"
            10 -> "EIMS"
            11 -> "NOT_METERED"
            12 -> "INTERNET"
            13 -> "NOT_RESTRICTED"
            14 -> "TRUSTED"
            15 -> "NOT_VPN"
            16 -> "VALIDATED"
            17 -> "CAPTIVE_PORTAL"
            18 -> "NOT_ROAMING"
            19 -> "FOREGROUND"
            20 -> "NOT_CONGESTED"
            21 -> "NOT_SUSPENDED"
            23 -> "MCX"
            25 -> "TEMPORARILY_NOT_METERED"
            29 -> "ENTERPRISE"
            32 -> "HEAD_UNIT"
            33 -> "MMTEL"
            34 -> "PRIORITIZE_LATENCY"
            35 -> "PRIORITIZE_BANDWIDTH"
            else -> ""
        }
        // Sets a timeout of 10 seconds on the request.
        4 -> {
            (p0 as RequestFlags).setTimeout(10L, TimeUnit.SECONDS)
            return Unit
        }
        5 -> {
            val json = (p0 as ConfigSource3).asObject()
            // If "binding" is missing or is not a map, or "id" is missing, a JsonQueryException is
            // thrown with the whole JSON stringified into its message.
            val bindingElement = json.items["binding"] as ConfigSource3?
            val bindingObject = bindingElement?.takeIf { it.kind == JsonKind.map }?.let { (it as JsonObject2).items }
                ?: throw JsonQueryException("Failed to query MapJSONItem for key \"binding\" of kind \"${JsonUtils.kindName(JsonKind.map)}\", json: \"${JsonUtils.stringify(json)}\"", null)

            val id = bindingObject["id"] as ConfigSource3?
                ?: throw JsonQueryException("Failed to query MapJSONItem for key \"id\" of kind \"${JsonUtils.kindName(JsonKind.string)}\", json: \"${JsonUtils.stringify(json)}\"", null)

            return TextHolder4(id.asString().value)
        }
        6 -> {
            (p0 as SnackbarHost).show(UserAction.FAVORITE_REMOVE.code())
            return Unit
        }
        7 ->
            return Unit
        8 ->
            return (p0 as ValueProvider).provide()
        9 -> {
            (p0 as Button).setVisibility(8)
            return Unit
        }
        10 -> {
            // Tags 10 and 16 both mark the holder as configured. Tag 10 also sets lenient, while
            // tag 16 sets the discriminator key to "type".
            val holder = p0 as FlagHolder
            holder.configured = true
            holder.lenient = true
            return Unit
        }
        11 ->
            return JsonUtils.decode(p0 as ConfigSource3, TaggedLambda3(13))
        12 -> {
            val json = (p0 as ConfigSource3).asObject()
            // The key "sbscr_supported" fills subscriptionSupported. Fields read with get* are
            // required and fields read with opt* are optional.
            return BankApp(
                bankName = json.getString("bank_name"),
                logoUrl = json.getString("logo_url"),
                schema = json.getString("schema"),
                packageName = json.optString("package_name"),
                webClientUrl = json.optString("web_client_url"),
                webClientActive = json.optBoolean("web_client_active"),
                subscriptionSupported = json.optBoolean("sbscr_supported"),
                urlTemplate = json.getString("url_template")
            )
        }
        13 -> {
            // Every element of "bank_apps" is decoded with tag 12 and unwrapped, keeping array
            // order.
            val items = (p0 as ConfigSource3).asObject().getArray("bank_apps").map { JsonUtils.decode(it as ConfigSource3, TaggedLambda3(12)).unwrap() }
            return BankAppList(items)
        }
        14 ->
            return PaymentMethods.convert(p0 as PaymentMethod)
        15 -> {
            val h = (p0 as ItemHolder).state
            // When online, this reports the pull-to-refresh event, reloads, refreshes the content
            // source and notifies each listener in turn. When offline, it only stops the refresh
            // indicator, if the layout exists.
            if (!Connectivity.INSTANCE.isOffline()) {
                (h.reporter as EventReporter).report(UiEvent("user", "pull to refresh", null, null))
                (h.loader as RefreshLoader).reload()
                ((h.contentRef as ConfigRef).get() as ContentSource).refresh()
                for (listener in (h.listeners as RefreshListeners).items) {
                    (listener as RefreshListener).onRefresh()
                }
            } else {
                val layout = (h.viewHolder as RefreshViewHolder).refreshLayout()
                layout?.isRefreshing = false
            }
            return Unit
        }
        16 -> {
            val holder = p0 as FlagHolder
            holder.configured = true
            holder.discriminator = "type"
            return Unit
        }
        17 ->
            return (p0 as String).trim().lowercase(Locale.US)
        18 ->
            return (p0 as OfflinePage).describe()
        19 -> {
            (p0 as FeatureFlag3).enabled = false
            return Unit
        }
        20 ->
            return Unit
        // Formats one byte as two uppercase hex digits. Negative bytes are treated as unsigned, so
        // 10 gives "0A" and -1 gives "FF".
        21 ->
            return String.format("%02X", *arrayOf<Any?>(p0 as Byte))
        // Tags 22 and 23 turn the argument into a Throwable and throw it, so they never return.
        22 ->
            throw Failures.toThrowable(p0)
        23 ->
            throw Failures.toThrowable(p0)
        24 ->
            return (p0 as NamedValue).value
        25 ->
            return Unit
        26 -> {
            val entry = p0 as PositionedText
            // Position 3 with text "ab" gives "position 3: 'ab'". The text is a function and is
            // called each time.
            return "position ${entry.position}: '${entry.text.invoke()}'"
        }
        27 -> {
            val json = (p0 as ConfigSource3).asObject()
            val isYbCard = json.getBoolean("is_yb_card")
            val isYbCardOwner = json.getBoolean("is_yb_card_owner")
            // Only the first recognized label is kept and unknown labels are skipped. cardTypes is
            // null if the array is absent or contains no recognized label.
            val cardTypes = json.optArray("yb_card_labels")?.firstNotNullOfOrNull {
                when ((it as ConfigSource3).asString().value) {
                    "YB_PLUS_CARD" -> SuspendContinuation8.YB_PLUS_CARD
                    "YB_PRO_CARD" -> SuspendContinuation8.YB_PRO_CARD
                    "YB_CREDIT_LIMIT_CARD" -> SuspendContinuation8.YB_CREDIT_LIMIT_CARD
                    else -> null
                }
            }
            return PartnerInfo(isYbCard, isYbCardOwner, cardTypes)
        }
        28 ->
            return Unit
        else -> return Unit
        }
    }
}
