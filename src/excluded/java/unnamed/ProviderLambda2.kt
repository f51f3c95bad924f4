/*
 * Builds and returns a value chosen by the one-byte code in `field` each time it is invoked. The
 * values include fallback serializers for SerializableEntity and SerializableModel, list
 * serializers, a list of URL patterns read from settings, a timestamp, a lookup map, empty mutable
 * collections and a few fixed defaults. The serializer and collection codes construct a new object
 * on every call, so the same instance never hands out a shared list or map. Any code outside 0 to
 * 28, including negative bytes, takes the same path as code 28.
 */
package unnamed

import com.yandex.browser.lib.slidepanel.details.flex.actions.EcomLogAction
import com.yandex.browser.lib.slidepanel.details.flex.actions.EcomPreloadTabAction
import com.yandex.iot.cherry.js.dto.ota.observe.ErrorType
import com.yandex.iot.cherry.js.dto.state.ErrorStatus
import com.yandex.payment.sdk.ui.view.EmailView

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.regex.Pattern

import kotlin.Unit
import kotlin.jvm.functions.Function0

import kotlinx.serialization.KSerializer

import ru.yandex.video.m3.ott.data.dto.DrmType

class ProviderLambda2(
    val field: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (field.toInt()) {
        28 -> FallbackSerializer(SerializableEntity::class, SerializerExtensions.orNull(BaseClassSerializer(SerializableEntity::class, arrayOf<Annotation>())), arrayOf<KSerializer<*>>())
        27 -> FallbackSerializer(SerializableEntity::class, BaseClassSerializer(SerializableEntity::class, arrayOf<Annotation>()), arrayOf<KSerializer<*>>())
        // Yields URL patterns: an empty list when the store is unavailable, a single region-based
        // pattern when the stored value is "default", and otherwise one compiled pattern per
        // space-separated token. For example, "^a$ ^b$" gives two patterns, and an invalid token
        // makes Pattern.compile throw PatternSyntaxException.
        26 -> {
            val store = UrlSettings.store
            if (!store.isAvailable()) {
                emptyList<Pattern>()
            } else {
                val startUrls = SettingsReader.readString(store, UrlSettings.patternsKey, "")
                if (startUrls == "default") {
                    // The escaped dots match literal dots, and "/?$" accepts the URL with or
                    // without one trailing slash.
                    val compile2 = Pattern.compile("https://portal\\." + Region.current.domain + "\\.example\\/?$")
                    Collections.singletonList(compile2)
                } else {
                    startUrls.split(" ").map { Pattern.compile(it) }
                }
            }
        }
        // The time is read when invoke runs, so each call records a new creation time.
        25 -> CreationTime(System.currentTimeMillis())
        24 -> FallbackSerializer(SerializableModel::class, BaseClassSerializer(SerializableModel::class, arrayOf<Annotation>()), arrayOf<KSerializer<*>>())
        23 -> ElementListSerializer(TextSerializer, 0.toByte())
        22 -> ElementListSerializer(TextSerializer, 0.toByte())
        21 -> FallbackSerializer(SerializableModel::class, BaseClassSerializer(SerializableModel::class, arrayOf<Annotation>()), arrayOf<KSerializer<*>>())
        20 -> FallbackSerializer(SerializableModel::class, BaseClassSerializer(SerializableModel::class, arrayOf<Annotation>()), arrayOf<KSerializer<*>>())
        19 -> FallbackSerializer(SerializableModel::class, BaseClassSerializer(SerializableModel::class, arrayOf<Annotation>()), arrayOf<KSerializer<*>>())
        18 -> FallbackSerializer(SerializableModel::class, BaseClassSerializer(SerializableModel::class, arrayOf<Annotation>()), arrayOf<KSerializer<*>>())
        // The map is keyed by each entry's key, and associateBy keeps the last entry when two
        // entries share a key.
        17 -> listOf<RegisteredType>(
            AlphaEntry, BetaEntry, GammaEntry, DeltaEntry, EpsilonEntry, ZetaEntry, EtaEntry, ThetaEntry, IotaEntry,
        ).associateBy { it.key }
        16 -> ErrorType.a()
        15 -> ErrorStatus.a()
        14 -> EnumTypeSerializer("com.yandex.fintechsdk.features.bdui.internal.presentation.action.ftrequest.ErrorBodyLoggingRule.Type", LoggingRuleType.values())
        13 -> Unit
        // Codes 9 to 12 return new, empty, mutable containers, and the LinkedHashSet for code 10
        // keeps insertion order.
        12 -> ArrayList<Any?>()
        11 -> ArrayList<Any?>()
        10 -> LinkedHashSet<Any?>()
        9 -> HashMap<Any?, Any?>()
        8 -> SizedBuffer(10)
        7 -> {
            val viewFlag = EmailView.f
            Unit
        }
        6 -> AnimatedFloats.of(0.0f)
        5 -> {
            val instance = DefaultsHolder.instance
            DefaultValue
        }
        4 -> {
            val companion = EcomPreloadTabAction.Companion
            SerializerPair(TextSerializer, TextSerializer)
        }
        3 -> {
            val companion = EcomLogAction.Companion
            SerializerPair(TextSerializer, TextSerializer)
        }
        2 -> {
            SerializerPair(TextSerializer, ValueSerializer)
        }
        1 -> {
            val instance = DrmConfigs.instance
            DrmConfigs.forType(DrmType.Widevine)
        }
        0 -> {
            // Pairs the statistic name with the value "unknown".
            StatParam("internet_state", "unknown")
        }
        else -> FallbackSerializer(SerializableEntity::class, SerializerExtensions.orNull(BaseClassSerializer(SerializableEntity::class, arrayOf<Annotation>())), arrayOf<KSerializer<*>>())
    }
}
