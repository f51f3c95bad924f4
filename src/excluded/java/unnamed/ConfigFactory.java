/*
 * Produces one of many unrelated default values, serializers and configuration objects on demand,
 * chosen by the kind byte fixed at construction. Each invoke call runs only the branch for that
 * kind. Many branches build a fresh object per call, while some return shared singletons such as
 * Unit.INSTANCE or Boolean.FALSE. The rule-building branches call Logger6.onCreated after
 * initializing each rule. Values outside 0 to 28 all reach the default branch.
 */
package unnamed;

import com.monetization.ads.utils.logger.model.MobileAdsNetworkRequestLog;
import com.monetization.ads.utils.logger.model.MobileAdsNetworkResponseLog;

import flex.feature.sections.action.MergeSectionAction;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;

public final class ConfigFactory implements Function0 {

    public final byte kind;

    /**
     * Ignores its argument and fixes kind at 13, so invoke returns a new DefaultHolder.
     */
    public ConfigFactory(ConfigSource configSource) {
        this.kind = 13;
    }

    /**
     * Any value not matched by a case, including negative bytes, takes the default branch of
     * invoke.
     */
    public ConfigFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        // Stays null unless the kind 17 branch builds a descriptor, so that branch returns null if
        // the name check fails and ErrorReporter3.fail returns.
        BuiltSerialDescriptor descriptor = null;
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Boolean.FALSE;
            case 2:
                return EmptyMarker.INSTANCE;
            case 3:
                return androidx.compose.runtime.a.i(Boolean.FALSE);
            case 4:
                final ValueHolder valueHolder = new ValueHolder();
                // The holder gets a wrapped null value before Logger6.onCreated is called.
                valueHolder.value = ApplicationUtils.wrapNullable(null);
                Logger6.onCreated();
                return valueHolder;
            case 5:
                return new ActionSpec(SpecDefaults.INSTANCE, (byte) 0);
            case 6:
                MemoryPriority[] priorities = MemoryPriority.values();
                return new NamedSerializer("flex.trim.memory.MemoryPriority", priorities);
            case 7:
                return Unit.INSTANCE;
            case 8:
                LinkNode linkNode = MergeSectionAction.Companion;
                return new ClassContextSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SectionDocument.class), null, new KSerializer[0]);
            case 9:
                return Unit.INSTANCE;
            case 10:
                // Builds three StateRule and two ActionRule objects, each with its own empty
                // handler map and a starting state, and returns them in construction order: rule
                // kinds 2, 0 and 1, then 0 and 1.
                final StateRule stateRule1 = new StateRule((byte) 2);
                stateRule1.handlers = new HashMap<>();
                stateRule1.state = NotStartedState2.INSTANCE;
                Logger6.onCreated();
                final StateRule stateRule2 = new StateRule((byte) 0);
                stateRule2.handlers = new HashMap<>();
                stateRule2.state = StartedState.INSTANCE;
                Logger6.onCreated();
                final StateRule stateRule3 = new StateRule((byte) 1);
                stateRule3.handlers = new HashMap<>();
                stateRule3.state = NotStartedState.INSTANCE;
                Logger6.onCreated();
                final ActionRule actionRule1 = new ActionRule((byte) 0);
                actionRule1.handlers = new HashMap<>();
                actionRule1.state = ActionState.INSTANCE;
                Logger6.onCreated();
                final ActionRule actionRule2 = new ActionRule((byte) 1);
                actionRule2.handlers = new HashMap<>();
                actionRule2.state = DefaultAction.INSTANCE;
                Logger6.onCreated();
                return kotlin.collections.CollectionsKt.listOf(new FlowRule[]{stateRule1, stateRule2, stateRule3, actionRule1, actionRule2});
            case 11:
                // Same pattern as kind 10, with two ResultRule objects starting in ErrorState and
                // ReadyState respectively.
                final ResultRule resultRule1 = new ResultRule((byte) 0);
                resultRule1.handlers = new HashMap<>();
                resultRule1.state = ErrorState.INSTANCE;
                Logger6.onCreated();
                final ResultRule resultRule2 = new ResultRule((byte) 1);
                resultRule2.handlers = new HashMap<>();
                resultRule2.state = ReadyState.INSTANCE;
                Logger6.onCreated();
                return kotlin.collections.CollectionsKt.listOf(new FlowRule[]{resultRule1, resultRule2});
            case 12:
                return new DefaultHolder();
            case 13:
                return new DefaultHolder();
            case 14:
                return MobileAdsNetworkRequestLog.a();
            case 15:
                return MobileAdsNetworkResponseLog.a();
            case 16:
                // Each call yields a new random UUID.
                return UUID.randomUUID();
            case 17:
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // Building proceeds only when the serial name passes the StringsKt.a0 check; the
                // other branch reports that blank names are prohibited.
                if (!StringsKt.a0("kotlinx.datetime.MonthBased")) {
                    final SchemaBuilder schemaBuilder = new SchemaBuilder("kotlinx.datetime.MonthBased");
                    final EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
                    schemaBuilder.element("months", IntegerSerializers.INSTANCE, annotations);
                    // The descriptor gets the single element "months", so the element count read
                    // from elementNames is 1, plus an empty descriptor array converted to a list.
                    descriptor = new BuiltSerialDescriptor("kotlinx.datetime.MonthBased", StringSerializers.INSTANCE, schemaBuilder.elementNames.size(), ArraysKt.toList(serialDescriptorArr), schemaBuilder);
                } else {
                    ErrorReporter3.fail("Blank serial names are prohibited");
                }
                return descriptor;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 to 23 pair two trigger keys with true and false, and kinds 24 and 25
                // set the button state key to "red" or "default".
                return new TriggerConfig("morda_header_favs_counter_trigger_update", true);
            case 21:
                return new TriggerConfig("morda_header_favs_counter_trigger_update", false);
            case 22:
                return new TriggerConfig("morda_header_favs_counter_trigger_increment", true);
            case 23:
                return new TriggerConfig("morda_header_favs_counter_trigger_increment", false);
            case 24:
                return new StateConfig("morda_header_favs_button_state", "red");
            case 25:
                return new StateConfig("morda_header_favs_button_state", "default");
            case 26:
                // The five serial names map by position onto ScrollStateMode.values(), so their
                // order must match the enum's declaration order; no entry has annotations.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.browser.flexntp.triggers.MordaScrollStateTriggerMode", ScrollStateMode.values(), new String[]{"under", "under_or_equal", "over", "over_or_equal", "crossing"}, new Annotation[][]{null, null, null, null, null});
            case 27:
                return new ActionSpec(SpecDefaults2.INSTANCE, (byte) 0);
            case 28:
                // Kind 28 and the default branch serialize the object types GenerativeType and
                // InstructType under fixed names with no annotations.
                return new NamedSerializer("com.yandex.smartcamera.search2.data.MultimodalType.Generative", GenerativeType.INSTANCE, new Annotation[0]);
            default:
                return new NamedSerializer("com.yandex.smartcamera.search2.data.MultimodalType.Instruct", InstructType.INSTANCE, new Annotation[0]);
        }
    }
}
