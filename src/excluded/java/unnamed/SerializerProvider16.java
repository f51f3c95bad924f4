/*
 * Supplies serialization-related values on demand: a no-argument function object whose invoke
 * switches on the byte fixed at construction. It returns enum serializers, contextual serializers
 * for ClassDto, ScenarioAction2, ActionData and Document, ActionSpec wrappers around singleton
 * serializers, default-filled style objects, values from helper calls, or Unit. One case throws
 * instead of returning. The type byte is the only state, so one instance always takes the same
 * branch, while most branches build a new object on every call.
 */
package unnamed;

import com.yandex.iot.tuya.activation.js.data.TuyaPairingMode;

import flex.feature.document.action.UpdateDocumentAction;
import flex.feature.sections.action.UpdateSectionAction;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Each invoke supplies one value chosen by the type code. Codes above 28 fall to the default case.
 */
public final class SerializerProvider16 implements Function0 {
    /**
     * Bytes are signed, so negative codes such as -1 also miss every case and reach the default
     * branch, just like 29 through 127.
     */
    public final byte type;

    /**
     * No range check is made; any byte is accepted and only selects a branch later, when invoke
     * runs.
     */
    public SerializerProvider16(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Serial names match TransitionInterpolator.values() by position, one null
                // annotation slot each. Reordering the constants or the names changes how values
                // are written.
                return EnumsKt.createMarkedEnumSerializer("flex.parser.transition.TransitionSettingsParser.TransitionSettingsSurrogate.Option.Interpolator", TransitionInterpolator.values(), new String[]{"linear", "easeIn", "easeOut", "easeInOut"}, new Annotation[][]{null, null, null, null});
            case 1:
                // Same positional rule for the two transition types.
                return EnumsKt.createMarkedEnumSerializer("flex.parser.transition.TransitionSettingsParser.TransitionSettingsSurrogate.Option.Transition", TransitionType.values(), new String[]{"crossDissolve", "bottomSurfacing"}, new Annotation[][]{null, null});
            // Cases 2, 13, 14 and 24 return the shared Unit singleton rather than building
            // anything.
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 8 differ only in the singleton serializer they wrap; both pass zero
                // as the second argument.
                return new ActionSpec(ItemSerializer.INSTANCE, (byte) 0);
            case 4:
                // Cases 4 to 7, 9 and 10 build identical serializers: ClassDto resolved through
                // the serializers module, with the class annotation serializer as fallback and no
                // type-argument serializers.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]), new KSerializer[0]);
            case 5:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]), new KSerializer[0]);
            case 6:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]), new KSerializer[0]);
            case 7:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]), new KSerializer[0]);
            case 8:
                return new ActionSpec(EntrySerializer.INSTANCE, (byte) 0);
            case 9:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]), new KSerializer[0]);
            case 10:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0]), new KSerializer[0]);
            case 11:
                // Cases 11 and 12 pass no fallback, so the serializers module must register a
                // serializer for ScenarioAction2 or ActionData for these to work.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioAction2.class), null, new KSerializer[0]);
            case 12:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), null, new KSerializer[0]);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // Cases 15, 19, 20 and 21 pass defaults of false, an empty list and an empty
                // string. Each invoke calls the helper again.
                return androidx.compose.runtime.a.i(Boolean.FALSE);
            case 16:
                // Delegates entirely to TuyaPairingMode, so each call gets whatever that factory
                // builds.
                return TuyaPairingMode.createSerializer();
            case 17:
                // Cases 17 and 18 pass null for every explicit field and leave the result to the
                // constructor's trailing int argument.
                return new ColorPalette(null, null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 18:
                return new TextStyles(null, null, null, null, null, null, null, null, null, null, 16383);
            case 19:
                return androidx.compose.runtime.a.i(EmptyList.INSTANCE);
            case 20:
                return androidx.compose.runtime.a.i("");
            case 21:
                return androidx.compose.runtime.a.i(Boolean.FALSE);
            case 22:
                // Case 22 has no default value, so reading it before real colors are supplied
                // throws.
                throw new IllegalStateException("UninstallSurveyColors are not provided");
            case 23:
                // Typography is rebuilt on each call instead of being cached here.
                return UiTheme.buildTypography();
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Reading the companion field forces UpdateDocumentAction to be initialized before
                // the serializer is built.
                UpdateDocumentActionCompanion documentCompanion = UpdateDocumentAction.Companion;
                // Cases 25 and 26 return the same contextual Document serializer with no fallback;
                // only the companion read before it differs.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
            case 26:
                UpdateSectionActionCompanion sectionCompanion = UpdateSectionAction.Companion;
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
            case 27:
                // Cases 27 and above wrap the class annotation as nullable, unlike cases 4 to 10.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
            case 28:
                // Case 28 and the default build the same serializer as case 27, so codes 27
                // through 127 and all negative codes give equal results.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
            default:
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
        }
    }
}
