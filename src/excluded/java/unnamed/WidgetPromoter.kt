/*
 * Provides a promoter component whose byte `type` picks the serializer pair used to turn values
 * into `JsonValue` and back. The methods from the other interfaces return fixed values: a default
 * typeface, priority 10, a capped retry delay and a grammar rule looked up by code. The lifecycle
 * hooks are empty open methods left for subclasses to fill in. The companion holds ready-made
 * instances for many type values, plus small lookup and factory helpers.
 */
package unnamed

import android.graphics.Typeface
import android.view.Menu
import android.view.MenuInflater
import com.yandex.iot.cherry.js.dto.ota.cancel.CancelErrorStatus
import kotlinx.serialization.KSerializer
import kotlin.math.min

open class WidgetPromoter(
    val type: Byte
) : Resettable, ValueSerializer, TypefaceProvider, RetryDelayPolicy, ValueDeserializer, Identifiable, GrammarRuleProvider, AvailabilityCheck, RetryLimitPolicy, PromoterComponent {

    /**
     * The argument is ignored and the type becomes 24, which matches no case in `serialize` or
     * `deserialize`, so both fall to their default payloads.
     */
    constructor(arg: PromoterContext) : this(24)

    /**
     * These values are the same for every instance, whatever its type.
     */
    override val id: String = "widget_promoter"
    override val isAvailable: Boolean = true

    /**
     * `params` is not read, so every size gets the same wrapped `Typeface.DEFAULT`.
     */
    override fun createTypeface(params: SizeSpec): LoadedTypeface {
        return LoadedTypeface(
            Typeface.DEFAULT
        )
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun reset() {}

    // Grows by 500 ms per attempt, capped at 5 s.
    override fun getDelay(attempt: Int): Int {
        // For example, attempt 3 gives 1500, and attempt 10 or higher stays at 5000.
        return min(attempt * 500, 5000)
    }

    /**
     * These hooks do nothing here and nothing in this class calls them, so overriding them adds
     * behaviour without changing the base flow.
     */
    open fun onStart() {
    }

    open fun onCreateMenu(menu: Menu, inflator: MenuInflater) {
    }

    open fun onStop() {
    }

    open fun onDestroy() {
    }

    override fun getRule(displayValue: TextValueHolder): GrammarRule? {
        // This local `type` shadows the constructor property. A null `secondaryValue` leaves it
        // null, which matches no code and returns null.
        val type = displayValue.secondaryValue?.code
        if (type == "adj") {
            return SimpleGrammarRule(1)
        }

        if (type == "nn") {
            return SimpleGrammarRule(4)
        }

        // Only this code yields a language-based rule; the other codes map to numbered
        // `SimpleGrammarRule` values.
        if (type == "vrb") {
            return LanguageGrammarRule(
                Language.ENGLISH
            )
        }

        if (type == "prn") {
            return SimpleGrammarRule(6)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(value: Any?): JsonValue {
        // Cases 3 and `else` cast their serializer to `KSerializer<Any?>`, so a value of the wrong
        // class compiles and only fails at runtime inside the encoder.
        return when (type.toInt()) {
            3 -> JsonEncoding.encodeToValue(
                JsonConfig.json,
                value,
                CancelErrorStatus.serializer() as KSerializer<Any?>
            )

            6 -> JsonEncoding.encodeToValue(
                JsonConfig.json,
                value,
                Type6Serializer.INSTANCE
            )

            7 -> {
                // The encoded element is converted and reparsed through `JsonCodec.DEFAULT_JSON`,
                // so the returned value comes from that codec rather than straight from
                // `JsonConfig.json`.
                val element = JsonEncoding.encodeToValue(JsonConfig.json, value, Type7Payload.serializer())
                JsonCodec.DEFAULT_JSON.parseElement(JsonValues.convert(element))
            }

            9 -> JsonEncoding.encodeToValue(
                JsonConfig.json,
                value,
                Type9Serializer.INSTANCE
            )

            12 -> JsonEncoding.encodeToValue(
                JsonConfig.json,
                value,
                Type12Payload.serializer()
            )

            else -> JsonEncoding.encodeToValue(
                JsonConfig.json,
                value,
                DefaultPayload.serializer() as KSerializer<Any?>
            )
        }
    }

    override fun deserialize(value: JsonValue): Any? {
        // Only type 10 has its own decoder, so a value written by types 3, 6, 7, 9 or 12 is read
        // back as `DefaultDecodedPayload`.
        return when (type.toInt()) {
            10 -> JsonConfig.json.decodeElement(
                Type10Payload.serializer(),
                value
            )
            else -> JsonConfig.json.decodeElement(
                DefaultDecodedPayload.serializer(),
                value
            )
        }
    }

    companion object {

        var lastInstance: WidgetPromoter? = null

        /**
         * These shared instances are built once, when the companion is first initialized, and
         * differ only in `type`.
         */
        val DEFAULT_TYPE = WidgetPromoter(0)

        val SERIALIZER_CACHE = SerializerCache()

        val TYPE_TWO = WidgetPromoter(2)

        val TYPE_THREE = WidgetPromoter(3)

        val TYPE_FOUR = WidgetPromoter(4)

        val TYPE_FIVE = WidgetPromoter(5)

        val TYPE_SIX = WidgetPromoter(6)

        val TYPE_SEVEN = WidgetPromoter(7)

        val TYPE_NINE = WidgetPromoter(9)

        val TYPE_TEN = WidgetPromoter(10)

        val TYPE_ELEVEN = WidgetPromoter(11)

        val TYPE_TWELVE = WidgetPromoter(12)

        val TYPE_THIRTEEN = WidgetPromoter(13)

        val TYPE_FOURTEEN = WidgetPromoter(14)

        val TYPE_FIFTEEN = WidgetPromoter(15)

        val TYPE_SIXTEEN = WidgetPromoter(16)

        @JvmStatic
        fun findByName(category: String): Category? {
            // Returns the first category whose key matches exactly, with case counting, or null if
            // none does.
            return Category.all.find { it.key == category }
        }

        @JvmStatic
        fun createTypeOne(): TypedHandler {
            return TypedHandler(1)
        }

        @JvmStatic
        fun createTypeTwo(): TypedHandler {
            return TypedHandler(2)
        }
    }
}
