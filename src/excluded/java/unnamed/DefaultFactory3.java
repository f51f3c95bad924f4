/*
 * Produces one default value per call through the Kotlin Function0 invoke contract, choosing the
 * branch by a byte kind fixed at construction. Kinds 0 to 28 each map to a fixed value, a new
 * object, a serializer or an IllegalStateException, and any other kind builds a ProfileHolder.
 * Because kind never changes, repeated calls on one instance always take the same branch, and the
 * constructing kinds yield a new object on each call.
 */
package unnamed;

import com.yandex.iot.cherry.js.dto.connect.ConnectStatusEnum;
import com.yandex.iot.cherry.js.dto.connect.ConnectStatusError;

import flex.feature.conditional.action.ConditionalAction;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import org.chromium.chrome.browser.profiles.ProfileManager;

import ru.yandex.quasar.protobuf.ConfigCapabilityProto$Companion$ADAPTER$1;
import kotlinx.serialization.ContextualSerializer;

public final class DefaultFactory3 implements Function0 {

    /**
     * Selects the branch in invoke(): kinds 2, 7, 9 to 13 and 15 have no value and throw, kinds 14
     * and 25 return null, and kinds 0 and 24 return Unit.INSTANCE.
     */
    public final byte kind;

    public DefaultFactory3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return Unit.INSTANCE;
            case 1: return new ListMarkerFormatter((byte) 0);
            case 2: throw new IllegalStateException("No local ImageTransformer");
            case 3: return new MapHolder(EmptyMap.a);
            case 4: return new StrategyHolder(new TypedStrategy((byte) 25));
            case 5: return new DefaultComponent();
            case 6: return CameraCallbackBase.withDefaults(4194303);
            case 7: throw new IllegalStateException("No local MarkdownAnimations");
            case 8: return new ListMarkerFormatter((byte) 1);
            case 9: throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 10: throw new IllegalStateException("No local MarkdownColors");
            case 11: throw new IllegalStateException("No local MarkdownTypography");
            case 12: throw new IllegalStateException("No local Padding");
            case 13: throw new IllegalStateException("No local MarkdownDimens");
            case 14: return null;
            case 15: throw new IllegalStateException("Accessory sheet custom colors are not provided");
            case 16: {
                ActionCompanion companion = ConditionalAction.Companion;
                // Both serializer kinds build a ContextualSerializer for the named Kotlin class
                // with a null fallback and no type-argument serializers.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioAction2.class), null, new KSerializer[0]);
            }
            case 17: {
                ActionCompanion companion = ConditionalAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            }
            case 18: return ConfigCapabilityProto$Companion$ADAPTER$1.createAdapter();
            case 19: return ConnectStatusEnum.createSerializer();
            case 20: return ConnectStatusError.createSerializer();
            case 21: return androidx.compose.runtime.a.i(Boolean.FALSE);
            case 22: return Float.valueOf(1.0f);
            case 23: {
                // The quoted 'GMT' in the pattern is literal text, so the zone must also be set to
                // GMT below; otherwise the printed time would be in the device's zone but still
                // labelled GMT. Locale.US keeps the day and month names in English.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                return dateFormat;
            }
            case 24: return Unit.INSTANCE;
            case 25: return null;
            case 26: return DefaultMarker.INSTANCE;
            case 27: {
                NetworkCriterion[] values = NetworkCriterion.values();
                // The descriptor receives the enum's fully qualified name and every constant from
                // values(), in declaration order.
                return new gqj(
                    "com.yandex.quark.alice.actions.schedule.NetworkCriterion", values);
            }
            case 28: return SerializableEntry.Companion.serializer();
            // Any kind outside 0 to 28 lands here, including negative byte values.
            default: return new ProfileHolder(ProfileManager.a());
        }
    }
}
