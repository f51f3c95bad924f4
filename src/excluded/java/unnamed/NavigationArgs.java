/*
 * A single Function0 whose result depends only on the type byte fixed at construction. Types 0 to
 * 6 return navigation action serializers. Types 7 and 8 compile case-insensitive regexes from the
 * "url_regexp" option of two configs. The remaining types build serializers and descriptors, a
 * style, a map from activity names to feature flags, a random UUID string, provider results or
 * fixed singletons. Each invoke builds its result anew in this class.
 */
package unnamed;

import com.yandex.quasar.share.QuasarShareActivity;
import com.yandex.quasar.share.QuasarShareProxyActivity;

import flex.feature.navigation.action.BackwardAction;
import flex.feature.navigation.action.DismissAction;
import flex.feature.navigation.action.ForwardAction;
import flex.feature.navigation.action.HideOverlayAction;
import flex.feature.navigation.action.OverlayAction;
import flex.feature.navigation.action.ShowOverlayAction;
import flex.feature.navigation.action.ShowPopupAction;

import java.lang.annotation.Annotation;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class NavigationArgs implements Function0 {
    /**
     * This selects the branch in invoke. Any value outside 0 to 28 falls to the default branch,
     * which builds the same result as 28.
     */
    public final byte type;

    public NavigationArgs(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0: {
                // The companion's serializer() result is discarded. The returned value is the
                // matching serializer INSTANCE.
                ForwardAction.Companion.serializer();
                return ForwardActionSerializer.INSTANCE;
            }
            case 1: {
                ShowPopupAction.Companion.serializer();
                return ShowPopupActionSerializer.INSTANCE;
            }
            case 2: {
                DismissAction.Companion.serializer();
                return DismissActionSerializer.INSTANCE;
            }
            case 3: {
                ShowOverlayAction.Companion.serializer();
                return ShowOverlayActionSerializer.INSTANCE;
            }
            case 4: {
                HideOverlayAction.Companion.serializer();
                return HideOverlayActionSerializer.INSTANCE;
            }
            case 5: {
                BackwardAction.Companion.serializer();
                return BackwardActionSerializer.INSTANCE;
            }
            case 6: {
                OverlayAction.Companion.serializer();
                return OverlayActionSerializer.INSTANCE;
            }
            case 7: {
                // When the option is missing, the default is an empty pattern, and an empty regex
                // matches the empty string at every position.
                String s = AppUtils2.getStringOption(PrimaryUrlConfig.INSTANCE, "url_regexp", "");
                RegexFlag ignoreCase = RegexFlag.IGNORE_CASE;
                return new Regex(s, ignoreCase);
            }
            case 8: {
                String s1 = AppUtils2.getStringOption(SecondaryUrlConfig.INSTANCE, "url_regexp", "");
                RegexFlag ignoreCase1 = RegexFlag.IGNORE_CASE;
                return new Regex(s1, ignoreCase1);
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return InitialState.INSTANCE;
            }
            case 11: {
                return Presets.defaultValue;
            }
            case 12: {
                // The color is packed from a fixed constant and the spec comes from createSpec(3,
                // 0, 0). A new ColoredStyle is made on each call.
                long color = AuthCookieInserter.colorBitsToLong(4284900966L);
                StyleSpec spec = SharedUtils2.createSpec(3, 0.0f, 0.0f);
                ColoredStyle style = new ColoredStyle();
                style.color = color;
                style.spec = spec;
                Logger6.log();
                return style;
            }
            case 13: {
                // The subclass array and the serializer array are paired by position, so fixed
                // padding goes with the first serializer and relative padding with the second.
                return new SealedSerializer("flex.feature.divkit.scaffold.PaddingValue", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaddingValue.class), new FieldType[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FixedPaddingValue.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RelativePaddingValue.class)}, new KSerializer[]{FixedPaddingValueSerializer.INSTANCE, RelativePaddingValueSerializer.INSTANCE}, new Annotation[0]);
            }
            case 14: {
                // This returns a boxed Integer zero.
                return 0;
            }
            case 15: {
                // The pattern is recompiled on every invoke. Group 1 captures the two-part path
                // segment before the last slash.
                return Pattern.compile("https://avatars\\.mdst??\\.avatar-host\\.example/get-yapic/(\\w+/\\w+-\\w+)/.+");
            }
            case 16: {
                return ServiceRegistry.INSTANCE.provide();
            }
            case 17: {
                return new ActionSpec(PromoItemSerializer.INSTANCE, ((byte)0));
            }
            case 18: {
                // The three serial names are matched to PromoType.values() by position, so the
                // enum order decides which constant is named "tooltip", "popup" and
                // "welcome_screen".
                return EnumsKt.createMarkedEnumSerializer("com.yandex.browser.lib.promo.features.limiter.model.PromoType", PromoType.values(), new String[]{"tooltip", "popup", "welcome_screen"}, new Annotation[][]{null, null, null});
            }
            case 19: {
                return new ModelDescriptor(ActionTypes.INSTANCE, BuiltinSerializersKt.getNullable(PromoLimitSerializer.INSTANCE));
            }
            case 20: {
                String s2 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(QuasarShareActivity.class).getName();
                // A null class name is replaced by an empty string so that the map key is never
                // null.
                if(s2 == null) {
                    s2 = "";
                }
                // Only the first activity depends on isPrimaryEnabled. The other three entries
                // each call isSecondaryEnabled separately.
                Pair pair0 = new Pair(s2, QuasarFeatures.INSTANCE.isPrimaryEnabled());
                String s3 = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(QuasarShareProxyActivity.class).getName();
                if(s3 == null) {
                    s3 = "";
                }
                Pair[] pairs = new Pair[4];
                pairs[0] = pair0;
                pairs[1] = new Pair(s3, QuasarFeatures.INSTANCE.isSecondaryEnabled());
                pairs[2] = new Pair("com.yandex.quasar.QuasarOpenLinkActivity", QuasarFeatures.INSTANCE.isSecondaryEnabled());
                pairs[3] = new Pair("com.yandex.quasar.QuasarSendToDeviceActivity", QuasarFeatures.INSTANCE.isSecondaryEnabled());
                return MapUtils.mapOf(pairs);
            }
            case 21: {
                // A new random identifier is produced on every call.
                return UUID.randomUUID().toString();
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return SharedDefaults.create();
            }
            case 24: {
                // This returns a Boolean that tells whether a sink is currently set.
                return AdLogger.sink != null;
            }
            case 25: {
                return LazyProviders.INSTANCE.provide();
            }
            case 26: {
                AdLogger.log("browser", "anr", "ANR");
                return Unit.INSTANCE;
            }
            case 27: {
                return new DefaultModel();
            }
            case 28: {
                return new ActionSpec(EntrySerializer.INSTANCE, ((byte)0));
            }
            default: {
                return new ActionSpec(EntrySerializer.INSTANCE, ((byte)0));
            }
        }
    }
}
